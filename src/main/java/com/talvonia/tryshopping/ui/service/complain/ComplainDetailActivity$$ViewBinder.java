/*
 * Binds ComplainDetailActivity's fields to views in its layout through ButterKnife. bind finds
 * each required view by id, casts it to the field's type and stores it on the target. It also
 * gives the cancel view a debounced listener that calls OnClick_CanCel. unbind nulls all eight
 * fields so the views are released along with the activity.
 */
package com.talvonia.tryshopping.ui.service.complain;

import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class ComplainDetailActivity$$ViewBinder<T extends ComplainDetailActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'title'");
    target.title = finder.castView(view, R.id.tv_title, "field 'title'");
    // The cancel view is both stored and clickable, so the detail screen can hide it later once
    // the complaint has been cancelled.
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'cancel' and method 'OnClick_CanCel'");
    target.cancel = finder.castView(view, R.id.tv_cancel, "field 'cancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0) {
        target.OnClick_CanCel();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_repairType, "field 'repairType'");
    target.repairType = finder.castView(view, R.id.tv_repairType, "field 'repairType'");
    view = finder.findRequiredView(source, R.id.tv_isFinish, "field 'isFinish'");
    target.isFinish = finder.castView(view, R.id.tv_isFinish, "field 'isFinish'");
    view = finder.findRequiredView(source, R.id.tv_description, "field 'description'");
    target.description = finder.castView(view, R.id.tv_description, "field 'description'");
    view = finder.findRequiredView(source, R.id.gl_gridLayout, "field 'gridLayout'");
    target.gridLayout = finder.castView(view, R.id.gl_gridLayout, "field 'gridLayout'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'time'");
    target.time = finder.castView(view, R.id.tv_time, "field 'time'");
    // The ll_replys container is stored as linearLayout, and the detail screen fills it with one
    // inflated row per reply.
    view = finder.findRequiredView(source, R.id.ll_replys, "field 'linearLayout'");
    target.linearLayout = finder.castView(view, R.id.ll_replys, "field 'linearLayout'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.cancel = null;
    target.repairType = null;
    target.isFinish = null;
    target.description = null;
    target.gridLayout = null;
    target.time = null;
    target.linearLayout = null;
  }
}
