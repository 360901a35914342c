/*
 * Shows a grid of ManageTypeBean types and tracks which ones the user has picked. newInstance
 * packs three things into the arguments: the list as JSON, a single-choice flag and the
 * preselected type codes. onCreate rebuilds the list from them and seeds select with the beans
 * whose typeCode matches, then onViewCreated passes the list to setData. The select set is shared
 * with the adapter, so click handlers only change the set and call notifyDataSetChanged to redraw.
 * In single mode each click is also reported to the host activity through ManageListener, which
 * onAttach requires the activity to implement.
 */
package com.talvonia.tryshopping.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.managetype.ManageTypeBean;
import com.talvonia.tryshopping.ui.base.ItemListFragment;
import com.talvonia.tryshopping.ui.base.OnMessageNotificationListener;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.DisplayUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ManageTypeFragment extends ItemListFragment<ManageTypeBean,GridView> implements OnMessageNotificationListener {

    private String[] isSelect;
    private boolean isSingle;
    private ManageListener manageListener;
    private List<ManageTypeBean> list;
    /**
     * isSelled is stored under key "is" and read back as the single-choice flag. The list travels
     * as JSON because a Bundle has no slot for an arbitrary bean list.
     */
    public static ManageTypeFragment newInstance(List<ManageTypeBean> list, boolean isSelled,String[]isSelect) {
        Bundle args = new Bundle();
        args.putString("list",new Gson().toJson(list));
        args.putBoolean("is",isSelled);
        args.putStringArray("isSelect",isSelect);
        ManageTypeFragment fragment = new ManageTypeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.manage_type_item_item;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        list = new ArrayList<>();
        Bundle bundle = getArguments();
        if (bundle != null) {
            isSingle = bundle.getBoolean("is");
            String json = bundle.getString("list");
            // Gson builds new bean objects here, so the preselection below has to match by
            // typeCode rather than by the caller's instances.
            List<ManageTypeBean> types=new Gson().fromJson(json,new TypeToken<List<ManageTypeBean>>() {}.getType());
            list.addAll(types);
        }
        isSelect=bundle.getStringArray("isSelect");
        if(isSelect!=null&&isSelect.length>0){
            // Each code is compared against every bean, so a code shared by several beans
            // preselects all of them.
            for (String typeCode:isSelect) {
                for (int i = 0; i < list.size(); i++) {
                    ManageTypeBean bean = list.get(i);
                    if (typeCode.equals(bean.getTypeCode())) {
                        select.add(bean);
                    }
                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setData(list);
    }

    /**
     * Initialised when the fragment is constructed, so it already exists when onCreate fills it.
     * The adapter receives this same instance, so both see the same selections.
     */
    public Set<ManageTypeBean> select = new HashSet<>();

    @Override
    protected SingleTypeAdapter<ManageTypeBean> createAdapter(List<ManageTypeBean> items) {
        return new MangeTypeAdapter(activity, select);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onListItemClick(int position, ManageTypeBean item) {
        super.onListItemClick(position, item);
        item.getTypeCode();
        // In single mode the host is told first and the item then joins the set. In multi mode a
        // click toggles the item's membership.
        if (isSingle){
            manageListener.loadData(item,this);
            select.add(item);
        }else {
            if (select.contains(item))
                select.remove(item);
            else
                select.add(item);
        }
        notifyDataSetChanged();
    }
    /**
     * Empties the shared set only when it has entries, but redraws either way.
     */
    public void removeAllSelect(){
        if (CollectionUtil.isNotEmpty(select)) {
            select.removeAll(select);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onMessage(String... messages) {

    }

    @Override
    public void configListView(GridView absListView) {
        super.configListView(absListView);
        // four items per row, one 36dp row per started group of four
        int size=0;
        // For example, 9 types give 9 % 4 = 1, so there are 9 / 4 + 1 = 3 rows and a height of 3 ×
        // dip2px(36). 8 types give exactly 2 rows.
        if(list.size()%4>0){
            size=(list.size()/4)+1;
        }else {
            size=(list.size()/4);
        }
        absListView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(36) * size));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host activity does not implement ManageListener.
        manageListener = (ManageListener) activity;
    }

    public interface ManageListener {
        void loadData(ManageTypeBean bean, Fragment fragment);
    }

}
