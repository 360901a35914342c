/*
 * Lists members to choose from when filtering gift records. The starting list and the current
 * selection come from the host activity's intent extras, and a search request can replace the
 * list. Tapping a row returns that member as the activity result and finishes the activity. The
 * adapter is built once with the memberName from the intent, so the check mark keeps following
 * that name even after a search.
 */
package com.talvonia.tryshopping.ui.giftmanage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.giftmanage.GiftFilterMemberBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.giftmanage.GiftRecordFilterRequest;
import com.talvonia.tryshopping.entity.response.giftmanage.GiftRecordFilterResponse;
import com.talvonia.tryshopping.ui.base.ItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.List;

public class RecordMemberFilterFragment extends ItemListFragment<GiftFilterMemberBean, ListView> {

    @Bind(R.id.et_search)
    EditText etSearch;

    /**
     * Replaced in onCreate by the "list" extra, which is null if the intent has no such extra.
     */
    private List<GiftFilterMemberBean> list = new ArrayList<>();
    private String  memberName;

    public static RecordMemberFilterFragment newInstance() {
        // No arguments are set, because all inputs are read from the host activity's intent.
        Bundle args = new Bundle();

        RecordMemberFilterFragment fragment = new RecordMemberFilterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        list = (List<GiftFilterMemberBean>) getActivity().getIntent().getSerializableExtra("list");
        memberName = getActivity().getIntent().getStringExtra("memberName");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onCreate runs before onViewCreated, so list already holds the intent's members when it
        // is shown.
        setData(list);
    }

    @Override
    public void onListItemClick(int position, GiftFilterMemberBean item) {
        super.onListItemClick(position, item);
        // The chosen member goes back under the key "memberItem" with RESULT_OK before the
        // activity closes.
        getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("memberItem", item));
        getActivity().finish();
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_record_member_filter;
    }

    @Override
    protected SingleTypeAdapter<GiftFilterMemberBean> createAdapter(List<GiftFilterMemberBean> items) {
        // The items argument is not used. Rows arrive later through setData.
        return new RecordMemberFilterAdapter(activity, memberName);
    }

    private class Filtertask extends AsyncHttpTask<GiftRecordFilterResponse> {

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onNormal(GiftRecordFilterResponse res) {
            if (isFinishing())
                return;
            // Search results replace all shown rows. The original intent list is not merged back
            // in.
            setData(res.getDataLine().getMemberItems());
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        protected BaseRequest getRequest() {
            // The search text is read when the request is built. An empty box sends an empty
            // string, and the second argument is always "gift".
            return new GiftRecordFilterRequest(etSearch.getText().toString(), "gift");
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    @OnClick(R.id.tv_search)
    public void onClick() {
        new Filtertask().send();
    }
}
