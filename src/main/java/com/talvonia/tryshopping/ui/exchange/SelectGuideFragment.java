/*
 * Lists guides fetched from the server and returns the one tapped to the activity that opened it.
 * onViewCreated starts guideListTask, whose response is passed to setData to fill the list. A tap
 * puts the staff id and name into the result intent under "id" and "name", marks it RESULT_OK and
 * finishes the host activity. The list gets 16dp of padding on its left and right sides.
 */
package com.talvonia.tryshopping.ui.exchange;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.place.GuideListBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.place.GuideListRequest;
import com.talvonia.tryshopping.entity.response.place.GuideListResponse;
import com.talvonia.tryshopping.ui.base.ItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.List;

public class SelectGuideFragment extends ItemListFragment<GuideListBean, ListView> {
    public static SelectGuideFragment newInstance() {
        Bundle args = new Bundle();
        SelectGuideFragment fragment = new SelectGuideFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.init_item_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The request starts only once the view exists, since its response fills the list through
        // setData.
        new guideListTask().send();
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        // Converts 16dp to pixels for the current screen and pads only left and right; top and
        // bottom stay zero.
        int px = DisplayUtil.dip2px(16);
        absListView.setPadding(px, 0, px, 0);
    }

    @Override
    protected SingleTypeAdapter<GuideListBean> createAdapter(List<GuideListBean> items) {
        return new SelectGuideAdapter(activity);
    }

    @Override
    public void onListItemClick(int position, GuideListBean item) {
        super.onListItemClick(position, item);
        // The caller reads the extras under the keys "id" and "name"; finishing straight away
        // hands the result back as soon as a guide is tapped.
        getActivity().setResult(Activity.RESULT_OK
                , new Intent().putExtra("id", item.getStaffId())
                        .putExtra("name", item.getStaffName()));
        getActivity().finish();
    }

    private class guideListTask extends AsyncHttpTask<GuideListResponse> {

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(GuideListResponse res) {
            // Returns without touching the list when the host activity is already finishing.
            if (isFinishing()) return;
            setData(res.getDataLine());
        }

        @Override
        protected BaseRequest getRequest() {
            return new GuideListRequest("2");
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
}
