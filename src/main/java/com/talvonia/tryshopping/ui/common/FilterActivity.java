/*
 * Lets the user build a set of filters for one filter type and returns them as JSON. A FilterTask
 * fetches the available FilterBeans into filterList and draws one row per bean. Tapping a row
 * opens FilterSubActivity, whose result updates the row label and the chosen items in selectMap.
 * Beans are keyed by typeCode plus typeName, and map holds the beans to return under the same
 * keys. Filters passed in through createIntent pre-fill map and selectMap before the fetch, so
 * their rows show the earlier choices.
 */
package com.talvonia.tryshopping.ui.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.FilterBean;
import com.talvonia.tryshopping.entity.model.FilterItemBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.common.FilterRequest;
import com.talvonia.tryshopping.entity.response.common.FilterResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FilterActivity extends BaseActivity {

    @Bind(R.id.ll_filterParent)
    LinearLayout filterLayout;
    @Bind(R.id.tv_noFilter)
    TextView noFilter;
    @Bind(R.id.tv_loadFilter)
    TextView loadFilter;
    /**
     * Set once a FilterTask finishes. OnClick_init does nothing until then, and clears it again
     * when it starts a reload.
     */
    private boolean isLoad = false;
    private String filterType;
    private List<FilterBean> filterList = new ArrayList<>();
    private List<FilterBean> initFilterList = new ArrayList<>();
    /**
     * Beans to return on submit, keyed by typeCode + typeName; a bean is added when its row is
     * tapped or when it came in through the "list" extra.
     */
    private Map<String, FilterBean> map = new HashMap<>();
    /**
     * 用于确认是否点击了筛选
     */
    private Map<String, List<FilterItemBean>> selectMap = new LinkedHashMap<>();
    private final int SUB = 1000;
    private List< FilterBean > filtered = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_filter;
    }

    public static Intent createIntent(Context context, String filterType) {
        return new Intent(context, FilterActivity.class).putExtra("filterType", filterType);
    }

    public static Intent createIntent(Context context, String filterType , List< FilterBean > filtered ) {
        return new Intent(context, FilterActivity.class).putExtra("filterType", filterType).putExtra
                ("list" , new Gson().toJson(filtered));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Width fills the screen but height wraps the content, so the window sizes to the filter
        // rows.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initView() {
        super.initView();
        filterType = getIntent().getStringExtra("filterType");
        // With the one-argument createIntent there is no "list" extra, so Gson returns null for
        // the null string and the guard below skips the pre-fill.
        filtered =  new Gson().fromJson(getIntent().getStringExtra("list"), new TypeToken< List<FilterBean> >() {}.getType());
        if (CollectionUtil.isNotEmpty(filtered)){
            for(FilterBean fb : filtered){
                // Seeds both maps with the same key so FilterTask can label matching rows and
                // submit keeps these filters.
                map.put(fb.getTypeCode()+fb.getTypeName(),fb);
                selectMap.put(fb.getTypeCode()+fb.getTypeName(), fb.getItems());
            }
        }
        new FilterTask(filterType).send();
    }

    @OnClick(R.id.view_finish)
    public void OnClick_Finish() {
        finish();
    }

    @OnClick(R.id.tv_cancel)
    public void OnClick_Cancel() {
        finish();
    }

    @OnClick(R.id.tv_init)
    public void OnClick_init() {
        if (isLoad) {
            // Resets every selection and reloads; filterList is emptied first because FilterTask
            // appends to it, which would otherwise duplicate the rows.
            selectMap = new HashMap<>();
            map = new HashMap<>();
            filterList.removeAll(filterList);
            new FilterTask(filterType).send();
            isLoad = false;
        }
    }

    @OnClick(R.id.ll_submit)
    public void OnClick_Submit() {
        // Keys are collected in sList and removed after the loop, since removing from map while
        // iterating its keySet would throw ConcurrentModificationException.
        List<String> sList = new ArrayList<>();
        if (CollectionUtil.isNotEmpty(map)) {
            for (String key : map.keySet()) {
                if (selectMap.containsKey(key)) {
                    // Each kept bean gets the items chosen for it; a bean whose row was opened
                    // with nothing chosen has no selectMap entry and is dropped.
                    map.get(key).setItems(selectMap.get(key));
                } else {
                    sList.add(key);
                }
            }
        }
        if (CollectionUtil.isNotEmpty(sList)) {
            for (String str : sList) {
                map.remove(str);
            }
        }
        OkFinish(new Intent().putExtra("item", new Gson().toJson(map.values())));
    }

    private void addFilterInfo(List<FilterBean> list) {
        if (CollectionUtil.isNotEmpty(list)) {
            noFilter.setVisibility(View.GONE);
            filterLayout.removeAllViews();
            for (FilterBean fb : list) {
                LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(R.layout.filter_parent, null);
                TextView filterName = (TextView) layout.findViewById(R.id.tv_filterName);
                filterName.setText(fb.getTypeName());
                TextView filter = (TextView) layout.findViewById(R.id.tv_filter);
                // The row shows the current selection label, or 全部 (all) when nothing is selected.
                if (fb.getCurrent() != null) {
                    filter.setText(fb.getCurrent().getItemName());
                } else {
                    filter.setText("全部");
                }
                layout.setOnClickListener(v -> {
                    // Registering the bean on tap keeps any earlier entry with the same key, such
                    // as one from the "list" extra.
                    if (!map.containsKey(fb.getTypeCode() + fb.getTypeName())) {
                        map.put(fb.getTypeCode() + fb.getTypeName(), fb);
                    }
                    // Passes the items already chosen for this bean, or null if there are none, so
                    // the sub screen can show them; request code 1000 is handled in
                    // onActivityResult.
                    startActivityForResult(FilterSubActivity.createIntent(activity, fb, selectMap.get(fb.getTypeCode() + fb.getTypeName()), filterType), 1000);
                });
                filterLayout.addView(layout);
            }
        } else {
            noFilter.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1000:
                    // Finds the fetched bean with the same typeCode + typeName as the returned one
                    // and updates its label and selection.
                    FilterBean fBean = (FilterBean) data.getSerializableExtra("item");
                    for (FilterBean f : filterList) {
                        if ((f.getTypeCode() + f.getTypeName()).equals(fBean.getTypeCode() + fBean.getTypeName())) {
                            String name;
                            if (CollectionUtil.isNotEmpty(fBean.getItems())) {
                                FilterItemBean filterItemBean = fBean.getItems().get(0);
                                if (filterItemBean.getIsCustom().equals("Y")) {
                                    // A custom range shows as min~max, so min 10 and max 50 give
                                    // "10~50"; only the first item is used for the label.
                                    name = filterItemBean.getMinValue() + "~" + filterItemBean.getMaxValue();
                                } else {
                                    // A list choice shows the first item's name with "..."
                                    // appended when two or more are chosen, so Red and Blue give
                                    // "Red...".
                                    name = filterItemBean.getItemName() + (fBean.getItems().size() >= 2 ? "..." : "");
                                }
                                if (f.getCurrent() == null) {
                                    FilterItemBean fb = new FilterItemBean();
                                    fb.setItemName(name);
                                    f.setCurrent(fb);
                                } else {
                                    f.getCurrent().setItemName(name);
                                }
                                if (selectMap.containsKey(f.getTypeCode() + f.getTypeName())) {
                                    selectMap.remove(f.getTypeCode() + f.getTypeName());
                                }
                                selectMap.put(f.getTypeCode() + f.getTypeName(), fBean.getItems());
                            } else {
                                // An empty choice resets the row to 全部 and drops its selection, so
                                // submit removes this bean.
                                selectMap.remove(f.getTypeCode() + f.getTypeName());
                                f.setCurrent(null);
                            }
                        }
                    }
                    break;
            }
            // Rows are rebuilt for every RESULT_OK result; addFilterInfo clears the old rows
            // first.
            addFilterInfo(filterList);
        }
    }

    public class FilterTask extends AsyncHttpTask<FilterResponse> {

        private String type;

        public FilterTask(String type) {
            this.type = type;
        }

        @Override
        public void onFinish() {
            super.onFinish();
            isLoad = true;
        }

        @Override
        public void onNormal(FilterResponse res) {
            super.onNormal(res);
            if (!isFinishing()) {
                filterList.addAll(res.getDataLine());
                initFilterList.addAll(res.getDataLine());
                String name;
                // Runs only when filters were passed in: each fetched bean whose key is in map is
                // labelled from map's items, using the same rules as onActivityResult.
                if (CollectionUtil.isNotEmpty(map)) {
                    // Any exception while labelling is caught and ignored, so the rows are still
                    // drawn below with whatever labels were set.
                    try{
                        for (FilterBean f : filterList) {
                            if (map.containsKey(f.getTypeCode() + f.getTypeName())) {
                                if (CollectionUtil.isNotEmpty(f.getItems())) {
                                    FilterItemBean filterItemBean = map.get(f.getTypeCode() + f.getTypeName()).getItems().get(0);
                                    if (filterItemBean.getIsCustom().equals("Y")) {
                                        name = filterItemBean.getMinValue() + "~" + filterItemBean.getMaxValue();
                                    } else {
                                        name = filterItemBean.getItemName() + (map.get(f.getTypeCode() + f.getTypeName()).getItems().size() >= 2 ? "..." : "");
                                    }
                                    if (f.getCurrent() == null) {
                                        FilterItemBean fb = new FilterItemBean();
                                        fb.setItemName(name);
                                        f.setCurrent(fb);
                                    } else {
                                        f.getCurrent().setItemName(name);
                                    }
                                }
                            }
                        }
                    }catch (Exception e){

                    }

                }
                addFilterInfo(filterList);
                // Hides the loading text once rows are drawn; addFilterInfo shows noFilter instead
                // if the list is empty.
                loadFilter.setVisibility(View.GONE);
            }
        }

        @Override
        protected BaseRequest getRequest() {
            return new FilterRequest(type);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
}
