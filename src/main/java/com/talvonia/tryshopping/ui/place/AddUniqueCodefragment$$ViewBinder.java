/*
 * Connects AddUniqueCodefragment to its layout through ButterKnife: bind looks up each view by id,
 * stores five of them in the fragment's fields and wires the text watcher and click handlers back
 * to the fragment, and unbind clears those fields. The superclass binder runs first in both
 * methods so the list-fragment views are set up and torn down too.
 */
package com.talvonia.tryshopping.ui.place;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class AddUniqueCodefragment$$ViewBinder<T extends AddUniqueCodefragment> extends ItemListFragment$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // findRequiredView throws if the id is absent from the layout, and the quoted description
        // names the field or method that needed it.
        view = finder.findRequiredView(source, R.id.tv_itemName, "field 'tvItemName'");
        target.tvItemName = finder.castView(view, R.id.tv_itemName, "field 'tvItemName'");
        view = finder.findRequiredView(source, R.id.tv_specName, "field 'tvSpecName'");
        target.tvSpecName = finder.castView(view, R.id.tv_specName, "field 'tvSpecName'");
        view = finder.findRequiredView(source, R.id.tv_quantity, "field 'tvQuantity'");
        target.tvQuantity = finder.castView(view, R.id.tv_quantity, "field 'tvQuantity'");
        view = finder.findRequiredView(source, R.id.et_query, "field 'etQuery' and method 'On_TextChanged'");
        target.etQuery = finder.castView(view, R.id.et_query, "field 'etQuery'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            @Override public void onTextChanged(
                    CharSequence p0,
                    int p1,
                    int p2,
                    int p3) {
                target.On_TextChanged();
            }

            @Override public void beforeTextChanged(
                    CharSequence s,
                    int start,
                    int count,
                    int after) {
            }

            @Override public void afterTextChanged(Editable s) {
            }
        });
        view = finder.findRequiredView(source, R.id.bt_add, "field 'btAdd' and method 'onClick'");
        target.btAdd = finder.castView(view, R.id.bt_add, "field 'btAdd'");
        // DebouncingOnClickListener drops clicks that arrive before the main thread has processed
        // the previous debounced click, so a fast double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The return and submit views get click handlers but no field, so unbind has nothing of
        // theirs to clear.
        view = finder.findRequiredView(source, R.id.iv_return, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override public void unbind(T target) {
        super.unbind(target);
        target.tvItemName = null;
        target.tvSpecName = null;
        target.tvQuantity = null;
        target.etQuery = null;
        target.btAdd = null;
    }
}
