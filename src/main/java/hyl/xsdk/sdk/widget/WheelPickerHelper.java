package hyl.xsdk.sdk.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.aigestudio.wheelpicker.WheelPicker;

import hyl.xsdk.sdk.api.android.Android_API;

import java.util.List;

public class WheelPickerHelper {
    private Android_API api;
    public WheelPicker wheelPicker;
    /**
     * These strings go through Color.parseColor, which accepts #RRGGBB or #AARRGGBB.
     */
    public String default_selectTextColor = "#000000";//选中显示的字的颜色
    public String default_textColor = "#666666";//非选中显示的字的颜色
    /**
     * #AARRGGBB form: 0x11 alpha is about 7% opaque black.
     */
    public String default_selectTextAreaColor = "#11000000";//帘子遮住的选中的元素的颜色
    /**
     * 0x22 alpha is about 13% opaque black.
     */
    public String default_IndicatorColor = "#22000000";//选中线条的元素的颜色
    /**
     * This is passed to setIndicatorSize as is. It is not converted with sp2px, unlike the text
     * size.
     */
    public int default_IndicatorHeight = 2;//选中线条的元素的高度

    /**
     * The listener is attached here, so selection callbacks fire even before either init method is
     * called.
     */
    public WheelPickerHelper(Context context, WheelPicker wheelPicker, WheelPicker.OnItemSelectedListener wheelPickerListener) {
        api = Android_API.getInstance(context);
        this.wheelPicker = wheelPicker;
        this.wheelPicker.setOnItemSelectedListener(wheelPickerListener);
    }

    /**
     * 显示、隐藏WheelPicker
     *
     * @param isEnable true:可用 false：被隐藏
     */
    public void enableWeelPicker(boolean isEnable) {
        if (isEnable) {
            wheelPicker.setVisibility(View.VISIBLE);
        } else {
            wheelPicker.setVisibility(View.GONE);
        }
    }

    /**
     * This is the fixed style: curtain and indicator on, not cyclic, and 14sp text converted to
     * pixels.
     */
    public void initWheelPickerDefault() {
        wheelPicker.setAtmospheric(true);// 是否有大气效果
        wheelPicker.setCurtain(true);// 是否有幕布效果
        wheelPicker.setCurtainColor(Color.parseColor(default_selectTextAreaColor));// 幕布颜色
        wheelPicker.setIndicator(true);// 是否有指示器效果
        wheelPicker.setIndicatorColor(Color.parseColor(default_IndicatorColor));// 指示器颜色
        wheelPicker.setIndicatorSize(default_IndicatorHeight);// 指示器宽、高
        wheelPicker.setCurved(true);// 是否有弯曲效果

        wheelPicker.setCyclic(false);// 是否是循环模式

        // ############    单条 文本相关    ############
        wheelPicker.setItemTextColor(Color.parseColor(default_textColor));// 非选中启用颜色
        wheelPicker.setItemTextSize(api.sp2px(14));// 字体大小
        wheelPicker.setSelectedItemTextColor(Color.parseColor(default_selectTextColor));// 选中启用颜色
    }

    /**
     * @param selectTextAreaColor     帘子遮住的选中的元素的颜色,形如#55FFFFFF；如果不传值，不展示帘子的效果。
     * @param IndicatorHeight         选中线条的元素的线条高度，如果为0或负数不显示线条
     * @param IndicatorColor          选中线条的元素的颜色,形如#55FFFFFF；如果不传值，展示默认颜色。
     * @param isEnableCycle           是否开启首尾循环（首尾相连） ：true 开启 false 关闭
     * @param selectedItemTextSize_sp 字体大小 ：sp 如果为0，使用默认字体大小。
     * @param nonSelectedItemTextColor   非选中启用颜色 形如#55FFFFFF；如果为空，使用默认效果；
     * @param selectedItemTextColor   选中启用颜色 形如#55FFFFFF；如果为空，使用默认效果；
     */
    public void initWheelPicker(String selectTextAreaColor, int IndicatorHeight, String IndicatorColor, boolean isEnableCycle, int selectedItemTextSize_sp, String nonSelectedItemTextColor, String selectedItemTextColor) {
        wheelPicker.setAtmospheric(true);// 是否有大气效果

        if (TextUtils.isEmpty(selectTextAreaColor)) {//默认效果
            wheelPicker.setCurtain(false);
        } else {
            wheelPicker.setCurtain(true);// 是否有幕布效果
            wheelPicker.setCurtainColor(Color.parseColor(selectTextAreaColor));// 幕布颜色
        }

        // Without a color the indicator uses default_IndicatorColor.
        if (TextUtils.isEmpty(IndicatorColor)) {//默认
            IndicatorColor = default_IndicatorColor;
        }
        wheelPicker.setIndicatorColor(Color.parseColor(IndicatorColor));// 指示器颜色

        // Zero or a negative height turns the indicator off. A color given above is still stored.
        if (IndicatorHeight > 0) {
            wheelPicker.setIndicator(true);// 是否有指示器效果
            wheelPicker.setIndicatorSize(IndicatorHeight);// 指示器宽、高
        } else {
            wheelPicker.setIndicator(false);// 是否有指示器效果
        }

        wheelPicker.setCurved(true);// 是否有弯曲效果

        wheelPicker.setCyclic(isEnableCycle);// 是否开启首尾循环（首尾相连） ：true 开启 false 关闭

        // ############单条文本相关############
        if (TextUtils.isEmpty(nonSelectedItemTextColor)) {//默认
            nonSelectedItemTextColor = default_textColor;
        }
        wheelPicker.setItemTextColor(Color.parseColor(nonSelectedItemTextColor));// 非选中启用颜色
        // Only exactly 0 maps to 14sp. Negative sizes are passed straight to sp2px.
        if (selectedItemTextSize_sp == 0) {
            selectedItemTextSize_sp = 14;
        }
        wheelPicker.setItemTextSize(api.sp2px(selectedItemTextSize_sp));// 字体大小 ：sp 如果为0，使用默认字体大小。

        if (TextUtils.isEmpty(selectedItemTextColor)) {//默认
            selectedItemTextColor = default_selectTextColor;
        }
        wheelPicker.setSelectedItemTextColor(Color.parseColor(selectedItemTextColor));// 选中启用颜色
    }

    /**
     * 设置WheelPicker数据
     */
    public void setData(List<String> list) {
        wheelPicker.setData(list);
    }

    /**
     * 设置默认选中项
     *
     * @param index 索引 0开始
     */
    public void setSelectedItemPosition(int index) {
        // The index is zero-based within the list last given to setData.
        wheelPicker.setSelectedItemPosition(index);
    }
}
