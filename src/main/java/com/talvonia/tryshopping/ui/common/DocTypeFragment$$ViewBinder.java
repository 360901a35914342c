/*
 * Butter Knife binder for DocTypeFragment. After the inherited list binder runs, it looks up the
 * required sr_refresh view, casts it to SwipeRefreshLayout and stores it in refreshLayout. On
 * unbind it lets the parent clear its fields first and then nulls refreshLayout.
 */
package com.talvonia.tryshopping.ui.common;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

/**
 * Butter Knife 生成的注解解释类
 */
public class DocTypeFragment$$ViewBinder<T extends DocTypeFragment> extends ItemListFragment$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.sr_refresh, "field 'refreshLayout'");
        target.refreshLayout = finder.<SwipeRefreshLayout>castView(view, R.id.sr_refresh, "field 'refreshLayout'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.refreshLayout = null;
    }
}
