/*
 * Base RecyclerView holder that finds child views under rootView by id and offers typed getters
 * and setters for text, images and visibility. It implements click and long-click callbacks, which
 * subclasses route to an X1BaseListener. Only the three-argument constructor sets rootView,
 * childrenView and listener. A holder built with the one-argument form has a null rootView, so
 * every lookup helper here needs the three-argument form.
 */
package hyl.xsdk.sdk.widget;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 封装好的 RecyclerView ViewHolder
 */
public abstract class X1BaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public View rootView;
    public int[] childrenView;
    public X1BaseListener listener;
    /**
     * Fallback position that subclasses report when getAdapterPosition returns -1. It stays -1
     * unless a caller sets it.
     */
    public int itemPosition = -1;
    public int showItemIndex = -1;

    public X1BaseViewHolder(View itemView) {
        super(itemView);
    }

    public X1BaseViewHolder(View itemView, int[] childrenView, X1BaseListener listener) {
        super(itemView);
        this.rootView = itemView;
        this.childrenView = childrenView;
        this.listener = listener;
    }

    public void setTextView(int R_id, String text) {
        // The view behind R_id must be a TextView, or the cast throws ClassCastException. The same
        // holds for the other typed helpers.
        TextView tv = (TextView) getItemView(R_id);
        tv.setText(text);
    }

    public void setEditText(int R_id, String text) {
        EditText mEt = (EditText) getItemView(R_id);
        mEt.setText(text);
    }

    public TextView getTextView(int R_id) {
        return (TextView) getItemView(R_id);
    }

    public EditText getEditText(int R_id) {
        return (EditText) getItemView(R_id);
    }

    public ImageView getImageView(int R_id) {
        return (ImageView) getItemView(R_id);
    }

    public void setImageView(int R_id, int ImageResourceColor) {
        ImageView iv = (ImageView) getItemView(R_id);
        iv.setImageResource(ImageResourceColor);
    }

    public void setImageView(int R_id, String ImageResourceColor) {
        ImageView iv = (ImageView) getItemView(R_id);
        // The string must be a color such as #RRGGBB or #AARRGGBB, or Color.parseColor throws
        // IllegalArgumentException. It sets the background, not the image.
        iv.setBackgroundColor(Color.parseColor(ImageResourceColor));
    }

    public View getItemView(int R_id) {// item中所在的控件
        // An id that is not under this row yields null.
        return rootView.findViewById(R_id);
    }

    public void showItemView(int R_id) {
        setVisibility(R_id, View.VISIBLE);
    }

    public void hideItemView(int R_id) {
        setVisibility(R_id, View.GONE);
    }

    /**
     * @param itemViewId
     * @param visibility android.view.View.VISIBLE，INVISIBLE，GONE.
     */
    public void setVisibility(int itemViewId, int visibility) {
        getItemView(itemViewId).setVisibility(visibility);
    }

    public String getStringByEditText(int R_id) {
        // Both string getters trim, so "  a " reads as "a".
        return getEditText(R_id).getText().toString().trim();
    }

    public String getStringByTextView(int R_id) {
        return getTextView(R_id).getText().toString().trim();
    }
}
