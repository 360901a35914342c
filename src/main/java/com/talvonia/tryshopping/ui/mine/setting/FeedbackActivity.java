/*
 * Collects free-text feedback and submits it. A tap on iv_refresh checks the text box, sends a
 * FeedbackTask with its text, and shows a loading view for the request's duration. On a normal
 * response it toasts a finish message and calls OkFinish.
 */
package com.talvonia.tryshopping.ui.mine.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.mine.FeedbackRequest;
import com.talvonia.tryshopping.entity.response.FeedbackResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

public class FeedbackActivity extends BaseActivity {

	@Bind(R.id.et_remark) EditText remark;

	@Override
	protected int getContentView() {
		return R.layout.setting_feedback;
	}

	public static Intent createIntent(Context context) {
		return new Intent(context, FeedbackActivity.class);
	}

	@Override
	protected void initView() {
		super.initView();
		setTitle("意见反馈");
	}

	@OnClick(R.id.iv_refresh)
	public void OnClick_Submit() {
		// Utils.VerifyNotEmptyAndShowToast decides from the EditText whether to proceed; when it
		// returns false nothing is sent.
		boolean isNotNull = Utils.VerifyNotEmptyAndShowToast(remark);
		if (isNotNull) {
			// The text is copied at tap time, so edits made while the request is in flight are not
			// sent.
			new FeedbackTask(remark.getText().toString()).send();
		}
	}

	private class FeedbackTask extends AsyncHttpTask<FeedbackResponse> {
		private String remark;

		public FeedbackTask(String remark) {
			this.remark = remark;
		}

		@Override
		public void onStart() {
			showLoading();
		}

		@Override
		public void onFinish() {
			dismissLoading();
		}

		@Override
		public void onNormal(FeedbackResponse res) {
			super.onNormal(res);
			// No toast or OkFinish once the activity is already finishing, since the response can
			// arrive after the user has left.
			if (!isFinishing()) {
				ToastUtil.showMessage(R.string.finish_str);
				OkFinish();
			}
		}

		@Override
		protected BaseRequest getRequest() {
			return new FeedbackRequest(remark);
		}

		@Override
		protected Activity onBindActivity() {
			return activity;
		}
	}
}
