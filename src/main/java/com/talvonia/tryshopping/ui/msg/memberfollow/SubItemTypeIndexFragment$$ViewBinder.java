/*
 * Binds the views and click handlers of SubItemTypeIndexFragment after the parent list binder has
 * run. Each required view is looked up by id and, where the fragment has a field for it, cast and
 * stored there. Clicks on st_all, iv_return and tv_finish all go through debounced listeners to
 * the fragment's single onClick, which branches on the view id. unbind clears only the two fields
 * this class set.
 */
package com.talvonia.tryshopping.ui.msg.memberfollow;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class SubItemTypeIndexFragment$$ViewBinder<T extends SubItemTypeIndexFragment> extends ItemListFragment$$ViewBinder<T> {
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent binder runs first so the list fragment's own views are bound before these
        // extra ones.
        super.bind(finder, target, source);
        View view = finder.findRequiredView(source, R.id.st_all, "field 'stAll' and method 'onClick'");
        target.stAll = finder.castView(view, R.id.st_all, "field 'stAll'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_all, "field 'llAll'");
        target.llAll = finder.castView(view, R.id.ll_all, "field 'llAll'");
        // iv_return and tv_finish get only a click listener, with no field stored on the target.
        view = finder.findRequiredView(source, R.id.iv_return, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_finish, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    public void unbind(T target) {
        super.unbind(target);
        // Only stAll and llAll are cleared here; the parent's fields are cleared by the super call
        // above.
        target.stAll = null;
        target.llAll = null;
    }
}
