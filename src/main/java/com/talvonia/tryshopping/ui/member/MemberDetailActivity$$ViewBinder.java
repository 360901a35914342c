/*
 * Connects MemberDetailActivity to the views of its layout through ButterKnife. bind looks up each
 * id in source, casts it into the activity field of the same description, and attaches click
 * listeners that forward to the activity's handler methods. unbind clears those field references
 * again. Because the fields are assigned directly, they must exist on the activity under these
 * exact names and must not be private. bind must run once the layout holding every listed id is in
 * place, since each lookup is required.
 */
package com.talvonia.tryshopping.ui.member;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.widgets.RoundImageView;

/**
 * 会员首页
 */
public class MemberDetailActivity$$ViewBinder<T extends com.talvonia.tryshopping.ui.member.MemberDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is handled in two steps: findRequiredView locates the view in source, then castView
   * stores it in the typed field. If an id is absent or its view has the wrong type, ButterKnife
   * throws an exception whose message includes the quoted description, so the activity cannot
   * start with an unbound field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener below must be attached before the
    // next findRequiredView overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.head_img, "field 'ivHeadImage'");
    target.ivHeadImage = finder.castView(view, R.id.head_img, "field 'ivHeadImage'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.iv_sex, "field 'ivSex'");
    target.ivSex = finder.castView(view, R.id.iv_sex, "field 'ivSex'");
    view = finder.findRequiredView(source, R.id.tv_rank, "field 'tvRank'");
    target.tvRank = finder.castView(view, R.id.tv_rank, "field 'tvRank'");
    view = finder.findRequiredView(source, R.id.tv_tradesValue, "field 'tvTradesValue'");
    target.tvTradesValue = finder.castView(view, R.id.tv_tradesValue, "field 'tvTradesValue'");
    view = finder.findRequiredView(source, R.id.tv_couponValue, "field 'tvCouponValue'");
    target.tvCouponValue = finder.castView(view, R.id.tv_couponValue, "field 'tvCouponValue'");
    view = finder.findRequiredView(source, R.id.tv_ActivityValue, "field 'tvActivityValue'");
    target.tvActivityValue = finder.castView(view, R.id.tv_ActivityValue, "field 'tvActivityValue'");
    view = finder.findRequiredView(source, R.id.tv_integralValue, "field 'tvIntegralValue'");
    target.tvIntegralValue = finder.castView(view, R.id.tv_integralValue, "field 'tvIntegralValue'");
    view = finder.findRequiredView(source, R.id.tv_bookValue, "field 'tvBookValue'");
    target.tvBookValue = finder.castView(view, R.id.tv_bookValue, "field 'tvBookValue'");
    view = finder.findRequiredView(source, R.id.tv_storedValue, "field 'tvStoredValue'");
    target.tvStoredValue = finder.castView(view, R.id.tv_storedValue, "field 'tvStoredValue'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.tv_labels, "field 'tvLabels'");
    target.tvLabels = finder.castView(view, R.id.tv_labels, "field 'tvLabels'");
    // ll_label fills linearLabels, the container whose visibility depends on the tag list. The
    // similarly named ll_labels further down only receives a click listener.
    view = finder.findRequiredView(source, R.id.ll_label, "field 'linearLabels'");
    target.linearLabels = finder.castView(view, R.id.ll_label, "field 'linearLabels'");
    view = finder.findRequiredView(source, R.id.tv_baby1, "field 'tvBaby1'");
    target.tvBaby1 = finder.castView(view, R.id.tv_baby1, "field 'tvBaby1'");
    view = finder.findRequiredView(source, R.id.tv_baby2, "field 'tvBaby2'");
    target.tvBaby2 = finder.castView(view, R.id.tv_baby2, "field 'tvBaby2'");
    view = finder.findRequiredView(source, R.id.tv_baby3, "field 'tvBaby3'");
    target.tvBaby3 = finder.castView(view, R.id.tv_baby3, "field 'tvBaby3'");
    view = finder.findRequiredView(source, R.id.tv_expectday, "field 'tvExpectday'");
    target.tvExpectday = finder.castView(view, R.id.tv_expectday, "field 'tvExpectday'");
    view = finder.findRequiredView(source, R.id.iv_msg, "field 'ivMsg'");
    target.ivMsg = finder.castView(view, R.id.iv_msg, "field 'ivMsg'");
    // Where an id backs both a field and a handler, the description names both, so an error
    // message points at both uses. The field is cast first, then the listener is set on that same
    // view.
    view = finder.findRequiredView(source, R.id.ll_stored, "field 'llStored' and method 'OnClick_Stored'");
    target.llStored = finder.castView(view, R.id.ll_stored, "field 'llStored'");
    // DebouncingOnClickListener ignores clicks on any debounced view until a runnable it posts to
    // the view re-enables them. A fast double tap therefore opens a child screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        // target is captured as final, so the listener calls the handler on the same activity
        // instance that was passed to bind.
        target.OnClick_Stored();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_bodycheck, "field 'tvBodycheck'");
    target.tvBodycheck = finder.castView(view, R.id.tv_bodycheck, "field 'tvBodycheck'");
    view = finder.findRequiredView(source, R.id.ll_bodycheck, "field 'llBodycheck' and method 'OnClick_bodycheck'");
    target.llBodycheck = finder.castView(view, R.id.ll_bodycheck, "field 'llBodycheck'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.OnClick_bodycheck();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bbInfo, "field 'llBbInfo' and method 'OnClick_bbInfo'");
    target.llBbInfo = finder.castView(view, R.id.ll_bbInfo, "field 'llBbInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.OnClick_bbInfo();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_expectday, "field 'llExpectday' and method 'OnClick_expectday'");
    target.llExpectday = finder.castView(view, R.id.ll_expectday, "field 'llExpectday'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.OnClick_expectday();
      }
    });
    // llMoreinfo only receives a field and no click handler; the activity uses it solely to show
    // or hide the pregnancy-information block.
    view = finder.findRequiredView(source, R.id.ll_moreinfo, "field 'llMoreinfo'");
    target.llMoreinfo = finder.castView(view, R.id.ll_moreinfo, "field 'llMoreinfo'");
    view = finder.findRequiredView(source, R.id.ll_book, "field 'llBook' and method 'OnClick_book'");
    target.llBook = finder.castView(view, R.id.ll_book, "field 'llBook'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.OnClick_book();
      }
    });
    // From here on, views are bound for their click handler only. No field keeps them, so unbind
    // has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.ll_baseInfo, "method 'OnClick_BaseInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.OnClick_BaseInfo();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_trades, "method 'OnClick_Trades'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.OnClick_Trades();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_coupon, "method 'OnClick_Coupon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.OnClick_Coupon();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_activity, "method 'OnClick_Activity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.OnClick_Activity();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_integral, "method 'OnClick_Integral'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.OnClick_Integral();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_labels, "method 'OnClick_Labels'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.OnClick_Labels();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_editRemark, "method 'OnClick_Remark'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.OnClick_Remark();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_submit, "method 'OnClick_submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.OnClick_submit();
      }
    });
    // Handler names are case-sensitive as written, so onClick_message and onClick_callPhone start
    // with lowercase letters, unlike the OnClick_ handlers above.
    view = finder.findRequiredView(source, R.id.ll_message, "method 'onClick_message'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick_message();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_callPhone, "method 'onClick_callPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick_callPhone();
      }
    });
  }

  /**
   * Nulls each of the 26 fields set in bind so the activity no longer holds view references. The
   * click listeners stay attached to their views, because nothing here removes them.
   */
  @Override
  public void unbind(T target) {
    target.ivHeadImage = null;
    target.tvName = null;
    target.tvPhone = null;
    target.ivSex = null;
    target.tvRank = null;
    target.tvTradesValue = null;
    target.tvCouponValue = null;
    target.tvActivityValue = null;
    target.tvIntegralValue = null;
    target.tvBookValue = null;
    target.tvStoredValue = null;
    target.tvRemark = null;
    target.tvLabels = null;
    target.linearLabels = null;
    target.tvBaby1 = null;
    target.tvBaby2 = null;
    target.tvBaby3 = null;
    target.tvExpectday = null;
    target.ivMsg = null;
    target.llStored = null;
    target.tvBodycheck = null;
    target.llBodycheck = null;
    target.llBbInfo = null;
    target.llExpectday = null;
    target.llMoreinfo = null;
    target.llBook = null;
  }
}
