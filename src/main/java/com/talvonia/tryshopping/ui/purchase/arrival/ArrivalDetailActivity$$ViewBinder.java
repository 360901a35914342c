/*
 * Connects the arrival detail screen to its layout. bind looks up each required view by id in the
 * source, casts it, and assigns it to the matching TextView field of the activity. unbind sets
 * those same ten fields back to null. The detail response handler writes into these fields, so
 * they need to be bound before it runs.
 */
package com.talvonia.tryshopping.ui.purchase.arrival;

import android.view.View;

import butterknife.ButterKnife;

import com.talvonia.tryshopping.R;

public class ArrivalDetailActivity$$ViewBinder<T extends com.talvonia.tryshopping.ui.purchase.arrival.ArrivalDetailActivity> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView fails with the quoted field description if the layout lacks the id, and
		// castView then converts the view to the field's declared type.
		view = finder.findRequiredView(source, R.id.tv_docNum, "field 'title'");
		target.title = finder.castView(view, R.id.tv_docNum, "field 'title'");
		view = finder.findRequiredView(source, R.id.tv_sname, "field 'name'");
		target.name = finder.castView(view, R.id.tv_sname, "field 'name'");
		view = finder.findRequiredView(source, R.id.tv_buyDate, "field 'noDate'");
		target.noDate = finder.castView(view, R.id.tv_buyDate, "field 'noDate'");
		view = finder.findRequiredView(source, R.id.tv_supplier, "field 'supplier'");
		target.supplier = finder.castView(view, R.id.tv_supplier, "field 'supplier'");
		view = finder.findRequiredView(source, R.id.tv_stockName, "field 'stockName'");
		target.stockName = finder.castView(view, R.id.tv_stockName, "field 'stockName'");
		view = finder.findRequiredView(source, R.id.tv_date, "field 'dete'");
		target.dete = finder.castView(view, R.id.tv_date, "field 'dete'");
		view = finder.findRequiredView(source, R.id.tv_number, "field 'number'");
		target.number = finder.castView(view, R.id.tv_number, "field 'number'");
		view = finder.findRequiredView(source, R.id.tv_money, "field 'money'");
		target.money = finder.castView(view, R.id.tv_money, "field 'money'");
		view = finder.findRequiredView(source, R.id.tv_status, "field 'status'");
		target.status = finder.castView(view, R.id.tv_status, "field 'status'");
		view = finder.findRequiredView(source, R.id.tv_remark, "field 'remark'");
		target.remark = finder.castView(view, R.id.tv_remark, "field 'remark'");
	}

	/**
	 * Clears exactly the ten fields that bind assigns, so after unbinding the activity holds no
	 * reference to these views.
	 */
	@Override public void unbind(T target) {
		target.title = null;
		target.name = null;
		target.noDate = null;
		target.supplier = null;
		target.stockName = null;
		target.dete = null;
		target.number = null;
		target.money = null;
		target.status = null;
		target.remark = null;
	}
}
