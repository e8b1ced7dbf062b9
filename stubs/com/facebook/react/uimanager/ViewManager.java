/* Stand-in for React Native's ViewManager: sets props by @ReactProp name; null gives null, 0 or false. */
package com.facebook.react.uimanager;

import android.view.View;

import com.facebook.react.uimanager.annotations.ReactProp;

import java.lang.reflect.Method;
import java.util.Map;

public abstract class ViewManager<T extends View> {
  public abstract String getName();

  protected abstract T createViewInstance(ThemedReactContext reactContext);

  public T createView(int reactTag, ThemedReactContext reactContext) {
    T view = createViewInstance(reactContext);
    view.setId(reactTag);
    return view;
  }

  public void updateProperties(T view, Map<String, Object> props) throws ReflectiveOperationException {
    for (Method setter : getClass().getMethods()) {
      ReactProp prop = setter.getAnnotation(ReactProp.class);
      if (prop == null || !props.containsKey(prop.name())) continue;
      Object value = props.get(prop.name());
      // Null always becomes false, 0 or 0f; React Native uses the prop's declared defaultBoolean,
      // defaultInt or defaultFloat instead.
      if (value == null) value = Map.of(boolean.class, false, int.class, 0, float.class, 0f).get(setter.getParameterTypes()[1]);
      setter.invoke(this, view, value);
    }
  }
}
