/*
 * An abstract BaseAdapter whose protected helpers all pass straight through to one ViewUpdater.
 * Subclasses use them to find child views by id and to set text, numbers, visibility, and checked
 * or selected state. Each helper comes in an id-only form and in a form that also takes a View.
 * The adapter keeps no state besides the updater, so all lookup behaviour lives in ViewUpdater.
 */
package com.talvonia.tryshopping.ui.base;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.talvonia.tryshopping.widgets.RoundImageView;

public abstract class TypeAdapter extends BaseAdapter {

    /**
     * Final and created in the constructor, so it is never null and one instance serves every row
     * of this adapter.
     */
    protected final ViewUpdater updater;

    public TypeAdapter() {
        updater = new ViewUpdater();
    }

    /**
     * Passes the row view and the child ids through unchanged and returns ViewUpdater's result as
     * is.
     */
    protected View initialize(View view, int[] ids) {
        return updater.initialize(view, ids);
    }

    protected void setCurrentView(View view) {
        updater.setCurrentView(view);
    }

    protected View[] getChildren(View view) {
        return updater.getChildren(view);
    }

    protected TextView textView(int id) {
        return updater.textView(id);
    }

    protected LinearLayout linearLayout(int id) {
        return updater.linearLayout(id);
    }

    protected RoundImageView roundImageView(int id) {
        return updater.roundImageView(id);
    }

    protected TextView textView(View view, int id) {
        return updater.textView(view, id);
    }

    protected ImageView imageView(int id) {
        return updater.imageView(id);
    }

    protected Switch aSwitch(int id) {
        return updater.aSwitch(id);
    }

    protected ImageView imageView(View view, int id) {
        return updater.imageView(view, id);
    }

    /**
     * The generic return lets callers assign without a cast; no type is checked here, so a
     * mismatch surfaces as a ClassCastException at the caller's assignment.
     */
    protected <V extends View> V view(int id) {
        return updater.view(id);
    }

    protected <V extends View> V view(View view, int id) {
        return updater.view(view, id);
    }

    protected TextView setText(int id, CharSequence value) {
        return updater.setText(id, value);
    }
    protected TextView setTextColor(int id, int color) {
        return updater.setTextColor(id, color);
    }
    protected TextView setText(View view, int id, CharSequence value) {
        return updater.setText(view, id, value);
    }

    /**
     * The int overloads take a string resource id, not a value to show; setText(id, 5) selects
     * this overload, so numbers must go through setNumber.
     */
    protected TextView setText(int id, int resId) {
        return updater.setText(id, resId);
    }

    protected TextView setText(View view, int id, int resId) {
        return updater.setText(view, id, resId);
    }

    /**
     * Takes a long, so int counts and larger values both fit without a cast.
     */
    protected TextView setNumber(int id, long number) {
        return updater.setNumber(id, number);
    }

    protected TextView setNumber(View view, int id, long number) {
        return updater.setNumber(view, id, number);
    }

    /**
     * Unlike view(id), the expected type is named by the Class argument, so the caller's argument
     * fixes the result type rather than inference.
     */
    protected <T> T getView(int id, Class<T> viewType) {
        return updater.getView(id, viewType);
    }

    protected <T> T getView(View view, int id, Class<T> viewType) {
        return updater.getView(view, id, viewType);
    }

    /**
     * Returning the child view lets a call be followed by further changes to it, such as
     * setGone(id, false).setOnClickListener(listener).
     */
    protected View setGone(int id, boolean gone) {
        return updater.setGone(id, gone);
    }

    protected View setGone(View view, int id, boolean gone) {
        return updater.setGone(view, id, gone);
    }

    protected ImageView setSelected(int id, boolean selected) {
        return updater.setSelected(id, selected);
    }

    protected ImageView setSelected(View view, int id, boolean selected) {
        return updater.setSelected(view, id, selected);
    }

    protected CompoundButton setChecked(int id, boolean checked) {
        return updater.setChecked(id, checked);
    }

    protected CompoundButton setChecked(View view, int id, boolean checked) {
        return updater.setChecked(view, id, checked);
    }

    /**
     * These helpers are public, unlike the others, so code outside adapter subclasses can call
     * them too.
     */
    public TextView setVisibleText(int id, CharSequence text) {
        return updater.setVisibleText(id, text);
    }

    public TextView setVisibleText(View view, int id, CharSequence text) {
        return updater.setVisibleText(view, id, text);
    }

    /**
     * The when value is passed on unchanged; its unit and its formatting are decided inside
     * ViewUpdater.
     */
    public TextView setRelativeTimeSpan(int id, long when) {
        return updater.setRelativeTimeSpan(id, when);
    }

    public TextView setRelativeTimeSpan(View view, int id, long when) {
        return updater.setRelativeTimeSpan(view, id, when);
    }
}
