/*
 * Shows the pinned features as a grid, from the list saved in preferences under IndexMenuBean's
 * class name, and reloads it whenever a local broadcast with either listened action arrives. The
 * receiver is registered when the view is created and removed when it is destroyed, so updates
 * reach the grid only while it has a view. A tap checks the account status and the camera
 * permission before starting the screen mapped from the menu id.
 */
package com.talvonia.tryshopping.ui.manage;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.GridView;

import com.jonjon.util.AppBridge;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.IndexMenuBean;
import com.talvonia.tryshopping.ui.base.ItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.common.ReceiverConstant;
import com.talvonia.tryshopping.util.CheckUserStatusUtils;
import com.talvonia.tryshopping.util.PreferenceUtil;
import com.talvonia.tryshopping.util.constants.AppConstants;

import java.util.List;

/**
 * Home tab: the features pinned in the side menu, as a grid of shortcuts.
 */
public class ManageFragment extends ItemListFragment<IndexMenuBean, GridView> {

    /**
     * Kept in a field so that onDestroyView unregisters the same instance it registered.
     */
    private ManageReceiver manageReceiver;

    @Override
    protected int getContentView() {
        return R.layout.fragment_manage;
    }

    @Override
    protected SingleTypeAdapter<IndexMenuBean> createAdapter(List<IndexMenuBean> items) {
        return new MenuAdapter(activity);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        manageReceiver = new ManageReceiver();
        IntentFilter filter = new IntentFilter();
        // NavFragment sends the class name after it saves the pinned list; login sends
        // MANAGE_RECEIVER.
        filter.addAction(IndexMenuBean.class.getName());
        filter.addAction(ReceiverConstant.MANAGE_RECEIVER);
        AppBridge.registerLocalReceiver(manageReceiver, filter);
        // Loading after registering means that a change broadcast in between still triggers a
        // reload.
        loadMenus();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AppBridge.unregisterLocalReceiver(manageReceiver);
    }

    private void loadMenus() {
        // The key is the class name, the same string used as a broadcast action, so the saved list
        // and its change notice share one name.
        setData(PreferenceUtil.getList(IndexMenuBean.class.getName(), IndexMenuBean.class));
    }

    /**
     * Opens the feature as the side menu does: not for an account under review, and the cashier
     * (id 6) only with the camera.
     */
    @Override
    public void onListItemClick(int index, IndexMenuBean item) {
        if (CheckUserStatusUtils.checkStatus(activity)) return;
        // The request code is 1. The item is not opened after the request, so once permission is
        // granted the user has to tap it again.
        if (item.getId() == 6 && ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 1);
            return;
        }
        // menuId2Class maps the menu id to the activity class that is started.
        startActivity(new Intent(activity, AppConstants.menuId2Class(item.getId())));
    }

    private class ManageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Either action re-reads the saved list; the intent's content is not used.
            loadMenus();
        }
    }

    private static class MenuAdapter extends SingleTypeAdapter<IndexMenuBean> {

        MenuAdapter(Context context) {
            super(context, R.layout.manage_menu_item);
        }

        @Override
        protected int[] getChildViewIds() {
            return new int[]{R.id.iv_img, R.id.tv_title};
        }

        @Override
        protected void update(int position, IndexMenuBean item) {
            // The icon comes from the id through menuId2Icon, not from the bean.
            imageView(0).setImageResource(AppConstants.menuId2Icon(item.getId()));
            setText(1, item.getName());
        }
    }
}
