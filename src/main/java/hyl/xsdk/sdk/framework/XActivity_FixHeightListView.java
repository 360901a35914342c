/*
 * Activity base that shows a top bar, a bottom bar and a scroll view holding a fixed-height list.
 * initView looks up those views, applies the subclass's divider height, takes its adapter, calls
 * setView, attaches the adapter and finally calls update, so subclasses fill in the four abstract
 * hooks and get them called in that order.
 */
package hyl.xsdk.sdk.framework;

import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ScrollView;

import hyl.xsdk.R;
import hyl.xsdk.sdk.widget.XFixHeightListView;

public abstract class XActivity_FixHeightListView extends XActivity {

    /**
     * 顶部栏，底部栏
     */
    public ViewGroup layout_topbar,layout_bottombar;

    /**
     * 外层scrollView,列表listview
     */
    public ScrollView scrollView;
    public XFixHeightListView listview;
    public BaseAdapter adapter;

    @Override
    public int getContentView() {
        return R.layout.x_layout_general_top_bottom_bar_fixheightlistview;
    }

    @Override
    public void initView() {
        layout_topbar = (ViewGroup) findViewById(R.id.layout_topbar);
        layout_bottombar = (ViewGroup) findViewById(R.id.layout_bottombar);
        scrollView = (ScrollView) findViewById(R.id.scrollView);

        listview = (XFixHeightListView) findViewById(R.id.fixheightlistview);
        listview.setDividerHeight(getListViewDividerHeight());
        adapter = getListViewAdapter();
        // setView runs after the adapter field is filled but before the list has it, so any list
        // setup done there happens before setAdapter.
        setView();
        listview.setAdapter(adapter);
        update();
    }

    /**
     * 获取ListView的Adapter
     * @return
     */
    public abstract BaseAdapter getListViewAdapter();

    /**
     * 获得listview项目之间的间隔高度
     * @return
     */
    public abstract int getListViewDividerHeight();

    /**
     * 设置其它控件view
     */
    public abstract void setView();

    /**
     * 更改数据
     */
    public abstract void update();
}
