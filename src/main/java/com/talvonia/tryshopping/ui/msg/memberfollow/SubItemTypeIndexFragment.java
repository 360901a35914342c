/*
 * Lets the user choose which sub item types to follow for one item type, whose code comes from the
 * host activity's intent. When the view is created, a request loads the rows. A row with code
 * "all" at the top sets the switch and the panel, and rows whose isOpen is "1" become the first
 * selection. The other rows are shown in the list, without the "all" row. Adapter check events add
 * to or remove from the selection. Finish saves either one "all" entry or the chosen rows with the
 * code, then closes the activity with RESULT_OK.
 */
package com.talvonia.tryshopping.ui.msg.memberfollow;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Switch;

import butterknife.Bind;
import butterknife.OnClick;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.msg.SubItemTypeIndexItemBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.msg.SaveSubItemRequest;
import com.talvonia.tryshopping.entity.request.msg.SubItemTypeIndexRequest;
import com.talvonia.tryshopping.entity.response.msg.SaveSubItemResponse;
import com.talvonia.tryshopping.entity.response.msg.SubItemTypeIndexResponse;
import com.talvonia.tryshopping.ui.base.ItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.List;

public class SubItemTypeIndexFragment extends ItemListFragment<SubItemTypeIndexItemBean, ListView> {
    @Bind(R.id.st_all)
    Switch stAll;
    @Bind(R.id.ll_all)
    LinearLayout llAll;
    /**
     * The selection sent on save. It is filled by the load task, changed by adapter checks and
     * rebuilt in onClick. The filters assign a new list, so do not keep a reference to the old
     * one.
     */
    List<SubItemTypeIndexItemBean> subItemTypes=new ArrayList<>();
    private SubItemTypeIndexItemBean subUpItem;
    private List<SubItemTypeIndexItemBean> list=new ArrayList<>();
    private String itemTypeCode;

    public static SubItemTypeIndexFragment newInstance() {
        Bundle args = new Bundle();
        SubItemTypeIndexFragment fragment = new SubItemTypeIndexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_sub_item_type_index;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both requests are built from this code, so it is read here before the view sets up its
        // load. getStringExtra gives null if the extra is absent.
        itemTypeCode=getActivity().getIntent().getStringExtra("itemTypeCode");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        new SubItemTypeIndexTask().send();
        // The switch on means every type is followed, so the per-type panel is hidden; off shows
        // it again. This matches the state the load task sets.
        stAll.setOnCheckedChangeListener((compoundButton,b)->{
            if (!b) {
                llAll.setVisibility(View.VISIBLE);
            } else {
                llAll.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected SingleTypeAdapter<SubItemTypeIndexItemBean> createAdapter(List<SubItemTypeIndexItemBean> items) {
        // The items argument is not used; rows arrive later through setData. The listener passed
        // in sends row toggles into subItemTypes.
        return new SubItemTypeIndexAdapter(activity, onCheckListner);
    }

    @OnClick({R.id.st_all, R.id.iv_return, R.id.tv_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_return://返回
                getActivity().finish();
                break;
            case R.id.tv_finish://完成
                // With the switch on, the selection is replaced by one bean with code "all", so
                // [A, B] becomes ["all"]. With it off, any "all" entry is dropped, ignoring case,
                // so ["all", A] becomes [A]. Loading can add "all" when that row is open.
                if(stAll.isChecked()){
                    subItemTypes.clear();
                    subUpItem = new SubItemTypeIndexItemBean();
                    subUpItem.setSubItemTypeCode("all");
                    subItemTypes.add(subUpItem);
                }else{
                    subItemTypes=Stream.of(subItemTypes).filter(upBean -> !upBean.getSubItemTypeCode().equalsIgnoreCase("all")).collect(Collectors.toList());
                }
                new SaveSubItemTask().send();
                break;
        }
    }

    //保存
    private class SaveSubItemTask extends AsyncHttpTask<SaveSubItemResponse> {

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(SaveSubItemResponse res) {
            super.onNormal(res);
            // Tells the launching activity the save succeeded before this screen closes.
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }

        @Override
        protected BaseRequest getRequest() {
            return new SaveSubItemRequest(itemTypeCode,subItemTypes);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    //数据
    class SubItemTypeIndexTask extends AsyncHttpTask<SubItemTypeIndexResponse> {
        @Override
        public void onNormal(SubItemTypeIndexResponse res) {
            // Skips the update if the activity is already finishing, so views are not touched
            // while it closes.
            if (!isFinishing()) {
                // Expects the first row to be the "all" entry, which sets the switch and panel
                // state. An empty dataLine leaves both as they are and shows the empty list.
                if(!res.getDataLine().isEmpty() && "all".equals(res.getDataLine().get(0).getSubItemTypeCode())){
                    if("1".equals(res.getDataLine().get(0).getIsOpen())){
                        stAll.setChecked(true);
                        llAll.setVisibility(View.GONE);
                    }else {
                        stAll.setChecked(false);
                        llAll.setVisibility(View.VISIBLE);
                    }
                }
                // Every open row is added, including the "all" row. For example, rows all(1), A(1)
                // and B(0) give [all, A].
                for (int i = 0; i < res.getDataLine().size(); i++) {
                    if("1".equals(res.getDataLine().get(i).getIsOpen())){
                        subItemTypes.add(res.getDataLine().get(i));
                    }
                }
                list=res.getDataLine();
                // The "all" row is left out of the list because the switch stands for it. This
                // match is case-sensitive, while the one in onClick ignores case.
                list = Stream.of(list).filter(upBean -> !upBean.getSubItemTypeCode().equals("all")).collect(Collectors.toList());
                setData(list);
            }
        }

        @Override
        protected BaseRequest getRequest() {
            return new SubItemTypeIndexRequest(itemTypeCode);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    private SubItemTypeIndexAdapter.onCheckListner onCheckListner=new SubItemTypeIndexAdapter.onCheckListner(){
        @Override
        public void onCheck(final SubItemTypeIndexItemBean item, boolean isCheck) {
            if (isCheck){
                // Checking adds the item without looking for a duplicate. Unchecking removes every
                // entry with the same code.
                subItemTypes.add(item);
            }else {
                subItemTypes=Stream.of(subItemTypes).filter(upBean -> !upBean.getSubItemTypeCode().equals(item.getSubItemTypeCode())).collect(Collectors.toList());
            }
        }
    };

}
