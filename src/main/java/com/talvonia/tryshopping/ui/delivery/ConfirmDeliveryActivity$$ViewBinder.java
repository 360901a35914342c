/*
 * Connects each view of the delivery-confirmation layout to a field of ConfirmDeliveryActivity and
 * wires the layout's two click targets. bind looks up every id as a required view, casts it to the
 * field's declared type and stores it, reusing one local variable for all lookups. The submit text
 * view and the delivery row get debounced listeners that call back into the activity. unbind sets
 * the same fields back to null so the activity no longer holds the views; the listeners set on the
 * views stay attached to them.
 */
package com.talvonia.tryshopping.ui.delivery;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

/**
 * Generic over T, so the same binder serves ConfirmDeliveryActivity and any subclass of it. The
 * activity's fields must stay non-private for these direct assignments to compile.
 */
public class ConfirmDeliveryActivity$$ViewBinder<T extends ConfirmDeliveryActivity> implements ButterKnife.ViewBinder<T> {

	public ConfirmDeliveryActivity$$ViewBinder() {
	}

	/**
	 * Lookups run in a fixed order and stop at the first failure. A missing id or a view of the
	 * wrong type throws, so fields bound before the failure are set and the later ones stay null.
	 */
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView does not return null here: when the id is absent from source it throws,
		// and the quoted description names the field in that error.
		view = (View) finder.findRequiredView(source, R.id.tv_loginName, "field 'loginName'");
		// castView turns a class mismatch into an error that carries the same description. If
		// tv_loginName is changed to a non-TextView in the layout, binding fails at once instead
		// of at first use.
		target.loginName = (TextView) finder.castView(view, R.id.tv_loginName, "field 'loginName'");
		view = (View) finder.findRequiredView(source, R.id.tv_docNum, "field 'docNum'");
		target.docNum = (TextView) finder.castView(view, R.id.tv_docNum, "field 'docNum'");
		view = (View) finder.findRequiredView(source, R.id.tv_orderStatus, "field 'orderStatus'");
		target.orderStatus = (TextView) finder.castView(view, R.id.tv_orderStatus, "field 'orderStatus'");
		view = (View) finder.findRequiredView(source, R.id.tv_deliveryStatus, "field 'deliveryStatus'");
		target.deliveryStatus = (TextView) finder.castView(view, R.id.tv_deliveryStatus, "field 'deliveryStatus'");
		view = (View) finder.findRequiredView(source, R.id.tv_installStatus, "field 'installStatus'");
		target.installStatus = (TextView) finder.castView(view, R.id.tv_installStatus, "field 'installStatus'");
		view = (View) finder.findRequiredView(source, R.id.tv_sname, "field 'sourcename'");
		target.sourcename = (TextView) finder.castView(view, R.id.tv_sname, "field 'sourcename'");
		view = (View) finder.findRequiredView(source, R.id.tv_buyDate, "field 'buyDate'");
		target.buyDate = (TextView) finder.castView(view, R.id.tv_buyDate, "field 'buyDate'");
		view = (View) finder.findRequiredView(source, R.id.tv_remark, "field 'remark'");
		target.remark = (TextView) finder.castView(view, R.id.tv_remark, "field 'remark'");
		view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'memberName'");
		target.memberName = (TextView) finder.castView(view, R.id.tv_name, "field 'memberName'");
		view = (View) finder.findRequiredView(source, R.id.tv_phone, "field 'memberPhone'");
		target.memberPhone = (TextView) finder.castView(view, R.id.tv_phone, "field 'memberPhone'");
		view = (View) finder.findRequiredView(source, R.id.iv_sex, "field 'memberSex'");
		// memberSex is cast to ImageView, so iv_sex must stay an image view in the layout.
		target.memberSex = (ImageView) finder.castView(view, R.id.iv_sex, "field 'memberSex'");
		view = (View) finder.findRequiredView(source, R.id.tv_myName, "field 'makeMember'");
		target.makeMember = (TextView) finder.castView(view, R.id.tv_myName, "field 'makeMember'");
		view = (View) finder.findRequiredView(source, R.id.tv_myPhone, "field 'makePhone'");
		target.makePhone = (TextView) finder.castView(view, R.id.tv_myPhone, "field 'makePhone'");
		view = (View) finder.findRequiredView(source, R.id.tv_myAddress, "field 'makeAddress'");
		target.makeAddress = (TextView) finder.castView(view, R.id.tv_myAddress, "field 'makeAddress'");
		view = (View) finder.findRequiredView(source, R.id.iv_member_detail, "field 'ivMemberDetail'");
		target.ivMemberDetail = (ImageView) finder.castView(view, R.id.iv_member_detail, "field 'ivMemberDetail'");
		view = (View) finder.findRequiredView(source, R.id.iv_grade, "field 'ivGrade'");
		// The cast is to TextView to match the field's declared type, so the view behind iv_grade
		// must be a TextView whatever its id says.
		target.ivGrade = (TextView) finder.castView(view, R.id.iv_grade, "field 'ivGrade'");
		view = (View) finder.findRequiredView(source, R.id.ll_orderCount, "field 'llOrderCount'");
		target.llOrderCount = (LinearLayout) finder.castView(view, R.id.ll_orderCount, "field 'llOrderCount'");
		view = (View) finder.findRequiredView(source, R.id.tv_identify, "field 'tvIdentify'");
		target.tvIdentify = (TextView) finder.castView(view, R.id.tv_identify, "field 'tvIdentify'");
		view = (View) finder.findRequiredView(source, R.id.ll_goodslist, "field 'goodsList'");
		target.goodsList = (LinearLayout) finder.castView(view, R.id.ll_goodslist, "field 'goodsList'");
		view = (View) finder.findRequiredView(source, R.id.tv_selectCount, "field 'selectCount'");
		target.selectCount = (TextView) finder.castView(view, R.id.tv_selectCount, "field 'selectCount'");
		view = (View) finder.findRequiredView(source, R.id.tv_goodstotal, "field 'goodsTotal'");
		target.goodsTotal = (TextView) finder.castView(view, R.id.tv_goodstotal, "field 'goodsTotal'");
		view = (View) finder.findRequiredView(source, R.id.tv_priceTotal, "field 'priceTotal'");
		target.priceTotal = (TextView) finder.castView(view, R.id.tv_priceTotal, "field 'priceTotal'");
		view = (View) finder.findRequiredView(source, R.id.tv_deliveryName, "field 'deliveryName'");
		target.deliveryName = (TextView) finder.castView(view, R.id.tv_deliveryName, "field 'deliveryName'");
		view = (View) finder.findRequiredView(source, R.id.tv_docType, "field 'tvDocType'");
		target.tvDocType = (TextView) finder.castView(view, R.id.tv_docType, "field 'tvDocType'");
		view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
		target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
		// The description names both the field and the click method because this one lookup feeds
		// the tvSubmit assignment and the listener set just below.
		view = (View) finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'OnClick_Submit'");
		target.tvSubmit = (TextView) finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
		// At this point `view` still holds the submit view, so the listener must be attached
		// before the next lookup reassigns the variable. DebouncingOnClickListener drops further
		// clicks that arrive before its reset runs, so a quick double tap calls OnClick_Submit
		// only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.OnClick_Submit();
			}
		});
		// deliveryNo is the only EditText bound here; OnClick_Submit and the submit request read
		// its text.
		view = (View) finder.findRequiredView(source, R.id.et_deliveryNo, "field 'deliveryNo'");
		target.deliveryNo = (EditText) finder.castView(view, R.id.et_deliveryNo, "field 'deliveryNo'");
		view = (View) finder.findRequiredView(source, R.id.tv_deliType, "field 'tvDeliType'");
		target.tvDeliType = (TextView) finder.castView(view, R.id.tv_deliType, "field 'tvDeliType'");
		view = (View) finder.findRequiredView(source, R.id.ll_shsm, "field 'llShsm'");
		target.llShsm = (LinearLayout) finder.castView(view, R.id.ll_shsm, "field 'llShsm'");
		view = (View) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
		target.tvDate = (TextView) finder.castView(view, R.id.tv_date, "field 'tvDate'");
		view = (View) finder.findRequiredView(source, R.id.tv_thmendian, "field 'tvThmendian'");
		target.tvThmendian = (TextView) finder.castView(view, R.id.tv_thmendian, "field 'tvThmendian'");
		view = (View) finder.findRequiredView(source, R.id.ll_xcth, "field 'llXcth'");
		target.llXcth = (LinearLayout) finder.castView(view, R.id.ll_xcth, "field 'llXcth'");
		view = (View) finder.findRequiredView(source, R.id.tv_change3, "field 'tvChange3'");
		target.tvChange3 = (TextView) finder.castView(view, R.id.tv_change3, "field 'tvChange3'");
		view = (View) finder.findRequiredView(source, R.id.tv_yunfei_1, "field 'expressFee'");
		target.expressFee = (TextView) finder.castView(view, R.id.tv_yunfei_1, "field 'expressFee'");
		view = (View) finder.findRequiredView(source, R.id.ll_selectDelivery, "field 'llSelectDelivery'");
		target.llSelectDelivery = (LinearLayout) finder.castView(view, R.id.ll_selectDelivery, "field 'llSelectDelivery'");
		// ll_delivery has no field in the activity. It is looked up only to attach the click
		// handler that opens the express-company picker.
		view = (View) finder.findRequiredView(source, R.id.ll_delivery, "method 'OnClick_Delivery'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.OnClick_Delivery();
			}
		});
	}

	/**
	 * Nulls the same 35 fields that bind assigns, so any call on them after unbind throws
	 * NullPointerException. ll_delivery needs no clearing because it has no field.
	 */
	@Override
	public void unbind(T target) {
		target.loginName = null;
		target.docNum = null;
		target.orderStatus = null;
		target.deliveryStatus = null;
		target.installStatus = null;
		target.sourcename = null;
		target.buyDate = null;
		target.remark = null;
		target.memberName = null;
		target.memberPhone = null;
		target.memberSex = null;
		target.makeMember = null;
		target.makePhone = null;
		target.makeAddress = null;
		target.ivMemberDetail = null;
		target.ivGrade = null;
		target.llOrderCount = null;
		target.tvIdentify = null;
		target.goodsList = null;
		target.selectCount = null;
		target.goodsTotal = null;
		target.priceTotal = null;
		target.deliveryName = null;
		target.tvDocType = null;
		target.tvTitle = null;
		target.tvSubmit = null;
		target.deliveryNo = null;
		target.tvDeliType = null;
		target.llShsm = null;
		target.tvDate = null;
		target.tvThmendian = null;
		target.llXcth = null;
		target.tvChange3 = null;
		target.expressFee = null;
		target.llSelectDelivery = null;
	}
}
