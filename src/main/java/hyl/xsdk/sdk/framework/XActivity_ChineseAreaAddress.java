/*
 * Screen for picking a province, city and district on three linked wheels. initView styles the
 * wheels, hides them behind a loading text and asks ChineseAreaAddress_API to read the address
 * data; the callback fills the wheels and preselects entries that match names passed in the
 * Intent. Choosing a province reloads the city and district wheels, choosing a city reloads the
 * district wheel, and currentSheng, currentShi and currentQu track the three positions. OK turns
 * those positions back into names and passes them to api.startActivityWithResultSerializable;
 * Cancel only finishes.
 */
package hyl.xsdk.sdk.framework;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.aigestudio.wheelpicker.WheelPicker;

import hyl.xsdk.R;
import hyl.xsdk.sdk.api.android.other_api.chinese_area_address.Bean_SSQ;
import hyl.xsdk.sdk.api.android.other_api.chinese_area_address.ChineseAreaAddress_API;
import hyl.xsdk.sdk.api.android.utils.L;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：专用地址选择
 */
public class XActivity_ChineseAreaAddress extends XActivity implements WheelPicker.OnWheelChangeListener,WheelPicker.OnItemSelectedListener{
    /**oldSheng*/
    String oldSheng;
    /**oldShi*/
    String oldShi;
    /**oldQu*/
    String oldQu;

    //文字颜色
        /**设置{@code WheelPicker#setSelectedItemTextColor(int color)}*/
        String selectTextColor = "#000000";
        /**设置{@code WheelPicker#setItemTextColor(int color)}*/
        String textColor = "#666666";
        /**设置{@code WheelPicker#setCurtainColor(int color)}*/
        String selectTextAreaColor = "#11000000";
        /**设置{@code WheelPicker#setIndicatorColor(int color)}*/
        String IndicatorColor = "#22000000";
        /**设置{@code WheelPicker#setIndicatorSize(int size)}*/
        int IndicatorHeight = 2;

    /**wp_sheng*/
    WheelPicker wp_sheng;
    /**wp_shi*/
    WheelPicker wp_shi;
    /**wp_qu*/
    WheelPicker wp_qu;

    /**bean_ssq*/
    Bean_SSQ bean_ssq;
    /**chineseAreaAddressApi*/
    ChineseAreaAddress_API chineseAreaAddressApi;

    /**currentSheng*/
    int currentSheng;
    /**currentShi*/
    int currentShi;
    /**currentQu*/
    int currentQu;

    @Override
    public int getContentView() {
        return R.layout.x_activity_chinese_area_adress;
    }

    @Override
    public int[] setItemViewOnClickListener() {
        // autoSetViewOnClick makes this activity the listener for both ids, so their clicks arrive
        // in onClick.
        return new int[]{R.id.tv_cancel,R.id.tv_ok};
    }

    @Override
    public void initView() {
        setXTitleBar_Hide();
        // Extras keyed "0", "1" and "2" carry earlier names; if an extra is missing the field is
        // null and that wheel starts at index 0.
        oldSheng = getIntent().getStringExtra("0");
        oldShi = getIntent().getStringExtra("1");
        oldQu = getIntent().getStringExtra("2");

        wp_sheng = (WheelPicker) getItemView(R.id.wp_sheng);
        wp_shi = (WheelPicker) getItemView(R.id.wp_shi);
        wp_qu = (WheelPicker) getItemView(R.id.wp_qu);

        //初始化设置分割线
//        Atmospheric
        wp_sheng.setAtmospheric(true);
//        Curtain
        wp_sheng.setCurtain(true);
        // Eight-digit strings are read as #AARRGGBB, so the curtain and indicator are translucent
        // black.
        wp_sheng.setCurtainColor(Color.parseColor(selectTextAreaColor));
//        Indicator
        wp_sheng.setIndicator(true);
        wp_sheng.setIndicatorColor(Color.parseColor(IndicatorColor));
        wp_sheng.setIndicatorSize(IndicatorHeight);
//        Curved
        wp_sheng.setCurved(true);
//        Cyclic
        wp_sheng.setCyclic(false);
//        textColor
        wp_sheng.setItemTextColor(Color.parseColor(textColor));
//        Size
        wp_sheng.setItemTextSize(api.dp2px(14));
//        selectTextColor
        wp_sheng.setSelectedItemTextColor(Color.parseColor(selectTextColor));
//      初始化选择滑动监听
        wp_sheng.setOnItemSelectedListener(this);

        //初始化设置分割线
//        Atmospheric
        wp_shi.setAtmospheric(true);
//             Curtain
        wp_shi.setCurtain(true);
        wp_shi.setCurtainColor(Color.parseColor(selectTextAreaColor));
//        Indicator
        wp_shi.setIndicator(true);
        wp_shi.setIndicatorColor(Color.parseColor(IndicatorColor));
        wp_shi.setIndicatorSize(IndicatorHeight);
//        Curved
        wp_shi.setCurved(true);
//        Cyclic
        wp_shi.setCyclic(false);
//        textColor
        wp_shi.setItemTextColor(Color.parseColor(textColor));
//        Size
        wp_shi.setItemTextSize(api.dp2px(14));
        //设置文字颜色
        wp_shi.setSelectedItemTextColor(Color.parseColor(selectTextColor));
//      初始化选择滑动监听
        wp_shi.setOnItemSelectedListener(this);

        //初始化设置分割线
//        Atmospheric
        wp_qu.setAtmospheric(true);
//        Curtain
        wp_qu.setCurtain(true);
        wp_qu.setCurtainColor(Color.parseColor(selectTextAreaColor));
//        Indicator
        wp_qu.setIndicator(true);
        wp_qu.setIndicatorColor(Color.parseColor(IndicatorColor));
        wp_qu.setIndicatorSize(IndicatorHeight);
//        Curved
        wp_qu.setCurved(true);
//        Cyclic
        wp_qu.setCyclic(false);
//        textColor
        wp_qu.setItemTextColor(Color.parseColor(textColor));
//        Size
        wp_qu.setItemTextSize(api.dp2px(14));
//      初始化选择滑动监听
        wp_qu.setOnItemSelectedListener(this);
        //设置文字颜色
        wp_qu.setSelectedItemTextColor(Color.parseColor(selectTextColor));

        // The wheels stay invisible and the loading text shows until data arrives; if the province
        // list is empty the callback returns early and this loading state stays.
        getItemView(R.id.layout_wheel).setVisibility(View.INVISIBLE);
        getItemView(R.id.tv_loading).setVisibility(View.VISIBLE);

        chineseAreaAddressApi = ChineseAreaAddress_API.getInstance(this);
        // Results arrive in complete(); bean_ssq stays null until then, and onItemSelected and
        // onClick check for that.
        chineseAreaAddressApi.readTxtFileOfChineseAreaAddress(new ChineseAreaAddress_API.ListenerChineseAreaAddress() {
            @Override
            public void complete(Bean_SSQ _bean_ssq_) {
                bean_ssq = _bean_ssq_;
                List<String> sheng = _bean_ssq_.sheng;
                if(sheng == null || sheng.size() == 0)    return;

                getItemView(R.id.layout_wheel).setVisibility(View.VISIBLE);
                getItemView(R.id.tv_loading).setVisibility(View.GONE);

                wp_sheng.setData(sheng);
                // Matching uses substring containment and the first hit wins. Example: with
                // ["A省","AB省"] and oldSheng "A", both contain "A", so index 0 is chosen; with no
                // match the index falls back to 0.
                if(!TextUtils.isEmpty(oldSheng)) {
                    int index = 0;
                    boolean isContains = false;
                    for (int i = 0;i < sheng.size();i++) {
                        if(sheng.get(i).contains(oldSheng)) {
                            index = i;
                            isContains = true;
                            break;
                        }
                    }
                    if(isContains)
                        currentSheng = index;
                    else {
                        currentSheng = 0;
                    }
                    wp_sheng.setSelectedItemPosition(currentSheng);
                }
                else {
                    currentSheng = 0;
                    wp_sheng.setSelectedItemPosition(currentSheng);
                }


                // Cities are keyed by province name and districts by city name, so two cities with
                // the same name share one district list.
                List<String> shi = _bean_ssq_.shi.get(_bean_ssq_.sheng.get(currentSheng));
                // With no cities the callback stops here, leaving the city and district wheels
                // without data.
                if(shi == null || shi.size() == 0)    return;

                wp_shi.setData(shi);

                if(!TextUtils.isEmpty(oldShi)) {
                    int index = 0;
                    boolean isContains = false;
                    for (int i = 0;i < shi.size();i++) {
                        if(shi.get(i).contains(oldShi)) {
                            index = i;
                            isContains = true;
                            break;
                        }
                    }
                    if(isContains)
                        currentShi = index;
                    else {
                        currentShi = 0;
                    }
                    wp_shi.setSelectedItemPosition(currentShi);
                }
                else {
                    currentShi = 0;
                    wp_shi.setSelectedItemPosition(currentShi);
                }

                // The city list here is the one just set on wp_shi, so currentShi is within its
                // range.
                List<String> qu = _bean_ssq_.qu.get(_bean_ssq_.shi.get(_bean_ssq_.sheng.get(currentSheng)).get(currentShi));

                if(qu == null || qu.size() == 0)    return;

                wp_qu.setData(qu);
                if(!TextUtils.isEmpty(oldQu)) {
                    int index = 0;
                    boolean isContains = false;
                    for (int i = 0;i < qu.size();i++) {
                        if(qu.get(i).contains(oldQu)) {
                            index = i;
                            isContains = true;
                            break;
                        }
                    }
                    if(isContains)
                        currentQu = index;
                    else {
                        currentQu = 0;
                    }
                    wp_qu.setSelectedItemPosition(currentQu);
                }
                else {
                    currentQu = 0;
                    wp_qu.setSelectedItemPosition(currentQu);
                }


            }
        });
    }

    @Override
    public void onWheelScrolled(int offset) {

    }

    @Override
    public void onWheelSelected(int position) {

        // Only logs; the other two wheel-change callbacks do nothing.
        L.sdk("onWheelSelected=" + position);
    }

    @Override
    public void onWheelScrollStateChanged(int state) {

    }

    @Override
    public void onItemSelected(WheelPicker picker, Object data, int position) {
        if(picker.getId() == R.id.wp_sheng) {
            L.sdk("wp_sheng=" + position +","+data.toString());

            // The index is stored before the null check, so a selection made before the data loads
            // is still kept.
            currentSheng = position;
            if(bean_ssq == null)    return;

            List<String> shi = bean_ssq.shi.get(bean_ssq.sheng.get(currentSheng));

            // Each wheel gets a single empty-string entry instead of keeping the previous
            // province's items; onClick then returns "" for city and district, because the real
            // city list is empty.
            if(shi == null || shi.size() == 0) {

                List<String> fixShi = new ArrayList<>();
                fixShi.add("");
                wp_shi.setData(fixShi);
                currentShi = 0;
                wp_shi.setSelectedItemPosition(currentShi);

                List<String> qu = new ArrayList<>();
                qu.add("");
                wp_qu.setData(qu);
                currentQu = 0;
                wp_qu.setSelectedItemPosition(currentQu);

                return;
            }

            wp_shi.setEnabled(true);
            wp_shi.setData(shi);
            // City goes back to the first entry, and the district list is taken from that first
            // city.
            currentShi = 0;
            wp_shi.setSelectedItemPosition(currentShi);

            List<String> qu = bean_ssq.qu.get(bean_ssq.shi.get(bean_ssq.sheng.get(currentSheng)).get(currentShi));

            if(qu == null || qu.size() == 0)    {
                currentQu = 0;

                List<String> fixQu = new ArrayList<>();
                fixQu.add("");
                wp_qu.setData(fixQu);
                currentQu = 0;
                wp_qu.setSelectedItemPosition(currentQu);

                return;
            }
            currentQu = 0;
            wp_qu.setData(qu);
            currentQu = 0;
            wp_qu.setSelectedItemPosition(currentQu);
        }
        else if(picker.getId() == R.id.wp_shi) {
            L.sdk("wp_shi=" + position +","+data.toString());

            currentShi = position;
            if(bean_ssq == null)    return;


            // Reads the province from currentSheng; currentShi indexes this same list, because
            // wp_shi was filled from it.
            List<String> shiList = bean_ssq.shi.get(bean_ssq.sheng.get(currentSheng));
            // A province without cities gives qu null, which leads to the blank district
            // placeholder below.
            List<String> qu = (shiList == null || shiList.size() == 0) ? null : bean_ssq.qu.get(shiList.get(currentShi));

            if(qu == null || qu.size() == 0)    {

                List<String> fixQu = new ArrayList<>();
                fixQu.add("");
                wp_qu.setData(fixQu);
                currentQu = 0;
                wp_qu.setSelectedItemPosition(currentQu);

                return;
            }
            wp_qu.setData(qu);
            currentQu = 0;
            wp_qu.setSelectedItemPosition(currentQu);
        }
        else if(picker.getId() == R.id.wp_qu) {
            L.sdk("wp_qu=" + position +","+data.toString());
            // Choosing a district only updates its index; nothing else reloads.
            currentQu = position;
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Cancel finishes without passing any names back.
        if (id == R.id.tv_cancel) {
            finish();
        } else if (id == R.id.tv_ok) {
            String sheng_str = "";
            String shi_str = "";
            String qu_str = "";
            // Each level falls back to "" when its data is missing. Example: a province with no
            // cities yields (province, "", "").
            if(bean_ssq != null && bean_ssq.sheng != null && bean_ssq.sheng.size() != 0) {
                // currentSheng indexes the same list given to wp_sheng, so it is in range once the
                // data has loaded.
                sheng_str = bean_ssq.sheng.get(currentSheng);

                List<String> shi = bean_ssq.shi.get(sheng_str);
                if(shi != null && shi.size() != 0) {
                    shi_str = shi.get(currentShi);

                    List<String> qu = bean_ssq.qu.get(shi_str);
                    if(qu != null && qu.size() != 0) {
                        qu_str = qu.get(currentQu);
                    }
                }
            }
            L.sdk("sheng="+sheng_str+",shi"+shi_str+",qu="+qu_str);
            // Province, city and district names go out in that order.
            api.startActivityWithResultSerializable(this,sheng_str,shi_str,qu_str);
        }
    }
}
