/*
 * Shows one need order, fetched from the server by the id given in the starting Intent. initView
 * sends a DetailTask. Its normal response fills the item list fragment, the header fields and the
 * totals, and shows the refuse or accept remark row depending on the status code.
 */
package com.talvonia.tryshopping.ui.need;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.need.NeedDetailRequest;
import com.talvonia.tryshopping.entity.response.need.NeedDetailResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.common.StatusConstant;
import com.talvonia.tryshopping.ui.stock.StockDetailItemFragment;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

/**
 * 需货单单据详情
 */
public class NeedDetailActivity extends BaseActivity {

	private String id;

	/**
	 * Stores the order id under "id", the same key initView reads back.
	 */
	public static Intent createIntent(Context context, String id) {
		return new Intent(context, NeedDetailActivity.class).putExtra("id",
				id);
	}

	@Override
	protected int getContentView() {
		return R.layout.need_detail;
	}

	@Override
	protected void initView() {
		// A missing "id" extra passes null into the request.
		new DetailTask(getIntent().getStringExtra("id")).send();
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Binds the annotated views after super.onCreate, so they are set once this returns.
		ButterKnife.bind(this);
	}

	@Bind(R.id.tv_docNum)
	TextView tvDocNum;
	@Bind(R.id.tv_orderStatus)
	TextView tvOrderStatus;
	@Bind(R.id.tv_createName)
	TextView tvName;
	@Bind(R.id.tv_createDate)
	TextView tvDate;
	@Bind(R.id.tv_type)
	TextView tvType;
	@Bind(R.id.tv_remark)
	TextView tvRemark;
	@Bind(R.id.tv_number)
	TextView tvNumber;
	@Bind(R.id.tv_money)
	TextView tvMoney;
	@Bind(R.id.tv_refuseRemark)
	TextView tvRefuseRemark;
	@Bind(R.id.rl_refuse)
	RelativeLayout rlRefuse;
	@Bind(R.id.tv_acceptRemark)
	TextView tvAcceptRemark;
	@Bind(R.id.rl_accept)
	RelativeLayout rlAccept;

	/**
	 * Holds the order id for the request and fills the screen from the response.
	 */
	private class DetailTask extends AsyncHttpTask<NeedDetailResponse> {
		private String id;

		public DetailTask(String id) {
			this.id = id;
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
		public void onNormal(NeedDetailResponse res) {
			// The item list goes into a fragment in fl_content. commitAllowingStateLoss lets this
			// run even if the response arrives after state has been saved.
			fragmentManager.beginTransaction()
					.replace(R.id.fl_content, StockDetailItemFragment.newInstance(res.getItemList()))
					.commitAllowingStateLoss();
			tvDocNum.setText(res.getNeedNo());
			StatusConstant.needInfo(res.getNeedStatus(), tvOrderStatus);
			tvAcceptRemark.setText(res.getAcceptRemark());
			tvRefuseRemark.setText(res.getAcceptRemark());
			// equals is called on the status, so the response must carry a non-null status. "C"
			// shows the refuse row and "Y" the accept row; any other code leaves both rows as the
			// layout sets them.
			if(res.getNeedStatus().equals("C")){
				rlRefuse.setVisibility(View.VISIBLE);
			}else if(res.getNeedStatus().equals("Y")){
				rlAccept.setVisibility(View.VISIBLE);
			}

			tvName.setText(res.getCreateName());
			tvDate.setText(res.getCreateDate());
			tvType.setText(res.getNtypeName());
			tvRemark.setText(res.getRemark());
			// The string concatenation turns the quantity into its decimal text.
			tvNumber.setText("" + res.getTotalQuantity());
			tvMoney.setText(Utils.MoneyFormat(res.getTotalMoney()));
		}

		@Override
		protected BaseRequest getRequest() {
			return new NeedDetailRequest(id);
		}

		@Override
		protected Activity onBindActivity() {
			return activity;
		}
	}
}
