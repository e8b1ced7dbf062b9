/* Stand-in for React Native's ReactProp. */
package com.facebook.react.uimanager.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ReactProp {
  /**
   * Unlike React Native's ReactProp, this has no defaultBoolean, defaultInt or defaultFloat.
   */
  String name();

  String customType() default "";
}
