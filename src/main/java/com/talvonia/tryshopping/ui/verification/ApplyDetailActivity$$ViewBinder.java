/*
 * Binds the views of ApplyDetailActivity to its fields at runtime. bind looks up each required
 * view by id in the source through the ButterKnife finder and casts it into the matching field of
 * the target. For the eight clickable ids it also attaches a debouncing listener that forwards to
 * the target's single onClick method, and unbind clears all fourteen fields again. The ids, field
 * names and click set here mirror the @Bind and @OnClick annotations on the activity, so a change
 * on one side has to be made on the other.
 */
package com.talvonia.tryshopping.ui.verification;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class ApplyDetailActivity$$ViewBinder<T extends ApplyDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is absent from the source layout, and the description
   * string names the field and method in that error. A layout missing any of these ids therefore
   * fails at bind time instead of leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same local view is reused for each lookup: it is cast into the field first and then
    // given its listener, so each block handles one id.
    view = (View) finder.findRequiredView(source, R.id.img_1, "field 'img1' and method 'onClick'");
    target.img1 = finder.castView(view, R.id.img_1, "field 'img1'");
    // DebouncingOnClickListener drops a tap that arrives while an earlier tap is still being
    // handled, so a quick double tap on an image slot or the submit button reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.img_2, "field 'img2' and method 'onClick'");
    target.img2 = finder.castView(view, R.id.img_2, "field 'img2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.img_3, "field 'img3' and method 'onClick'");
    target.img3 = finder.castView(view, R.id.img_3, "field 'img3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.img_del_1, "field 'imgdel1' and method 'onClick'");
    target.imgdel1 = finder.castView(view, R.id.img_del_1, "field 'imgdel1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.img_del_2, "field 'imgdel2' and method 'onClick'");
    target.imgdel2 = finder.castView(view, R.id.img_del_2, "field 'imgdel2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.img_del_3, "field 'imgdel3' and method 'onClick'");
    target.imgdel3 = finder.castView(view, R.id.img_del_3, "field 'imgdel3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These six views are bound as fields only; the activity fills or toggles them but never
    // receives their clicks.
    view = (View) finder.findRequiredView(source, R.id.tv_orderId, "field 'tvOrderId'");
    target.tvOrderId = finder.castView(view, R.id.tv_orderId, "field 'tvOrderId'");
    view = (View) finder.findRequiredView(source, R.id.tv_upimgtip, "field 'tvUpimgtip'");
    target.tvUpimgtip = finder.castView(view, R.id.tv_upimgtip, "field 'tvUpimgtip'");
    view = (View) finder.findRequiredView(source, R.id.tv_xiaoshoujiangli, "field 'tvXiaoshoujiangli'");
    target.tvXiaoshoujiangli = finder.castView(view, R.id.tv_xiaoshoujiangli, "field 'tvXiaoshoujiangli'");
    view = (View) finder.findRequiredView(source, R.id.tv_ordersec, "field 'tvOrdersec'");
    target.tvOrdersec = finder.castView(view, R.id.tv_ordersec, "field 'tvOrdersec'");
    view = (View) finder.findRequiredView(source, R.id.tv_noImgTip, "field 'tvNoImgTip'");
    target.tvNoImgTip = finder.castView(view, R.id.tv_noImgTip, "field 'tvNoImgTip'");
    view = (View) finder.findRequiredView(source, R.id.et_orderdesc, "field 'etOrderdesc'");
    target.etOrderdesc = finder.castView(view, R.id.et_orderdesc, "field 'etOrderdesc'");
    view = (View) finder.findRequiredView(source, R.id.ll_orderDetail, "field 'llOrderDetail' and method 'onClick'");
    target.llOrderDetail = finder.castView(view, R.id.ll_orderDetail, "field 'llOrderDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulling each field lets the activity's views be released; code that touches any of these
   * fields after unbind sees null.
   */
  @Override public void unbind(T target) {
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.imgdel1 = null;
    target.imgdel2 = null;
    target.imgdel3 = null;
    target.tvSubmit = null;
    target.tvOrderId = null;
    target.tvUpimgtip = null;
    target.tvXiaoshoujiangli = null;
    target.tvOrdersec = null;
    target.tvNoImgTip = null;
    target.etOrderdesc = null;
    target.llOrderDetail = null;
  }
}
