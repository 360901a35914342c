/*
 * Shows the store's QR code image. initView sends a QrTask that builds a MyStoreQrRequest from
 * LoginManager's company id. On a normal response the task hands the returned QR code URL and the
 * qrImg view to ImageLoaderUtils. createIntent gives other screens a plain intent that opens this
 * activity with no extras.
 */
package com.talvonia.tryshopping.ui.store;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import butterknife.Bind;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.store.MyStoreQrRequest;
import com.talvonia.tryshopping.entity.response.store.MyStoreQrResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.util.ImageLoaderUtils;
import com.talvonia.tryshopping.util.LoginManager;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

public class MyStoreQrActivity extends BaseActivity {

	@Bind(R.id.iv_img) ImageView qrImg;

	public static Intent createIntent(Context context) {
		return new Intent(context, MyStoreQrActivity.class);
	}
	@Override
	protected int getContentView() {
		return R.layout.main_member_code;	}
	@Override
	protected void initView() {
		// The request is sent each time initView runs, and the image only appears once the
		// response arrives.
		new QrTask().send();
	}
	class QrTask extends AsyncHttpTask<MyStoreQrResponse> {
		@Override
		protected BaseRequest getRequest() {
			return new MyStoreQrRequest(LoginManager.getCompanyId());
		}
		@Override
		public void onNormal(MyStoreQrResponse res) {
			// Overrides onNormal without calling super, unlike the storage tasks, so only the
			// image load happens on success.
			ImageLoaderUtils.loader(res.getQrCodeUrl(), qrImg);
		}
		@Override
		protected Activity onBindActivity() {
			return activity;
		}
	}
}
