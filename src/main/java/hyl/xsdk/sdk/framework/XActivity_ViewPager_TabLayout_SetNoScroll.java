/*
 * Builds an activity screen with top and bottom bars, a pager that subclasses can lock against
 * swiping, and an optional TabLayout whose tabs and fragments can be swapped at runtime. initView
 * sets up the pager and its adapter over the shared tabs and fragments lists, then the tab strip,
 * then calls initialiseView and updateData. initViewPager applies the subclass's no-scroll choice
 * and offscreen page limit before adding a listener that forwards page events to abstract hooks.
 * Tab styling comes from abstract colour, size and mode hooks, each with a built-in default when
 * the hook returns null. updateViewPagerFragmentUI first rebuilds the tabs, then refills the
 * fragment list in place and notifies the adapter.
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
import hyl.xsdk.sdk.widget.XNoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 公共的activity 父类，集成viewpager+ tabLayout ， 适用于 tabLayout数据动态添加的框架。
 * <br > 这里的viewpager可以设置为禁止滑动。
 *
 * - 调用流程先后顺序
 *  ---initView() -> viewPager -> TabLayout -> initialiseView() -> updateData()
 */
public abstract class XActivity_ViewPager_TabLayout_SetNoScroll extends XActivity {


    //============布局==================父布局
    public ViewGroup layout_topbar;

    public ViewGroup layout_bottombar;
    //==================================布局=======================================
    public XNoScrollViewPager viewPager;
    public XAdapter_ViewPager viewPagerAdapter;
    public TabLayout tabLayout;
    /**
     * Entries may be a String title, an Integer drawable resource id used as an icon, or a View
     * used as a custom tab.
     */
    public List<Object> tabs = new ArrayList<Object>();
    public boolean isTabLayoutEnable;//是否开启使用tablayout 功能
    /**
     * Set back to true at each rebuild and cleared by any non-String tab; only an all-String set
     * is bound to the pager.
     */
    public boolean isTabLayoutTabsAllString = true;//tablayout的标签是否全部是String 类型

    /**
     * The adapter receives this same list object; later updates clear and refill it.
     */
    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getContentView() {
        return R.layout.x_layout_general_top_bottom_bar_viewpager_noscroll;
    }

    @Override
    public void initView() {

        layout_topbar = (ViewGroup) findViewById(R.id.layout_topbar);
        layout_bottombar = (ViewGroup) findViewById(R.id.layout_bottombar);

        // The pager must exist before the tab strip, since a tab rebuild may bind the strip to
        // viewPager.
        initViewPager();
        initTabLayout();

        initialiseView();
        updateData();//子布局 初始化之后再渲染fragment
    }

    public void initViewPager() {

        viewPager=( XNoScrollViewPager) getItemView(R.id.viewPager);

        // The swipe lock comes from the subclass hook and is set before the adapter is attached.
        viewPager.setNoScroll(setViewPagerNoScroll());//可以选择设置不滑动

        // setTabLayoutTabsIsAllStringType is read only once, here, when the adapter is built.
        viewPagerAdapter = new XAdapter_ViewPager(getSupportFragmentManager(), fragments, tabs,setTabLayoutTabsIsAllStringType());
        viewPager.setAdapter(viewPagerAdapter);//参数 tabs 和 fragments 可以动态初始化

        // Only values above 2 are applied, so 0, 1 and 2 keep the pager's current limit. For
        // example, 4 keeps up to four pages alive on each side of the current one.
        int pageLimit=setViewPagerOffscreenPageLimit();
        if(pageLimit>2){
            viewPager.setOffscreenPageLimit(pageLimit);//可设置
        }

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {//监听viewpager的 tab变化
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                setViewPager_onPageScrolled(position,positionOffset,positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // Selection goes to the one-argument overload of setViewPager_onPageScrolled.
                setViewPager_onPageScrolled(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                setViewPager_onPageScrollStateChanged(state);
            }
        });
    }

    public abstract boolean setTabLayoutTabsIsAllStringType();//tabLayout 的tab是否为string类型，true - 是，false为图片类型，一定不能是混合类型
    public abstract void setViewPager_onPageScrolled(int position,float positionOffset, int positionOffsetPixels);
    public abstract void setViewPager_onPageScrolled(int position);
    public abstract void setViewPager_onPageScrollStateChanged(int state);

    public abstract String setTabLayout_BackgroundColor();

    public abstract String setTabLayout_DividerColor();
    public abstract String setTabLayout_SelectedTabIndicatorColor();
    public abstract int setTabLayout_SelectedTabIndicatorHeight();
    public abstract String setTabLayout_TabTextNormalColor();
    public abstract String setTabLayout_TabTextSelectedColor();
    public abstract int setTabLayout_setTabMode();

    //是否开启顶部Tab组件
    public abstract boolean setTabLayout_IsEnable();


    /**
     * Colour hooks return null for a default; a non-null string must be parseable by
     * Color.parseColor, which throws IllegalArgumentException otherwise.
     */
    public void initTabLayout(){
        tabLayout=(TabLayout) getItemView(R.id.tabLayout);

        String color1=setTabLayout_BackgroundColor();
        if(color1!=null){
            tabLayout.setBackgroundColor(Color.parseColor(color1));
        }else{
            tabLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        // The divider image is made visible and coloured only when a divider colour is given;
        // otherwise it is removed from the layout.
        color1=setTabLayout_DividerColor();
        if(color1!=null){
            getImageView(R.id.tabLayout_line).setVisibility(View.VISIBLE);
            getImageView(R.id.tabLayout_line).setBackgroundColor(Color.parseColor(color1));
        }else{
            getImageView(R.id.tabLayout_line).setVisibility(View.GONE);
        }

        color1=setTabLayout_SelectedTabIndicatorColor();
        if(color1!=null){
            tabLayout.setSelectedTabIndicatorColor(Color.parseColor(color1));
        }else{
            tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#000000"));
        }
        int n= setTabLayout_SelectedTabIndicatorHeight();
        // A value of 0 or less leaves the indicator height as TabLayout sets it.
        if(n>0){//只有大于0时才修改指示器高度
            tabLayout.setSelectedTabIndicatorHeight(n);
        }
        tabLayout.setTabMode(setTabLayout_setTabMode());
        color1= setTabLayout_TabTextNormalColor();
        String color2= setTabLayout_TabTextSelectedColor();
        // Custom text colours are used only when both are given; otherwise the pair falls back to
        // #888888 and #000000.
        if(color1!=null&&color2!=null){
            tabLayout.setTabTextColors(Color.parseColor(color1), Color.parseColor(color2));
        }else{
            tabLayout.setTabTextColors(Color.parseColor("#888888"), Color.parseColor("#000000"));
        }

        // This flag must be set before the tab rebuild below, which checks it.
        isTabLayoutEnable= setTabLayout_IsEnable();//不能在类初始化时实例化，此时- setTabLayout_- 方法内都是抽象方法，为空

        updateTablayoutTabs(tabs,fragments);//初始化时，一定 会为空，就走gone流程
    }

    //子布局中初始化一些子布局的控件和参数。
    public abstract void initialiseView();

    public abstract void updateData();


    //子布局 或者fragment中，都可以主动调用此方法，动态更新 tablayout和 fragments
    public void updateViewPagerFragmentUI(List<Object> ts,List<Fragment> fs){
        // Tabs are rebuilt before fragments. If the tab check fails, the strip is hidden but a
        // non-empty fragment list still replaces the pager's fragments.
        updateTablayoutTabs(ts,fs);
        updateViewPagerFragments(fs);
    }
    private void updateTablayoutTabs(List<Object> ts,List<Fragment> fs){

        //1. 更新tab标签页
        if(isTabLayoutEnable){
            // The rebuild needs at least one tab and exactly one fragment per tab; for example,
            // three tabs with two fragments hide the strip.
            if(ts==null||ts.size()==0||fs==null||ts.size()!=fs.size()){
                L.sdk("newTabs is null or newTabs.size !=newFragments.size");
                tabLayout.setVisibility(View.GONE);
                return;
            }

            // Old tabs are dropped from both the list and the strip before the new entries are
            // copied in.
            tabs.clear();
            tabLayout.removeAllTabs();

            isTabLayoutTabsAllString =true;
            tabLayout.setVisibility(View.VISIBLE);
            for (Object s : ts) {
                tabs.add(s);//标题可能为字符串类型，也可能是图标或自定义的 tabLayout的tab
            }
        }else{
            tabLayout.setVisibility(View.GONE);
            return;
        }

        // Tabs are added in list order; the first unsupported entry hides the strip and stops the
        // loop, and tabs added before it remain.
        for (Object tab : tabs) {
            if(tab instanceof String){
                tabLayout.addTab(tabLayout.newTab().setText((String) tab));
            }else if(tab instanceof Integer){
                L.sdk("tabs is not all String type....");
                isTabLayoutTabsAllString =false;
                tabLayout.addTab(tabLayout.newTab().setIcon((Integer) tab));//非String类型的tab需要手动添加，不能调用 setupWithViewPager
            } else if(tab instanceof View){
                L.sdk("tabs is not all String type....");
                isTabLayoutTabsAllString =false;
                tabLayout.addTab(tabLayout.newTab().setCustomView((View) tab));//非String类型的tab需要手动添加，不能调用 setupWithViewPager
            }else{
                L.sdk("tabs item has not support type....");//item的type 只能是String、图标资源id或者View 中的一种
                isTabLayoutTabsAllString =false;
                tabLayout.setVisibility(View.GONE);
                return;
            }
        }
        // Only all-text tabs are bound to the pager; icon and view tabs stay unbound here.
        if(isTabLayoutTabsAllString){
            tabLayout.setupWithViewPager(viewPager);//tab全部是string类型时，才绑定 viewpager和tablayout
        }

    }
    /**
     * Null or empty input is ignored, so the current pages remain.
     */
    private void updateViewPagerFragments(List<Fragment> fs){
        //2.更新 viewpager内的fragments
        if(fs==null||fs.size()==0){
            return;
        }
        fragments.clear();
        for (Fragment fragment : fs) {
            fragments.add(fragment);
        }
        viewPagerAdapter.notifyDataSetChanged();
    }

    //============================ 然后 设置ViewPager 是否可以滑动====================================

    /**
     * 选择是否使viewpager不可滑动
     * @return true 时禁止滑动
     */
    public abstract boolean setViewPagerNoScroll();
    /**
     * Only results greater than 2 take effect in initViewPager.
     */
    public abstract int setViewPagerOffscreenPageLimit();
}
