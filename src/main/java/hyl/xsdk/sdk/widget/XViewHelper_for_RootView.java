/*
 * Wraps one root view and finds children by id, cast to whatever type the caller expects. The
 * typed getters and setters all route through getItemView, so a subclass that overrides it changes
 * where every method looks.
 */
package hyl.xsdk.sdk.widget;

import android.graphics.drawable.Drawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import hyl.xsdk.sdk.api.android.utils.GlideUtils;

/**
 * 在一个根View中查找、设置控件
 */
public class XViewHelper_for_RootView {
    public View rootView;

    public XViewHelper_for_RootView(View rootView) {
        this.rootView = rootView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getItemView(int R_id) {
        // The cast is unchecked, so a wrong type throws ClassCastException at the caller's
        // assignment. A missing id returns null, and the setters below then throw
        // NullPointerException.
        return (T) rootView.findViewById(R_id);
    }

    public TextView getTextView(int R_id) {
        return getItemView(R_id);
    }

    public EditText getEditText(int R_id) {
        return getItemView(R_id);
    }

    public SwipeRefreshLayout getSwipeRefreshLayout(int R_id) {
        return getItemView(R_id);
    }

    public ImageView getImageView(int R_id) {
        return getItemView(R_id);
    }

    public CheckBox getCheckBox(int R_id) {
        return getItemView(R_id);
    }

    public void setTextView(int R_id, String str) {
        getTextView(R_id).setText(str);
    }

    public void setTextViewDrawable(int R_id, Drawable left, Drawable top, Drawable right, Drawable bottom) {
        getTextView(R_id).setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    /**
     * 四个参数都是drawable资源，0或负数表示没有
     */
    public void setTextViewDrawable(int R_id, int left, int top, int right, int bottom) {
        // Math.max turns negatives into 0, which Android treats as no drawable for that side. For
        // example, (id, icon, -1, 0, -1) shows only a left icon.
        getTextView(R_id).setCompoundDrawablesWithIntrinsicBounds(Math.max(left, 0), Math.max(top, 0), Math.max(right, 0), Math.max(bottom, 0));
    }

    public void setEditText(int R_id, String str) {
        getEditText(R_id).setText(str);
    }

    public void setImageView(int R_id, int bkRes) {
        getImageView(R_id).setImageResource(bkRes);
    }

    /**
     * 加载网络图片
     */
    public void setImageView(int R_id, String bkUrl) {
        ImageView iv = getImageView(R_id);
        // Loading is handed to GlideUtils with the image view's own context.
        GlideUtils.request_load_image(iv.getContext(), bkUrl, iv);
    }

    public String getStringByEditText(int R_id) {
        // The text is trimmed, so whitespace-only input gives an empty string.
        return getEditText(R_id).getText().toString().trim();
    }

    public String getStringByTextView(int R_id) {
        return getTextView(R_id).getText().toString().trim();
    }

    public void setVisibility(int R_id, int visible) {
        // visible takes View.VISIBLE, INVISIBLE or GONE.
        getItemView(R_id).setVisibility(visible);
    }
}
