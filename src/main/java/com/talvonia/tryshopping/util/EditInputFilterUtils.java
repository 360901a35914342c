package com.talvonia.tryshopping.util;

import android.text.InputFilter;
import android.text.Spanned;

import com.jonjon.util.ToastUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Money input filter that limits the text to PONTINT_LENGTH decimal places and a maximum read from
 * the "maxCostom" preference.
 */
public class EditInputFilterUtils implements InputFilter {
    /**
     * 小数的位数
     */
    public static final int PONTINT_LENGTH = 2;

    Pattern p = Pattern.compile("[0-9]*");


    public double max_value=0;
    public EditInputFilterUtils() {
        // The maximum is read once, so later changes to the preference do not affect an existing
        // filter.
        this.max_value = Utils.Format2Money(PreferenceUtil.getString("maxCostom"));
    }


    @Override
    public CharSequence filter(CharSequence src, int start, int end, Spanned dest, int dstart, int dend) {

        String oldtext = dest.toString();
        // 验证删除等按键
        System.out.println(oldtext);
        // An empty src is a deletion, and returning null keeps it unchanged.
        if ("".equals(src.toString())) {
            return null;
        }
        // The text the field would hold once src replaces dest's range dstart..dend.
        String newtext = oldtext.substring(0, dstart) + src.subSequence(start, end) + oldtext.substring(dend);
        // Digits with at most one point; anything else is refused like the checks below.
        Matcher m = p.matcher(newtext.replaceFirst("\\.", ""));

        if (!m.matches())
            return dest.subSequence(dstart, dend);
            try {
                //如果输入的非空
                if (!src.toString().equals("")) {
                    //如果输入的金额大于了最大值，则提示输入的最大值应该为多少
                    double dold = Double.parseDouble(newtext);
                        if (dold > max_value) {
                        ToastUtil.showMessage("输入的最大金额不能大于" + max_value);
                        // Returning the replaced range's existing text rejects the input.
                        return dest.subSequence(dstart, dend);
                    } else if (dold == max_value && src.toString().equals(".")) {
                        ToastUtil.showMessage("输入的最大金额不能大于" + max_value);
                        return dest.subSequence(dstart, dend);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        if (newtext.contains(".")) {
            int index = newtext.indexOf(".");
            // With "12.345" the point is at index 2, so 6 - 1 - 2 = 3 > 2 decimals and the input
            // is refused.
            if (newtext.length() - 1 - index > PONTINT_LENGTH) {

                return dest.subSequence(dstart, dend);
            }
        }
        // Null accepts src as it is, in place of the replaced range.
        return null;
    }


}
