/*
 * Binds the supplier detail screen's views and click handlers onto a SourceCompanyActivity. bind
 * looks up each required view in the source by id and casts it into the matching field. It also
 * wires three clickable views to the activity's handler methods through debouncing listeners.
 * unbind clears the five view fields but leaves the click listeners on their views. bind must run
 * before the activity reads any bound field.
 */
package com.talvonia.tryshopping.ui.find.source_of_goods;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class SourceCompanyActivity$$ViewBinder<T extends SourceCompanyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the id is missing from the source, findRequiredView fails, and the quoted description
    // names the field or method in that error.
    view = finder.findRequiredView(source, R.id.iv_headImg, "field 'headImg'");
    target.headImg = finder.castView(view, R.id.iv_headImg, "field 'headImg'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleM'");
    target.titleM = finder.castView(view, R.id.tv_title, "field 'titleM'");
    view = finder.findRequiredView(source, R.id.tv_intro, "field 'intro'");
    target.intro = finder.castView(view, R.id.tv_intro, "field 'intro'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.tv_phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'address'");
    target.address = finder.castView(view, R.id.tv_address, "field 'address'");
    view = finder.findRequiredView(source, R.id.ll_callPhone, "method 'OnClick_Phone'");
    // The debouncing listener drops a second click that follows the first one too quickly, so a
    // rapid double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick_Phone();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_toWhere, "method 'OnClick_toWhere'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick_toWhere();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_fengxiang, "method 'OnClick_Fxiang'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick_Fxiang();
      }
    });
  }

  /**
   * Only the view fields are nulled; the three listeners set in bind stay attached and still hold
   * the target.
   */
  @Override public void unbind(T target) {
    target.headImg = null;
    target.titleM = null;
    target.intro = null;
    target.phone = null;
    target.address = null;
  }
}
