/*
 * Screen that shows a SourceFragment for a supply type code, with a drop-down menu for choosing
 * the type. initView sends CommonTypeTask, which fills popMap with index-to-TypeCode entries from
 * the SupplyType list. It also puts a fresh SourceFragment for the current typeCode into the
 * content container. The list's header is a FrameLayout that holds a GoodsHeaderViewFragment,
 * added in getHeaderViews. Tapping ll_more builds a popup from popMap. Choosing an entry stores
 * its code, reruns initView and closes the popup.
 */
package com.talvonia.tryshopping.ui.find.source_of_goods;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.common.collect.Lists;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.CommonTypeBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.common.CommonTypeRequest;
import com.talvonia.tryshopping.entity.response.common.CommonTypeResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.base.IncludeHeaderView;
import com.talvonia.tryshopping.ui.base.ItemListFragment;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SourceActivity extends BaseActivity implements
        View.OnClickListener, IncludeHeaderView {
    @Bind(R.id.tv_title)
    TextView title;

    public static Intent createIntent(Context context) {
        return new Intent(context, SourceActivity.class);
    }

    @Override
    protected int getContentView() {
        return R.layout.source_of_goods;
    }

    private PopupWindow pop;
    private String typeCode = "";
    /**
     * LinkedHashMap keeps insertion order, so popup rows appear in the order the server listed the
     * types, under keys 0, 1, 2 and so on.
     */
    private Map<Integer, TypeCode> popMap = new LinkedHashMap<Integer, TypeCode>();

    @Override
    protected void initView() {
        super.initView();
        // Each call sends a new CommonTypeTask. Because onNormal writes keys from 0 again, a
        // repeat load overwrites entries instead of appending, and any higher keys beyond a
        // shorter reply stay in the map.
        new CommonTypeTask().send();
        ItemListFragment fragment = SourceFragment.newInstance(typeCode);
        fragment.setHeaderView(this);
        fragmentManager.beginTransaction()
                .replace(R.id.content, fragment)
                .commitAllowingStateLoss();
    }

    public void iniMap() {
    }

    @Override
    public List<View> getHeaderViews() {
        FrameLayout frameLayout = new FrameLayout(this);
        // The fragment transaction locates the header container through this id, so the
        // FrameLayout needs an id before replace is called.
        frameLayout.setId(hashCode());
        fragmentManager.beginTransaction().replace(frameLayout.getId(),
                GoodsHeaderViewFragment.newInstance(),
                GoodsHeaderViewFragment.class.getSimpleName())
                .commitAllowingStateLoss();
        return Lists.newArrayList((View) frameLayout);
    }

    class TypeCode {
        private String key;
        private String value;

        public TypeCode(String key, String value) {
            super();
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

    @Override
    public void onClick(View v) {
        // The tag set in initPop is the Integer key into popMap, so this lookup returns the
        // TypeCode for the tapped row.
        typeCode = popMap.get(v.getTag()).getKey();
        // Rerunning initView replaces the list fragment with one for the new code, and it also
        // sends CommonTypeTask again.
        initView();
        pop.dismiss();
    }

    @OnClick(R.id.ll_more)
    public void OnClick_More() {
        initPop();
        // The popup is rebuilt on every tap so the highlight matches the current typeCode. It
        // drops below the title, shifted 180 pixels left. If popMap is still empty, the popup has
        // no rows.
        pop.showAsDropDown(title, -180, 0);
    }

    private void initPop() {
        LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(R.layout.pop_merchant, null);
        LinearLayout subView;
        for (Integer key : popMap.keySet()) {
            subView = (LinearLayout) getLayoutInflater().inflate(R.layout.pop_merchant_item, null);
            subView.setTag(key);
            subView.setOnClickListener(this);
            TextView itemName = (TextView) subView.findViewById(R.id.tv_itemName);
            itemName.setText(popMap.get(key).getValue());
            // Only the row whose code equals the current typeCode gets the text_3 colour.
            if (typeCode != null && typeCode.equals(popMap.get(key).getKey()))
                itemName.setTextColor(getResources().getColor(R.color.text_3));
            layout.addView(subView);
        }
        pop = new PopupWindow(layout,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, false);
        // Setting a background together with outside-touchable and focusable lets a tap outside
        // the popup dismiss it.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
    }

    public class CommonTypeTask extends AsyncHttpTask<CommonTypeResponse> {

        @Override
        public void onNormal(CommonTypeResponse res) {
            // Nothing is added when the host is finishing or there are no rows, so the popup stays
            // empty until a later load succeeds.
            if (isFinishing() || !CollectionUtil.isNotEmpty(res.getDataLine()))
                return;
            int i = 0;
            for (CommonTypeBean ct : res.getDataLine()) {
                popMap.put(i++, new TypeCode(ct.getCode(), ct.getContent()));
            }
        }

        @Override
        protected BaseRequest getRequest() {
            return new CommonTypeRequest("SupplyType");
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
}
