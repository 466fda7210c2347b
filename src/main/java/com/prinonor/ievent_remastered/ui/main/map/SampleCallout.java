/*
 * Builds a rounded callout view that shows one title line in a bubble tinted with a theme's
 * primary color, and can animate itself into view. The constructor assembles the view tree once: a
 * horizontal LinearLayout with the bubble background holds a vertical LinearLayout, which holds
 * the title TextView. Nub draws a small downward triangle of fixed size, and showAnimation() plays
 * a grow-and-fade-in that can be called again to replay it.
 */
package com.prinonor.ievent_remastered.ui.main.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.prinonor.ievent_remastered.models.Theme;
import com.vip.americas2020.R;

public class SampleCallout extends RelativeLayout {

    /**
     * Cast to int when applied, so the stroke is 2 pixels wide.
     */
    private static final float STROKE_WIDTH = 2f;

    private static class Nub extends View {
        private Paint mPaint = new Paint();
        private Path mPath = new Path();

        public Nub(Context context) {
            super(context);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(ContextCompat.getColor(context, R.color.white));
            mPaint.setAntiAlias(true);
            // The path starts at (0,0), so it traces a triangle with a 20-pixel top edge whose tip
            // sits 15 pixels down at x=10.
            mPath.lineTo(20, 0);
            mPath.lineTo(10, 15);
            mPath.close();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Always reports 20 by 15 pixels and ignores the parent's measure specs, so the nub
            // never grows or shrinks with layout.
            setMeasuredDimension(20,15);
        }

        @Override
        public void onDraw(Canvas canvas) {
            canvas.drawPath(mPath, mPaint);
            super.onDraw(canvas);
        }
    }

    public SampleCallout(Context context, String title, Theme theme) {
        super(context);
        
        LinearLayout mainLayout = new LinearLayout(context);
        mainLayout.setOrientation(LinearLayout.HORIZONTAL);
        GradientDrawable bubble = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.WHITE, Color.WHITE});

        // The theme's primary color must be a string that Color.parseColor accepts, such as
        // #RRGGBB; otherwise this throws IllegalArgumentException.
        int color = Color.parseColor(theme.getPrimaryColor());

        // SRC_ATOP paints the theme color over every non-transparent pixel of the white gradient,
        // so the bubble is drawn in the primary color rather than in white.
        bubble.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        bubble.setCornerRadius(6.0f);
        bubble.setStroke((int) STROKE_WIDTH, Color.WHITE);

        mainLayout.setBackgroundDrawable(bubble);
        mainLayout.setGravity(Gravity.TOP);
        mainLayout.setPadding(10, 10, 10, 10);
        addView(mainLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // The nub is created but never attached to the callout
        Nub nub = new Nub(context);
        LayoutParams nubLP = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        nubLP.addRule(RelativeLayout.BELOW, mainLayout.getId());
        nubLP.addRule(RelativeLayout.CENTER_IN_PARENT);

        LinearLayout textLayout = new LinearLayout(context);
        textLayout.setGravity(Gravity.CENTER_VERTICAL);
        textLayout.setOrientation(LinearLayout.VERTICAL);

        LinearLayout.LayoutParams textLP = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        textLP.setMargins(12, 0, 12, 0);
        mainLayout.addView(textLayout, textLP);

        TextView titleTV = new TextView(getContext());
        titleTV.setTextColor(ContextCompat.getColor(context, R.color.white));
        titleTV.setTextSize(14);
        // The width cap is in pixels, so a long title wraps within 250 pixels instead of widening
        // the bubble.
        titleTV.setMaxWidth(250);

        titleTV.setText(title);
        textLayout.addView(titleTV);

        // The subtitle view is prepared but not added to the layout
        TextView snippetTV = new TextView(getContext());
        snippetTV.setTextColor(ContextCompat.getColor(context, R.color.white));
        snippetTV.setTextSize(12);
        snippetTV.setTypeface(Typeface.SANS_SERIF);
        snippetTV.setText("This is a Sub Title");
    }

    public void showAnimation() {
        // Scales both axes from 0 to full size around a pivot at half the width and the full
        // height, so the callout grows out of its bottom centre.
        ScaleAnimation scaler = new ScaleAnimation(0f, 1f, 0f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1f);
        scaler.setInterpolator(new OvershootInterpolator(1.2f));
        scaler.setDuration(250);
        AlphaAnimation alpha = new AlphaAnimation(0f, 1f);
        // The fade ends 50 ms before the 250 ms scale does, so the callout is fully opaque while
        // it is still settling.
        alpha.setDuration(200);
        // Passing false lets each child keep its own interpolator, so the overshoot applies only
        // to the scale and the fade keeps its own default.
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(scaler);
        animationSet.addAnimation(alpha);
        startAnimation(animationSet);
    }


}
