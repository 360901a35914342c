/*
 * Activity base with top and bottom bars, an optional TabLayout and a ViewPager of fragments.
 * initView first reads the subclass's tab list, then builds the TabLayout from it, then builds the
 * pager with an adapter given the fragments and tabs, links the two only when every tab is text,
 * and forwards page events to abstract hooks before calling initialiseView. tabs must be read
 * before both init methods, since each of them uses it.
 */
package hyl.xsdk.sdk.framework;

import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import hyl.xsdk.R;
import hyl.xsdk.sdk.api.android.utils.L;
import hyl.xsdk.sdk.widget.XAdapter_ViewPager;

import java.util.List;

/**
 * 使用了ViewPager和TabLayout控件
 */
public abstract class XActivity_ViewPager_TabLayout extends XActivity {


    /**
     * 顶部栏，底部栏
     */
    public ViewGroup layout_topbar,layout_bottombar;



    @Override
    public int getContentView() {
        return R.layout.x_layout_general_top_bottom_bar_viewpager;
    }

    @Override
    public void initView() {
        layout_topbar = (ViewGroup) findViewById(R.id.layout_topbar);
        layout_bottombar = (ViewGroup) findViewById(R.id.layout_bottombar);

        tabs = setTabLayout_Tabs();
        initTabLayout();
        initViewPager();

        // 设置TabLayout和ViewPager的无缝连接
        if(isTabLayoutEnable && isTabLayoutTabsAllString){
            tabLayout.setupWithViewPager(viewPager);
        }
        // 设置滑动事件的监听
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                setViewPager_onPageScrolled(position,positionOffset,positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // onPageSelected goes to the one-argument overload, so that overload receives the
                // newly selected page, not scroll progress.
                setViewPager_onPageScrolled(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                setViewPager_onPageScrollStateChanged(state);
            }
        });

        initialiseView();
    }


    /**
     * 设置其它未知View
     */
    public abstract void initialiseView();


    /**
     * 初始化ViewPager
     */
    public void initViewPager(){
        fragments = setViewPager_Fragments();
        viewPager = (ViewPager) getItemView(R.id.viewPager);
        // The adapter gets the subclass's declared all-string flag, not the
        // isTabLayoutTabsAllString field worked out in initTabLayout, so the two should agree.
        XAdapter_ViewPager viewPagerAdapter = new XAdapter_ViewPager(getSupportFragmentManager(),
                fragments,tabs,setTabLayoutTabsIsAllStringType());
        viewPager.setAdapter(viewPagerAdapter);
    }

    /**
     * 初始化TabLayout
     */
    public void initTabLayout(){
        tabLayout = (TabLayout) getItemView(R.id.tabLayout);
        isTabLayoutEnable = setTabLayout_IsEnable();
        if(isTabLayoutEnable){
            tabLayout.setVisibility(View.VISIBLE);
            // Colour strings go through Color.parseColor, which throws IllegalArgumentException on
            // an unparseable value; null selects the default, here #ffffff.
            String background = setTabLayout_BackgroundColor();
            if(background != null){
                tabLayout.setBackgroundColor(Color.parseColor(background));
            }else{
                tabLayout.setBackgroundColor(Color.parseColor("#ffffff"));
            }

            String lineColor = setTabLayout_DividerColor();
            // A null divider colour hides the line under the tabs instead of giving it a default
            // colour.
            if(lineColor != null){
                getImageView(R.id.tabLayout_line).setVisibility(View.VISIBLE);
                getImageView(R.id.tabLayout_line).setBackgroundColor(Color.parseColor(lineColor));
            }else{
                getImageView(R.id.tabLayout_line).setVisibility(View.GONE);
            }
            if(tabs != null) {

                // Each entry decides its tab: a String becomes a text tab, an Integer an icon
                // resource tab and a View a custom tab, and the latter two clear
                // isTabLayoutTabsAllString. Example: ["A", "B"] keeps the flag true, while adding
                // one Integer sets it false.
                for(Object tab : tabs){
                    if(tab instanceof String){
                        tabLayout.addTab(tabLayout.newTab().setText((String)tab));
                    }else if(tab instanceof Integer){
                        // IconTab
                        L.sdk("tabs is not all String type....");
                        isTabLayoutTabsAllString = false;
                        tabLayout.addTab(tabLayout.newTab().setIcon((Integer)tab));
                        continue;
                    }else if(tab instanceof View){
                        L.sdk("tabs is not all String type....");
                        isTabLayoutTabsAllString = false;
                        tabLayout.addTab(tabLayout.newTab().setCustomView((View)tab));
                        continue;
                    }else{
                        // Any other type hides the whole bar and returns at once, so later tabs
                        // are not added and indicator, mode and text colours are never applied.
                        L.sdk("tabs item has not support type....");
                        isTabLayoutTabsAllString = false;
                        tabLayout.setVisibility(View.GONE);
                        return;
                    }

                }

            }
            String selectedTabIndicatorColor = setTabLayout_SelectedTabIndicatorColor();
            if(selectedTabIndicatorColor != null){
                tabLayout.setSelectedTabIndicatorColor(Color.parseColor(selectedTabIndicatorColor));
            }else{
                tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#000000"));
            }

            int selectedTabIndicatorHeight = setTabLayout_SelectedTabIndicatorHeight();
            // Zero or a negative height keeps the TabLayout's own indicator height.
            if(selectedTabIndicatorHeight > 0){
                tabLayout.setSelectedTabIndicatorHeight(selectedTabIndicatorHeight);
            }

            // The value goes straight to setTabMode, so it must be one of TabLayout's mode
            // constants.
            tabLayout.setTabMode(setTabLayout_setTabMode());

            String normalColor = setTabLayout_TabTextNormalColor();
            String selectedColor = setTabLayout_TabTextSelectedColor();
            // Both text colours must be given; if either is null, both fall back to #888888 normal
            // and #000000 selected.
            if(normalColor != null && selectedColor != null){
                tabLayout.setTabTextColors(Color.parseColor(normalColor), Color.parseColor(selectedColor));
            }else{
                tabLayout.setTabTextColors(Color.parseColor("#888888"), Color.parseColor("#000000"));
            }


        }else{
            // When disabled, no tabs are added and isTabLayoutTabsAllString keeps its default
            // true, but linking is still skipped because isTabLayoutEnable is false.
            tabLayout.setVisibility(View.GONE);
        }
    }


    /**
     * 是否所有标签列表类型都是String型,默认true
     */
    public boolean isTabLayoutTabsAllString = true;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public boolean isTabLayoutEnable;
    /**
     * fragments and tabs hold the subclass's lists from initView, and the pager adapter is built
     * from these same lists.
     */
    public List<Fragment> fragments;
    public List<Object> tabs;


    /********************************************************************************************
     * 重点是ViewPager的fragment集合
     ********************************************************************************************/

    /**
     * 设置ViewPager中滑动视图监听事件
     * @param position
     * @param positionOffset
     * @param positionOffsetPixels
     */
    public abstract void setViewPager_onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    public abstract void setViewPager_onPageScrolled(int position);

    public abstract void setViewPager_onPageScrollStateChanged(int state);

    public abstract List<Fragment> setViewPager_Fragments();

    /********************************************************************************************
     * TabLayout的所有Tab显示
     * 如果Tab的标题是显示数字，或图片则不要用String类型
     ********************************************************************************************/

    /**
     * TabLayout或FooterBar每个属性的值是否都是String
     * @return  true是
     *          false某个划分了其它类型
     */
    public abstract boolean setTabLayoutTabsIsAllStringType();

    /**
     * TabLayout的标签列表
     * @return
     */
    public abstract List<Object> setTabLayout_Tabs();

    /**
     * TabLayout是否显示
     * @return
     */
    public abstract boolean setTabLayout_IsEnable();

    /**
     * TabLayout的背景颜色
     * @return
     */
    public abstract String setTabLayout_BackgroundColor();
    public abstract String setTabLayout_DividerColor();

    /**
     * TabLayout选中时滑块的颜色
     * @return
     */
    public abstract String setTabLayout_SelectedTabIndicatorColor();

    /**
     * TabLayout选中时滑块的高度
     * @return
     */
    public abstract int setTabLayout_SelectedTabIndicatorHeight();

    /**
     * TabLayout选中与未选中文字颜色
     * @return
     */
    public abstract String setTabLayout_TabTextNormalColor();
    public abstract String setTabLayout_TabTextSelectedColor();

    /**
     * setTabMode(int)
     * @return
     */
    public abstract int setTabLayout_setTabMode();



}
