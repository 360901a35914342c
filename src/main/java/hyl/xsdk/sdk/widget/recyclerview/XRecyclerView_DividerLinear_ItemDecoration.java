/*
 * Draws solid dividers for a RecyclerView laid out in a single line. getItemOffsets reserves
 * dividerHeight pixels after each item, below it in a vertical list or to its right otherwise, and
 * onDraw fills that strip with the paint colour. Both methods follow the orientation fixed at
 * construction.
 */
package hyl.xsdk.sdk.widget.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * LinearLayoutManager的分隔线：条目之后留出dividerHeight（px）并画上颜色
 */
public class XRecyclerView_DividerLinear_ItemDecoration extends RecyclerView.ItemDecoration {
    private int orientation;
    private int dividerHeight;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * @param orientation LinearLayoutManager.VERTICAL 或 HORIZONTAL
     */
    public XRecyclerView_DividerLinear_ItemDecoration(Context context, int orientation, int dividerHeight, int dividerColor) {
        this.orientation = orientation;
        this.dividerHeight = dividerHeight;
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The last item also gets the gap, so a divider appears after the final row. Any value
        // other than VERTICAL is treated as horizontal.
        if (orientation == LinearLayoutManager.VERTICAL) outRect.set(0, 0, 0, dividerHeight);
        else outRect.set(0, 0, dividerHeight, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only the attached children are visited, so dividers are drawn only for items on screen.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The strip starts past the child's bottom margin and spans the list's inner
                // width. For example, a child ending at 300 with a 4 px margin and dividerHeight 2
                // fills y 304 to 306.
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + dividerHeight, paint);
            } else {
                // In the horizontal case the strip starts past the right margin and spans the
                // height inside the vertical padding.
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, parent.getPaddingTop(), left + dividerHeight, parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
