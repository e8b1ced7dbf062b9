/* Stand-in for React Native's ReactInstanceManager: no JS; modules and views by name. */
package com.facebook.react;

import android.content.Context;

import com.facebook.react.bridge.ReactApplicationContext;

import java.util.HashMap;
import java.util.Map;

public class ReactInstanceManager {
  private final ReactApplicationContext context;
  private final Map<String, Object> byName = new HashMap<>();

  ReactInstanceManager(Context base, Iterable<ReactPackage> packages) {
    context = new ReactApplicationContext(base);
    for (ReactPackage reactPackage : packages) {
      reactPackage.createNativeModules(context).forEach(m -> byName.put(m.getName(), m));
      reactPackage.createViewManagers(context).forEach(m -> byName.put(m.getName(), m));
    }
  }

  public ReactApplicationContext getCurrentReactContext() {
    return context;
  }

  /** A native module or view manager. */
  public Object get(String name) {
    return byName.get(name);
  }
}
