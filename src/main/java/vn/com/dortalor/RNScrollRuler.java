/*
 * A ruler scrolling under a centre line; on release, the value under it snaps to a scale.
 */
package vn.com.dortalor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

/**
 * All state is the float value, in scale units. Gestures turn it into a pixel offset from
 * minScale, move that offset and turn it back; ticks sit scaleGap apart and each is worth
 * scaleLimit tenths.
 */
public class RNScrollRuler extends View {

    /**
     * onScrollResult fires on each move and onEndResult once a drag or fling settles; both get the
     * snapped value from format.
     */
    public interface OnChooseResulterListener {
        void onEndResult(String result);

        void onScrollResult(String result);
    }

    private final float density = getResources().getDisplayMetrics().density, scaleGap = 10 * density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG), textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path triangle = new Path();
    private final OverScroller scroller = new OverScroller(getContext());
    private final GestureDetector detector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            // Stops a running fling so the finger takes over; the forced finish also keeps
            // computeScroll from settling it.
            scroller.forceFinished(true);
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent down, MotionEvent e, float dx, float dy) {
            // dx is the previous x minus the current x, so moving left raises the value: from 0
            // with scaleLimit 10, 30 px left at 10 px per tick gives 3.
            moveTo(valueAt(offsetOf(value) + dx));
            return true;
        }

        @Override
        public boolean onFling(MotionEvent down, MotionEvent e, float vx, float vy) {
            // Works in pixel offsets 0..offsetOf(maxScale); vx is negated because the offset grows
            // as the finger moves left.
            scroller.fling((int) offsetOf(value), 0, (int) -vx, 0, 0, (int) offsetOf(maxScale), 0, 0);
            invalidate();
            return true;
        }
    });
    private OnChooseResulterListener listener;

    private int minScale, maxScale = 100, scaleLimit = 10, scaleCount = 10, scaleMode;
    private int bgColor = 0xFFF5F5F5, smallScaleColor = 0xFF9E9E9E, midScaleColor = 0xFF757575,
            largeScaleColor = 0xFF424242, centerLineColor = 0xFFE53935, triangleColor = 0xFFE53935;
    private float smallScaleStroke = density, midScaleStroke = 2 * density,
            largeScaleStroke = 2 * density, centerLineStroke = 2 * density, triangleSize = 8 * density;
    private boolean isBgRoundRect = true;
    /** Under the centre line. */
    private float value;

    public RNScrollRuler(Context context) {
        super(context);
        // With long press on, GestureDetector drops the moves that follow one, so a held finger
        // would stop scrolling.
        detector.setIsLongpressEnabled(false);
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnChooseResulterListener(OnChooseResulterListener v) { listener = v; }
    public void setMinScale(int v) { minScale = v; invalidate(); }
    public void setMaxScale(int v) { maxScale = v; invalidate(); }
    /**
     * Stored unclamped and with no result sent; offsetOf clamps it where it is used.
     */
    public void setFirstScale(int v) { value = v; invalidate(); }
    public void setScaleLimit(int v) { scaleLimit = v; invalidate(); }
    public void setScaleCount(int v) { scaleCount = v; invalidate(); }
    public void setScaleMode(int v) { scaleMode = v; invalidate(); }
    public void setBgColor(int v) { bgColor = v; invalidate(); }
    public void setSmallScaleColor(int v) { smallScaleColor = v; invalidate(); }
    public void setMidScaleColor(int v) { midScaleColor = v; invalidate(); }
    public void setLargeScaleColor(int v) { largeScaleColor = v; invalidate(); }
    public void setScaleNumColor(int v) { textPaint.setColor(v); invalidate(); }
    public void setSmallScaleStroke(int dp) { smallScaleStroke = dp * density; invalidate(); }
    public void setMidScaleStroke(int dp) { midScaleStroke = dp * density; invalidate(); }
    public void setLargeScaleStroke(int dp) { largeScaleStroke = dp * density; invalidate(); }
    public void setScaleNumTextSize(int dp) { textPaint.setTextSize(dp * density); invalidate(); }
    public void setIsBgRoundRect(boolean v) { isBgRoundRect = v; invalidate(); }
    public void setCenterLineColor(int v) { centerLineColor = v; invalidate(); }
    public void setCenterLineStroke(int dp) { centerLineStroke = dp * density; invalidate(); }
    public void setTriangleColor(int v) { triangleColor = v; invalidate(); }
    public void setTriangleSize(int dp) { triangleSize = dp * density; invalidate(); }

    private float kept(float v) {
        return Math.max(minScale, Math.min(maxScale, v));
    }

    private float offsetOf(float v) {
        // Example: minScale 0, scaleLimit 5 and value 7 give 7 * 10 / 5 = 14 ticks, so 14 *
        // scaleGap pixels.
        return (kept(v) - minScale) * 10 / scaleLimit * scaleGap;
    }

    private float valueAt(float offset) {
        return minScale + offset / scaleGap * scaleLimit / 10;
    }

    private int snappedTenths() {
        // Rounds to the nearest tick and caps at maxScale, since the last tick can pass it: max 10
        // with scaleLimit 6 gives 16.67 ticks, rounded to 17, so 102 tenths, capped to 100.
        return Math.min(maxScale * 10, minScale * 10 + Math.round(offsetOf(value) / scaleGap) * scaleLimit);
    }

    private static String format(int tenths) {
        // Whole units print with no decimal: 70 gives "7" and 85 gives "8.5".
        return tenths % 10 == 0 ? String.valueOf(tenths / 10) : String.valueOf(tenths / 10f);
    }

    private void moveTo(float v) {
        value = kept(v);
        if (listener != null) listener.onScrollResult(format(snappedTenths()));
        invalidate();
    }

    private void settle() {
        int tenths = snappedTenths();
        // Moving to the tick first sends onScrollResult with the same text just before
        // onEndResult.
        moveTo(tenths / 10f);
        if (listener != null) listener.onEndResult(format(tenths));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // The detector sees every event first. An up or cancel it leaves unhandled, as after a tap
        // or a slow drag, settles now, while a fling settles in computeScroll.
        if (!detector.onTouchEvent(event) && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            settle();
        }
        return true;
    }

    @Override
    public void computeScroll() {
        // This is false once the scroller is finished, so a fling stopped by onDown does nothing;
        // while a fling runs, moveTo invalidates, which brings the next frame.
        if (scroller.computeScrollOffset()) {
            moveTo(valueAt(scroller.getCurrX()));
            if (scroller.isFinished()) settle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth(), height = getHeight();
        float center = width / 2f, offset = offsetOf(value), corner = isBgRoundRect ? height / 4f : 0;
        paint.setColor(bgColor);
        canvas.drawRoundRect(0, 0, width, height, corner, corner, paint);

        // Draws only ticks within half a width of the centre, plus one, and never past the last
        // tick.
        int last = Math.min((maxScale - minScale) * 10 / scaleLimit, (int) ((offset + center) / scaleGap) + 1);
        for (int i = Math.max(0, (int) ((offset - center) / scaleGap)); i <= last; i++) {
            // Mid ticks need an even scaleCount: with 10 they fall where i % 10 is 5.
            boolean large = i % scaleCount == 0, mid = 2 * (i % scaleCount) == scaleCount;
            paint.setColor(large ? largeScaleColor : mid ? midScaleColor : smallScaleColor);
            paint.setStrokeWidth(large ? largeScaleStroke : mid ? midScaleStroke : smallScaleStroke);
            float x = center + i * scaleGap - offset, length = height * (large ? 0.45f : mid ? 0.3f : 0.2f);
            float edge = scaleMode == 0 ? 0 : height, end = scaleMode == 0 ? length : height - length;
            canvas.drawLine(x, edge, x, end, paint);
            if (large) {
                float y = scaleMode == 0 ? end + textPaint.getTextSize() : end - textPaint.getTextSize() / 2;
                // Labels are in tenths: minScale 0, scaleLimit 5 and i 10 give 50, shown as "5".
                canvas.drawText(format(minScale * 10 + i * scaleLimit), x, y, textPaint);
            }
        }

        paint.setColor(centerLineColor);
        paint.setStrokeWidth(centerLineStroke);
        canvas.drawLine(center, 0, center, height, paint);
        triangle.reset();
        // A downward triangle on the top edge, twice triangleSize wide and triangleSize tall.
        triangle.moveTo(center - triangleSize, 0);
        triangle.lineTo(center + triangleSize, 0);
        triangle.lineTo(center, triangleSize);
        triangle.close();
        paint.setColor(triangleColor);
        canvas.drawPath(triangle, paint);
    }
}
