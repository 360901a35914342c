/*
 * Activity base with a footer bar and one fragment put in by replacement. Footer setup matches the
 * non-replacing variant, but setView runs before the fragment from setFragment replaces the
 * container's content, so views set up there exist before the fragment is placed.
 */
package hyl.xsdk.sdk.framework;

import android.support.v4.app.Fragment;
import android.view.View;

import hyl.xsdk.R;
import hyl.xsdk.sdk.widget.XFooterBar;

/**
 * 普通FooterBar
 * 替换Fragment
 */
public abstract class XActivity_FooterBar_ReplaceFragment extends XActivity {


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

        setView();

        Fragment fragment = setFragment();
        // With null, nothing is replaced and the container keeps whatever it already holds.
        if(fragment != null){
            api.replaceV4Fragment(this,R.id.layout_fragment,fragment);
        }
    }


    /**
     * 设置其它未知View
     */
    public abstract void setView();

    /**
     * 获取要替换的fragment
     * @return
     */
    public abstract Fragment setFragment();


    /**
     * 更新FooterBar的显示状态
     */
    public abstract void updateFooterBar();
}
