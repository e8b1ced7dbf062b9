/* Stand-in for React Native's ReactNativeHost. */
package com.facebook.react;

import android.app.Application;

import java.util.List;

public abstract class ReactNativeHost {
  private final Application application;
  private ReactInstanceManager manager;

  protected ReactNativeHost(Application application) {
    this.application = application;
  }

  protected abstract List<ReactPackage> getPackages();

  public ReactInstanceManager getReactInstanceManager() {
    // Unlike React Native, no JS bundle is loaded here.
    if (manager == null) manager = new ReactInstanceManager(application, getPackages());
    return manager;
  }
}
