/*
 * Base Activity hosting a DrawerLayout with a main fragment and a start-side navigation fragment,
 * both supplied by the subclass. initView finds the drawer, puts each fragment into its container,
 * forwards drawer open and close events to the subclass hooks, then calls setView. openDrawer and
 * closeDrawer animate the drawer from the start edge and need initView to have run, since
 * drawerLayout is null before that.
 */
package hyl.xsdk.sdk.framework;

import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;

import hyl.xsdk.R;

/**
 * MainFragment对应的是DrawerLayout的中间内容,
 * NavDrawerFragment对应的是DrawerLayout的侧边折叠内容,在默认`getContentView()`方法设置的控件是`x_layout_drawerlayout_nav`.
 */
public abstract class XActivity_DrawerLayout extends XActivity {
    /**drawerLayout*/
    public DrawerLayout drawerLayout;

    /**默认为R.layout.x_layout_drawerlayout_nav*/
    public int getContentView() {
        // A nonzero subclass layout wins; zero falls back to the default navigation layout.
        if(getDrawerLayoutView() != 0)
        {
            return getDrawerLayoutView();
        }
        return R.layout.x_layout_drawerlayout_nav;
    }

    /**
     * Return 0 to use the default layout; any custom layout must still contain drawer_layout and
     * both fragment containers.
     */
    public abstract int getDrawerLayoutView();
    /**初始化DrawerLayout及其Fragment**/
    public void initView() {
        drawerLayout = (DrawerLayout) getItemView(R.id.drawer_layout);
        // The main fragment goes into layout_fragment_mian and the navigation fragment into
        // layout_fragment_navigation_drawer.
        api.replaceV4Fragment(this, R.id.layout_fragment_mian, setMainFragment());
        api.replaceV4Fragment(this, R.id.layout_fragment_navigation_drawer, setNavDrawerFragment());

        // Only the open and close events are forwarded; slide and state changes are ignored.
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {

            @Override
            public void onDrawerStateChanged(int newState) {

            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                notifyNavDrawerOpened();
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                notifyNavDrawerClosed();
            }
        });
        // Called last, after the fragments and the drawer listener are in place.
        setView();
    }
    
    /**子类强行初始化View*/
    public abstract void setView();

    /**
     * 子类必须传入mainFragment
     * @return mainFragment
     * */
    public abstract Fragment setMainFragment();

    /**
     * 子类必须传入navDrawerFragment
     * @return navDrawerFragment
     * */
    public abstract Fragment setNavDrawerFragment();


    public void openDrawer() {
        drawerLayout.openDrawer(Gravity.START,true);
    }
    public void closeDrawer() {
        drawerLayout.closeDrawer(Gravity.START,true);
    }
    
    

    //侧边抽屉打开/关闭时的回调
    public abstract void notifyNavDrawerOpened();
    public abstract void notifyNavDrawerClosed();
}
