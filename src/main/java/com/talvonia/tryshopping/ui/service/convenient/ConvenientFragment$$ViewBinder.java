/*
 * Connects ConvenientFragment's fields to its layout after the base class binds its own views: the
 * refresh layout, the sale and price description texts, and the filter icon and label. It also
 * puts a click handler on the filter area that calls OnClick_Filter. unbind clears all five fields
 * after super.unbind.
 */
package com.talvonia.tryshopping.ui.service.convenient;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

@SuppressWarnings("unchecked")
public class ConvenientFragment$$ViewBinder<T extends ConvenientFragment> extends ItemListFragment$$ViewBinder<T> {

    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        // Each findRequiredView call throws when its id is missing from source and names the field
        // from the quoted description; castView then converts the view to the field's type.
        view = (View) finder.findRequiredView(source, R.id.sr_refresh, "field 'refresh'");
        target.refresh = finder.castView(view, R.id.sr_refresh, "field 'refresh'");

        view = (View) finder.findRequiredView(source, R.id.tv_desc_sale, "field 'desc_Sale'");
        target.desc_Sale = finder.castView(view, R.id.tv_desc_sale, "field 'desc_Sale'");

        view = (View) finder.findRequiredView(source, R.id.tv_desc_price, "field 'desc_Price'");
        target.desc_Price = finder.castView(view, R.id.tv_desc_price, "field 'desc_Price'");

        view = (View) finder.findRequiredView(source, R.id.filter_img, "field 'filterImg'");
        target.filterImg = finder.castView(view, R.id.filter_img, "field 'filterImg'");

        view = (View) finder.findRequiredView(source, R.id.filter_text, "field 'filterTxt'");
        target.filterTxt = finder.castView(view, R.id.filter_text, "field 'filterTxt'");

        view = (View) finder.findRequiredView(source, R.id.common_filter, "method 'OnClick_Filter'");
        // DebouncingOnClickListener drops a repeat click that arrives right after another, so a
        // double tap calls OnClick_Filter once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.OnClick_Filter();
            }
        });
    }


    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.refresh = null;
        target.desc_Sale = null;
        target.desc_Price = null;
        target.filterImg = null;
        target.filterTxt = null;


    }
}
