/*
 * Connects ServiceCommonDetailActivity's annotated view fields and click handlers to its layout
 * through ButterKnife. bind looks up each required view by id and casts it into the matching
 * field. It then attaches debouncing click listeners that forward to the activity's OnClick
 * methods. unbind nulls the view fields so the activity no longer holds those views.
 */
package com.talvonia.tryshopping.ui.service;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.widgets.RoundImageView;

public class ServiceCommonDetailActivity$$ViewBinder<T extends ServiceCommonDetailActivity> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView throws when the id is missing from the inflated layout, naming the
		// quoted field in its message, so layout ids and fields must stay in step.
		view = finder.findRequiredView(source, R.id.iv_headImg, "field 'headImg'");
		// castView converts the found view to the field's declared type; a layout element of
		// another type fails here.
		target.headImg = finder.castView(view, R.id.iv_headImg, "field 'headImg'");
		view = finder.findRequiredView(source, R.id.piv_logo, "field 'logo'");
		target.logo = finder.castView(view, R.id.piv_logo, "field 'logo'");
		view = finder.findRequiredView(source, R.id.tv_title, "field 'title'");
		target.title = finder.castView(view, R.id.tv_title, "field 'title'");
		view = finder.findRequiredView(source, R.id.tv_intro, "field 'intro'");
		target.intro = finder.castView(view, R.id.tv_intro, "field 'intro'");
		view = finder.findRequiredView(source, R.id.tv_linkName, "field 'linkName'");
		target.linkName = finder.castView(view, R.id.tv_linkName, "field 'linkName'");
		view = finder.findRequiredView(source, R.id.tv_phone, "field 'phone'");
		target.phone = finder.castView(view, R.id.tv_phone, "field 'phone'");
		view = finder.findRequiredView(source, R.id.tv_address, "field 'address'");
		target.address = finder.castView(view, R.id.tv_address, "field 'address'");
		view = finder.findRequiredView(source, R.id.iv_zan, "field 'zan'");
		target.zan = finder.castView(view, R.id.iv_zan, "field 'zan'");
		view = finder.findRequiredView(source, R.id.wv_webView, "field 'webView'");
		target.webView = finder.castView(view, R.id.wv_webView, "field 'webView'");
		((View) finder.findRequiredView(source, R.id.ll_attention, "method 'OnClick_attention'")).setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public void doClick(View view) {
				target.OnClick_attention();
			}
		});
		((View) finder.findRequiredView(source, R.id.iv_fengxiang, "method 'OnClick_FengXiang'")).setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public void doClick(View view) {
				target.OnClick_FengXiang();
			}
		});
		((View) finder.findRequiredView(source, R.id.ll_callPhone, "method 'OnClick_Phone'")).setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public void doClick(View view) {
				target.OnClick_Phone();
			}
		});
		((View) finder.findRequiredView(source, R.id.ll_toWhere, "method 'OnClick_toWhere'")).setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public void doClick(View view) {
				target.OnClick_toWhere();
			}
		});
	}

	@Override
	public void unbind(T target) {
		// Only the nine view fields are reset; the listeners stay attached to the views
		// themselves.
		target.headImg = null;
		target.logo = null;
		target.title = null;
		target.intro = null;
		target.linkName = null;
		target.phone = null;
		target.address = null;
		target.zan = null;
		target.webView = null;
	}
}
