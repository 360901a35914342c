/*
 * Lists the line items of one goods entry with minus and plus buttons, and keeps the host activity
 * informed as quantities change. When placeType is null, each tap sends the new target quantity to
 * the server through ShopCartMergeTask, whose response updates matching rows in displayList;
 * otherwise StockUtil changes the local display data directly. Both paths end in updata, which
 * refreshes the rows, calls the host's GoodsDetailUpdateInterface and calls
 * StockUtil.sendReceiverUpdateData. The host activity must implement that interface, and onCreate
 * must run before configListView because the list height depends on displayList.
 */
package com.talvonia.tryshopping.ui.place;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.goods.GoodsBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.place.ShopCartMergeRequest;
import com.talvonia.tryshopping.entity.response.place.ShopCartMergeResponse;
import com.talvonia.tryshopping.ui.base.ItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.place.adapter.GoodsDetailLineItemAdapter;
import com.talvonia.tryshopping.ui.stock.StockUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.List;

public class GoodsDetailLineItemFragment extends ItemListFragment<GoodsBean, ListView> {

    private String placeType;
    private GoodsDetailUpdateInterface anInterface;
    private int isTwo;
    private GoodsBean goodsBean;
    private int shopCartQty;
    private List<GoodsBean> displayList;
    private List<GoodsBean> shopGoodsBeen;

    private View.OnClickListener del = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            GoodsBean g = (GoodsBean) v.getTag();
            // Without a place type the quantity is merged into the shop cart on the server
            if (placeType == null) {
                // The request carries the target quantity, not a change: a row showing 3 sends 2.
                new ShopCartMergeTask(g.getItemId(), g.getSpecId(), g.getCurrentTotal() - 1).send();
            } else {
                StockUtil.delDisplay(placeType, g, true);
                updata();
            }
        }
    };
    private View.OnClickListener add = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            GoodsBean g = (GoodsBean) v.getTag();
            if (placeType == null) {
                new ShopCartMergeTask(g.getItemId(), g.getSpecId(), g.getCurrentTotal() + 1).send();
            } else if (StockUtil.doIt(g, placeType, "notadapter")) {
                StockUtil.addDisplay(placeType, g);
                updata();

            }
        }
    };

    /**
     * Both beans are stored, and onCreate chooses which one to show from placeType.
     */
    public static GoodsDetailLineItemFragment newInstance(String placeType, int isTwo, GoodsBean goodsBean, GoodsBean goodsBeen) {

        Bundle args = new Bundle();
        args.putString("placeType", placeType);
        args.putInt("isTwo", isTwo);
        args.putSerializable("gb", goodsBean);
        args.putSerializable("shopGoodsBeen", goodsBeen);
        GoodsDetailLineItemFragment fragment = new GoodsDetailLineItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.init_item_list_no_image;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        placeType = arguments.getString("placeType");
        isTwo = arguments.getInt("isTwo");
        // "nullTemp" selects the shop-cart bean, yet it is a non-null placeType, so taps on these
        // rows take the local StockUtil path.
        if ("nullTemp".equals(placeType)) {
            goodsBean = (GoodsBean) arguments.getSerializable("shopGoodsBeen");
        } else {
            goodsBean = (GoodsBean) arguments.getSerializable("gb");
        }
        displayList = StockUtil.getDisplayListBygb(placeType, goodsBean);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setData(displayList);
    }

    @Override
    public void onListItemClick(int position, GoodsBean item) {
        super.onListItemClick(position, item);
        getListView().setSelection(position);
    }

    private void updata() {
        // With a null placeType the list is not reloaded, because ShopCartMergeTask has already
        // written the server values into its beans.
        if (placeType != null) {
            displayList = StockUtil.getDisplayListBygb(placeType, goodsBean);
        }

        setData(displayList);

        // anInterface is set in onAttach, which runs before any tap can reach this line.
        anInterface.updateLineItem();
        StockUtil.sendReceiverUpdateData();
    }

    @Override
    protected SingleTypeAdapter<GoodsBean> createAdapter(List<GoodsBean> items) {
        // isTwo is passed to the adapter unchanged; the items argument is unused because rows
        // arrive through setData.
        return new GoodsDetailLineItemAdapter(activity, isTwo, del, add);
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        // Fixes the list height at 56dp per row so every row is laid out at once; three rows give
        // 168dp, converted to pixels.
        absListView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(56f) * displayList.size()));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException when the host activity does not implement
        // GoodsDetailUpdateInterface.
        anInterface = (GoodsDetailUpdateInterface) activity;
    }

    public interface GoodsDetailUpdateInterface {
        void updateLineItem();
    }

    private class ShopCartMergeTask extends AsyncHttpTask<ShopCartMergeResponse> {
        private String itemId;
        private String specId;
        private int quantity;

        public ShopCartMergeTask(String itemId, String specId, int quantity) {
            this.itemId = itemId;
            this.specId = specId;
            this.quantity = quantity;
        }

        @Override
        public void onNormal(ShopCartMergeResponse res) {
            // Skips the update when the fragment is finishing, since the response can arrive after
            // the user has left.
            if (GoodsDetailLineItemFragment.this.isFinishing()) {
                return;
            }
            // Every row with the same specId gets the cart total and current quantity from the
            // response, then updata redraws the rows without reloading them.
            for (GoodsBean list : displayList) {
                if (specId.equals(list.getSpecId())) {
                    list.setShopCartQty(res.getcItemTotalQty());
                    list.setCurrentTotal(res.getcItemQty());
                }
            }
            updata();
        }

        @Override
        protected BaseRequest getRequest() {
            return new ShopCartMergeRequest(itemId, specId, quantity, null);
        }

        @Override
        protected Activity onBindActivity() {
            return GoodsDetailLineItemFragment.this.activity;
        }
    }
}
