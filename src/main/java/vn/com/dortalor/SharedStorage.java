/*
 * Stores a string from JS and pushes it to the home-screen widget. set saves the data in private
 * preferences, then broadcasts an update to every DortalorAppWidget instance so each one redraws from
 * the stored value.
 */
package vn.com.dortalor;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class SharedStorage extends ReactContextBaseJavaModule {
    ReactApplicationContext context;

    public SharedStorage(ReactApplicationContext context) {
        super(context);
        this.context = context;
    }

    @ReactMethod
    public void set(String data) {
        SharedPreferences sharedPref = this.context.getSharedPreferences("DATA", Context.MODE_PRIVATE); // 0 - for private mode
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("appData", data);
        // commit writes synchronously, so the value is persisted before the update broadcast below
        // reaches the widget.
        editor.commit();

        // Ask the home-screen widgets to refresh with the new data
        Intent intent = new Intent(this.context, DortalorAppWidget.class);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        // All placed widget ids are gathered so the update covers every instance; the array is
        // empty when no widget is placed.
        int ids[] = AppWidgetManager.getInstance(this.context).getAppWidgetIds(new ComponentName(this.context, DortalorAppWidget.class));
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        this.context.sendBroadcast(intent);
    }

    @Override
    public String getName() {
        return "SharedStorage";
    }
}
