/*
 * Hands React Native a single RNScrollRulerManager so the "ScrollRuler" component can be created;
 * the package supplies no native modules, so createNativeModules returns an empty list.
 */
package vn.com.dortalor;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Arrays;
import java.util.List;

public class RNScrollRulerPackage implements ReactPackage {

  @Override
  public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
    return Arrays.<NativeModule>asList();
  }

  @Override
  public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
    return Arrays.<ViewManager>asList(
        new RNScrollRulerManager()
    );
  }

}
