package com.talvonia.tryshopping.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.jonjon.util.AppBridge;
import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.request.GetMenuByUserRequest;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.response.GetMenuByUserResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.base.FragmentPagerAdapter;
import com.talvonia.tryshopping.ui.common.ReceiverConstant;
import com.talvonia.tryshopping.ui.exhibition.ExhibitionFragment;
import com.talvonia.tryshopping.ui.find.DiscoverFragment;
import com.talvonia.tryshopping.ui.find.FindFragment;
import com.talvonia.tryshopping.ui.manage.ManageFragment;
import com.talvonia.tryshopping.ui.mine.MineFragment;
import com.talvonia.tryshopping.ui.msg.MsgIndexFragment;
import com.talvonia.tryshopping.ui.scan.ScanEntranceActivity;
import com.talvonia.tryshopping.ui.service.ServiceFragment;
import com.talvonia.tryshopping.util.LoginManager;
import com.talvonia.tryshopping.util.PreferenceUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;
import com.talvonia.tryshopping.widgets.SideMenuContentLayout;

import io.rong.imkit.RongIM;

/**
 * The main screen: home, messages, news, scenes, services, happy moments and "me" as swipeable tabs, with the feature menu
 * (NavFragment) sliding out from the left under the toolbar's home button.
 */
public class NavActivity extends BaseActivity implements MineFragment.LogOut {

    private static final int MENU_SCAN = Menu.FIRST;
    /**
     * The request code NavFragment uses when it asks this host for the camera.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int[] TAB_IDS = {R.id.tv_tab_manage, R.id.tv_tab_msg, R.id.tv_tab_discover,
            R.id.tv_tab_exhibition, R.id.tv_tab_service, R.id.tv_tab_find, R.id.tv_tab_mine};

    private SideMenuDelegated sideMenu;
    private ViewPager viewPager;
    private final TextView[] tabs = new TextView[TAB_IDS.length];
    private View msgDot;
    private NavReceiver navReceiver;

    public static Intent createIntent(Context context) {
        return new Intent(context, NavActivity.class);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_nav;
    }

    /**
     * No back arrow: the home button opens the side menu instead.
     */
    @Override
    protected int getNavigationIcon() {
        return 0;
    }

    @Override
    protected void initView() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_nav_menu);
        sideMenu = new SideMenuDelegated((SideMenuContentLayout) findViewById(R.id.content_nav));
        fragmentManager.beginTransaction().replace(R.id.fl_menu, new NavFragment()).commit();

        msgDot = findViewById(R.id.v_msg_dot);
        viewPager = (ViewPager) findViewById(R.id.vp_nav);
        viewPager.setOffscreenPageLimit(TAB_IDS.length - 1);
        viewPager.setAdapter(new TabAdapter(this));
        for (int i = 0; i < TAB_IDS.length; i++) {
            final int position = i;
            tabs[i] = (TextView) findViewById(TAB_IDS[i]);
            tabs[i].setOnClickListener(v -> viewPager.setCurrentItem(position, false));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        selectTab(0);
    }

    @Override
    protected void initListener() {
        navReceiver = new NavReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ReceiverConstant.NAVACTIVITY_RECEIVER);
        filter.addAction(ReceiverConstant.MY_RECEIVER);
        filter.addAction("hasNewMsg");
        AppBridge.registerLocalReceiver(navReceiver, filter);
    }

    /**
     * Brings up login first when nobody is logged in; the menu is loaded once the login is done.
     */
    @Override
    protected void initSend() {
        connectChat();
        new MenuTask().send();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppBridge.unregisterLocalReceiver(navReceiver);
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == position);
        }
        setTitle(tabs[position].getText());
        if (position == 1) {
            msgDot.setVisibility(View.GONE);
        }
    }

    private void connectChat() {
        String token = PreferenceUtil.getString("IM_TOKEN");
        if (!TextUtils.isEmpty(token)) {
            RongIM.connect(token, null);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, MENU_SCAN, Menu.NONE, R.string.nav_scan)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (sideMenu.onOptionsItemSelected(item)) {
            return true;
        }
        if (item.getItemId() == MENU_SCAN) {
            startActivity(ScanEntranceActivity.createIntent(activity));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (!sideMenu.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA && (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            ToastUtil.showMessage(R.string.nav_camera_denied);
        }
    }

    @Override
    public void logOut() {
        LoginManager.logout();
        PreferenceUtil.setString("IM_TOKEN", null);
        RongIM.getInstance().logout();
        startActivity(LoginActivity.createIntent(activity));
    }

    /**
     * NAVACTIVITY_RECEIVER (the account is under review or was refused) goes back to the home tab
     * with the menu closed and reloads the menu; the other two show the unread dot.
     */
    private class NavReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ReceiverConstant.NAVACTIVITY_RECEIVER.equals(intent.getAction())) {
                sideMenu.close();
                viewPager.setCurrentItem(0, false);
                new MenuTask().send();
            } else if (viewPager.getCurrentItem() != 1) {
                msgDot.setVisibility(View.VISIBLE);
            }
        }
    }

    private class TabAdapter extends FragmentPagerAdapter {

        TabAdapter(NavActivity activity) {
            super(activity);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new ManageFragment();
                case 1:
                    return MsgIndexFragment.newInstance();
                case 2:
                    return DiscoverFragment.newInstance("");
                case 3:
                    return ExhibitionFragment.newInstance("");
                case 4:
                    return ServiceFragment.newInstance();
                case 5:
                    return FindFragment.newInstance();
                default:
                    return MineFragment.newInstance();
            }
        }

        @Override
        public int getCount() {
            return TAB_IDS.length;
        }
    }

    /**
     * Refreshes the menus and functions the user may use, then rebuilds the side menu.
     */
    private class MenuTask extends AsyncHttpTask<GetMenuByUserResponse> {

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        protected BaseRequest getRequest() {
            return new GetMenuByUserRequest();
        }

        @Override
        public void onNormal(GetMenuByUserResponse res) {
            if (res.getMenus() != null) PreferenceUtil.setList("menus", res.getMenus());
            if (res.getFuns() != null) PreferenceUtil.setList("funs", res.getFuns());
            PreferenceUtil.setString("isDisplayStock", res.getIsDisplayStock());
            PreferenceUtil.setString("VisualStock", res.getVisualStock());
            AppBridge.sendLocalBroadcast(new Intent(ReceiverConstant.NAVFRAGMENT_RECEIVER));
        }
    }
}
