/*
 * The launcher activity, showing the JS component "dortalor".
 */
package vn.com.dortalor;

import com.facebook.react.ReactActivity;

public class MainActivity extends ReactActivity {

  @Override
  protected String getMainComponentName() {
    return "dortalor";
  }
}
