/*
 * Binds UpdateUseActivity's title, content field and delete icon, and connects three handlers.
 * Each text change in the content field calls OnChange, and debounced clicks on the delete and add
 * icons call OnClick_Del and OnClick_Add. unbind nulls the three stored views, while the add icon
 * is not stored.
 */
package com.talvonia.tryshopping.ui.mine.setting;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class UpdateUseActivity$$ViewBinder<T extends UpdateUseActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.tv_title, "field 'titleBar'");
        view = finder.findRequiredView(source, R.id.et_content, "field 'contentStr' and method 'OnChange'");
        target.contentStr = finder.castView(view, R.id.et_content, "field 'contentStr'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires for every edit, including the activity's own setText calls in initView and
                // OnClick_Del.
                target.OnChange();
            }
        });
        view = finder.findRequiredView(source, R.id.iv_del, "field 'del' and method 'OnClick_Del'");
        target.del = finder.castView(view, R.id.iv_del, "field 'del'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.OnClick_Del();
            }
        });
        // The add icon is only given a listener, so unbind has nothing of it to clear.
        view = finder.findRequiredView(source, R.id.iv_Add, "method 'OnClick_Add'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.OnClick_Add();
            }
        });
    }

    @Override public void unbind(T target) {
        target.titleBar = null;
        target.contentStr = null;
        target.del = null;
    }
}
