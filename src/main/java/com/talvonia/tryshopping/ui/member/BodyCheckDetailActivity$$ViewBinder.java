/*
 * Binds BodyCheckDetailActivity's seventeen view fields to layout views by id: three report text
 * views, twelve image views, a question text view and the WebView. unbind nulls them again. No
 * listeners are attached; the activity fills these views only after its detail request returns.
 * Every lookup is required, so bind fails with the quoted field label if an id is missing from the
 * inflated layout or names a view of another type.
 */
package com.talvonia.tryshopping.ui.member;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvonia.tryshopping.R;

public class BodyCheckDetailActivity$$ViewBinder<T extends BodyCheckDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_reportNo, "field 'tvReportNo'");
    target.tvReportNo = finder.castView(view, R.id.tv_reportNo, "field 'tvReportNo'");
    view = finder.findRequiredView(source, R.id.tv_reportDate, "field 'tvReportDate'");
    target.tvReportDate = finder.castView(view, R.id.tv_reportDate, "field 'tvReportDate'");
    view = finder.findRequiredView(source, R.id.tv_companyName, "field 'tvCompanyName'");
    target.tvCompanyName = finder.castView(view, R.id.tv_companyName, "field 'tvCompanyName'");
    // image1 through image12 are bound one by one. The activity later groups them into three sets
    // of four: 1–4, 5–8 and 9–12.
    view = finder.findRequiredView(source, R.id.image1, "field 'image1'");
    target.image1 = finder.castView(view, R.id.image1, "field 'image1'");
    view = finder.findRequiredView(source, R.id.image2, "field 'image2'");
    target.image2 = finder.castView(view, R.id.image2, "field 'image2'");
    view = finder.findRequiredView(source, R.id.image3, "field 'image3'");
    target.image3 = finder.castView(view, R.id.image3, "field 'image3'");
    view = finder.findRequiredView(source, R.id.image4, "field 'image4'");
    target.image4 = finder.castView(view, R.id.image4, "field 'image4'");
    view = finder.findRequiredView(source, R.id.image5, "field 'image5'");
    target.image5 = finder.castView(view, R.id.image5, "field 'image5'");
    view = finder.findRequiredView(source, R.id.image6, "field 'image6'");
    target.image6 = finder.castView(view, R.id.image6, "field 'image6'");
    view = finder.findRequiredView(source, R.id.image7, "field 'image7'");
    target.image7 = finder.castView(view, R.id.image7, "field 'image7'");
    view = finder.findRequiredView(source, R.id.image8, "field 'image8'");
    target.image8 = finder.castView(view, R.id.image8, "field 'image8'");
    view = finder.findRequiredView(source, R.id.image9, "field 'image9'");
    target.image9 = finder.castView(view, R.id.image9, "field 'image9'");
    view = finder.findRequiredView(source, R.id.image10, "field 'image10'");
    target.image10 = finder.castView(view, R.id.image10, "field 'image10'");
    view = finder.findRequiredView(source, R.id.image11, "field 'image11'");
    target.image11 = finder.castView(view, R.id.image11, "field 'image11'");
    view = finder.findRequiredView(source, R.id.image12, "field 'image12'");
    target.image12 = finder.castView(view, R.id.image12, "field 'image12'");
    view = finder.findRequiredView(source, R.id.tv_question, "field 'tvQuestion'");
    target.tvQuestion = finder.castView(view, R.id.tv_question, "field 'tvQuestion'");
    // The WebView is bound like any other view. Its client, settings and content are set by the
    // activity once data arrives.
    view = finder.findRequiredView(source, R.id.rc_webview, "field 'rcWebview'");
    target.rcWebview = finder.castView(view, R.id.rc_webview, "field 'rcWebview'");
  }

  /**
   * Clears all seventeen fields set in bind, so the activity keeps no views once they are
   * released.
   */
  @Override public void unbind(T target) {
    target.tvReportNo = null;
    target.tvReportDate = null;
    target.tvCompanyName = null;
    target.image1 = null;
    target.image2 = null;
    target.image3 = null;
    target.image4 = null;
    target.image5 = null;
    target.image6 = null;
    target.image7 = null;
    target.image8 = null;
    target.image9 = null;
    target.image10 = null;
    target.image11 = null;
    target.image12 = null;
    target.tvQuestion = null;
    target.rcWebview = null;
  }
}
