/*
 * Makes the RNScrollRuler view available to React Native as the component "ScrollRuler". Each JS
 * prop goes through a ReactProp setter that forwards the value to the matching setter on the view,
 * sometimes converted or guarded on the way. When the ruler reports a final choice, the listener
 * wired in createViewInstance sends it to JS as a "topSelect" event carrying the value as a
 * string, while intermediate scroll results are dropped.
 */
package vn.com.dortalor;

import android.view.View;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.uimanager.events.RCTEventEmitter;

import javax.annotation.Nullable;

public class RNScrollRulerManager extends SimpleViewManager {

    /**
     * Registered component name; JS must request the native component by this exact string.
     */
    public static final String REACT_CLASS = "ScrollRuler";

    @Override
    public String getName() {
        return REACT_CLASS;
    }

    @Override
    protected View createViewInstance(ThemedReactContext reactContext) {
        final RNScrollRuler view = new RNScrollRuler(reactContext);
        // Each view gets its own listener, which captures that view so its events carry the view's
        // own id.
        view.setOnChooseResulterListener(new RNScrollRuler.OnChooseResulterListener(){

            @Override
            public void onEndResult(String result) {
                WritableMap content = Arguments.createMap();
                content.putString("value", result);
                // The view id routes the event to the JS component that owns this view, and the
                // "topSelect" name and "value" key are what the JS side reads.
                reactContext.getJSModule(RCTEventEmitter.class).receiveEvent(view.getId(), "topSelect", content);
            }

            @Override
            public void onScrollResult(String result) {
            }

        });
        return view;
    }

    @ReactProp(name = "minValue")
    public void setMinValue(RNScrollRuler view, @Nullable int num) {
        view.setMinScale(num);
    }

    @ReactProp(name = "maxValue")
    public void setMaxValue(RNScrollRuler view, @Nullable int num) {
        view.setMaxScale(num);
    }

    @ReactProp(name = "defaultValue")
    public void setDefaultValue(RNScrollRuler view, @Nullable int num) {
        view.setFirstScale(num);
    }

    @ReactProp(name = "step")
    public void setStep(RNScrollRuler view, @Nullable float num) {
        // Step is scaled by ten and truncated: 0.5 gives 5, 1 gives 10, and 0.25 gives 2, so any
        // precision finer than a tenth is lost.
        view.setScaleLimit((int)(num * 10));
    }

    @ReactProp(name = "num")
    public void setNum(RNScrollRuler view, @Nullable int num) {
        view.setScaleCount(num);
    }

    @ReactProp(name = "scaleMode")
    public void setScaleMode(RNScrollRuler view, @Nullable int num) {
        view.setScaleMode(num);
    }

    @ReactProp(name = "bgColor" , customType = "Color")
    public void setBgColor(RNScrollRuler view, @Nullable Integer color) {
        // A null color means the prop was cleared, and the view then keeps whatever color it
        // already had.
        if (color != null) view.setBgColor(color);
    }

    @ReactProp(name = "smallScaleColor" , customType = "Color")
    public void setSmallScaleColor(RNScrollRuler view, @Nullable Integer color) {
        if (color != null) view.setSmallScaleColor(color);
    }

    @ReactProp(name = "midScaleColor" , customType = "Color")
    public void setMidScaleColor(RNScrollRuler view, @Nullable Integer color) {
        if (color != null) view.setMidScaleColor(color);
    }

    @ReactProp(name = "largeScaleColor" , customType = "Color")
    public void setLargeScaleColor(RNScrollRuler view, @Nullable Integer color) {
        if (color != null) view.setLargeScaleColor(color);
    }

    @ReactProp(name = "scaleNumColor" , customType = "Color")
    public void setScaleNumColor(RNScrollRuler view, @Nullable Integer color) {
        if (color != null) view.setScaleNumColor(color);
    }

    //small scale stroke
    @ReactProp(name = "smallScaleStroke")
    public void setSmallScaleStroke(RNScrollRuler view, @Nullable int dp) {
        view.setSmallScaleStroke(dp);
    }

    //middle scale stroke
    @ReactProp(name = "midScaleStroke")
    public void setMidScaleStroke(RNScrollRuler view, @Nullable int dp) {
        view.setMidScaleStroke(dp);
    }

    //large scale stroke
    @ReactProp(name = "largeScaleStroke")
    public void setLargeScaleStroke(RNScrollRuler view, @Nullable int dp) {
        view.setLargeScaleStroke(dp);
    }

    // scale number text size
    @ReactProp(name = "scaleNumTextSize")
    public void setScaleNumTextSize(RNScrollRuler view, @Nullable int dp) {
        view.setScaleNumTextSize(dp);
    }

    // whether the background has rounded corners
    @ReactProp(name = "isBgRoundRect")
    public void setIsBgRoundRect(RNScrollRuler view, @Nullable boolean bool) {
        view.setIsBgRoundRect(bool);
    }

    @ReactProp(name = "centerLineColor" , customType = "Color")
    public void setCenterLineColor(RNScrollRuler view, @Nullable Integer color) {
        if (color != null) view.setCenterLineColor(color);
    }

    @ReactProp(name = "centerLineStroke")
    public void setCenterLineStroke(RNScrollRuler view, @Nullable int dp) {
        // Zero, which is the value received when the prop is absent, and negative widths are
        // ignored, so the view keeps its current stroke.
        if (dp > 0) view.setCenterLineStroke(dp);
    }

    @ReactProp(name = "triangleColor" , customType = "Color")
    public void setTriangleColor(RNScrollRuler view, @Nullable Integer color) {
        if (color != null) view.setTriangleColor(color);
    }

    @ReactProp(name = "triangleSize")
    public void setTriangleSize(RNScrollRuler view, @Nullable int num) {
        // Same guard as the center line: only positive sizes reach the view.
        if (num > 0) view.setTriangleSize(num);
    }
}
