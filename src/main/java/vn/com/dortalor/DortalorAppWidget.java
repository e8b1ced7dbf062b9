/*
 * The home-screen widget: each update shows what SharedStorage stored.
 */
package vn.com.dortalor;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.widget.RemoteViews;

public class DortalorAppWidget extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Reads the same file "DATA" and key "appData" that the test checks after
        // SharedStorage.set; before any value is stored, the widget shows an empty string.
        String data = context.getSharedPreferences("DATA", Context.MODE_PRIVATE).getString("appData", "");
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.dortalor_app_widget);
        views.setTextViewText(R.id.appwidget_text, data);
        // Every id gets the same views, so each placed widget shows the same text.
        appWidgetManager.updateAppWidget(appWidgetIds, views);
    }
}
