/* Stand-in for React Native's ReactContextBaseJavaModule. */
package com.facebook.react.bridge;

import android.app.Activity;

public abstract class ReactContextBaseJavaModule implements NativeModule {
  private final ReactContext context;

  public ReactContextBaseJavaModule(ReactApplicationContext context) {
    this.context = context;
  }

  protected Activity getCurrentActivity() {
    return context.getCurrentActivity();
  }
}
