/*
 * Gives every RecyclerView item the same offset on all four sides, so neighbouring items sit twice
 * the spacing apart; with spacing 8 px they are 16 px apart and 8 px from the edges.
 */
package com.prinonor.ievent_remastered.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    public SpacingItemDecoration(Context context, int res) {
        // The dimension resource is converted to whole pixels for the current display density.
        this(context.getResources().getDimensionPixelSize(res));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.set(spacing, spacing, spacing, spacing);
    }
}
