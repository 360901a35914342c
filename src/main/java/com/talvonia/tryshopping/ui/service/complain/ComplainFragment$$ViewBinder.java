/*
 * Wires ComplainFragment's annotated views after the base class has bound its own: it looks up the
 * refresh layout and the title text by id, assigns them to the fragment's fields, and routes
 * clicks on the add button to OnClick_Add. unbind clears the two fields after the base class
 * clears its own.
 */
package com.talvonia.tryshopping.ui.service.complain;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

@SuppressWarnings("unchecked")
public class ComplainFragment$$ViewBinder<T extends ComplainFragment> extends ItemListFragment$$ViewBinder<T> {

    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        // findRequiredView throws when the id is missing from source, and the quoted description
        // names the field in that error.
        view = (View) finder.findRequiredView(source, R.id.sr_refresh, "field 'refresh'");
        target.refresh = finder.castView(view, R.id.sr_refresh, "field 'refresh'");

        view = (View) finder.findRequiredView(source, R.id.tv_titleName, "field 'titleName'");
        target.titleName = finder.castView(view, R.id.tv_titleName, "field 'titleName'");

        view = (View) finder.findRequiredView(source, R.id.iv_addBtn, "method 'OnClick_Add'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.OnClick_Add();
            }
        });
    }


    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.refresh = null;
        target.titleName = null;

    }
}
