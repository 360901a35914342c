/*
 * Shows one tab per page of a ViewPager in a horizontally scrolling row and keeps the selected tab
 * in step with the pager. setViewPager builds the tabs from the adapter's page titles, so
 * setCustomTabView has to be called before it; the colour setters invalidate and can be called at
 * any time. A tap on a tab calls setCurrentItem. The pager's page-change callback then calls
 * select, which marks the chosen child, stores its index for TabStrip.onDraw and scrolls the tab
 * into view.
 */
package com.talvonia.tryshopping.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of tabs, one per page of a ViewPager, with a line under the selected one and dividers
 * between them. A tap on a tab shows its page.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /**
     * The scroll view's only child; it holds the tab views and paints the underline and dividers.
     */
    private final TabStrip strip;
    private ViewPager viewPager;
    private int tabViewLayoutId;
    private int tabViewTextViewId;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // fillViewport stretches the strip to the full width when the tabs are narrower than the
        // view, so the weight-1 tabs share that width evenly.
        setFillViewport(true);
        strip = new TabStrip(context);
        addView(strip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * Only the first colour is used; calling with no arguments throws
     * ArrayIndexOutOfBoundsException.
     */
    public void setSelectedIndicatorColors(int... colors) {
        strip.indicatorPaint.setColor(colors[0]);
        strip.invalidate();
    }

    public void setDividerColors(int... colors) {
        strip.dividerPaint.setColor(colors[0]);
        strip.invalidate();
    }

    /**
     * Each tab is inflated from layoutResId and its title put in the TextView textViewId.
     */
    public void setCustomTabView(int layoutResId, int textViewId) {
        tabViewLayoutId = layoutResId;
        tabViewTextViewId = textViewId;
    }

    /**
     * The pager must already have an adapter. The tabs reflect the adapter's count at this moment
     * and are rebuilt only by calling this again.
     */
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        strip.removeAllViews();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView title;
            View tab;
            // A value of 0 means setCustomTabView was never called, so a plain TextView becomes
            // the whole tab.
            if (tabViewLayoutId != 0) {
                tab = LayoutInflater.from(getContext()).inflate(tabViewLayoutId, strip, false);
                title = (TextView) tab.findViewById(tabViewTextViewId);
            } else {
                title = new TextView(getContext());
                tab = title;
            }
            title.setText(adapter.getPageTitle(i));
            // Copied to a final local so that each click lambda captures its own index.
            final int position = i;
            tab.setOnClickListener(v -> this.viewPager.setCurrentItem(position));
            // A width of 0 with weight 1 gives every tab an equal share of the strip's width.
            strip.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // Marks the current page straight away, since onPageSelected fires only on later changes.
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < strip.getChildCount(); i++) {
            // setSelected lets tab layouts use state selectors for the highlighted look.
            strip.getChildAt(i).setSelected(i == position);
        }
        strip.selected = position;
        strip.invalidate();
        // getChildAt returns null for an out-of-range position such as -1, and then the scroll is
        // skipped.
        View tab = strip.getChildAt(position);
        // Scrolls so that the tab's left edge lines up with the left of the view; the scroll view
        // clamps this to its range.
        if (tab != null) smoothScrollTo(tab.getLeft(), 0);
    }

    private static class TabStrip extends LinearLayout {
        final Paint indicatorPaint = new Paint();
        final Paint dividerPaint = new Paint();
        final int indicatorHeight;
        int selected;

        TabStrip(Context context) {
            super(context);
            // LinearLayout skips onDraw by default; this turns it back on so the underline and
            // dividers get painted.
            setWillNotDraw(false);
            // Converts 3dp to pixels: a density of 2.0 gives 6 px. The cast truncates, so a
            // density of 1.5 gives 4 px rather than 4.5.
            indicatorHeight = (int) (3 * context.getResources().getDisplayMetrics().density);
            dividerPaint.setStrokeWidth(1);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            int height = getHeight();
            View tab = getChildAt(selected);
            if (tab != null) {
                // The underline spans the selected tab's full width along the bottom of the strip.
                canvas.drawRect(tab.getLeft(), height - indicatorHeight, tab.getRight(), height, indicatorPaint);
            }
            // Stops one short so that no line follows the last tab. Each divider sits at a tab's
            // right edge and covers the middle half of the height, for example 12 to 36 on a 48 px
            // strip.
            for (int i = 0; i < getChildCount() - 1; i++) {
                int x = getChildAt(i).getRight();
                canvas.drawLine(x, height / 4f, x, height * 3 / 4f, dividerPaint);
            }
        }
    }
}
