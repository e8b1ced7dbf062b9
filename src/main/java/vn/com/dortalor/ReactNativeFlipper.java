/*
 * Supplies a no-op initializeFlipper, so callers can invoke it without any setup running.
 */
package vn.com.dortalor;

import android.content.Context;

import com.facebook.react.ReactInstanceManager;

public class ReactNativeFlipper {
    public static void initializeFlipper(Context context, ReactInstanceManager reactInstanceManager) {
        // Intentionally does nothing.
    }
}
