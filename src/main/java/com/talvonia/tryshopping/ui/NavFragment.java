/*
 * Builds a side menu as an expandable list of up to four groups, each holding the entries that
 * Utils reports as shown, and lets the user add or remove each entry from the saved indexMenuList.
 * onViewCreated fills a group-to-entries map, saves the list, broadcasts a change and hands the
 * map to MenuAdapter. A later NAVFRAGMENT_RECEIVER broadcast reruns that same build. indexMenuList
 * is state shared by the fragment and adapter: rows read it to pick their add or cancel icon, and
 * the action button edits it, updates the display flags saved under "menus", sends the change to
 * the server and broadcasts again. Tapping a row opens the screen mapped from the entry's id.
 */
package com.talvonia.tryshopping.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.google.common.collect.Lists;
import com.jonjon.util.AppBridge;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.IndexMenuBean;
import com.talvonia.tryshopping.entity.model.MenuBean;
import com.talvonia.tryshopping.entity.model.MenuChildBean;
import com.talvonia.tryshopping.entity.request.SetMenuDisplayRequest;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.response.SetMenuDisplayResponse;
import com.talvonia.tryshopping.ui.base.BaseFragment;
import com.talvonia.tryshopping.ui.common.ReceiverConstant;
import com.talvonia.tryshopping.util.CheckUserStatusUtils;
import com.talvonia.tryshopping.util.PreferenceUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.constants.AppConstants;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class NavFragment extends BaseFragment {

    /**
     * The binder assigns this field directly through target.elv, so it must not be made private.
     */
    @Bind(R.id.elv)
    ExpandableListView elv;

    /**
     * Entries currently selected, matched by id in findMenu. It is reloaded from preferences on
     * every build and saved back after each change.
     */
    private List<IndexMenuBean> indexMenuList;
    /**
     * Non-null only between registration in onStart and release in onDestroyView, so it doubles as
     * the "registered" flag.
     */
    private NavReceiver navReceiver;

    @Override
    protected int getContentView() {
        return R.layout.fragment_nav;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        indexMenuList = PreferenceUtil.getList(IndexMenuBean.class.getName(), IndexMenuBean.class);
        indexMenuList.removeAll(PreferenceUtil.getList(IndexMenuBean.class.getName(), IndexMenuBean.class));

        // LinkedHashMap keeps insertion order, so the groups appear as marketing, sales,
        // inventory, booking. A group whose isShowMenus check passes is added even if none of its
        // entries pass, and it then shows zero children.
        LinkedHashMap<String, List<IndexMenuBean>> map = new LinkedHashMap<>();

        if (Utils.isShowMenus("marketing")) {
            // Each group checks against the field indexMenuList but adds to this local
            // indexmenuList; the two names differ only in one letter's case. The field is the
            // saved selection, while the local list holds this group's rows.
            List<IndexMenuBean> indexmenuList = new ArrayList<>();
            if (Utils.isShowChilrenMenus(1, "扫码入会", indexMenuList)) {
                indexmenuList.add(new IndexMenuBean(1, "扫码入会"));
            }
            if (Utils.isShowChilrenMenus(0, "会员管理", indexMenuList)) {
                indexmenuList.add(new IndexMenuBean(0, "会员管理"));
            }
            if (Utils.isShowChilrenMenus(28, "新媒体推广", indexMenuList)) {
                indexmenuList.add(new IndexMenuBean(28, "新媒体推广"));
            }
            if (Utils.isShowChilrenMenus(34, "添加商品", indexMenuList)) {
                indexmenuList.add(new IndexMenuBean(34, "添加商品"));
            }

            map.put("营销管理", indexmenuList);
        }
        if (Utils.isShowMenus("sales")) {
            List<IndexMenuBean> indexmenuList = new ArrayList<>();
            if (Utils.isShowChilrenMenus(6, "下单收银", indexMenuList)) {
                indexmenuList.add(new IndexMenuBean(6, "下单收银"));
            }
            if (Utils.isShowChilrenMenus(7, "销售订单", indexMenuList)) {
                indexmenuList.add(new IndexMenuBean(7, "销售订单"));
            }
            if (Utils.isShowChilrenMenus(8, "提货配送", indexMenuList)) {
                indexmenuList.add(new IndexMenuBean(8, "提货配送"));
            }
            if (Utils.isShowChilrenMenus(9, "销售退货", indexMenuList)) {
                indexmenuList.add(new IndexMenuBean(9, "销售退货"));
            }
            if (Utils.isShowChilrenMenus(33, "挂单收银", indexMenuList)) {
                indexmenuList.add(new IndexMenuBean(33, "挂单收银"));
            }
            if (Utils.isShowChilrenMenus(35, "核销活动", indexMenuList)) {
                indexmenuList.add(new IndexMenuBean(35, "核销活动"));
            }
            if (Utils.isShowChilrenMenus(36, "赠品活动", indexMenuList)) {
                indexmenuList.add(new IndexMenuBean(36, "赠品活动"));
            }
            map.put("销售管理", indexmenuList);
        }
        if (Utils.isShowMenus("inventory")) {
            List<IndexMenuBean> indexmenuList = new ArrayList<>();
            if (Utils.isShowChilrenMenus(27, "要货订单", indexMenuList)) {
                indexmenuList.add(new IndexMenuBean(27, "要货订单"));
            }
            if (Utils.isShowChilrenMenus(13, "商品入库", indexMenuList)) {
                indexmenuList.add(new IndexMenuBean(13, "商品入库"));
            }
            if (Utils.isShowChilrenMenus(14, "商品出库", indexMenuList)) {
                indexmenuList.add(new IndexMenuBean(14, "商品出库"));
            }
            if (Utils.isShowChilrenMenus(15, "库存盘点", indexMenuList)) {
                indexmenuList.add(new IndexMenuBean(15, "库存盘点"));
            }
            if (Utils.isShowChilrenMenus(29, "存货管理", indexMenuList)) {
                indexmenuList.add(new IndexMenuBean(29, "存货管理"));
            }
            if (Utils.isShowChilrenMenus(31, "调拨单", indexMenuList)) {
                indexmenuList.add(new IndexMenuBean(31, "调拨单"));
            }
            if (Utils.isShowChilrenMenus(32, "进货单", indexMenuList)) {
                indexmenuList.add(new IndexMenuBean(32, "进货单"));
            }
            map.put("库存管理", indexmenuList);
        }
        if (Utils.isShowMenus("booking")) {
            List<IndexMenuBean> indexmenuList = new ArrayList<>();
            if (Utils.isShowChilrenMenus(30, "预约单", indexMenuList)) {
                indexmenuList.add(new IndexMenuBean(30, "预约单"));
            }
            map.put("预约管理", indexmenuList);
        }

        // Runs on every build, including rebuilds from NavReceiver, so listeners of the
        // IndexMenuBean action hear about each rebuild as well.
        PreferenceUtil.setList(IndexMenuBean.class.getName(), indexMenuList);
        AppBridge.sendLocalBroadcast(new Intent(IndexMenuBean.class.getName()));
        PreferenceUtil.setString("firstStar", "false");

        // A fresh adapter is made on each build, so lastExpanded starts over at 0.
        final MenuAdapter<String, IndexMenuBean> adapter = new MenuAdapter<>(activity, map);
        //去掉组的边线
        elv.setDivider(null);
        //去掉自定义的箭头
        elv.setGroupIndicator(null);

        elv.setAdapter(adapter);
        elv.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            // Reads the entry from the adapter's parallel lists at the clicked positions.
            IndexMenuBean item = adapter.getChild(groupPosition, childPosition);
            //判断账号是否被禁用
            if (CheckUserStatusUtils.checkStatus(activity)) {
            } else {
                // Only entry id 6 needs the camera. Every other id opens its mapped screen
                // directly.
                if (item.getId() == 6) {
                    //需要摄像头的权限
                    if (ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        // Uses request code 1. No screen opens on this tap, so after permission is
                        // granted the user must tap the entry again.
                        ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.CAMERA}, 1);
                    } else {
                        startActivity(new Intent(activity, AppConstants.menuId2Class(item.getId())));
                    }
                } else {
                    startActivity(new Intent(activity, AppConstants.menuId2Class(item.getId())));
                }
            }
            // Returning true marks the click as handled by this listener.
            return true;
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The receiver is created and registered on the first start only, and released with the
        // view, so a switch made on another screen still rebuilds the menu.
        if (navReceiver != null) {
            return;
        }
        navReceiver = new NavReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ReceiverConstant.NAVFRAGMENT_RECEIVER);
        AppBridge.registerLocalReceiver(navReceiver, filter);
    }

    @Override
    public void onDestroyView() {
        // The null check stops a second unregister. Clearing the field lets the next onStart
        // register a new receiver.
        if (navReceiver != null) {
            AppBridge.unregisterLocalReceiver(navReceiver);
            navReceiver = null;
        }
        super.onDestroyView();
    }

    public class NavReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reruns the whole build with null view and state. It reuses the existing elv and
            // replaces its adapter, so it depends on the receiver being unregistered in
            // onDestroyView, before the bound view goes away.
            onViewCreated(null, null);
        }
    }

    /**
     * Adapts an ordered map of group key to entry list. Group titles come from the key's toString,
     * and child rows use the entry's name, icon and selection state.
     */
    class MenuAdapter<K, V extends IndexMenuBean> extends BaseExpandableListAdapter {
        /**
         * keys and values are parallel lists: values.get(i) holds the children of keys.get(i).
         */
        private List<K> keys;
        private List<List<V>> values;

        private Context ctx;

        /**
         * Position of the group treated as open. It starts at 0 even if nothing is expanded yet.
         */
        private int lastExpanded;

        /**
         * One listener is shared by every row's action button. The row's entry reaches it through
         * the view tag.
         */
        private MenuActionOnClickListener listener;

        public MenuAdapter(Context ctx, Map<K, List<V>> data) {
            this.ctx = ctx;

            keys = Lists.newArrayList();
            values = Lists.newArrayList();

            // Iterating the map in its own order keeps each key at the same index as its child
            // list.
            for (Map.Entry<K, List<V>> entry : data.entrySet()) {
                keys.add(entry.getKey());
                values.add(entry.getValue());
            }

            listener = new MenuActionOnClickListener();
        }

        @Override
        public int getGroupCount() {
            return keys.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return values.get(groupPosition).size();
        }

        @Override
        public K getGroup(int groupPosition) {
            return keys.get(groupPosition);
        }

        @Override
        public V getChild(int groupPosition, int childPosition) {
            return values.get(groupPosition).get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            K k = getGroup(groupPosition);
            // A null key gets id 0. Any other key uses its hash code, so equal keys share an id.
            return k == null ? 0 : k.hashCode();
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            V v = getChild(groupPosition, childPosition);
            return v == null ? 0 : v.hashCode();
        }

        @Override
        public boolean hasStableIds() {
            // Reports stable ids because ids come from hash codes of the key or entry, not from
            // positions.
            return true;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = View.inflate(ctx, R.layout.nav_group_item_layout, null);
            }
            // Turns the arrow 90 degrees over 300 ms when the group is open and back to 0 when it
            // is closed. This runs on every bind, including for recycled views.
            convertView.findViewById(R.id.iv_img).animate().rotation(isExpanded ? 90 : 0).setDuration(300).start();
            ((TextView) convertView.findViewById(R.id.tv_title)).setText(getGroup(groupPosition).toString());
            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = View.inflate(ctx, R.layout.nav_child_item_layout, null);
                // The listener is attached only when the view is first inflated. A recycled view
                // keeps it, and the tag set below tells it which entry is shown now.
                convertView.findViewById(R.id.iv_action).setOnClickListener(listener);
            }
            V item = getChild(groupPosition, childPosition);
            ((TextView) convertView.findViewById(R.id.tv_title)).setText(item.getName());
            ((ImageView) convertView.findViewById(R.id.iv_img)).setImageResource(AppConstants.menuId2Icon(item.getId()));
            ImageView ivAction = (ImageView) convertView.findViewById(R.id.iv_action);
            // Shows cancel for entries already in indexMenuList and add for the rest, checked by
            // id through findMenu.
            ivAction.setImageResource(isAdd(item.getId()) ? R.mipmap.nav_cancel : R.mipmap.nav_add);
            // The tag is overwritten on every bind, so a recycled row always acts on the entry it
            // currently shows.
            ivAction.setTag(item);
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        @Override
        public void onGroupExpanded(int groupPosition) {
            // 同一时刻只展开一组
            if (groupPosition != lastExpanded) {
                elv.collapseGroup(lastExpanded);
                lastExpanded = groupPosition;
            }
        }

        private boolean isAdd(int id) {
            return findMenu(id) != -1;
        }

        /**
         * Linear scan by id that returns the first matching index, or -1 when the id is absent.
         */
        private int findMenu(int id) {
            for (int i = 0; i < indexMenuList.size(); i++) {
                IndexMenuBean item = indexMenuList.get(i);
                if (item.getId() == id) {
                    return i;
                }
            }
            return -1;
        }

        private class MenuActionOnClickListener implements View.OnClickListener {

            @Override
            public void onClick(View v) {
                // The entry that getChildView stored in this button's tag.
                IndexMenuBean item = (IndexMenuBean) v.getTag();
                int index = findMenu(item.getId());
                if (index == -1) {
                    // A newly added entry goes to the front of the list, index 0.
                    indexMenuList.add(0, item);
                    ((ImageView) v).setImageResource(R.mipmap.nav_cancel);

                    //设置菜单，将菜单文件更新
                    new SetMenuDisplayTask(Utils.getFunId(item.getName()), 1).send();
                    // Sets the display flag to 1 on every child in every saved menu group whose
                    // funName equals the entry's name, so matching is by name, not id. Then it
                    // saves the whole list back.
                    List<MenuBean> MenuBeanList = PreferenceUtil.getList("menus", MenuBean.class);
                    for (int j = 0; j < MenuBeanList.size(); j++) {
                        List<MenuChildBean> MenuChildBeanList = MenuBeanList.get(j).getChildrens();
                        for (int i = 0; i < MenuChildBeanList.size(); i++) {
                            if (MenuChildBeanList.get(i).getFunName().equals(item.getName())) {
                                MenuChildBeanList.get(i).setIsDisplay(1);
                            }
                        }
                    }
                    PreferenceUtil.setList("menus", MenuBeanList);
                } else {
                    // Removes by the index found by id, then mirrors the add path with display
                    // flag 0.
                    indexMenuList.remove(index);
                    ((ImageView) v).setImageResource(R.mipmap.nav_add);

                    //设置菜单，将菜单文件更新
                    new SetMenuDisplayTask(Utils.getFunId(item.getName()), 0).send();
                    List<MenuBean> MenuBeanList = PreferenceUtil.getList("menus", MenuBean.class);
                    for (int j = 0; j < MenuBeanList.size(); j++) {
                        List<MenuChildBean> MenuChildBeanList = MenuBeanList.get(j).getChildrens();
                        for (int i = 0; i < MenuChildBeanList.size(); i++) {
                            if (MenuChildBeanList.get(i).getFunName().equals(item.getName())) {
                                MenuChildBeanList.get(i).setIsDisplay(0);
                            }
                        }
                    }
                    PreferenceUtil.setList("menus", MenuBeanList);
                }

                // Runs after either branch. The icon was already swapped in place, so no adapter
                // refresh is needed for this row.
                PreferenceUtil.setList(IndexMenuBean.class.getName(), indexMenuList);
                AppBridge.sendLocalBroadcast(new Intent(IndexMenuBean.class.getName()));
            }

        }

        /**
         * Sends one display change to the server: funId is the id Utils derives from the entry
         * name, and isDisplay is 1 when added or 0 when removed. The local list and saved menus
         * are updated before this request runs.
         */
        private class SetMenuDisplayTask extends AsyncHttpTask<SetMenuDisplayResponse> {
            private int isDisplay;
            private String funId;

            public SetMenuDisplayTask(String funId, int isDisplay) {
                this.isDisplay = isDisplay;
                this.funId = funId;
            }

            @Override
            public void onNormal(SetMenuDisplayResponse res) {
                // Does nothing with the response beyond returning early when the fragment is
                // finishing.
                if (NavFragment.this.isFinishing())
                    return;
            }

            @Override
            protected BaseRequest getRequest() {
                // Builds the request from the values given to the constructor.
                return new SetMenuDisplayRequest(funId, isDisplay);
            }

            @Override
            protected Activity onBindActivity() {
                // Ties the request to the fragment's host activity.
                return NavFragment.this.activity;
            }
        }

    }

}
