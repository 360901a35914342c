/*
 * Caches each row's child views so list adapters skip repeated findViewById. initialize looks the
 * ids up once and stores the children under the row view. setCurrentView selects a cached row for
 * the index-only methods. Those methods read the last selected array, so initialize or
 * setCurrentView must run for a row before they are used on it. Setters return the view they
 * changed, so calls can be chained.
 */
package com.talvonia.tryshopping.ui.base;

import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.talvonia.tryshopping.widgets.RoundImageView;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Finds a row's child views once, by the ids given to initialize, and then reaches them by their
 * index in that id array. The methods without a view argument act on the current row.
 */
public class ViewUpdater {

    /**
     * Keys are held weakly, so a row view the list drops is not kept alive by this cache.
     */
    private final Map<View, View[]> rows = new WeakHashMap<>();
    /**
     * Children of the row last passed to initialize or setCurrentView; null until one of them
     * runs, so an earlier index-only call throws NullPointerException.
     */
    private View[] current;

    public View initialize(View view, int[] ids) {
        View[] children = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // An id missing from the row's layout leaves a null slot, which fails only when that
            // index is used later.
            children[i] = view.findViewById(ids[i]);
        }
        rows.put(view, children);
        // A new row becomes current at once, so an adapter can fill it right after inflating.
        current = children;
        return view;
    }

    public void setCurrentView(View view) {
        // A view never passed to initialize yields null here, and the next index-only call then
        // throws.
        current = getChildren(view);
    }

    public View[] getChildren(View view) {
        return rows.get(view);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V view(int index) {
        // The cast is unchecked, so a wrong target type throws ClassCastException at the caller's
        // assignment, not here.
        return (V) current[index];
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V view(View view, int index) {
        return (V) getChildren(view)[index];
    }

    public TextView textView(int index) {
        return view(index);
    }

    public TextView textView(View view, int index) {
        return view(view, index);
    }

    public LinearLayout linearLayout(int index) {
        return view(index);
    }

    public RoundImageView roundImageView(int index) {
        return view(index);
    }

    public ImageView imageView(int index) {
        return view(index);
    }

    public ImageView imageView(View view, int index) {
        return view(view, index);
    }

    public Switch aSwitch(int index) {
        return view(index);
    }

    public <T> T getView(int index, Class<T> viewType) {
        // Unlike view(int), Class.cast checks the type on this line and throws ClassCastException
        // here.
        return viewType.cast(current[index]);
    }

    public <T> T getView(View view, int index, Class<T> viewType) {
        return viewType.cast(getChildren(view)[index]);
    }

    public TextView setText(int index, CharSequence value) {
        return setText(textView(index), value);
    }

    public TextView setText(View view, int index, CharSequence value) {
        return setText(textView(view, index), value);
    }

    /**
     * The int is a string resource id; to show a number as text use setNumber, e.g. setNumber(0,
     * 42) shows "42".
     */
    public TextView setText(int index, int resId) {
        TextView text = textView(index);
        text.setText(resId);
        return text;
    }

    public TextView setText(View view, int index, int resId) {
        TextView text = textView(view, index);
        text.setText(resId);
        return text;
    }

    private TextView setText(TextView text, CharSequence value) {
        text.setText(value);
        return text;
    }

    public TextView setTextColor(int index, int color) {
        TextView text = textView(index);
        text.setTextColor(color);
        return text;
    }

    public TextView setNumber(int index, long number) {
        return setText(index, String.valueOf(number));
    }

    public TextView setNumber(View view, int index, long number) {
        return setText(view, index, String.valueOf(number));
    }

    /**
     * true hides with GONE, which also frees the view's layout space; false makes it VISIBLE.
     */
    public View setGone(int index, boolean gone) {
        return setGone(current[index], gone);
    }

    public View setGone(View view, int index, boolean gone) {
        return setGone(getChildren(view)[index], gone);
    }

    private View setGone(View child, boolean gone) {
        child.setVisibility(gone ? View.GONE : View.VISIBLE);
        return child;
    }

    public ImageView setSelected(int index, boolean selected) {
        ImageView image = imageView(index);
        image.setSelected(selected);
        return image;
    }

    public ImageView setSelected(View view, int index, boolean selected) {
        ImageView image = imageView(view, index);
        image.setSelected(selected);
        return image;
    }

    public CompoundButton setChecked(int index, boolean checked) {
        // The child at this index must be a CompoundButton, such as a CheckBox or Switch, or the
        // assignment throws ClassCastException.
        CompoundButton button = view(index);
        button.setChecked(checked);
        return button;
    }

    public CompoundButton setChecked(View view, int index, boolean checked) {
        CompoundButton button = view(view, index);
        button.setChecked(checked);
        return button;
    }

    /**
     * Sets the text and hides the view when the text is empty.
     */
    public TextView setVisibleText(int index, CharSequence text) {
        return setVisibleText(textView(index), text);
    }

    public TextView setVisibleText(View view, int index, CharSequence text) {
        return setVisibleText(textView(view, index), text);
    }

    private TextView setVisibleText(TextView view, CharSequence text) {
        view.setText(text);
        // TextUtils.isEmpty is true for both null and "", so setVisibleText(0, "") hides the first
        // child while setVisibleText(0, "x") shows it.
        setGone(view, TextUtils.isEmpty(text));
        return view;
    }

    /**
     * Shows a time in milliseconds relative to now, such as "5 minutes ago".
     */
    public TextView setRelativeTimeSpan(int index, long when) {
        // The platform's DateUtils builds the string in the device locale.
        return setText(index, DateUtils.getRelativeTimeSpanString(when));
    }

    public TextView setRelativeTimeSpan(View view, int index, long when) {
        return setText(view, index, DateUtils.getRelativeTimeSpanString(when));
    }
}
