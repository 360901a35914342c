/*
 * Shows the specifications of one item and lets the user change how many of each specification are
 * in the current list. initView reads the item id and optional placeType from the intent that
 * createIntent builds, then starts a GoodsDetailTask. When the response arrives, onNormal fills
 * the header, inflates one row per specification and wires each row's tap and delete icon to add
 * and del. placeType selects which StockUtil list add, del and getCount work on, with null meaning
 * the plain order. Every count change goes through isOpr, which updates the row and broadcasts
 * refresh intents, and all three close controls simply finish.
 */
package com.talvonia.tryshopping.ui.place;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jonjon.util.AppBridge;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.Spec;
import com.talvonia.tryshopping.entity.model.goods.GoodsBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.place.GoodsDetailRequest;
import com.talvonia.tryshopping.entity.response.goods.GoodsDetailResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.common.ReceiverConstant;
import com.talvonia.tryshopping.ui.stock.StockUtil;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.ImageLoaderUtils;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.List;

public class PlaceOrderSubSpecActivity extends BaseActivity {

	/**
	 * Without a placeType extra, getStringExtra returns null in initView, which selects the order
	 * list in getCount, add and del.
	 */
	public static Intent createIntent(Context context, String id) {
		return new Intent(context, PlaceOrderSubSpecActivity.class).putExtra("id", id);
	}

	public static Intent createIntent(Context context, String id, String placeType) {
		return new Intent(context, PlaceOrderSubSpecActivity.class)
				.putExtra("id", id)
				.putExtra("placeType", placeType);
	}

	private String id;
	private String placeType;//订单类型  null:下单，storage:入库，outStorage:出库，display:样品单，check:盘点，purchase:采购)


	@Bind(R.id.iv_headImg)
	ImageView headImg;

	@Bind(R.id.tv_gName)
	TextView gName;

	@Bind(R.id.tv_price_s)
	TextView gPrice;

	@Bind(R.id.fl_content_dialog)
	LinearLayout specLinearLayout;

	@Bind(R.id.ll_spec)
	LinearLayout ll_spec;

	@Bind(R.id.tv_saleQ)
	TextView saleCount;

	@Override
	protected void initView() {
		Intent intent = getIntent();
		id = intent.getStringExtra("id");
		placeType = intent.getStringExtra("placeType");//订单类型  null:下单，storage:入库，outStorage:出库，display:样品单，check:盘点，purchase:采购)

		new GoodsDetailTask(id).send();
	}


	/**
	 * Set from the detail response in onNormal and null until that response arrives.
	 */
	private List<Spec> specList;

	/**
	 * Declared as an inner class so its callbacks can reach the activity's bound views, placeType
	 * and helper methods.
	 */
	public class GoodsDetailTask extends AsyncHttpTask<GoodsDetailResponse> {
		private String id;

		public GoodsDetailTask(String id) {
			super();
			this.id = id;
		}

		@Override
		protected BaseRequest getRequest() {
			return new GoodsDetailRequest(id);
		}

		@Override
		public void onNormal(GoodsDetailResponse res) {
			// The response can arrive after the user has left the screen, so returning here avoids
			// filling views of a finishing activity.
			if (isFinishing()) return;

			// Only the first image of the list is used for the header.
			if (CollectionUtil.isNotEmpty(res.getImageList()))
				ImageLoaderUtils.loaderAvatar(CollectionUtil.isNotEmpty(res.getImageList()) ? res.getImageList().get(0).getImageUrlFull() : "", headImg);

			gName.setText(res.getItemName());
			saleCount.setText(String.valueOf(Utils.getInteger(res.getInvQty())));


			specList = res.getSpecList();
			double max = 0;
			double min = 0;

			//规格
			if (CollectionUtil.isNotEmpty(specList)) {
				for (int i = 0; i < specList.size(); i++) {
					Spec spec = specList.get(i);

					// Each row gets its own bean built from item-level and spec-level data. The
					// row's click handlers capture this bean and pass it to add, del and getCount.
					GoodsBean bean = new GoodsBean();
					bean.setItemId(res.getItemId());
					bean.setItemCode(res.getItemCode());
					bean.setImageUrlFull(CollectionUtil.isNotEmpty(res.getImageList()) ? res.getImageList().get(0).getImageUrlFull() : "");
					bean.setItemName(res.getItemName());
					bean.setCurrentPrice(spec.getDealPrice());
					bean.setIsSpec(CollectionUtil.isNotEmpty(res.getSpecList()));
					bean.setSpecId(spec.getSpecId());
					bean.setSpecName(spec.getSpecName());
					bean.setHasSpec(res.getHasSpec());
					bean.setInvQty(Utils.getInteger(spec.getSpecInv()));


					// Seeding max and min from the first spec, instead of leaving them at 0, keeps
					// min from staying at 0 when all prices are positive. Example: prices 12.5, 8
					// and 20 leave min 8 and max 20 after the loop.
					if (i == 0) {
						max = spec.getDealPrice();
						min = spec.getDealPrice();
					}

					// Passing specLinearLayout with attachToRoot false gives the row its layout
					// params without attaching it. The row is added only after its handlers are
					// set.
					LinearLayout viewL = (LinearLayout) getLayoutInflater().inflate(R.layout.place_order_spec_item, specLinearLayout, false);

					RelativeLayout rl = (RelativeLayout) viewL.findViewById(R.id.rl_);

					// The count already stored for this spec, so earlier choices show again when
					// the screen reopens.
					int oldCount = getCount(bean);

					TextView tvCount = (TextView) viewL.findViewById(R.id.tv_pCount);
					tvCount.setText(String.valueOf(oldCount));

					ImageView delItem= (ImageView) viewL.findViewById(R.id.iv_delItem);
					// Hides the delete icon and the count while nothing is chosen for this spec.
					isOpr(oldCount,delItem,tvCount);

					TextView tvStore = (TextView) viewL.findViewById(R.id.tv_store);
					tvStore.setText(String.valueOf(Utils.getInteger(spec.getSpecInv())));

					// del is called with isSingle true. The new count is then read back from
					// StockUtil rather than decremented locally, so the label matches the stored
					// state.
					delItem.setOnClickListener(v -> {
						del(bean,true);
						int count=getCount(bean);
						tvCount.setText(String.valueOf(count));
						isOpr(count,delItem,tvCount);
					});

					// Tapping the row adds one only when StockUtil.doIt accepts this bean for the
					// current placeType. Otherwise nothing changes and no broadcast is sent.
					rl.setOnClickListener(v -> {
						if (StockUtil.doIt(bean, placeType)) {
							add(bean);
							int count=getCount(bean);
							tvCount.setText(String.valueOf(count));
							isOpr(count,delItem,tvCount);
						}
					});

					TextView tv_specName = (TextView) viewL.findViewById(R.id.tv_specName);
					tv_specName.setText(spec.getSpecName());

					TextView tv_price = (TextView) viewL.findViewById(R.id.tv_price);
					tv_price.setText(Utils.MoneyFormat(spec.getDealPrice()));


					specLinearLayout.addView(viewL);

					if (spec.getDealPrice() >= max) max = spec.getDealPrice();
					if (spec.getDealPrice() <= min) min = spec.getDealPrice();

				}
				// Equal prices, including a single spec, show one amount. Otherwise a range is
				// shown, e.g. MoneyFormat(8) + "~" + MoneyFormat(20).
				if (min == max) gPrice.setText(Utils.MoneyFormat(max));
				else gPrice.setText(Utils.MoneyFormat(min) + "~" + Utils.MoneyFormat(max));
			} else {

				// Without specifications the spec area is hidden and the item-level price is shown
				// instead.
				ll_spec.setVisibility(View.GONE);

				gPrice.setText(Utils.MoneyFormat(res.getDealPrice()));
			}

		}

		@Override
		protected Activity onBindActivity() {
			return activity;
		}
	}

	@Override
	protected int getContentView() {
		return R.layout.place_order_detail_spec;
	}

	/**
	 * Submit, back and close all just finish, because counts were already stored on each tap.
	 */
	@OnClick(R.id.tv_submit)
	public void OnClick_Sub() {
		finish();
	}

	@OnClick(R.id.finish)
	public void OnClick_Finish() {
		finish();
	}

	@OnClick(R.id.iv_closeG)
	public void OnClick_Hide() {
		finish();
	}


	/**
	 * Shows the given views when oldCount is non-zero and hides them at 0. It then sends four
	 * local broadcasts so screens listening for them can refresh. It also runs for every row while
	 * the list is built, so opening the screen with N specs sends 4N broadcasts.
	 */
	public void isOpr(int oldCount, View... v) {
		for (View v1 : v) {
			v1.setVisibility(oldCount == 0 ? View.GONE : View.VISIBLE);
		}

		//刷新底部

		AppBridge.sendLocalBroadcast(new Intent(ReceiverConstant.ORDER_PLACE));
		AppBridge.sendLocalBroadcast(new Intent(ReceiverConstant.ORDER_PLACE_SUB));
		AppBridge.sendLocalBroadcast(new Intent(ReceiverConstant.STACK_RECEIVER));
		AppBridge.sendLocalBroadcast(new Intent(ReceiverConstant.STACK_RECEIVER_SUB));

	}


	/**
	 * Maps placeType to a StockUtil count. null reads the order count, and the five known types
	 * read the display count under that same name. Any other value yields 0.
	 */
	private int getCount(GoodsBean goodsBean) {
		return placeType == null ? StockUtil.getOrderSpecCount(goodsBean) :
				placeType.equals("storage") ? StockUtil.getDisplaySpecCount("storage", goodsBean) :
						placeType.equals("outStorage") ? StockUtil.getDisplaySpecCount("outStorage", goodsBean) :
								placeType.equals("display") ? StockUtil.getDisplaySpecCount("display", goodsBean) :
										placeType.equals("check") ? StockUtil.getDisplaySpecCount("check", goodsBean) :
												placeType.equals("purchase") ? StockUtil.getDisplaySpecCount("purchase", goodsBean) : 0;
	}

	/**
	 * For the five known types, addDisplay receives placeType itself. An unrecognised placeType
	 * adds nothing.
	 */
	private void add(GoodsBean goodsBean) {
		if (placeType == null) {
			StockUtil.addOrder(goodsBean);
			Log.e("44444", goodsBean + "");
		} else if (placeType.equals("storage")) {
			StockUtil.addDisplay(placeType, goodsBean);
		} else if (placeType.equals("outStorage")) {
			StockUtil.addDisplay(placeType, goodsBean);
		} else if (placeType.equals("display")) {
			StockUtil.addDisplay(placeType, goodsBean);
		} else if (placeType.equals("check")) {
			StockUtil.addDisplay(placeType, goodsBean);
		} else if (placeType.equals("purchase")) {
			StockUtil.addDisplay(placeType, goodsBean);
		}
	}

	/**
	 * Same dispatch as add, with isSingle passed through to StockUtil unchanged.
	 */
	private void del(GoodsBean goodsBean, boolean isSingle) {
		if (placeType == null) {
			StockUtil.delOrder(goodsBean, isSingle);
		} else if (placeType.equals("storage")) {
			StockUtil.delDisplay("storage", goodsBean, isSingle);
		} else if (placeType.equals("outStorage")) {
			StockUtil.delDisplay("outStorage", goodsBean, isSingle);
		} else if (placeType.equals("display")) {
			StockUtil.delDisplay("display", goodsBean, isSingle);
		} else if (placeType.equals("check")) {
			StockUtil.delDisplay("check", goodsBean, isSingle);
		} else if (placeType.equals("purchase")) {
			StockUtil.delDisplay("purchase", goodsBean, isSingle);
		}
	}


}
