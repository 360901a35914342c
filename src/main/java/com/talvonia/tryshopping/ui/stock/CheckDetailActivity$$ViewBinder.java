/*
 * Wires the stock check detail screen to its views: bind finds each required view by resource id
 * in the source and casts it to the type of the matching field on the target activity. Four of
 * these views, plus the return button, also get a debouncing click listener that calls a method on
 * the target. The ll_more and ll_up views share one handler, which tells them apart by the view
 * passed in. unbind only sets the stored view fields to null and leaves the listeners attached in
 * bind in place, so it is meant to follow bind.
 */
package com.talvonia.tryshopping.ui.stock;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class CheckDetailActivity$$ViewBinder<T extends CheckDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener must be attached before the next
    // findRequiredView call overwrites it.
    View view;
    // The description string lets the Finder name the field in its error when the id is missing
    // from the layout, since a required view must exist.
    view = finder.findRequiredView(source, R.id.tv_status, "field 'domStatus'");
    // castView converts the found View to the field's declared type, reusing the description in
    // its error if the cast fails.
    target.domStatus = finder.castView(view, R.id.tv_status, "field 'domStatus'");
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
    // This id backs both a field and a click method, so the description names both.
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'submit' and method 'OnClick_Sub'");
    target.submit = finder.castView(view, R.id.tv_submit, "field 'submit'");
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on submit
    // does not open two confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_Sub();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_more, "field 'more' and method 'OnClick_More'");
    target.more = finder.castView(view, R.id.iv_more, "field 'more'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_More();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_null, "field 'ivNull'");
    target.ivNull = finder.castView(view, R.id.iv_null, "field 'ivNull'");
    view = finder.findRequiredView(source, R.id.common_space, "field 'commonSpace'");
    // commonSpace is declared as a plain View, so it is stored without a cast.
    target.commonSpace = view;
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.tv_begintime, "field 'tvBegintime'");
    target.tvBegintime = finder.castView(view, R.id.tv_begintime, "field 'tvBegintime'");
    view = finder.findRequiredView(source, R.id.ll_beginTime, "field 'llBeginTime'");
    target.llBeginTime = finder.castView(view, R.id.ll_beginTime, "field 'llBeginTime'");
    view = finder.findRequiredView(source, R.id.tv_comfrimtime, "field 'tvComfrimtime'");
    target.tvComfrimtime = finder.castView(view, R.id.tv_comfrimtime, "field 'tvComfrimtime'");
    view = finder.findRequiredView(source, R.id.ll_comfrimTime, "field 'llComfrimTime'");
    target.llComfrimTime = finder.castView(view, R.id.ll_comfrimTime, "field 'llComfrimTime'");
    view = finder.findRequiredView(source, R.id.ll_more, "field 'llMore' and method 'onClick'");
    target.llMore = finder.castView(view, R.id.ll_more, "field 'llMore'");
    // ll_more and ll_up both forward to the same onClick, which switches on the id of the view
    // passed as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_up, "field 'llUp' and method 'onClick'");
    target.llUp = finder.castView(view, R.id.ll_up, "field 'llUp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_checkInfoDetail, "field 'llCheckInfoDetail'");
    target.llCheckInfoDetail = finder.castView(view, R.id.ll_checkInfoDetail, "field 'llCheckInfoDetail'");
    view = finder.findRequiredView(source, R.id.layout_more, "field 'layoutMore'");
    target.layoutMore = finder.castView(view, R.id.layout_more, "field 'layoutMore'");
    // iv_return has no field on the target; it is looked up only to attach its click handler.
    view = finder.findRequiredView(source, R.id.iv_return, "method 'OnClick_Return'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_Return();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind assigned, so the target no longer holds these views; iv_return
    // is absent because it has no field.
    target.domStatus = null;
    target.doNum = null;
    target.username = null;
    target.date = null;
    target.domType = null;
    target.stockName = null;
    target.submit = null;
    target.more = null;
    target.ivNull = null;
    target.commonSpace = null;
    target.tvRemark = null;
    target.tvBegintime = null;
    target.llBeginTime = null;
    target.tvComfrimtime = null;
    target.llComfrimTime = null;
    target.llMore = null;
    target.llUp = null;
    target.llCheckInfoDetail = null;
    target.layoutMore = null;
  }
}
