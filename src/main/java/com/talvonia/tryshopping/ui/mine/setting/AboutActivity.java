/*
 * Shows the about screen and lets the user share it. initView sizes the logo area and renders the
 * version and description as HTML, and OnClick_Fxiang opens the share dialog. The chosen item
 * index goes to ShareTask, which asks the server for a share link and description, then hands both
 * to WXShare along with the same index.
 */
package com.talvonia.tryshopping.ui.mine.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.request.ShareRequest;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.response.share.ShareResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.UaInfo;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;
import com.talvonia.tryshopping.util.share.ShareDialogUtil;
import com.talvonia.tryshopping.util.share.WXShare;

public class AboutActivity extends BaseActivity {

	@Bind(R.id.ll_logo) LinearLayout linearLayout;
	@Bind(R.id.tv_version) TextView versionCode;
	@Bind(R.id.tv_content) TextView content;

	@Override
	protected int getContentView() {
		return R.layout.about;
	}

	public static Intent createIntent(Context context) {
		return new Intent(context, AboutActivity.class);
	}

	@Override
	protected void initView() {
		super.initView();

		// Logo area height is 65% of screen width, truncated to int, with width filling the
		// parent; on a 1080-pixel-wide screen it is 702 pixels tall.
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (DisplayUtil.getScreenWidth() * (0.65)));
		linearLayout.setLayoutParams(layoutParams);
		// Only the "V" plus version name sits inside the font tag, so just that part is colored;
		// Html.fromHtml turns the markup into styled text.
		versionCode.setText(Html.fromHtml("体验购"+"<font color='#5A821A'>"+"V"+ UaInfo.GetVersionName()+"</font>"));

		content.setText(Html.fromHtml("<font color='#000000'>"+"体验购"+"</font>"+"，为互联网+家居建材商贸城打造的专业线上平台，实现进驻商户的线下门店与线上商铺同时运营，通过商品展示、内容运营、需求发布等吸引更多线上客源到店交易。平台更为商户们提供抱团采购和优质服务，提高商户的留存率和进驻率，最终实现传统商贸城互联网化和服务的转型升级。"));
	}

	/**
	 * 分享
	 */
	@OnClick(R.id.iv_fengxiang)
	public void OnClick_Fxiang() {
		// which is the dialog item index. ShareTask maps 0 and 1 to two share targets; any other
		// index gives an empty key in switchKey and sends nothing in share.
		ShareDialogUtil.showShareDialog(activity, (dialog, which) -> new ShareTask(which).send());
	}

	private class ShareTask extends AsyncHttpTask<ShareResponse> {
		private int which;

		public ShareTask(int which) {
			this.which = which;
		}

		@Override
		public void onNormal(ShareResponse res) {
			super.onNormal(res);
			share(res.getShareUrl(), res.getShareDescription());
		}

		@Override
		protected BaseRequest getRequest() {
			return new ShareRequest("aboutus", switchKey(), null);
		}

		@Override
		protected Activity onBindActivity() {
			return activity;
		}

		public String switchKey() {
			String shareType = "";
			switch (which) {
			case 0:
				shareType = "wx_single";
				break;
			case 1:
				shareType = "wx_group";
				break;
			}
			return shareType;
		}

		// 分享
		public void share(String shareUrl, String shareDesc) {
			// A description that StringUtil.isNotEmpty rejects is replaced by an empty string
			// before sending.
			boolean isEmpty = !StringUtil.isNotEmpty(shareDesc);

			switch (which) {
			case 0:
				WXShare.sendUrlToChat(activity, shareUrl, "关于我们", isEmpty ? "" : shareDesc, null);
				break;
			case 1:
				WXShare.sendUrlToCircle(activity, shareUrl, "关于我们", isEmpty ? "" : shareDesc, null);
				break;
			}
		}
	}
}
