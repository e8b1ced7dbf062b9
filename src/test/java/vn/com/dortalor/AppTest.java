/*
 * Runs the app under Robolectric with React Native classes that run no JS, and reaches modules and
 * view managers by name through the application's instance manager. Storage tests call
 * SharedStorage.set, drain the main looper, then read the preferences and a placed widget's text.
 * Ruler tests pass props as a map through the view manager, draw the view into a 400 by 80 bitmap,
 * send touches and compare the events collected in react.jsCalls.
 */
package vn.com.dortalor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;

import vn.com.dortalor.databinding.DortalorAppWidgetBinding;
import vn.com.dortalor.databinding.LaunchScreenBinding;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * JUnit makes a new AppTest for each test, so every test starts its own activity and
     * application state.
     */
    private final MainApplication app = (MainApplication) Robolectric.buildActivity(MainActivity.class).setup().get().getApplication();
    private final ReactInstanceManager host = app.getReactNativeHost().getReactInstanceManager();
    private final ReactApplicationContext react = host.getCurrentReactContext();

    @Test
    public void start_registersPackagesAndResumesMainActivity() {
        assertTrue(host.get("SharedStorage") instanceof SharedStorage);
        assertTrue(host.get("ScrollRuler") instanceof RNScrollRulerManager);
        assertTrue(react.getCurrentActivity() instanceof MainActivity);
    }

    private String set(String data) {
        ((SharedStorage) host.get("SharedStorage")).set(data);
        // Runs the tasks queued on the main looper, so any work set left there is done before the
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // A null default lets a missing key fail the comparison instead of matching an empty
        // string.
        return app.getSharedPreferences("DATA", Context.MODE_PRIVATE).getString("appData", null);
    }

    @Test
    public void storage_setStoresAndPlacedWidgetShowsIt() {
        assertEquals("no widget yet", set("no widget yet"));
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(DortalorAppWidget.class, R.layout.dortalor_app_widget);
        // Clears the current activity, so the sets below must update the widget without one.
        react.onHostResume(null);
        for (String data : new String[] {"7 days", "8 days"}) {
            assertEquals(data, set(data));
            // This is checked after each set, so the widget must refresh on every store, not only
            // when it is placed.
            assertEquals(data, ((TextView) widgets.getViewFor(id).findViewById(R.id.appwidget_text)).getText().toString());
        }
    }

    @Test
    public void bindings_inflateAndNameAMissingView() {
        DortalorAppWidgetBinding widget = DortalorAppWidgetBinding.inflate(LayoutInflater.from(app));
        View root = widget.getRoot();
        assertSame(root, widget.widgetContainer);
        assertSame(root.findViewById(R.id.appwidget_text), widget.appwidgetText);
        assertSame(root.findViewById(R.id.streak_counter), widget.streakCounter);
        assertSame(root.findViewById(R.id.way_to_go), widget.wayToGo);
        assertTrue(LaunchScreenBinding.inflate(LayoutInflater.from(app)).getRoot() instanceof FrameLayout);

        widget.getRoot().removeView(widget.wayToGo);
        // Once way_to_go is removed, bind must fail and name the missing view by its full resource
        // id.
        Exception e = assertThrows(NullPointerException.class, () -> DortalorAppWidgetBinding.bind(root));
        assertEquals("Missing required view with ID: vn.com.dortalor:id/way_to_go", e.getMessage());
    }

    private final ViewManager manager = (ViewManager) host.get("ScrollRuler");
    private final View view = manager.createView(42, new ThemedReactContext(react, react));
    private final float gap = 10 * app.getResources().getDisplayMetrics().density;

    /** Sets the props as JS does, then lays the ruler out and draws it. */
    private Bitmap props(Object... pairs) throws Exception {
        Map<String, Object> props = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) props.put((String) pairs[i], pairs[i + 1]);
        manager.updateProperties(view, props);
        // A width of 400 puts the centre line at x 200.
        view.layout(0, 0, 400, 80);
        Bitmap bitmap = Bitmap.createBitmap(400, 80, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Down, a move by dx, up; a second apart. */
    private void drag(float dx) {
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        // Starts at x 200, moves by dx and lifts there; a negative dx is a leftward drag, which
        // raises the value.
        for (int i = 0; i < 3; i++) view.onTouchEvent(MotionEvent.obtain(0, i * 1000, actions[i], i == 0 ? 200 : 200 + dx, 40, 0));
    }

    /** What JS gets when a value is chosen. */
    private static List<Object> selected(String value) {
        return List.of("receiveEvent", 42, "topSelect", Map.of("value", value));
    }

    @Test
    public void ruler_dragSelectsScaleWithinLimits() throws Exception {
        props("minValue", 0, "maxValue", 10, "defaultValue", 5, "step", 0.5f);
        // At 0.5 per gap, 5 plus 1.8 is 6.8, snapping to 7; the long drag clamps at 10; 10 minus
        // 1.3 is 8.7, snapping to 8.5; the last drag clamps at 0.
        drag(-3.6f * gap);
        drag(-1000 * gap);
        drag(2.6f * gap);
        drag(1000 * gap);
        assertEquals(List.of(selected("7"), selected("10"), selected("8.5"), selected("0")), react.jsCalls);
    }

    @Test
    public void ruler_drawsPropsAndKeepsThemOnNullOrZero() throws Exception {
        Bitmap before = props("defaultValue", 5, "num", 4, "scaleMode", 1, "isBgRoundRect", false, "bgColor", 0xFFFF0000,
                "largeScaleColor", 0xFF000000, "centerLineColor", 0xFF0000FF, "centerLineStroke", 4, "triangleColor", 0xFF00FF00,
                "triangleSize", 10);
        // The x of the large tick one gap left of the centre.
        int large = (int) (200 - gap);
        // With scaleMode 1 the ticks rise from the bottom, so y 78 on that tick has the tick
        // colour and y 2 shows background; x 201 lies in the widened centre line and (200, 2) in
        // the triangle.
        assertArrayEquals(new int[] {0xFFFF0000, 0xFF000000, 0xFFFF0000, 0xFF0000FF, 0xFF00FF00}, new int[] {before.getPixel(0, 0),
            before.getPixel(large, 78), before.getPixel(large, 2), before.getPixel(201, 78), before.getPixel(200, 2)});
        // Nulls and zeros must redraw the same picture, so these props keep their earlier values.
        assertTrue(before.sameAs(props("bgColor", null, "largeScaleColor", null, "centerLineColor", null,
                "centerLineStroke", 0, "triangleColor", null, "triangleSize", 0)));
    }
}
