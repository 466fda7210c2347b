// Stand-in for com.qozix.tileview.TileView (TileView 2.x for Android), not the real library: no tiles, no
// gestures; a layout that shows its plain children at the scaled size and places marker and callout views at
// scaled coordinates. Only the members this app calls.
package com.qozix.tileview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class TileView extends ViewGroup {
    private int baseWidth, baseHeight;
    private boolean bounded;
    private double left, top, right, bottom;
    private float anchorX, anchorY, scale = 1f;

    /** Where a marker or callout goes: a coordinate and its anchor (a fraction of the view's size). */
    private static class Spot extends LayoutParams {
        final double x, y;
        final Float anchorX, anchorY;

        Spot(double x, double y, Float anchorX, Float anchorY) {
            super(WRAP_CONTENT, WRAP_CONTENT);
            this.x = x;
            this.y = y;
            this.anchorX = anchorX;
            this.anchorY = anchorY;
        }
    }

    public TileView(Context context) {
        super(context);
    }

    /** The size of the content, in pixels at scale 1. */
    public void setSize(int width, int height) {
        baseWidth = width;
        baseHeight = height;
        requestLayout();
    }

    /** The coordinates of the content's edges; without it coordinates are pixels at scale 1. */
    public void defineBounds(double left, double top, double right, double bottom) {
        bounded = true;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        requestLayout();
    }

    public void setMarkerAnchorPoints(Float anchorX, Float anchorY) {
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        requestLayout();
    }

    public void setScale(float scale) {
        this.scale = scale;
        requestLayout();
    }

    /** Anchors left null take the ones set by setMarkerAnchorPoints. */
    public View addMarker(View view, double x, double y, Float anchorX, Float anchorY) {
        addView(view, new Spot(x, y, anchorX, anchorY));
        return view;
    }

    public View addCallout(View view, double x, double y, Float anchorX, Float anchorY) {
        addView(view, new Spot(x, y, anchorX, anchorY));
        return view;
    }

    public void removeMarker(View view) {
        removeView(view);
    }

    /** Scrolls so the coordinate is at the centre (at once: the stand-in does not animate). */
    public void slideToAndCenter(double x, double y) {
        int maxX = Math.max(0, scaled(baseWidth) - getWidth()), maxY = Math.max(0, scaled(baseHeight) - getHeight());
        scrollTo(Math.max(0, Math.min(maxX, (int) (pixelX(x) * scale) - getWidth() / 2)),
                Math.max(0, Math.min(maxY, (int) (pixelY(y) * scale) - getHeight() / 2)));
    }

    /** Lets go of everything shown: all child views are removed. */
    public void destroy() {
        removeAllViews();
    }

    private double pixelX(double x) {
        return bounded ? (x - left) / (right - left) * baseWidth : x;
    }

    private double pixelY(double y) {
        return bounded ? (y - top) / (bottom - top) * baseHeight : y;
    }

    private int scaled(int size) {
        return (int) (size * scale);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int w = scaled(baseWidth), h = scaled(baseHeight);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getLayoutParams() instanceof Spot) measureChild(child, MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            else child.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(resolveSize(w, widthSpec), resolveSize(h, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getLayoutParams() instanceof Spot) {
                Spot spot = (Spot) child.getLayoutParams();
                int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
                int x = (int) (pixelX(spot.x) * scale + (spot.anchorX != null ? spot.anchorX : anchorX) * w);
                int y = (int) (pixelY(spot.y) * scale + (spot.anchorY != null ? spot.anchorY : anchorY) * h);
                child.layout(x, y, x + w, y + h);
            } else {
                child.layout(0, 0, scaled(baseWidth), scaled(baseHeight));
            }
        }
    }
}
