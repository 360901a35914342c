/*
 * Shows a fixed list of stack entries in a ListView. newInstance writes the list as JSON into the
 * arguments, onCreate parses it back into the list field, and onViewCreated hands it to the base
 * list through setData. configListView makes the ListView tall enough for every row. Tapping a row
 * opens that entry's detail screen and waits for its result.
 */
package com.talvonia.tryshopping.ui.manage.info;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.stack.StackBean;
import com.talvonia.tryshopping.ui.base.ItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.stack.StackDetailActivity;
import com.talvonia.tryshopping.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class StackManageFragment extends ItemListFragment<StackBean, ListView> {

    /**
     * The list travels as a JSON string in the argument Bundle, so onCreate can rebuild it when
     * the fragment is recreated.
     */
    public static StackManageFragment newInstance(List<StackBean> list) {
        Bundle args = new Bundle();
        args.putString("list", new Gson().toJson(list));
        StackManageFragment fragment = new StackManageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private List<StackBean> list;

    @Override
    protected int getContentView() {
        return R.layout.init_item_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        list = new ArrayList<StackBean>();
        Gson gson = new Gson();
        // The arguments must come from newInstance. The TypeToken keeps the element type, so Gson
        // builds StackBean objects.
        list = gson.fromJson(getArguments().getString("list"), new TypeToken<List<StackBean>>() {
        }.getType());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setData(list);
    }

    @Override
    protected SingleTypeAdapter<StackBean> createAdapter(List<StackBean> items) {
        // The items argument is not passed to the adapter. Rows come from setData in
        // onViewCreated.
        return new StackManageAdapter(activity);
    }

    @Override
    public void onListItemClick(int position, StackBean item) {
        super.onListItemClick(position, item);
        // The detail screen's result comes back under request code 1005.
        startActivityForResult(StackDetailActivity.createIntent(activity, item.getCbId()), 1005);//跳转物品信息的详情页面
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        //设置高度
        int h = ((int) (DisplayUtil.getScreenWidth() * 0.59) + DisplayUtil.dip2px(72)) * list.size();
        absListView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, h));
    }
}
