/*
 * ListView that measures itself tall enough for all its rows, so it can sit inside a ScrollView
 * without scrolling on its own.
 */
package hyl.xsdk.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * 显示全部条目的ListView（高度不固定，放在ScrollView中使用）
 */
public class XFixHeightListView extends ListView {

    public XFixHeightListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with Integer.MAX_VALUE >> 2, the largest size a MeasureSpec's 30 size bits can
        // hold, makes ListView add up every row's height instead of measuring a single row.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
    }
}
