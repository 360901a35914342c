/*
 * Builds a title bar entirely in code and inserts it, full width and 48dp high, as the first child
 * of the container that holds layout_content. A RelativeLayout holds three wrap-width slots with
 * an image and a text each: left and right pinned to the edges, center in the middle, plus a 1px
 * line along the bottom. The constructor creates the views, hides all six through set, and then
 * attaches the bar. The setActionbar methods later show and fill a slot, while the other setters
 * restyle or hide parts.
 */
package hyl.xsdk.sdk.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import hyl.xsdk.R;

/**
 * 专属的标题栏：左（图片、文字）、中（图片、文字）、右（文字、图片）和底部分割线。
 * 由代码生成，放在 x_layout_general_titlebar 中 layout_content 所在容器的最上面；
 * 左图片、左文字、右文字的id是 x_titlebar_left_iv、x_titlebar_left_tv、x_titlebar_right_tv
 */
public class XTitleBar {
    /**
     * Public so callers can change any part of the bar directly.
     */
    public RelativeLayout titleBar;
    public ImageView leftIv, centerIv, rightIv;
    public TextView leftTv, centerTv, rightTv;
    public View bottomLine;

    public XTitleBar(Activity activity) {
        // Searches the whole window, so the activity's content view must already be set and
        // contain layout_content; otherwise findViewById returns null and the next constructor
        // fails.
        this(activity.getWindow().getDecorView());
    }

    /**
     * @param containerView 含有 layout_content 的View
     */
    public XTitleBar(View containerView) {
        // The bar is added to layout_content's parent, not to layout_content itself, so it sits
        // beside the content rather than inside it.
        ViewGroup parent = (ViewGroup) containerView.findViewById(R.id.layout_content).getParent();
        Context context = parent.getContext();

        titleBar = new RelativeLayout(context);
        titleBar.setBackgroundColor(Color.WHITE);

        LinearLayout left = new LinearLayout(context);
        left.setGravity(Gravity.CENTER_VERTICAL);
        // Left views get fixed ids, so callers can find them or tell them apart in a shared click
        // listener.
        leftIv = newImageView(context, R.id.x_titlebar_left_iv);
        leftTv = newTextView(context, R.id.x_titlebar_left_tv, 15);
        left.addView(leftIv);
        left.addView(leftTv);
        titleBar.addView(left, rule(RelativeLayout.ALIGN_PARENT_LEFT));

        LinearLayout center = new LinearLayout(context);
        center.setGravity(Gravity.CENTER_VERTICAL);
        // The center views and the right image get only generated ids, so reach them through the
        // public fields.
        centerIv = newImageView(context, View.generateViewId());
        centerTv = newTextView(context, View.generateViewId(), 17);
        centerTv.setTypeface(Typeface.DEFAULT_BOLD);
        center.addView(centerIv);
        center.addView(centerTv);
        titleBar.addView(center, rule(RelativeLayout.CENTER_IN_PARENT));

        LinearLayout right = new LinearLayout(context);
        right.setGravity(Gravity.CENTER_VERTICAL);
        // On the right the text comes before the image, mirroring the left slot.
        rightTv = newTextView(context, R.id.x_titlebar_right_tv, 15);
        rightIv = newImageView(context, View.generateViewId());
        right.addView(rightTv);
        right.addView(rightIv);
        titleBar.addView(right, rule(RelativeLayout.ALIGN_PARENT_RIGHT));

        bottomLine = new View(context);
        bottomLine.setBackgroundColor(Color.parseColor("#dddddd"));
        // A height of 1 is in pixels, not dp, so the line stays one pixel thick on every density.
        RelativeLayout.LayoutParams lineParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        lineParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        titleBar.addView(bottomLine, lineParams);

        // Everything starts hidden; the setActionbar methods show what the screen asks for.
        setActionbarLeft(false, false, -1, null, -1);
        setActionbarCenter(false, false, -1, null, -1);
        setActionbarRight(false, false, -1, null, -1);

        // 48dp converted to pixels; on a density-2.0 screen this gives 96px, truncated by the int
        // cast.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, context.getResources().getDisplayMetrics());
        // Index 0 puts the bar above layout_content and any other children already in the parent.
        parent.addView(titleBar, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    /**
     * Width wraps the slot's content and height fills the bar.
     */
    private RelativeLayout.LayoutParams rule(int verb) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.addRule(verb);
        // CENTER_IN_PARENT already centers vertically, so only the left and right slots need
        // CENTER_VERTICAL added.
        if (verb != RelativeLayout.CENTER_IN_PARENT) params.addRule(RelativeLayout.CENTER_VERTICAL);
        return params;
    }

    private ImageView newImageView(Context context, int id) {
        ImageView iv = new ImageView(context);
        iv.setId(id);
        // The 12dp padding is horizontal only, which widens the touch area without changing the
        // vertical size.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        iv.setPadding(padding, 0, padding, 0);
        return iv;
    }

    private TextView newTextView(Context context, int id, int sp) {
        TextView tv = new TextView(context);
        tv.setId(id);
        // Size is in sp, so it follows the user's font scale: 15 for the side texts, 17 bold for
        // the center.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        tv.setPadding(padding, 0, padding, 0);
        return tv;
    }

    /**
     * @param isShowImage 显示图片
     * @param isShowText  显示文字
     * @param R_drawable  图片资源
     * @param text        文字
     * @param R_color     文字颜色资源，小于等于0时不改变
     */
    private void set(ImageView iv, TextView tv, boolean isShowImage, boolean isShowText, int R_drawable, String text, int R_color) {
        // GONE rather than INVISIBLE, so a hidden view takes no space and its slot shrinks.
        iv.setVisibility(isShowImage ? View.VISIBLE : View.GONE);
        // A drawable of 0 or less keeps the current image, so a slot can be shown again without
        // repeating its resource.
        if (isShowImage && R_drawable > 0) iv.setImageResource(R_drawable);
        tv.setVisibility(isShowText ? View.VISIBLE : View.GONE);
        // Hidden text is not updated and keeps its old value.
        if (isShowText) tv.setText(text);
        // The color applies even when the text is hidden; 0 or less keeps the current color, such
        // as one set by setLeftTextColor.
        if (R_color > 0) tv.setTextColor(ContextCompat.getColor(tv.getContext(), R_color));
    }

    public void setActionbarLeft(boolean isShowImage, boolean isShowText, int R_drawable, String text, int R_color) {
        set(leftIv, leftTv, isShowImage, isShowText, R_drawable, text, R_color);
    }

    public void setActionbarCenter(boolean isShowImage, boolean isShowText, int R_drawable, String text, int R_color) {
        set(centerIv, centerTv, isShowImage, isShowText, R_drawable, text, R_color);
    }

    public void setActionbarRight(boolean isShowImage, boolean isShowText, int R_drawable, String text, int R_color) {
        set(rightIv, rightTv, isShowImage, isShowText, R_drawable, text, R_color);
    }

    public void setLeftTextColor(String color) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        leftTv.setTextColor(Color.parseColor(color));
    }

    public void setCenterTextColor(String color) {
        centerTv.setTextColor(Color.parseColor(color));
    }

    public void setRightTextColor(String color) {
        rightTv.setTextColor(Color.parseColor(color));
    }

    public void setBackgroundTitleBar(String color) {
        // Replaces the default white background; the drawable overload below does the same with a
        // resource.
        titleBar.setBackgroundColor(Color.parseColor(color));
    }

    public void setBackgroundTitleBar(int R_drawable) {
        titleBar.setBackgroundResource(R_drawable);
    }

    public void hideBottomLine() {
        bottomLine.setVisibility(View.GONE);
    }

    public void hide() {
        // GONE removes the bar from layout, so the content moves up into its place.
        titleBar.setVisibility(View.GONE);
    }

    /**
     * 左右两边的图片和文字的点击
     */
    public void setOnClickListener(View.OnClickListener listener) {
        // The center image and text get no listener. The same listener serves all four views, so
        // it must tell them apart by the view or its id.
        leftIv.setOnClickListener(listener);
        leftTv.setOnClickListener(listener);
        rightTv.setOnClickListener(listener);
        rightIv.setOnClickListener(listener);
    }
}
