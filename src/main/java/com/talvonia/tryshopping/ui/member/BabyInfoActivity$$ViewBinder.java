/*
 * Connects BabyInfoActivity's annotated view fields and its single click handler to the inflated
 * layout through ButterKnife's ViewBinder contract. bind looks up each id with the finder, casts
 * the view into the matching field on the target, and on the three sex icons and three birthday
 * rows sets a listener that forwards to target.onClick. unbind clears the nine view fields again,
 * so bind must run before any field is used, and unbind only once the views are no longer needed.
 */
package com.talvonia.tryshopping.ui.member;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class BabyInfoActivity$$ViewBinder<T extends BabyInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if an id is missing from source, and its string argument only names
   * the field or method in that error. Lookups run in order, so a missing early id stops every
   * later binding.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_bigsex, "field 'ivBigsex' and method 'onClick'");
    target.ivBigsex = finder.castView(view, R.id.iv_bigsex, "field 'ivBigsex'");
    // DebouncingOnClickListener drops repeated clicks that arrive before the previous dispatch has
    // been released, so a rapid double tap reaches target.onClick once and toggles the sex only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_secondsex, "field 'ivSecondsex' and method 'onClick'");
    target.ivSecondsex = finder.castView(view, R.id.iv_secondsex, "field 'ivSecondsex'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_smallsex, "field 'ivSmallsex' and method 'onClick'");
    target.ivSmallsex = finder.castView(view, R.id.iv_smallsex, "field 'ivSmallsex'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The birthday texts and name fields are bound only as fields. Their dates are set through the
    // ll_ birthday rows below.
    view = finder.findRequiredView(source, R.id.tv_birthday_big, "field 'tvBirthdayBig'");
    target.tvBirthdayBig = finder.castView(view, R.id.tv_birthday_big, "field 'tvBirthdayBig'");
    view = finder.findRequiredView(source, R.id.tv_birthday_second, "field 'tvBirthdaySecond'");
    target.tvBirthdaySecond = finder.castView(view, R.id.tv_birthday_second, "field 'tvBirthdaySecond'");
    view = finder.findRequiredView(source, R.id.tv_birthday_small, "field 'tvBirthdaySmall'");
    target.tvBirthdaySmall = finder.castView(view, R.id.tv_birthday_small, "field 'tvBirthdaySmall'");
    view = finder.findRequiredView(source, R.id.et_bigname, "field 'etBigname'");
    target.etBigname = finder.castView(view, R.id.et_bigname, "field 'etBigname'");
    view = finder.findRequiredView(source, R.id.et_scondname, "field 'etScondname'");
    target.etScondname = finder.castView(view, R.id.et_scondname, "field 'etScondname'");
    view = finder.findRequiredView(source, R.id.et_smallname, "field 'etSmallname'");
    target.etSmallname = finder.castView(view, R.id.et_smallname, "field 'etSmallname'");
    // The three ll_ birthday rows are click targets only and have no field on the target, so
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.ll_bigbirthday, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_secondbirthday, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_smallbirthday, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are nulled. Listeners set in bind stay on the views, and each one still holds
   * target.
   */
  @Override public void unbind(T target) {
    target.ivBigsex = null;
    target.ivSecondsex = null;
    target.ivSmallsex = null;
    target.tvBirthdayBig = null;
    target.tvBirthdaySecond = null;
    target.tvBirthdaySmall = null;
    target.etBigname = null;
    target.etScondname = null;
    target.etSmallname = null;
  }
}
