/*
 * Shows one body-check report fetched by the "reportId" extra. initView reads the id and
 * immediately sends CheckResultDetailTask. On success the response fills the header texts, up to
 * four images in each of three image groups, and an HTML detail page in the WebView. Links tapped
 * in that page open through an ACTION_VIEW intent instead of inside the WebView, and the page's
 * scripts get an object named "appJs".
 */
package com.talvonia.tryshopping.ui.member;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.member.CheckResultDetailRequest;
import com.talvonia.tryshopping.entity.response.member.CheckResultDetailResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.exhibition.ExhibitionInterface;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.ImageLoaderUtils;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

public class BodyCheckDetailActivity extends BaseActivity {
    @Bind(R.id.tv_reportNo)
    TextView tvReportNo;
    @Bind(R.id.tv_reportDate)
    TextView tvReportDate;
    @Bind(R.id.tv_companyName)
    TextView tvCompanyName;
    @Bind(R.id.image1)
    ImageView image1;
    @Bind(R.id.image2)
    ImageView image2;
    @Bind(R.id.image3)
    ImageView image3;
    @Bind(R.id.image4)
    ImageView image4;
    @Bind(R.id.image5)
    ImageView image5;
    @Bind(R.id.image6)
    ImageView image6;
    @Bind(R.id.image7)
    ImageView image7;
    @Bind(R.id.image8)
    ImageView image8;
    @Bind(R.id.image9)
    ImageView image9;
    @Bind(R.id.image10)
    ImageView image10;
    @Bind(R.id.image11)
    ImageView image11;
    @Bind(R.id.image12)
    ImageView image12;
    @Bind(R.id.tv_question)
    TextView tvQuestion;
    @Bind(R.id.rc_webview)
    WebView rcWebview;
    private String reportId;
    private ImageView[] imageViews1 = new ImageView[3];
    private ImageView[] imageViews2 = new ImageView[3];
    private ImageView[] imageViews3 = new ImageView[3];

    public static Intent createIntent(Context context, String reportId) {
        return new Intent(context, BodyCheckDetailActivity.class).putExtra("reportId", reportId);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_body_check_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        // reportId may be null if the extra was not supplied; it is sent as is in
        // CheckResultDetailRequest.
        reportId = getIntent().getStringExtra("reportId");
        new CheckResultDetailTask().send();
    }


    private class CheckResultDetailTask extends AsyncHttpTask<CheckResultDetailResponse> {

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(CheckResultDetailResponse res) {
            // Skips all view updates once the activity is finishing, since the response can arrive
            // after the user has left.
            if (!isFinishing()) {
                tvReportNo.setText(res.getReportNo());
                tvReportDate.setText(res.getReportDate());
                tvCompanyName.setText(res.getCompanyName());
                tvQuestion.setText(res.getQuestion());
                // Groups image1–image4, image5–image8 and image9–image12, so each of the three
                // image lists maps onto its own four views.
                imageViews1 = new ImageView[]{image1, image2, image3, image4};
                imageViews2 = new ImageView[]{image5, image6, image7, image8};
                imageViews3 = new ImageView[]{image9, image10, image11, image12};
                if (CollectionUtil.isNotEmpty(res.getImgList())) {
                    // At most four images per list are loaded. A list of 6 fills all four views
                    // and drops the last 2; a list of 2 fills the first two views and leaves the
                    // rest unchanged. A list that CollectionUtil treats as empty loads nothing.
                    int len = Math.min(res.getImgList().size(), imageViews1.length);
                    for (int i = 0; i < len; i++) {
                        ImageLoaderUtils.loader(res.getImgList().get(i).getImgUrl(), imageViews1[i]);
                    }
                }
                if (CollectionUtil.isNotEmpty(res.getImgList2())) {
                    // Same capped loading for the second list, into image5–image8.
                    int len = Math.min(res.getImgList2().size(), imageViews2.length);
                    for (int i = 0; i < len; i++) {
                        ImageLoaderUtils.loader(res.getImgList2().get(i).getImgUrl(), imageViews2[i]);
                    }
                }
                if (CollectionUtil.isNotEmpty(res.getImgList3())) {
                    // Same capped loading for the third list, into image9–image12.
                    int len = Math.min(res.getImgList3().size(), imageViews3.length);
                    for (int i = 0; i < len; i++) {
                        ImageLoaderUtils.loader(res.getImgList3().get(i).getImgUrl(), imageViews3[i]);
                    }
                }
                Utils.setWebviewMode(rcWebview);
                // Returning true keeps every link out of this WebView. The URL goes to whichever
                // app handles ACTION_VIEW; when none does, the exception is printed and the tap
                // has no visible effect.
                rcWebview.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        try {
                            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                        return true;
                    }
                });
                rcWebview.getSettings().setJavaScriptEnabled(true);
                // JavaScript is enabled just before, so scripts in this HTML can run. A null base
                // URL loads the page from getProjectDetail under about:blank, decoded as UTF-8.
                rcWebview.loadDataWithBaseURL(null, res.getProjectDetail(), "text/html", "UTF-8", null);
                ExhibitionInterface eInterface = new ExhibitionInterface(activity);
                // Exposes an ExhibitionInterface built on this activity to the page's scripts
                // under the name appJs.
                rcWebview.addJavascriptInterface(eInterface, "appJs");
            }
        }


        @Override
        protected BaseRequest getRequest() {
            // Built when the task sends, from the reportId read in initView.
            return new CheckResultDetailRequest(reportId);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

}
