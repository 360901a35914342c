/*
 * Connects MemberFollowDetailActivity's @Bind fields and its onClick handler to the views in its
 * layout. bind looks up each id with findRequiredView, casts the view into the matching field and
 * wraps click targets in DebouncingOnClickListener so quick repeat taps are ignored. Four ids send
 * their clicks to the single target.onClick, which switches on the view id. unbind clears the
 * twelve view fields and leaves the listeners on the views.
 */
package com.talvonia.tryshopping.ui.msg.memberfollow;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.widgets.RoundImageView;

public class MemberFollowDetailActivity$$ViewBinder<T extends MemberFollowDetailActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Each description string passed to a lookup names the field or method that needed the view, and
   * it appears in the error raised when the view is missing or has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // img_edit is both stored in a field and made clickable, so this one lookup serves both
    // bindings.
    view = finder.findRequiredView(source, R.id.img_edit, "field 'imgEdit' and method 'onClick'");
    target.imgEdit = finder.castView(view, R.id.img_edit, "field 'imgEdit'");
    // The listener calls onClick on the target passed to bind, which is captured because it is
    // final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_isSystem, "field 'tvIsSystem'");
    target.tvIsSystem = finder.castView(view, R.id.tv_isSystem, "field 'tvIsSystem'");
    view = finder.findRequiredView(source, R.id.tv_workName, "field 'tvWorkName'");
    target.tvWorkName = finder.castView(view, R.id.tv_workName, "field 'tvWorkName'");
    view = finder.findRequiredView(source, R.id.tv_starTime, "field 'tvStarTime'");
    target.tvStarTime = finder.castView(view, R.id.tv_starTime, "field 'tvStarTime'");
    view = finder.findRequiredView(source, R.id.tv_workDesc, "field 'tvWorkDesc'");
    target.tvWorkDesc = finder.castView(view, R.id.tv_workDesc, "field 'tvWorkDesc'");
    // castView casts to the field's declared type, so the layout must use a RoundImageView under
    // this id.
    view = finder.findRequiredView(source, R.id.img_head, "field 'imgHead'");
    target.imgHead = finder.castView(view, R.id.img_head, "field 'imgHead'");
    view = finder.findRequiredView(source, R.id.tv_memberName, "field 'tvMemberName'");
    target.tvMemberName = finder.castView(view, R.id.tv_memberName, "field 'tvMemberName'");
    view = finder.findRequiredView(source, R.id.tv_memberPhone, "field 'tvMemberPhone'");
    target.tvMemberPhone = finder.castView(view, R.id.tv_memberPhone, "field 'tvMemberPhone'");
    view = finder.findRequiredView(source, R.id.ll_goodsItem, "field 'llGoodsItem'");
    target.llGoodsItem = finder.castView(view, R.id.ll_goodsItem, "field 'llGoodsItem'");
    view = finder.findRequiredView(source, R.id.ll_goods, "field 'llGoods'");
    target.llGoods = finder.castView(view, R.id.ll_goods, "field 'llGoods'");
    view = finder.findRequiredView(source, R.id.ll_remindTimeItem, "field 'llRemindTimeItem'");
    target.llRemindTimeItem = finder.castView(view, R.id.ll_remindTimeItem, "field 'llRemindTimeItem'");
    view = finder.findRequiredView(source, R.id.ll_remindTime, "field 'llRemindTime'");
    target.llRemindTime = finder.castView(view, R.id.ll_remindTime, "field 'llRemindTime'");
    // These three ids have no field, so the view is found only to attach its click listener, and
    // the string names the method.
    view = finder.findRequiredView(source, R.id.iv_return, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_delete, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_member, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the activity's references to the views; the click listeners attached in bind are not
   * removed.
   */
  @Override public void unbind(T target) {
    target.imgEdit = null;
    target.tvIsSystem = null;
    target.tvWorkName = null;
    target.tvStarTime = null;
    target.tvWorkDesc = null;
    target.imgHead = null;
    target.tvMemberName = null;
    target.tvMemberPhone = null;
    target.llGoodsItem = null;
    target.llGoods = null;
    target.llRemindTimeItem = null;
    target.llRemindTime = null;
  }
}
