/*
 * Reserves room for a line after each child of a linear RecyclerView and draws that line there.
 * Either constructor fixes the drawable, the orientation and the thickness. getItemOffsets adds
 * that thickness below each item in a vertical list, or to its right in a horizontal one. onDraw
 * paints the drawable into the same strip, spanning the parent's padded width or height.
 */
package com.talvonia.tryshopping.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A line between the items of a linear RecyclerView: the theme's list divider, or one of the given
 * height and colour.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private final int orientation;
    /**
     * Thickness in pixels. It is the caller's height, or the theme drawable's intrinsic height for
     * vertical lists and intrinsic width otherwise, or 0 when the theme has no divider.
     */
    private final int size;

    public DividerItemDecoration(Context context, int orientation) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = a.getDrawable(0);
        a.recycle();
        this.orientation = orientation;
        // With no theme divider the size is 0, so getItemOffsets reserves nothing and onDraw
        // returns at once.
        size = divider == null ? 0 : orientation == LinearLayoutManager.VERTICAL
                ? divider.getIntrinsicHeight() : divider.getIntrinsicWidth();
    }

    /**
     * dividerHeight is the thickness for either orientation, so in a horizontal list it sets the
     * line's width.
     */
    public DividerItemDecoration(Context context, int orientation, int dividerHeight, int dividerColor) {
        divider = new ColorDrawable(dividerColor);
        this.orientation = orientation;
        size = dividerHeight;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            // The gap goes under every child, the last one included.
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null || size <= 0) return;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The line starts at the child's bottom edge, where getItemOffsets left the gap.
                // For example, a child ending at 120 with size 2 gets a line from 120 to 122.
                int top = child.getBottom();
                divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + size);
            } else {
                int left = child.getRight();
                divider.setBounds(left, parent.getPaddingTop(), left + size, parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
    }
}
