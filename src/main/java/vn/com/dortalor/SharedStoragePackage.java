/*
 * Hands React Native the SharedStorage module and no view managers.
 */
package vn.com.dortalor;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Arrays;
import java.util.List;

public class SharedStoragePackage implements ReactPackage {

  @Override
  public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
    // Each call creates a new SharedStorage bound to the given context, which the test finds under
    // "SharedStorage".
    return Arrays.<NativeModule>asList(new SharedStorage(reactContext));
  }

  @Override
  public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
    // An empty list, since this package adds no view; "ScrollRuler" comes from the other package.
    return Arrays.<ViewManager>asList();
  }

}
