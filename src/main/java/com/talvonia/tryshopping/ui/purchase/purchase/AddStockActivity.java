/*
 * Lets the user enter a warehouse name and posts it as an AddStockRequest. When opened with an id,
 * the name is pre-filled and the request carries "U" instead of "A". Any menu tap checks the field
 * and sends AddTask, which shows loading while it runs and calls OkFinish on a normal response.
 */
package com.talvonia.tryshopping.ui.purchase.purchase;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.Bind;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.stock.AddStockRequest;
import com.talvonia.tryshopping.entity.response.stock.AddStockResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.util.InputMethodUtil;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

public class AddStockActivity extends BaseActivity {


	/**
	 * Null when opened through the single-argument createIntent; whether it is empty picks the "U"
	 * or "A" request value.
	 */
	private String id;
	private String whsName;
	@Bind(R.id.et_whsName)
	EditText inputWhsName;



	public static Intent createIntent(Context packageContext) {
		return new Intent(packageContext,AddStockActivity.class);
	}
	public static Intent createIntent(Context packageContext,String id,String whsName) {
		return new Intent(packageContext,AddStockActivity.class).
				putExtra("id",id)
				.putExtra("whsName",whsName);
	}

	@Override
	protected int getContentView() {
		return R.layout.stock_edit;
	}
	@Override
	protected void initView() {
		super.initView();

		Intent intent=getIntent();
		id=intent.getStringExtra("id");
		whsName=intent.getStringExtra("whsName");

		// Only an id marks an existing record, so a whsName passed without an id never pre-fills
		// the field.
		if(StringUtil.isNotEmpty(id)) {
			inputWhsName.setText(whsName);
			InputMethodUtil.lastInput(inputWhsName);
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.add_txt, menu);
		return super.onCreateOptionsMenu(menu);
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem){ 
		// The item's id is not checked, so any menu item runs this check and, if the field is
		// filled, sends the request; true is returned either way.
		if(Utils.VerifyNotEmptyAndShowToast(inputWhsName)) {
			new AddTask().send();
		}
		return true; 
	}
	private class AddTask extends AsyncHttpTask<AddStockResponse> {


		@Override
		public void onNormal(AddStockResponse res) {
			super.onNormal(res);
			OkFinish();
		}

		@Override
		protected BaseRequest getRequest() {
			return new AddStockRequest(StringUtil.isNotEmpty(id)?"U":"A",
					id,
					inputWhsName.getText().toString(),
					"N"
					);
		}

		@Override
		protected Activity onBindActivity() {
			return activity;
		}

		@Override
		public void onFinish() {
			dismissLoading();
		}

		@Override
		public void onStart() {
			showLoading();
		}




	}
	
}
