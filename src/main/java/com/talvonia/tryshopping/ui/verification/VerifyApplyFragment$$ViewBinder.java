/*
 * Connects VerifyApplyFragment to its layout: bind finds each view by id on the source, casts it
 * into the matching fragment field, and sets click handlers that all call the fragment's single
 * onClick. unbind clears the same fields, so the fragment holds no views once its view is gone.
 * super.bind and super.unbind run first, so the ItemListFragment fields are handled too.
 */
package com.talvonia.tryshopping.ui.verification;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class VerifyApplyFragment$$ViewBinder<T extends VerifyApplyFragment> extends ItemListFragment$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws if the id is missing from the layout; the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.tv_actName, "field 'tvActName'");
    target.tvActName = finder.castView(view, R.id.tv_actName, "field 'tvActName'");
    view = finder.findRequiredView(source, R.id.tv_createName, "field 'tvCreateName'");
    target.tvCreateName = finder.castView(view, R.id.tv_createName, "field 'tvCreateName'");
    view = finder.findRequiredView(source, R.id.tv_startDate, "field 'tvStartDate'");
    target.tvStartDate = finder.castView(view, R.id.tv_startDate, "field 'tvStartDate'");
    view = finder.findRequiredView(source, R.id.tv_endDate, "field 'tvEndDate'");
    target.tvEndDate = finder.castView(view, R.id.tv_endDate, "field 'tvEndDate'");
    view = finder.findRequiredView(source, R.id.tv_totalOrderCount, "field 'tvTotalOrderCount'");
    target.tvTotalOrderCount = finder.castView(view, R.id.tv_totalOrderCount, "field 'tvTotalOrderCount'");
    view = finder.findRequiredView(source, R.id.tv_auditOrderCount, "field 'tvAuditOrderCount'");
    target.tvAuditOrderCount = finder.castView(view, R.id.tv_auditOrderCount, "field 'tvAuditOrderCount'");
    view = finder.findRequiredView(source, R.id.tv_passOrderCount, "field 'tvPassOrderCount'");
    target.tvPassOrderCount = finder.castView(view, R.id.tv_passOrderCount, "field 'tvPassOrderCount'");
    // ll_detail is both stored in a field and given a click listener, so its description names
    // both.
    view = finder.findRequiredView(source, R.id.ll_detail, "field 'llDetail' and method 'onClick'");
    target.llDetail = finder.castView(view, R.id.ll_detail, "field 'llDetail'");
    // DebouncingOnClickListener drops a click that comes right after another, so a fast double tap
    // opens the detail screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_actStatus, "field 'imgActStatus'");
    target.imgActStatus = finder.castView(view, R.id.img_actStatus, "field 'imgActStatus'");
    // iv_return and iv_filter only get listeners; no field holds them, which is why unbind does
    // not touch them.
    view = finder.findRequiredView(source, R.id.iv_return, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_filter, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // The fields nulled here must match those set in bind, so a newly bound view needs its own
    // line here as well.
    target.tvActName = null;
    target.tvCreateName = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvTotalOrderCount = null;
    target.tvAuditOrderCount = null;
    target.tvPassOrderCount = null;
    target.llDetail = null;
    target.imgActStatus = null;
  }
}
