/*
 * ButterKnife binder for StockDetailActivity. bind looks up the ten header views of the detail
 * layout by id and casts each into the activity's matching field, and unbind sets the same fields
 * back to null. It implements ViewBinder directly, so no parent binder runs first, and it attaches
 * no click listeners. The ids and field names must match the @Bind annotations in
 * StockDetailActivity.
 */
package com.talvonia.tryshopping.ui.stock;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvonia.tryshopping.R;

public class StockDetailActivity$$ViewBinder<T extends StockDetailActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // findRequiredView throws if the layout lacks the id, naming the field from the
        // description string. Every one of these ids must therefore exist in the single
        // stock_detail layout used for all three detail kinds.
        view = finder.findRequiredView(source, R.id.tv_docNum, "field 'doNum'");
        target.doNum = finder.castView(view, R.id.tv_docNum, "field 'doNum'");
        view = finder.findRequiredView(source, R.id.tv_createName, "field 'username'");
        target.username = finder.castView(view, R.id.tv_createName, "field 'username'");
        view = finder.findRequiredView(source, R.id.tv_createDate, "field 'date'");
        target.date = finder.castView(view, R.id.tv_createDate, "field 'date'");
        view = finder.findRequiredView(source, R.id.tv_domType, "field 'domType'");
        target.domType = finder.castView(view, R.id.tv_domType, "field 'domType'");
        view = finder.findRequiredView(source, R.id.tv_stockName, "field 'stockName'");
        target.stockName = finder.castView(view, R.id.tv_stockName, "field 'stockName'");
        view = finder.findRequiredView(source, R.id.tv_number, "field 'number'");
        target.number = finder.castView(view, R.id.tv_number, "field 'number'");
        view = finder.findRequiredView(source, R.id.tv_money, "field 'money'");
        target.money = finder.castView(view, R.id.tv_money, "field 'money'");
        view = finder.findRequiredView(source, R.id.tv_remark, "field 'remark'");
        target.remark = finder.castView(view, R.id.tv_remark, "field 'remark'");
        view = finder.findRequiredView(source, R.id.tv_orderCompany, "field 'tvOrderCompany'");
        target.tvOrderCompany = finder.castView(view, R.id.tv_orderCompany, "field 'tvOrderCompany'");
        // The order-company row is bound as a LinearLayout so the warehouse-out detail can show or
        // hide it as a whole.
        view = finder.findRequiredView(source, R.id.ll_orderCompany, "field 'llOrderCompany'");
        target.llOrderCompany = finder.castView(view, R.id.ll_orderCompany, "field 'llOrderCompany'");
    }

    @Override
    public void unbind(T target) {
        target.doNum = null;
        target.username = null;
        target.date = null;
        target.domType = null;
        target.stockName = null;
        target.number = null;
        target.money = null;
        target.remark = null;
        target.tvOrderCompany = null;
        target.llOrderCompany = null;

    }
}
