/*
 * Lists merchant topics filtered by type, with a drop-down of types opened from the title. On
 * start it loads five built-in types and shows the unfiltered list, then requests the server's
 * type list and writes those types into the map by position from key 0. The popup is rebuilt from
 * the current map on every title tap. Picking an item stores its code, shows its name as the title
 * and swaps in a new list fragment filtered by that code.
 */
package com.talvonia.tryshopping.ui.find.merchant;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.CommonTypeBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.common.CommonTypeRequest;
import com.talvonia.tryshopping.entity.response.common.CommonTypeResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.LinkedHashMap;
import java.util.Map;

public class MerchantActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.tv_title)
    TextView title;
    private final int ADD = 1000;
    /**
     * LinkedHashMap keeps insertion order, so popup rows appear in key order. Putting a value
     * under an existing key keeps that key's original position.
     */
    private Map<Integer, TypeCode> popMap = new LinkedHashMap<>();
    private PopupWindow pop;
    /**
     * Null until the user picks a type; initPop uses it to highlight the current choice.
     */
    private String tCode;

    public static Intent createIntent(Context context) {
        return new Intent(context, MerchantActivity.class);
    }

    @Override
    protected int getContentView() {
        return R.layout.merchant;
    }

    @Override
    protected void initView() {
        initMap();
        new CommonTypeTask().send();
        // An empty code shows the unfiltered list, which matches the built-in "all" entry at key
        // 0.
        execute("");
    }

    private void initMap() {
        popMap.put(0, new TypeCode("", "全部"));
        popMap.put(1, new TypeCode("T001", "热门话题"));
        popMap.put(2, new TypeCode("T002", "技能分享"));
        popMap.put(3, new TypeCode("T003", "涨点知识"));
        popMap.put(4, new TypeCode("T004", "随便看看"));
    }

    public class CommonTypeTask extends AsyncHttpTask<CommonTypeResponse> {
        @Override
        public void onNormal(CommonTypeResponse res) {
            if (isFinishing()) return;
            if (CollectionUtil.isNotEmpty(res.getDataLine())) {
                // Keys restart at 0, so server types overwrite built-in entries. For example,
                // three server types replace keys 0 to 2, while the built-in keys 3 and 4 stay.
                int i = 0;
                for (CommonTypeBean ct : res.getDataLine()) {
                    popMap.put(i++, new TypeCode(ct.getCode(), ct.getContent()));
                }
            }
        }

        @Override
        protected BaseRequest getRequest() {
            return new CommonTypeRequest("TopicType");
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    private void execute(String typeCode) {
        // Each call replaces the current list fragment with a new one for the given code.
        // commitAllowingStateLoss lets the commit run even after the activity state has been
        // saved.
        fragmentManager.beginTransaction().replace(R.id.content, MerchantFragment.newInstance(typeCode)).commitAllowingStateLoss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.tv_title)
    public void OnClick_More() {
        initPop();
        // The -180 px x offset moves the popup left of the title's left edge.
        pop.showAsDropDown(title, -180, 0);
    }

    @OnClick(R.id.tv_a)
    public void OnClick_News() {
        startActivityForResult(AddMerchantActivity.createIntent(activity), ADD);
    }

    private void initPop() {
        // The popup is built fresh on each tap, so it reflects server types that arrived later and
        // the current highlight.
        LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(R.layout.pop_merchant, null);
        for (int key : popMap.keySet()) {
            LinearLayout subView = (LinearLayout) getLayoutInflater().inflate(R.layout.pop_merchant_item, null);
            subView.setTag(popMap.get(key));
            subView.setOnClickListener(this);
            TextView itemName = (TextView) subView.findViewById(R.id.tv_itemName);
            itemName.setText(popMap.get(key).getValue());
            // Marks the row whose code equals the last picked code with the text_3 color.
            if (tCode != null && tCode.equals(popMap.get(key).getKey()))
                itemName.setTextColor(getResources().getColor(R.color.text_3));
            layout.addView(subView);
        }
        pop = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // A background drawable is set so that, together with setOutsideTouchable, a touch outside
        // the popup can dismiss it.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
    }

    @Override
    public void onClick(View v) {
        // The tag is the TypeCode that initPop attached to the row.
        TypeCode tc = (TypeCode) v.getTag();
        tCode = tc.getKey();
        title.setText(tc.getValue());
        execute(tc.getKey());
        pop.dismiss();
    }

    /**
     * Holds the code used for filtering (key) and the label shown in the popup and the title
     * (value).
     */
    class TypeCode {
        private String key;
        private String value;

        public TypeCode(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

}
