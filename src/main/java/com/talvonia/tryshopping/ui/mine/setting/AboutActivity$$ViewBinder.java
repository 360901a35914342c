/*
 * Binds AboutActivity's logo container, version text and body text by id, and routes taps on the
 * share icon to OnClick_Fxiang. unbind clears the three view fields; the click listener stays on
 * its view.
 */
package com.talvonia.tryshopping.ui.mine.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_logo, "field 'linearLayout'");
    target.linearLayout = finder.castView(view, R.id.ll_logo, "field 'linearLayout'");
    view = finder.findRequiredView(source, R.id.tv_version, "field 'versionCode'");
    target.versionCode = finder.castView(view, R.id.tv_version, "field 'versionCode'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'content'");
    target.content = finder.castView(view, R.id.tv_content, "field 'content'");
    view = finder.findRequiredView(source, R.id.iv_fengxiang, "method 'OnClick_Fxiang'");
    // DebouncingOnClickListener drops a tap that arrives before the previous click has been reset,
    // so a quick double tap opens one share dialog rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick_Fxiang();
      }
    });
  }

  @Override public void unbind(T target) {
    target.linearLayout = null;
    target.versionCode = null;
    target.content = null;
  }
}
