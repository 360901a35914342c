package com.talvonia.tryshopping.widgets;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.TextView;

import com.talvonia.tryshopping.R;

/**
 * A sort column header: grey when not in use, dark when selected, with an arrow that shows the
 * order.
 */
public class FilterTextView extends TextView {

    public FilterTextView(Context context) {
        super(context);
    }

    public FilterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FilterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Back to the unused state: grey, no arrow.
     */
    public void init() {
        setSelector(false);
        setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    public void setSelector(boolean selected) {
        setSelected(selected);
        setTextColor(ContextCompat.getColor(getContext(), selected ? R.color.text_3 : R.color.text_6));
    }

    /**
     * Arrow down for descending, up for ascending.
     */
    public void setDesc(boolean desc) {
        setCompoundDrawablesWithIntrinsicBounds(0, 0, desc ? R.mipmap.common_bottom : R.mipmap.common_top, 0);
    }
}
