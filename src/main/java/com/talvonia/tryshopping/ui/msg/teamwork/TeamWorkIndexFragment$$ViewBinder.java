/*
 * Wires TeamWorkIndexFragment's views after the parent binder has bound the list base class's
 * fields. Each view is looked up by id as a required view, three are stored in fragment fields,
 * and clicks on four views are routed to the fragment's single onClick through debouncing
 * listeners. findRequiredView fails if an id is missing from the layout, and castView fails if a
 * view's type doesn't match its field. unbind clears the same three fields after the parent's
 * unbind.
 */
package com.talvonia.tryshopping.ui.msg.teamwork;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class TeamWorkIndexFragment$$ViewBinder<T extends TeamWorkIndexFragment> extends ItemListFragment$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The super call binds the fields declared by the list base class before this class's own
        // fields.
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.sr_refresh, "field 'srRefresh'");
        target.srRefresh = finder.castView(view, R.id.sr_refresh, "field 'srRefresh'");
        view = finder.findRequiredView(source, R.id.img_addRenwu, "field 'imgAddRenwu' and method 'onClick'");
        target.imgAddRenwu = finder.castView(view, R.id.img_addRenwu, "field 'imgAddRenwu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.img_baobiao, "field 'imgBaobiao' and method 'onClick'");
        target.imgBaobiao = finder.castView(view, R.id.img_baobiao, "field 'imgBaobiao'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // iv_return and img_shaixuan get only a listener and no field, since the fragment declares
        // no field for them.
        view = finder.findRequiredView(source, R.id.iv_return, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.img_shaixuan, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // Nulling the fields drops the fragment's references to the destroyed view hierarchy; the
        // click listeners stay on the views.
        target.srRefresh = null;
        target.imgAddRenwu = null;
        target.imgBaobiao = null;
    }
}
