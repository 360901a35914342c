/*
 * Connects the views of the CheckDetailFragment layout to the fragment's fields and handlers. bind
 * looks up each required view under the given source, casts it into the matching field and
 * attaches the text-change, clear and query listeners that call back into the fragment; unbind
 * clears the same fields afterwards. The superclass binder runs first in both methods, so the list
 * views it handles are in place too. bind must finish before any fragment handler runs, because
 * the handlers dereference these fields.
 */
package com.talvonia.tryshopping.ui.stock;

import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class CheckDetailFragment$$ViewBinder<T extends CheckDetailFragment> extends ItemListFragment$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Base binding runs first so the fields declared for ItemListFragment are set before the
        // ones below.
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.sr_refresh, "field 'refreshLayout'");
        target.refreshLayout = finder.castView(view, R.id.sr_refresh, "field 'refreshLayout'");
        view = finder.findRequiredView(source, R.id.tv_inWhsTotal, "field 'tvInWhsTotal'");
        target.tvInWhsTotal = finder.castView(view, R.id.tv_inWhsTotal, "field 'tvInWhsTotal'");
        view = finder.findRequiredView(source, R.id.tv_quantityTotal, "field 'tvQuantityTotal'");
        target.tvQuantityTotal = finder.castView(view, R.id.tv_quantityTotal, "field 'tvQuantityTotal'");
        view = finder.findRequiredView(source, R.id.tv_TfQuantityTotal, "field 'tvTfQuantityTotal'");
        target.tvTfQuantityTotal = finder.castView(view, R.id.tv_TfQuantityTotal, "field 'tvTfQuantityTotal'");
        view = finder.findRequiredView(source, R.id.ll_alreadyCheck, "field 'llAlreadyCheck'");
        target.llAlreadyCheck = finder.castView(view, R.id.ll_alreadyCheck, "field 'llAlreadyCheck'");
        view = finder.findRequiredView(source, R.id.ll_alreadyPost, "field 'llAlreadyPost'");
        target.llAlreadyPost = finder.castView(view, R.id.ll_alreadyPost, "field 'llAlreadyPost'");
        // One lookup serves both the field and the text watcher; the description names both uses,
        // so a missing view reports both.
        view = finder.findRequiredView(source, R.id.et_Search, "field 'etSearch' and method 'On_TextChanged'");
        target.etSearch = finder.castView(view, R.id.et_Search, "field 'etSearch'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.On_TextChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        view = finder.findRequiredView(source, R.id.clear, "field 'clearImg' and method 'OnClick_ClearInput'");
        target.clearImg = finder.castView(view, R.id.clear, "field 'clearImg'");
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a quick
        // double tap clears the input once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick_ClearInput();
            }
        });
        // The query icon gets no field on the fragment; it is looked up only to attach its click
        // handler.
        view = finder.findRequiredView(source, R.id.iv_query, "method 'OnClick_Query'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick_Query();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulls exactly the fields assigned in bind, so the fragment keeps no view references
        // after teardown; the query icon has no field to clear.
        super.unbind(target);
        target.refreshLayout = null;
        target.tvInWhsTotal = null;
        target.tvQuantityTotal = null;
        target.tvTfQuantityTotal = null;
        target.llAlreadyCheck = null;
        target.llAlreadyPost = null;
        target.etSearch = null;
        target.clearImg = null;
    }
}
