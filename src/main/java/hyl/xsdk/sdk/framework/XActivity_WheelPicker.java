/*
 * Base activity for screens that show up to three wheel pickers in one fixed layout. initView
 * binds the three WheelPicker views and wraps each in a WheelPickerHelper, with this activity as
 * the selection listener. It turns on the first N pickers, where N comes from
 * enableWheelPickerTotalCount, and passes the same style values from the abstract getters to all
 * three. The picker area starts hidden behind a loading text, and subclasses reveal it with
 * showLayoutOfWheelPicker(true). setView and update run last, after every helper exists.
 */
package hyl.xsdk.sdk.framework;

import android.view.View;

import com.aigestudio.wheelpicker.WheelPicker;

import hyl.xsdk.R;
import hyl.xsdk.sdk.widget.WheelPickerHelper;

public abstract class XActivity_WheelPicker extends XActivity implements WheelPicker.OnItemSelectedListener {

    public WheelPicker wheelPicker1, wheelPicker2, wheelPicker3;
    public WheelPickerHelper wheelPickerHelper1, wheelPickerHelper2, wheelPickerHelper3;

    /**
     * Only 1, 2 or 3 turn on pickers, always counting from the first; any other value, including 0
     * or 4, turns off all three.
     */
    public abstract int enableWheelPickerTotalCount();//在initView()里面，设置要启动滚轮的总数

    public abstract void setView();

    public abstract void update();

    //---------------------------------------------------------
    public abstract String selectedTextAreaCoverTransparentColor();//例:null;"#FF0000";

    public abstract int setIndicatorHeight();

    public abstract String setIndicatorColor();

    public abstract boolean isLoopShow();

    public abstract int textSize_sp();

    public abstract String noSelectedTextColor();

    public abstract String selectedTextColor();

    //---------------------------------------------------------

    @Override
    public int getContentView() {
        return R.layout.x_activity_wheel_picker;
    }

    @Override
    public void initView() {

        setXTitleBar_Hide();
        wheelPicker1 = getItemView(R.id.x_WheelPicker_1);
        wheelPicker2 = getItemView(R.id.x_WheelPicker_2);
        wheelPicker3 = getItemView(R.id.x_WheelPicker_3);
        wheelPickerHelper1 = new WheelPickerHelper(this, wheelPicker1, this);
        wheelPickerHelper2 = new WheelPickerHelper(this, wheelPicker2, this);
        wheelPickerHelper3 = new WheelPickerHelper(this, wheelPicker3, this);
        int enableCountOfWheelPicker = enableWheelPickerTotalCount();
        if (enableCountOfWheelPicker == 1) {
            wheelPickerHelper1.enableWeelPicker(true);
            wheelPickerHelper2.enableWeelPicker(false);
            wheelPickerHelper3.enableWeelPicker(false);
        } else if (enableCountOfWheelPicker == 2) {
            wheelPickerHelper1.enableWeelPicker(true);
            wheelPickerHelper2.enableWeelPicker(true);
            wheelPickerHelper3.enableWeelPicker(false);
        } else if (enableCountOfWheelPicker == 3) {
            wheelPickerHelper1.enableWeelPicker(true);
            wheelPickerHelper2.enableWeelPicker(true);
            wheelPickerHelper3.enableWeelPicker(true);
        } else {
            wheelPickerHelper1.enableWeelPicker(false);
            wheelPickerHelper2.enableWeelPicker(false);
            wheelPickerHelper3.enableWeelPicker(false);
        }


        // Each style value is read once and passed unchanged to all three helpers, including
        // turned-off ones, so every picker looks the same.
        String selectedTextAreaCoverTransparentColor = selectedTextAreaCoverTransparentColor();
        int indicatorHeight = setIndicatorHeight();
        String indicatorColor = setIndicatorColor();
        boolean loopShow = isLoopShow();
        int textSize_sp = textSize_sp();
        String noSelectedTextColor = noSelectedTextColor();
        String selectedTextColor = selectedTextColor();
        wheelPickerHelper1.initWheelPicker(selectedTextAreaCoverTransparentColor, indicatorHeight, indicatorColor, loopShow, textSize_sp, noSelectedTextColor, selectedTextColor);
        wheelPickerHelper2.initWheelPicker(selectedTextAreaCoverTransparentColor, indicatorHeight, indicatorColor, loopShow, textSize_sp, noSelectedTextColor, selectedTextColor);
        wheelPickerHelper3.initWheelPicker(selectedTextAreaCoverTransparentColor, indicatorHeight, indicatorColor, loopShow, textSize_sp, noSelectedTextColor, selectedTextColor);
        // This runs before setView and update, so the wheels stay invisible with the loading text
        // showing until a subclass chooses to reveal them.
        showLayoutOfWheelPicker(false);
        setView();
        update();
    }

    /**
     * INVISIBLE rather than GONE keeps the picker area's space in the layout, so showing it later
     * does not shift the rest of the screen; the loading text, by contrast, is removed entirely
     * once the pickers show.
     */
    public void showLayoutOfWheelPicker(boolean isShow) {
        if (isShow) {
            getItemView(R.id.layout_x_wheelpicker).setVisibility(View.VISIBLE);
            getItemView(R.id.x_WheelPicker_tv_loading).setVisibility(View.GONE);
        } else {
            getItemView(R.id.layout_x_wheelpicker).setVisibility(View.INVISIBLE);
            getItemView(R.id.x_WheelPicker_tv_loading).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int[] setItemViewOnClickListener() {
        // Only the OK and cancel texts get this activity as click listener; the wheels report
        // through the OnItemSelectedListener callback instead.
        return new int[]{R.id.x_WheelPicker_tv_ok, R.id.x_WheelPicker_tv_cancel};
    }

}
