/*
 * Loads the list of gift lines, lets the user pick lines and change their quantities, and submits
 * the chosen lines. The load task fills two parallel structures for each line: a
 * position-to-selected map, which the adapter reads, and an upload bean, which holds the shop cart
 * id, the quantity as a string and a Y/N flag. The listener callbacks edit the item beans and the
 * matching upload beans together, matched by id, then refresh the list. The bottom button sends
 * the "Y" beans in a confirm request, and on success the host activity is finished with RESULT_OK.
 */
package com.talvonia.tryshopping.ui.shopcart;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.shopcart.TrunGiftItemBean;
import com.talvonia.tryshopping.entity.model.shopcart.TurnGiftItemUpBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.shopcart.TrunGiftRequest;
import com.talvonia.tryshopping.entity.request.shopcart.TurnGiftConfrimRequest;
import com.talvonia.tryshopping.entity.response.shopcart.TrunGiftResponse;
import com.talvonia.tryshopping.entity.response.shopcart.TurnGiftConfrimResponse;
import com.talvonia.tryshopping.ui.base.ItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrunGiftIndexFragment extends ItemListFragment<TrunGiftItemBean,ListView>  {
    /**
     * Holds one upload bean per loaded line, in response order. It is the only source of the
     * confirm request body.
     */
    private List<TurnGiftItemUpBean> shopCartIds = new ArrayList<>();
    /**
     * Holds the last bean built in onNormal. The listener loops declare their own local of the
     * same name, which shadows this field.
     */
    private TurnGiftItemUpBean upbean = new TurnGiftItemUpBean();
    /**
     * The same map instance goes to the adapter, so a change here shows on the next
     * notifyDataSetChanged.
     */
    public Map<Integer,Boolean> isChoose = new HashMap<>();

    public static TrunGiftIndexFragment newInstance() {
        Bundle args = new Bundle();
        TrunGiftIndexFragment fragment = new TrunGiftIndexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fresh load is sent each time the view is created.
        new TrunGiftIndexTask().send();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_trun_gift_index;
    }

    @Override
    protected SingleTypeAdapter<TrunGiftItemBean> createAdapter(List<TrunGiftItemBean> items) {
        // The adapter is built from the shared map and listener; its rows arrive later through
        // setData in the load task.
        return new TrunGiftIndexAdapter(activity,isChoose,turnGiftListener);
    }

    @Override
    public void onListItemClick(int position, TrunGiftItemBean item) {
        super.onListItemClick(position, item);
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);

        int pading = DisplayUtil.dip2px(16.0F);
        int padingbottom = DisplayUtil.dip2px(48.0F);
        // Adds side and bottom padding to the list, with zero top padding.
        absListView.setPadding(pading, 0, pading, padingbottom);
    }

    private class TrunGiftIndexTask extends AsyncHttpTask<TrunGiftResponse> {

        @Override
        public void onStart() {
            super.onStart();
            showLoading();
        }

        @Override
        public void onFinish() {
            super.onFinish();
            dismissLoading();
        }

        @Override
        public void onNormal(TrunGiftResponse res) {
            // Results that arrive while the activity is finishing are dropped.
            if(!isFinishing()){
                int len = res.getDataLine().size();
                for(int i=0; i<len; i++){
                    // Each line starts unselected, with its current quantity equal to the returned
                    // quantity, which also acts as the maximum. For example, a line returned with
                    // quantity 3 starts at 3 and can be lowered to 1.
                    isChoose.put(i,false);
                    res.getDataLine().get(i).setCurrenQuantity(res.getDataLine().get(i).getQuantity());
                    // A new bean is made for each line so that the entries in shopCartIds are
                    // separate objects.
                    upbean = new TurnGiftItemUpBean();
                    upbean.setIsSelect("N");
                    upbean.setQuantity(""+res.getDataLine().get(i).getQuantity());
                    upbean.setShopCartId(res.getDataLine().get(i).getId());
                    shopCartIds.add(upbean);
                }
                // The maps are filled before setData, so the adapter's first update finds a map
                // entry for every position.
                setData(res.getDataLine());
            }
        }

        @Override
        protected BaseRequest getRequest() {
            return new TrunGiftRequest();
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    private TrunGiftIndexAdapter.TurnGiftListener turnGiftListener = new TrunGiftIndexAdapter.TurnGiftListener() {
        @Override
        public void edit(TrunGiftItemBean item) {

        }

        @Override
        public void del(TrunGiftItemBean item) {
            // Decrementing stops at 1: a current quantity of 2 becomes 1, and further taps do
            // nothing. Updating the matching upload bean keeps the count that will be sent in step
            // with the screen.
            if(item.getCurrenQuantity() != 1){
                for (TurnGiftItemUpBean upbean : shopCartIds) {
                    if (upbean.getShopCartId().equals(item.getId())) {
                        item.setCurrenQuantity(item.getCurrenQuantity() - 1);
                        upbean.setQuantity("" + item.getCurrenQuantity());
                    }
                }
                notifyDataSetChanged();
            }
        }

        @Override
        public void add(TrunGiftItemBean item) {
            // The count is capped at the returned quantity. With quantity 3, a current count of 2
            // goes up to 3, and another tap only shows the toast.
            if (item.getCurrenQuantity() >= item.getQuantity()) {
                ToastUtil.showMessage("超过最大数量");
                return;
            } else {
                for (TurnGiftItemUpBean upbean : shopCartIds) {
                    if (upbean.getShopCartId().equals(item.getId())) {
                        item.setCurrenQuantity(item.getCurrenQuantity() + 1);
                        upbean.setQuantity("" + item.getCurrenQuantity());
                    }
                }
                notifyDataSetChanged();
            }
        }

        @Override
        public void choose(int position, TrunGiftItemBean item) {
            // The map entry and the bean's Y/N flag are flipped together, so the selected mark and
            // the submitted selection agree.
            if(isChoose.get(position)){
                isChoose.put(position,false);
                for (TurnGiftItemUpBean upItem : shopCartIds) {
                    if(upItem.getShopCartId().equals(item.getId())){
                        upItem.setIsSelect("N");
                    }
                }
            }else {
                for (TurnGiftItemUpBean upItem : shopCartIds) {
                    if(upItem.getShopCartId().equals(item.getId())){
                        upItem.setIsSelect("Y");
                    }
                }
                isChoose.put(position,true);
            }
            notifyDataSetChanged();
        }
    };


    @OnClick(R.id.ll_bottom5)
    public void onClick() {
        // Only the "Y" entries are checked here; shopCartIds keeps every row's bean.
        List<TurnGiftItemUpBean> selectedIds = Stream.of(shopCartIds).filter(upBean ->{
            return upBean.getIsSelect().equals("Y");
        }).collect(Collectors.toList());

        // With no line selected, the upload beans are cleared and the list is reloaded. onNormal
        // then sets every position back to unselected and every count back to its returned
        // quantity before the toast shows.
        if (!CollectionUtil.isNotEmpty(selectedIds)){
            shopCartIds.clear();
            new TrunGiftIndexTask().send();
            ToastUtil.showMessage("没有选中商品");
            return;
        }else {
            // The confirm request is sent only when at least one bean is marked "Y".
            new TrunGiftConfrimTask().send();
        }
    }

    private class TrunGiftConfrimTask extends AsyncHttpTask<TurnGiftConfrimResponse> {

        @Override
        public void onFinish() {
            // Loading is dismissed on finish, whatever the outcome of the request.
            super.onFinish();
            dismissLoading();
        }

        @Override
        public void onStart() {
            super.onStart();
            showLoading();
        }

        @Override
        public void onNormal(TurnGiftConfrimResponse res) {
            if(!isFinishing()){
                // On success, RESULT_OK goes to whoever started the host activity, and the whole
                // screen closes.
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        }

        @Override
        protected BaseRequest getRequest() {
            // Built from the "Y" entries of shopCartIds, so only selected lines and their chosen
            // quantities are sent.
            return new TurnGiftConfrimRequest(Stream.of(shopCartIds).filter(upBean ->{
                return upBean.getIsSelect().equals("Y");
            }).collect(Collectors.toList()));
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
}
