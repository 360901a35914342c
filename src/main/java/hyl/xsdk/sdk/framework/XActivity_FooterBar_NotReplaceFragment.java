/*
 * Activity base with a footer bar and fragments added once. initView inflates the footer layout
 * into the inherited footer container, wraps it in XFooterBar with this activity as click
 * listener, lets the subclass set the footer state, adds every fragment from setFragment to the
 * fragment container, then calls setView.
 */
package hyl.xsdk.sdk.framework;

import android.support.v4.app.Fragment;
import android.view.View;

import hyl.xsdk.R;
import hyl.xsdk.sdk.widget.XFooterBar;

/**
 * 普通FooterBar
 * 不替换Fragment
 */
public abstract class XActivity_FooterBar_NotReplaceFragment extends XActivity {


    /**
     * FooterBar组件
     */
    public XFooterBar xFooterBar;

    @Override
    public int getContentView() {
        return R.layout.x_activity_add_one_fragment;
    }

    @Override
    public void initView() {
        View footerbarView = api.getView(this,R.layout.xfooterbar);
        layout_xFooterBar.addView(footerbarView);

        xFooterBar = new XFooterBar(this,footerbarView);
        xFooterBar.setOnClickListener(this);

        updateFooterBar();

        Fragment[] fragments = setFragment();
        // A null array adds no fragment and leaves the fragment container empty.
        if(fragments != null){
            api.setFragment(this,R.id.layout_fragment,fragments);
        }

        setView();
    }


    /**
     * 获取要添加的fragment
     * @return
     */
    public abstract Fragment[] setFragment();


    /**
     * 设置其它未知View
     */
    public abstract void setView();

    /**
     * 更新FooterBar的显示状态
     */
    public abstract void updateFooterBar();
}
