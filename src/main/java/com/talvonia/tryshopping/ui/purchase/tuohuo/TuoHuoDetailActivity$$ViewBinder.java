/*
 * Attaches the eight TextView fields of TuoHuoDetailActivity to views inside source, and detaches
 * them again. bind looks up each id with findRequiredView, which fails with the quoted field
 * description when the id is absent, then castView turns the view into a TextView. Field names do
 * not follow the ids: title reads tv_docNum and noDate reads tv_buyDate.
 */
package com.talvonia.tryshopping.ui.purchase.tuohuo;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvonia.tryshopping.R;

public class TuoHuoDetailActivity$$ViewBinder<T extends TuoHuoDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // One view variable is reused for every lookup; only the cast result is stored on target.
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_docNum, "field 'title'");
        target.title = (TextView) finder.castView(view, R.id.tv_docNum, "field 'title'");
        view = (View) finder.findRequiredView(source, R.id.tv_sname, "field 'name'");
        target.name = (TextView) finder.castView(view, R.id.tv_sname, "field 'name'");
        view = (View) finder.findRequiredView(source, R.id.tv_buyDate, "field 'noDate'");
        target.noDate = (TextView) finder.castView(view, R.id.tv_buyDate, "field 'noDate'");
        view = (View) finder.findRequiredView(source, R.id.tv_supplier, "field 'supplier'");
        target.supplier = (TextView) finder.castView(view, R.id.tv_supplier, "field 'supplier'");
        view = (View) finder.findRequiredView(source, R.id.tv_stockName, "field 'stockName'");
        target.stockName = (TextView) finder.castView(view, R.id.tv_stockName, "field 'stockName'");
        view = (View) finder.findRequiredView(source, R.id.tv_number, "field 'number'");
        target.number = (TextView) finder.castView(view, R.id.tv_number, "field 'number'");
        view = (View) finder.findRequiredView(source, R.id.tv_money, "field 'money'");
        target.money = (TextView) finder.castView(view, R.id.tv_money, "field 'money'");
        view = (View) finder.findRequiredView(source, R.id.tv_remark, "field 'remark'");
        target.remark = (TextView) finder.castView(view, R.id.tv_remark, "field 'remark'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every field lets the activity drop its references to the layout's views, so any
        // read of these fields after unbind gets null.
        target.title = null;
        target.name = null;
        target.noDate = null;
        target.supplier = null;
        target.stockName = null;
        target.number = null;
        target.money = null;
        target.remark = null;
    }
}
