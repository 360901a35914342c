/*
 * Drives a footer bar of eight fixed slots, looked up by fixed resource ids either in an Activity
 * or under a given root view. Each slot is made of a container view, a label TextView with a
 * compound icon, and a count badge TextView. initDateToFootBar stores a set of defaults and
 * redraws every slot from them, showing only the slots that get an icon or text. Both
 * selectOneToChangeUi overloads first redraw from those stored defaults and then override one
 * slot, so only the latest selection differs from the defaults. Count badges are set separately by
 * setCountShow and the redraw leaves them untouched.
 */
package hyl.xsdk.sdk.widget;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import hyl.xsdk.R;
import hyl.xsdk.sdk.api.android.utils.L;

public class XFooterBar {

    /**
     * Icon positions for a slot, matching the left, top, right, bottom argument order of
     * setCompoundDrawablesWithIntrinsicBounds; any other value is drawn as TOP.
     */
    public static final int LEFT = 0;
    public static final int TOP = 1;
    public static final int RIGHT = 2;
    public static final int BOTTOM = 3;

    /**
     * Used to load drawables from resources, which is why the root-view constructor still needs
     * it.
     */
    public Activity activity;

    public TextView tv_xfooterbar_1;
    public TextView tv_xfooterbar_2;
    public TextView tv_xfooterbar_3;
    public TextView tv_xfooterbar_4;
    public TextView tv_xfooterbar_5;
    public TextView tv_xfooterbar_6;
    public TextView tv_xfooterbar_7;
    public TextView tv_xfooterbar_8;
    /**
     * Slot i of each array (0 to 7) holds the view whose id ends in i + 1, and every index
     * argument of this class refers to that order.
     */
    public TextView[] textviews;

    public TextView tv_xfooterbar_count1;
    public TextView tv_xfooterbar_count2;
    public TextView tv_xfooterbar_count3;
    public TextView tv_xfooterbar_count4;
    public TextView tv_xfooterbar_count5;
    public TextView tv_xfooterbar_count6;
    public TextView tv_xfooterbar_count7;
    public TextView tv_xfooterbar_count8;
    public TextView[] textviews_count;

    //layout
    public View layout_xfooterbar_1;
    public View layout_xfooterbar_2;
    public View layout_xfooterbar_3;
    public View layout_xfooterbar_4;
    public View layout_xfooterbar_5;
    public View layout_xfooterbar_6;
    public View layout_xfooterbar_7;
    public View layout_xfooterbar_8;
    public View[] views;

    //default
    public int[] defaultDrawables;
    public int defaultDrawablePosition;
    public int defaultDrawablePadding;
    public String[] defaultTexts;
    public String defaultTextColor;
    /**
     * -1 means each label keeps its layout text size, as stored in layoutTextSizes_px.
     */
    public float defaultTextSize_sp;
    /**
     * Label sizes in pixels as read from the layout before any override, filled on the first
     * initDateToFootBar call.
     */
    private float[] layoutTextSizes_px;

    public XFooterBar(Activity activity) {
        this.activity = activity;
        initViews_for_Activity(activity);
    }

    /**
     * Finds the slot views under rootView instead of the activity's content; the activity is still
     * kept for loading drawables.
     */
    public XFooterBar(Activity activity, View rootView) {
        this.activity = activity;
        initViews_for_RootView(rootView);
    }

    /**
     * Fills the three slot arrays from the activity's view hierarchy, mirroring
     * initViews_for_RootView except for where it searches.
     */
    private void initViews_for_Activity(Activity activity) {

        //1
        tv_xfooterbar_1 = (TextView) activity.findViewById(R.id.tv_xfooterbar_1);
        tv_xfooterbar_2 = (TextView) activity.findViewById(R.id.tv_xfooterbar_2);
        tv_xfooterbar_3 = (TextView) activity.findViewById(R.id.tv_xfooterbar_3);
        tv_xfooterbar_4 = (TextView) activity.findViewById(R.id.tv_xfooterbar_4);
        tv_xfooterbar_5 = (TextView) activity.findViewById(R.id.tv_xfooterbar_5);
        tv_xfooterbar_6 = (TextView) activity.findViewById(R.id.tv_xfooterbar_6);
        tv_xfooterbar_7 = (TextView) activity.findViewById(R.id.tv_xfooterbar_7);
        tv_xfooterbar_8 = (TextView) activity.findViewById(R.id.tv_xfooterbar_8);
        textviews = new TextView[]{tv_xfooterbar_1, tv_xfooterbar_2, tv_xfooterbar_3, tv_xfooterbar_4,
                tv_xfooterbar_5, tv_xfooterbar_6, tv_xfooterbar_7, tv_xfooterbar_8};

        //2
        tv_xfooterbar_count1 = (TextView) activity.findViewById(R.id.tv_xfooterbar_count1);
        tv_xfooterbar_count2 = (TextView) activity.findViewById(R.id.tv_xfooterbar_count2);
        tv_xfooterbar_count3 = (TextView) activity.findViewById(R.id.tv_xfooterbar_count3);
        tv_xfooterbar_count4 = (TextView) activity.findViewById(R.id.tv_xfooterbar_count4);
        tv_xfooterbar_count5 = (TextView) activity.findViewById(R.id.tv_xfooterbar_count5);
        tv_xfooterbar_count6 = (TextView) activity.findViewById(R.id.tv_xfooterbar_count6);
        tv_xfooterbar_count7 = (TextView) activity.findViewById(R.id.tv_xfooterbar_count7);
        tv_xfooterbar_count8 = (TextView) activity.findViewById(R.id.tv_xfooterbar_count8);
        textviews_count = new TextView[]{tv_xfooterbar_count1, tv_xfooterbar_count2, tv_xfooterbar_count3, tv_xfooterbar_count4,
                tv_xfooterbar_count5, tv_xfooterbar_count6, tv_xfooterbar_count7, tv_xfooterbar_count8};

        //3
        layout_xfooterbar_1 = activity.findViewById(R.id.layout_xfooterbar_1);
        layout_xfooterbar_2 = activity.findViewById(R.id.layout_xfooterbar_2);
        layout_xfooterbar_3 = activity.findViewById(R.id.layout_xfooterbar_3);
        layout_xfooterbar_4 = activity.findViewById(R.id.layout_xfooterbar_4);
        layout_xfooterbar_5 = activity.findViewById(R.id.layout_xfooterbar_5);
        layout_xfooterbar_6 = activity.findViewById(R.id.layout_xfooterbar_6);
        layout_xfooterbar_7 = activity.findViewById(R.id.layout_xfooterbar_7);
        layout_xfooterbar_8 = activity.findViewById(R.id.layout_xfooterbar_8);
        views = new View[]{layout_xfooterbar_1, layout_xfooterbar_2, layout_xfooterbar_3, layout_xfooterbar_4,
                layout_xfooterbar_5, layout_xfooterbar_6, layout_xfooterbar_7, layout_xfooterbar_8};

    }

    private void initViews_for_RootView(View rootView) {

        //1
        tv_xfooterbar_1 = (TextView) rootView.findViewById(R.id.tv_xfooterbar_1);
        tv_xfooterbar_2 = (TextView) rootView.findViewById(R.id.tv_xfooterbar_2);
        tv_xfooterbar_3 = (TextView) rootView.findViewById(R.id.tv_xfooterbar_3);
        tv_xfooterbar_4 = (TextView) rootView.findViewById(R.id.tv_xfooterbar_4);
        tv_xfooterbar_5 = (TextView) rootView.findViewById(R.id.tv_xfooterbar_5);
        tv_xfooterbar_6 = (TextView) rootView.findViewById(R.id.tv_xfooterbar_6);
        tv_xfooterbar_7 = (TextView) rootView.findViewById(R.id.tv_xfooterbar_7);
        tv_xfooterbar_8 = (TextView) rootView.findViewById(R.id.tv_xfooterbar_8);
        textviews = new TextView[]{tv_xfooterbar_1, tv_xfooterbar_2, tv_xfooterbar_3, tv_xfooterbar_4,
                tv_xfooterbar_5, tv_xfooterbar_6, tv_xfooterbar_7, tv_xfooterbar_8};

        //2
        tv_xfooterbar_count1 = (TextView) rootView.findViewById(R.id.tv_xfooterbar_count1);
        tv_xfooterbar_count2 = (TextView) rootView.findViewById(R.id.tv_xfooterbar_count2);
        tv_xfooterbar_count3 = (TextView) rootView.findViewById(R.id.tv_xfooterbar_count3);
        tv_xfooterbar_count4 = (TextView) rootView.findViewById(R.id.tv_xfooterbar_count4);
        tv_xfooterbar_count5 = (TextView) rootView.findViewById(R.id.tv_xfooterbar_count5);
        tv_xfooterbar_count6 = (TextView) rootView.findViewById(R.id.tv_xfooterbar_count6);
        tv_xfooterbar_count7 = (TextView) rootView.findViewById(R.id.tv_xfooterbar_count7);
        tv_xfooterbar_count8 = (TextView) rootView.findViewById(R.id.tv_xfooterbar_count8);
        textviews_count = new TextView[]{tv_xfooterbar_count1, tv_xfooterbar_count2, tv_xfooterbar_count3, tv_xfooterbar_count4,
                tv_xfooterbar_count5, tv_xfooterbar_count6, tv_xfooterbar_count7, tv_xfooterbar_count8};

        //3
        layout_xfooterbar_1 = rootView.findViewById(R.id.layout_xfooterbar_1);
        layout_xfooterbar_2 = rootView.findViewById(R.id.layout_xfooterbar_2);
        layout_xfooterbar_3 = rootView.findViewById(R.id.layout_xfooterbar_3);
        layout_xfooterbar_4 = rootView.findViewById(R.id.layout_xfooterbar_4);
        layout_xfooterbar_5 = rootView.findViewById(R.id.layout_xfooterbar_5);
        layout_xfooterbar_6 = rootView.findViewById(R.id.layout_xfooterbar_6);
        layout_xfooterbar_7 = rootView.findViewById(R.id.layout_xfooterbar_7);
        layout_xfooterbar_8 = rootView.findViewById(R.id.layout_xfooterbar_8);
        views = new View[]{layout_xfooterbar_1, layout_xfooterbar_2, layout_xfooterbar_3, layout_xfooterbar_4,
                layout_xfooterbar_5, layout_xfooterbar_6, layout_xfooterbar_7, layout_xfooterbar_8};

    }

    /**
     * Sets one shared listener on all eight slot containers, so the listener has to tell slots
     * apart by the clicked view.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {

        if (views != null) {
            for (int i = 0; i < views.length; i++) {
                views[i].setOnClickListener(onClickListener);
            }
        }

    }

    /**
     * Stores the defaults that both selectOneToChangeUi overloads reuse, then redraws every slot:
     * all slots are hidden, and slots 0 to n-1 are shown again, where n is the longer of the
     * drawable and text arrays. defaultTextColor must be a string Color.parseColor accepts
     * whenever defaultTexts is non-null.
     */
    public void initDateToFootBar(int[] defaultDrawables, int defaultDrawablePosition, int defaultDrawablePadding, String[] defaultTexts, String defaultTextColor, float defaultTextSize_sp) {

        this.defaultDrawables = defaultDrawables;
        this.defaultDrawablePosition = defaultDrawablePosition;
        this.defaultDrawablePadding = defaultDrawablePadding;
        this.defaultTexts = defaultTexts;
        this.defaultTextColor = defaultTextColor;
        this.defaultTextSize_sp = defaultTextSize_sp;

        // Captured only once, because the text loop below may change sizes with setTextSize, and a
        // later capture would read the overridden size instead of the layout's.
        if (layoutTextSizes_px == null) {
            layoutTextSizes_px = new float[textviews.length];
            for (int i = 0; i < textviews.length; i++) {
                // getTextSize returns pixels, which is why the restore below uses COMPLEX_UNIT_PX.
                layoutTextSizes_px[i] = textviews[i].getTextSize();
            }
        }

        //initUI
        for (View view : views) {
            // Every slot starts hidden; e.g. 3 drawables and 4 texts make slots 0 to 3 visible,
            // and slot 3 gets text but keeps whatever compound icon it already had.
            view.setVisibility(View.GONE);
        }

        //图片
        if (defaultDrawables != null) {
            int size = defaultDrawables.length;
            for (int i = 0; i < size; i++) {

                // Each drawable index shows its matching slot, so drawables fill slots from slot 0
                // upward in array order.
                views[i].setVisibility(View.VISIBLE);

                if (defaultDrawablePosition == LEFT) {
                    textviews[i].setCompoundDrawablesWithIntrinsicBounds
                            (
                                    activity.getResources().getDrawable(defaultDrawables[i]),
                                    null,
                                    null,
                                    null
                            );
                } else if (defaultDrawablePosition == TOP) {
                    textviews[i].setCompoundDrawablesWithIntrinsicBounds
                            (
                                    null,
                                    activity.getResources().getDrawable(defaultDrawables[i]),
                                    null,
                                    null
                            );
                } else if (defaultDrawablePosition == RIGHT) {
                    textviews[i].setCompoundDrawablesWithIntrinsicBounds
                            (
                                    null,
                                    null,
                                    activity.getResources().getDrawable(defaultDrawables[i]),
                                    null
                            );
                } else if (defaultDrawablePosition == BOTTOM) {
                    textviews[i].setCompoundDrawablesWithIntrinsicBounds
                            (
                                    null,
                                    null,
                                    null,
                                    activity.getResources().getDrawable(defaultDrawables[i])
                            );
                } else {
                    textviews[i].setCompoundDrawablesWithIntrinsicBounds
                            (
                                    null,
                                    activity.getResources().getDrawable(defaultDrawables[i]),
                                    null,
                                    null
                            );
                }

                //drawablePadding
                textviews[i].setCompoundDrawablePadding(defaultDrawablePadding);
            }
        }

        //text
        if (defaultTexts != null) {

            int size = defaultTexts.length;
            for (int i = 0; i < size; i++) {

                views[i].setVisibility(View.VISIBLE);

                textviews[i].setText(defaultTexts[i]);
                textviews[i].setTextColor(Color.parseColor(defaultTextColor));
                // -1 restores the pixel size captured from the layout, so a slot set to 14sp by an
                // earlier call goes back to its layout size; any other value, including 0, is
                // applied as sp.
                if (defaultTextSize_sp != -1) {
                    textviews[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, defaultTextSize_sp);
                } else {
                    textviews[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, layoutTextSizes_px[i]);
                }
            }

        }

    }

    /**
     * Highlights one slot. Every slot is first redrawn from the stored defaults. Slot index then
     * gets the given icon at the default position with the default padding, plus the given text
     * and color. A slot highlighted by an earlier call reverts, e.g. selecting 2 and then 4 leaves
     * only slot 4 changed.
     */
    public void selectOneToChangeUi(int index, int drawable,
                                    String text, String textColor) {

        // An index of 8 or more logs a message and changes nothing, not even the redraw.
        if (index < 8) {

            // Without a prior initDateToFootBar call the stored defaults are null, so this redraw
            // hides every slot.
            initDateToFootBar(defaultDrawables, defaultDrawablePosition, defaultDrawablePadding, defaultTexts, defaultTextColor, defaultTextSize_sp);

            // An id of 0 or below keeps the slot's default icon.
            if (drawable > 0) {

                if (defaultDrawablePosition == LEFT) {

                    textviews[index].setCompoundDrawablesWithIntrinsicBounds
                            (
                                    activity.getResources().getDrawable(drawable),
                                    null,
                                    null,
                                    null
                            );

                } else if (defaultDrawablePosition == TOP) {

                    textviews[index].setCompoundDrawablesWithIntrinsicBounds
                            (
                                    null,
                                    activity.getResources().getDrawable(drawable),
                                    null,
                                    null
                            );

                } else if (defaultDrawablePosition == RIGHT) {

                    textviews[index].setCompoundDrawablesWithIntrinsicBounds
                            (
                                    null,
                                    null,
                                    activity.getResources().getDrawable(drawable),
                                    null
                            );

                } else if (defaultDrawablePosition == BOTTOM) {

                    textviews[index].setCompoundDrawablesWithIntrinsicBounds
                            (
                                    null,
                                    null,
                                    null,
                                    activity.getResources().getDrawable(drawable)
                            );

                } else {

                    textviews[index].setCompoundDrawablesWithIntrinsicBounds
                            (
                                    null,
                                    activity.getResources().getDrawable(drawable),
                                    null,
                                    null
                            );

                }

                textviews[index].setCompoundDrawablePadding(defaultDrawablePadding);

            }

            // A null text keeps the default label along with its default color and size; a null
            // textColor keeps the default color for the new text.
            if (text != null) {
                textviews[index].setText(text);
                if (textColor != null) {
                    textviews[index].setTextColor(Color.parseColor(textColor));
                }
                // The redraw treats only -1 as special, but here any default size of 0 or below
                // leaves the size the redraw set.
                if (defaultTextSize_sp > 0) {
                    textviews[index].setTextSize(TypedValue.COMPLEX_UNIT_SP, defaultTextSize_sp);
                }
            }

        } else {
            L.sdk("footerbar下标越界.");
        }

    }

    /**
     * Fully overrides one slot after the redraw from defaults. isShow decides its visibility, and
     * the icon, its position, padding, text, color and size all come from the arguments instead of
     * the defaults. This can show a slot the defaults left hidden, or hide one they showed.
     */
    public void selectOneToChangeUi(int index, boolean isShow,
                                    int drawable, int drawablePosition, int drawablePadding,
                                    String text, String textColor, float textSize_sp) {

        if (index < 8) {

            initDateToFootBar(defaultDrawables, defaultDrawablePosition, defaultDrawablePadding, defaultTexts, defaultTextColor, defaultTextSize_sp);

            //show hide
            if (isShow) {
                // Visibility is set after the redraw, so it wins over the defaults for this slot
                // until the next redraw.
                views[index].setVisibility(View.VISIBLE);
            } else {
                views[index].setVisibility(View.GONE);
            }

            if (drawable > 0) {

                // drawablePosition replaces defaultDrawablePosition for this slot only; the stored
                // default does not change.
                if (drawablePosition == LEFT) {

                    textviews[index].setCompoundDrawablesWithIntrinsicBounds
                            (
                                    activity.getResources().getDrawable(drawable),
                                    null,
                                    null,
                                    null
                            );

                } else if (drawablePosition == TOP) {

                    textviews[index].setCompoundDrawablesWithIntrinsicBounds
                            (
                                    null,
                                    activity.getResources().getDrawable(drawable),
                                    null,
                                    null
                            );

                } else if (drawablePosition == RIGHT) {

                    textviews[index].setCompoundDrawablesWithIntrinsicBounds
                            (
                                    null,
                                    null,
                                    activity.getResources().getDrawable(drawable),
                                    null
                            );

                } else if (drawablePosition == BOTTOM) {

                    textviews[index].setCompoundDrawablesWithIntrinsicBounds
                            (
                                    null,
                                    null,
                                    null,
                                    activity.getResources().getDrawable(drawable)
                            );

                } else {

                    textviews[index].setCompoundDrawablesWithIntrinsicBounds
                            (
                                    null,
                                    activity.getResources().getDrawable(drawable),
                                    null,
                                    null
                            );

                }

                textviews[index].setCompoundDrawablePadding(drawablePadding);

            }

            if (text != null) {
                textviews[index].setText(text);
                if (textColor != null) {
                    textviews[index].setTextColor(Color.parseColor(textColor));
                }
                // A textSize_sp of 0 or below keeps the size from the redraw, e.g. 0 leaves 12sp
                // in place when 12 is the default.
                if (textSize_sp > 0) {
                    textviews[index].setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize_sp);
                }
            }

        } else {
            L.sdk("footerbar下标越界.");
        }

    }


    /**
     * Controls the count badge of one slot, and index must be 0 to 7. initDateToFootBar never
     * touches badges, so a badge shown here stays through later selections until hidden with
     * isShow false.
     */
    public void setCountShow(int index, boolean isShow,
                             String text, String textColor, float textSize_sp, int R_drawable_background) {

        if (isShow) {

            textviews_count[index].setVisibility(View.VISIBLE);

            // Empty or null text, an empty color, a background id of 0 or below and a size of 0 or
            // below each keep the badge's current value, so one call can update just one property.
            if (!TextUtils.isEmpty(text)) {
                textviews_count[index].setText(text);
            }

            if (!TextUtils.isEmpty(textColor)) {
                textviews_count[index].setTextColor(Color.parseColor(textColor));
            }

            if (R_drawable_background > 0) {
                textviews_count[index].setBackgroundResource(R_drawable_background);
            }

            if (textSize_sp > 0) {
                textviews_count[index].setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize_sp);
            }

        } else {
            // Hiding keeps the badge's text and style, so showing it again with empty arguments
            // brings back its previous look.
            textviews_count[index].setVisibility(View.GONE);
        }

    }

}
