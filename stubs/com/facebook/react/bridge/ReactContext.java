/* Stand-in for React Native's ReactContext: JS modules record calls in jsCalls. */
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public class ReactContext extends ContextWrapper {
  public List<List<Object>> jsCalls = new ArrayList<>();
  private Activity currentActivity;

  public ReactContext(Context base) {
    super(base);
  }

  public Activity getCurrentActivity() {
    return currentActivity;
  }

  public void onHostResume(Activity activity) {
    currentActivity = activity;
  }

  /**
   * Unlike React Native, no call reaches JS; each is only appended to jsCalls.
   */
  public <T> T getJSModule(Class<T> type) {
    return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, method, args) -> {
      List<Object> call = new ArrayList<>(List.of(method.getName()));
      call.addAll(List.of(args));
      jsCalls.add(call);
      return null;
    }));
  }
}
