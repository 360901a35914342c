/*
 * Collects supplier, warehouse, delivery date and remark for the items StockUtil holds under
 * "purchase", then posts them as an AddPurchaseRequest. Supplier and warehouse come back from
 * picker activities through onActivityResult, which stores their ids in suppliId and whsId; the
 * date comes from a date-picker dialog. OnClick_Submit checks these in order and builds an AddTask
 * that keeps its own copy of every value, shows loading while it runs and calls OkFinish on a
 * normal response.
 */
package com.talvonia.tryshopping.ui.purchase.purchase;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.purchase.PurchaseStockBean;
import com.talvonia.tryshopping.entity.model.purchase.SupplierBean;
import com.talvonia.tryshopping.entity.model.stock.StockUpBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.purchase.AddPurchaseRequest;
import com.talvonia.tryshopping.entity.response.purchase.AddPurchaseResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.purchase.supplier.SupplierActivity;
import com.talvonia.tryshopping.ui.stock.StockGoodsFragment;
import com.talvonia.tryshopping.ui.stock.StockUtil;
import com.talvonia.tryshopping.util.AlertDialogUtil;
import com.talvonia.tryshopping.util.DateTimeUtil;
import com.talvonia.tryshopping.util.LoginManager;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PurchaseConfirmActivity extends BaseActivity {

	@Bind(R.id.tv_guideName)
	TextView userName;
	@Bind(R.id.tv_remark)
	EditText remark;
	@Bind(R.id.tv_number)
	TextView count;
	@Bind(R.id.tv_moneyCount)
	TextView price;
	@Bind(R.id.tv_supplier)
	TextView supplier;
	@Bind(R.id.tv_stock)
	TextView stock;
	@Bind(R.id.tv_date)
	TextView date;
	@Bind(R.id.scrollView)
	ScrollView scrollView;


	private String suppliId;
	private String whsId;
	private String type;

	/**
	 * Replaced by a new empty list on each getUp call, and that list is handed to
	 * StockUtil.getUpPurchaseBean along with "purchase".
	 */
	private List<StockUpBean> itemList;

	public static Intent createIntent(Context context, String type) {
		return new Intent(context, PurchaseConfirmActivity.class).putExtra("type", type);
	}
	@Override
	protected int getContentView() {
		return R.layout.purchase_confirm;
	}
	@Override
	protected void initView() {
		super.initView();
		Intent intent = getIntent();
		type = intent.getStringExtra("type");

		setTitle("采购订单");

		userName.setText(LoginManager.getUserName());

		iniData();

		// The fragment lists the same "purchase" display list whose totals iniData shows.
		// commitAllowingStateLoss lets the replace go through even after state has been saved, at
		// the cost of it not being restored.
		fragmentManager.beginTransaction()
				.replace(R.id.fl_content, StockGoodsFragment.newInstance(StockUtil.getDisplayList("purchase")))
				.commitAllowingStateLoss();

		// commit is asynchronous, so the scroll to the top is posted 150 ms later instead of
		// running now, when the fragment's views may not yet be added.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				scrollView.scrollTo(0,0);
			}
		}, 150);

	}

	private void iniData() {
		count.setText("" + StockUtil.getDisplayTotal("purchase"));
		price.setText("" +StockUtil.getDisplayPrice("purchase"));
	}
	@OnClick(R.id.ll_supplier)
	public void OnClick_Supplier(){
		// Request code 1000 is matched in onActivityResult to read the chosen SupplierBean; 1001
		// does the same for the warehouse.
		startActivityForResult(SupplierActivity.createIntent(activity, "true", "Active"), 1000);
	}
	@OnClick(R.id.ll_stockList)
	public void OnClick_StockList(){
		startActivityForResult(StockListActivity.createIntent(activity), 1001);
	}
	@OnClick(R.id.ll_time)
	public void OnClick_Time(){
		AlertDialogUtil.show(activity, new Date(), DateTimeUtil.getCurrentDay(),  DateTimeUtil.getMaxDay(),
				new DatePickerDialog.OnDateSetListener() {
					@Override
					public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
						// DatePicker months are zero-based, hence the +1. Parts are not
						// zero-padded, so month index 2 with day 5 shows as year-3-5.
						date.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
					}
				});
	}

	@OnClick(R.id.tv_submit)
	public void OnClick_Submit(){
		// Checks run supplier, then warehouse, then date, so only the first missing value is
		// reported and nothing is sent until all three pass.
		if(!StringUtil.isNotEmpty(suppliId)){
            ToastUtil.showMessage("请选择供应商");
			return;
		}
		if(!StringUtil.isNotEmpty(whsId)){
            ToastUtil.showMessage("请选择仓库");
			return;
		}
		if(Utils.VerifyNotEmptyAndShowToast(date)){
			// The remark may be empty; only the date goes through the emptiness check.
			new AddTask(whsId,suppliId,date.getText().toString(),remark.getText().toString(),getUp(type)).send();
		}
	}


	public List<StockUpBean> getUp(String type) {
		return StockUtil.getUpPurchaseBean("purchase",itemList = new ArrayList<StockUpBean>());
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled picker leaves the earlier choice and its label unchanged.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case 1000:
					// Each picker returns its bean under the "item" extra; a null bean is ignored,
					// so the id and label stay as they were.
					SupplierBean supplierBean = (SupplierBean) data.getSerializableExtra("item");
					if (supplierBean != null) {
                        suppliId=supplierBean.getSupplierId();
						supplier.setText(supplierBean.getSupName());
					}
					break;
				case 1001:
					PurchaseStockBean stockBean = (PurchaseStockBean) data.getSerializableExtra("item");
					if (stockBean != null) {
                        whsId=stockBean.getId();
						stock.setText(stockBean.getWhsName());
					}
					break;
			}
		}
	}

	/**
	 * Holds its own copies of the values taken at submit time, shadowing the activity's whsId and
	 * remark, so getRequest sends exactly what OnClick_Submit checked.
	 */
	private class AddTask extends AsyncHttpTask<AddPurchaseResponse> {


		private String whsId;
		private String supplierId;
		private String deliveryDate;
		private String remark;
		private List<StockUpBean> items;

		public AddTask(String whsId,String supplierId,String deliveryDate,String remark,List<StockUpBean> items) {
			this.whsId=whsId;
			this.supplierId=supplierId;
			this.deliveryDate=deliveryDate;
			this.remark=remark;
			this.items=items;
		}

		@Override
		public void onNormal(AddPurchaseResponse res) {
			super.onNormal(res);
			OkFinish();
		}

		@Override
		protected BaseRequest getRequest() {
			return new AddPurchaseRequest(whsId,
					supplierId,
					deliveryDate,
					remark,
					items);
		}

		@Override
		protected Activity onBindActivity() {
			return activity;
		}

		@Override
		public void onStart() {
			showLoading();
		}

		@Override
		public void onFinish() {
			dismissLoading();
		}

	}

}
