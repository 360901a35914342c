/*
 * Binds the tv_red view to tvRed and attaches debouncing click listeners that send taps on the
 * five rows (printer connect, about us, guide, version, log out) to the matching SettingActivity
 * handlers. Each id is looked up with findRequiredView, which fails with the quoted description
 * when the id is missing. unbind clears only tvRed; the row listeners remain attached.
 */
package com.talvonia.tryshopping.ui.mine.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class SettingActivity$$ViewBinder<T extends com.talvonia.tryshopping.ui.mine.setting.SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_red, "field 'tvRed'");
    target.tvRed = finder.castView(view, R.id.tv_red, "field 'tvRed'");
    view = finder.findRequiredView(source, R.id.ll_connect, "method 'OnClick_Connect'");
    // The debounced listeners ignore further taps until a runnable posted to the view re-enables
    // clicks, so a fast double tap opens one screen or one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnClick_Connect();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_aboutUs, "method 'OnClick_AboutUs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnClick_AboutUs();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_shopsGuide, "method 'OnClick_ShopsGuide'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnClick_ShopsGuide();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_version, "method 'OnClick_Version'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnClick_Version();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_logoLout, "method 'OnClick_Out'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnClick_Out();
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvRed = null;
  }
}
