/*
 * Connects GoodsHeaderViewFragment's three view fields to views that ButterKnife's Finder looks up
 * by id in the source, and clears the fields again on unbind. The description strings passed to
 * each lookup name the field or method, and ButterKnife uses them in its error when a required
 * view is absent.
 */
package com.talvonia.tryshopping.ui.find.source_of_goods;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class GoodsHeaderViewFragment$$ViewBinder<T extends com.talvonia.tryshopping.ui.find.source_of_goods.GoodsHeaderViewFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_head, "field 'head' and method 'OnClick_Details'");
        target.head = finder.castView(view, R.id.iv_head, "field 'head'");
        // The image view also gets a debounced click listener that forwards taps to
        // OnClick_Details, so repeated taps in quick succession are not all delivered.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_Details();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title, "field 'title'");
        target.title = finder.castView(view, R.id.tv_title, "field 'title'");
        view = finder.findRequiredView(source, R.id.rl_h, "field 'layout'");
        target.layout = finder.castView(view, R.id.rl_h, "field 'layout'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the fragment's references to the views once they are unbound.
        target.head = null;
        target.title = null;
        target.layout = null;
    }
}
