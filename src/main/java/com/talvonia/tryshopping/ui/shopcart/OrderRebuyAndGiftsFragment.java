/*
 * Shows a list of gift or add-price items for a promotion and lets the user choose at most one.
 * The choice is either sent to the server for an existing cart or handed back to the calling
 * activity. Items come from the intent's "giftItems" extra when it is not empty; otherwise they
 * are fetched with a request keyed by shopCartId, and sptype decides which list of the response is
 * used. Both paths mark the row flagged current and copy its specId, itemId and pid into fields,
 * which clicks then overwrite or clear. The isChoose map, keyed by row position, is shared with
 * the adapter so it can draw selection.
 */
package com.talvonia.tryshopping.ui.shopcart;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.OnClick;

import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.shopcart.ShopcartGiftsItemBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.shopcart.ShopCartAddGiftRequest;
import com.talvonia.tryshopping.entity.request.shopcart.ShopCartGESRequest;
import com.talvonia.tryshopping.entity.response.shopcart.ShopCartAddGiftResponse;
import com.talvonia.tryshopping.entity.response.shopcart.ShopCartGESResponse;
import com.talvonia.tryshopping.ui.base.ItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderRebuyAndGiftsFragment extends ItemListFragment<ShopcartGiftsItemBean, ListView> {


    /**
     * Same map instance the adapter reads; every row index shown is given an entry before the rows
     * are set.
     */
    public Map<Integer, Boolean> isChoose = new HashMap<>();
    private String shopCartId;
    private String planId;
    /**
     * The empty list is replaced in onCreate by the intent extra and may be replaced again by the
     * fetched response.
     */
    private List<ShopcartGiftsItemBean> items = new ArrayList<>();
    /**
     * Picks which list of the fetch response fills the rows: "buyGive" for gifts, "buyAddPrice"
     * for exchange items.
     */
    private String sptype;
    /**
     * Values of the selected row, null when nothing is selected; itemId only goes back to the
     * caller, while specId and pid also go into the add-gift request.
     */
    private String itemId;
    private String specId;
    private String pid;

    public static OrderRebuyAndGiftsFragment newInstance() {
        Bundle args = new Bundle();
        OrderRebuyAndGiftsFragment fragment = new OrderRebuyAndGiftsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shopCartId = getActivity().getIntent().getStringExtra("shopCartId");
        sptype = getActivity().getIntent().getStringExtra("sptype");
        planId = getActivity().getIntent().getStringExtra("planId");
        items = (List<ShopcartGiftsItemBean>) getActivity().getIntent().getSerializableExtra("giftItems");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A non-empty list from the intent is shown directly; an empty or absent one triggers a
        // fetch that fills the list when it returns.
        if (CollectionUtil.isNotEmpty(items)) {
            int len = items.size();
            for (int i = 0; i < len; i++) {
                if (items.get(i).getIsCurrent().equals("Y")) {
                    isChoose.put(i, true);
                    specId = items.get(i).getSpecId();
                    itemId = items.get(i).getItemId();
                    pid = items.get(i).getPid();
                } else {
                    isChoose.put(i, false);
                }
            }
            setData(items);
        } else {
            new ShopCartGESTask().send();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_order_rebuy_and_gifts;
    }

    @Override
    protected SingleTypeAdapter<ShopcartGiftsItemBean> createAdapter(
            List<ShopcartGiftsItemBean> items) {
        return new RebuyAndGiftsAdapter(activity, isChoose, null, null);
    }

    @Override
    public void onListItemClick(int position, ShopcartGiftsItemBean item) {
        super.onListItemClick(position, item);
        // Rows not marked available only show a message and change neither the selection nor the
        // stored ids.
        if (item.getIsAvailable().equals("Y")) {
            int len = items.size();
            for (int i = 0; i < len; i++) {
                // Every other row is set false, so at most one row stays chosen, e.g. with row 0
                // chosen, tapping row 2 gives {0=false, 1=false, 2=true}, and tapping row 2 again
                // leaves all false.
                if (i == position) {
                    // This toggles the row. Deselecting clears specId, itemId and pid, so a later
                    // submit sends no chosen values.
                    if (!isChoose.get(position)) {
                        isChoose.put(position, true);
                        specId = item.getSpecId();
                        itemId = item.getItemId();
                        pid = item.getPid();
                    } else {
                        isChoose.put(position, false);
                        specId = null;
                        itemId = null;
                        pid = null;
                    }

                } else {
                    isChoose.put(i, false);
                }
            }
            // Redraws with the new flags and rebinds the same items list.
            notifyDataSetChanged();
            setData(items);
        } else {
            ToastUtil.showMessage("不符合条件");
        }
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        // 16dp of padding on each side, and 48dp of space below the last row.
        final int padding = DisplayUtil.dip2px(16f);

        absListView.setPadding(padding, 0, padding, DisplayUtil.dip2px(48f));
    }

    @OnClick(R.id.tv_submit)
    public void onClick() {
        // With a shopCartId the gift is added to the cart on the server; without one, the selected
        // itemId, specId and pid, which may be null, go back to the caller as result extras and
        // the activity closes.
        if (StringUtil.isNotEmpty(shopCartId)) {
            new ShopcartAddGiftTask().send();
        } else {
            getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("itemId", itemId).putExtra("specId", specId).putExtra("pid", pid));
            getActivity().finish();
        }
    }

    private class ShopCartGESTask extends AsyncHttpTask<ShopCartGESResponse> {

        @Override
        public void onNormal(ShopCartGESResponse data) {
            if (!isFinishing()) {
                //成功后进入处理
                switch (sptype) {
                    case "buyGive":
                        items = data.getGifts();
                        break;
                    case "buyAddPrice":
                        items = data.getExchangeItems();
                        break;
                }
                // Same initial marking as onViewCreated: the row flagged current becomes selected
                // and supplies the ids.
                int len = items.size();
                for (int i = 0; i < len; i++) {
                    if (items.get(i).getIsCurrent().equals("Y")) {
                        isChoose.put(i, true);
                        specId = items.get(i).getSpecId();
                        itemId = items.get(i).getItemId();
                        pid = items.get(i).getPid();
                    } else {
                        isChoose.put(i, false);
                    }
                }
                setData(items);
            }
        }
        @Override
        protected BaseRequest getRequest() {
            // The fetch is keyed only by the cart id; sptype is applied to the response, not to
            // the request.
            return new ShopCartGESRequest(shopCartId);
        }
        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
    private class ShopcartAddGiftTask extends AsyncHttpTask<ShopCartAddGiftResponse> {
        @Override
        public void onStart() {
            showLoading();
        }
        @Override
        public void onFinish() {
            dismissLoading();
        }
        @Override
        public void onNormal(ShopCartAddGiftResponse data) {
            if (!isFinishing()) {
                //成功后进入处理
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        }
        @Override
        protected BaseRequest getRequest() {
            // itemId is not part of this request; specId and pid are sent as selected, or as null
            // after a deselect.
            return new ShopCartAddGiftRequest(shopCartId, specId, pid);
        }
        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

}
