/*
 * Extends the list binder with the points screen's swipe-refresh layout and total-points label.
 * The parent runs first in both bind and unbind, so the inherited list views are handled too.
 */
package com.talvonia.tryshopping.ui.member;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class IntegralFragment$$ViewBinder<T extends IntegralFragment> extends ItemListFragment$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.sr_refresh, "field 'refresh'");
        target.refresh = (SwipeRefreshLayout) finder.castView(view, R.id.sr_refresh, "field 'refresh'");
        // tv_integralTotal is required as well; IntegralFragment writes the total there after each
        // first-page load.
        view = finder.findRequiredView(source, R.id.tv_integralTotal, "field 'integralTotal'");
        target.integralTotal = (TextView) finder.castView(view, R.id.tv_integralTotal, "field 'integralTotal'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.refresh = null;
        target.integralTotal = null;
    }
}
