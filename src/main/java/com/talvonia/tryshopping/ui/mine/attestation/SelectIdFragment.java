/*
 * Lets the user pick one identity type for a chosen store and submit the binding. onViewCreated
 * reads scId, sex and userName from the arguments that newInstance builds. UserIdentityTask then
 * fetches the identity list for scId, fills the list and sets the static isChecked map to false
 * for each row. A row click leaves at most one entry true and records that row's userType and
 * userTypeName; UserIdentityAdapter reads the same map to draw the selection icon. Submitting
 * sends attestTask with all five values. On success it requests login info, sets RESULT_OK and
 * finishes the host activity.
 */
package com.talvonia.tryshopping.ui.mine.attestation;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.UserIdentityBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.mine.BindCompany2Request;
import com.talvonia.tryshopping.entity.request.mine.UserIdentityRequest;
import com.talvonia.tryshopping.entity.response.mine.BindCompany2Response;
import com.talvonia.tryshopping.entity.response.mine.UserIdentityResponse;
import com.talvonia.tryshopping.ui.LoginActivity;
import com.talvonia.tryshopping.ui.base.ItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectIdFragment extends ItemListFragment<UserIdentityBean, ListView> {
    /**
     * Maps a row position to its selected flag and is shared statically with UserIdentityAdapter.
     * Keys exist only after UserIdentityTask has written one for each loaded row.
     */
    public static Map<Integer, Boolean> isChecked;
    static{
        isChecked = new HashMap<Integer,Boolean>();
    }
    /**
     * Holds the last response's rows so onListItemClick knows how many flags to clear.
     */
    private List<UserIdentityBean> userIdentityBeanList = new ArrayList<>();
    private String userTypeName;
    private String scId;
    private String sex;
    private String userName;
    private String userType;

    /**
     * These keys must match the ones onViewCreated reads back.
     */
    public static SelectIdFragment newInstance(String scId,String sex,String userName) {
        Bundle args = new Bundle();
        SelectIdFragment fragment = new SelectIdFragment();
        args.putString("scId",scId);
        args.putString("sex",sex);
        args.putString("userName",userName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        scId = getArguments().getString("scId");
        sex = getArguments().getString("sex");
        userName = getArguments().getString("userName");
        // The arguments are read before this call because the request built in getRequest needs
        // scId.
        getUserIdentityInfo();
    }

    private void getUserIdentityInfo() {
        new UserIdentityTask().send();
    }

    @Override
    protected SingleTypeAdapter<UserIdentityBean> createAdapter(List<UserIdentityBean> items) {
        // The items argument is not passed on; rows arrive through setData in UserIdentityTask.
        return new UserIdentityAdapter(activity);
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        absListView.setDivider(new ColorDrawable(getResources().getColor(R.color.background)));
        // setDividerHeight takes pixels, so the gap does not scale with screen density.
        absListView.setDividerHeight(50);

    }

    @Override
    public void onListItemClick(int position, UserIdentityBean item) {
        super.onListItemClick(position, item);
        // Acts as a toggle. For an unchecked row, every flag is cleared and that row becomes the
        // only true one: with rows 0 to 2 and row 1 checked, clicking row 2 leaves only row 2
        // true. Clicking a checked row unchecks it and blanks both type fields, so submit is
        // refused.
        if(!isChecked.get(position)){
            int len =  userIdentityBeanList.size();
            for(int i=0;i<len;i++){
                isChecked.put(i,false);
            }
            isChecked.put(position,true);
            userType = item.getUserType();
            userTypeName = item.getUserTypeName();
        }else{
            isChecked.put(position,false);
            userType = "";
            userTypeName = "";
        }
        // Redraws the rows so the adapter picks up the new flags.
        notifyDataSetChanged();
    }


    @Override protected int getContentView() {
        return R.layout.fragment_select_id;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    private class UserIdentityTask extends AsyncHttpTask<UserIdentityResponse> {

        @Override
        public void onNormal(UserIdentityResponse res) {
            super.onNormal(res);
            // Every row then gets a false entry. This gives the unboxing lookups in
            // onListItemClick and the adapter a key for each position.
            setData(res.getDataLine());
            userIdentityBeanList = res.getDataLine();
            int len = res.getDataLine().size();
            for(int i = 0;i < len;i++){
                isChecked.put(i,false);
            }
        }

        @Override
        protected BaseRequest getRequest() {
            return new UserIdentityRequest(scId);


        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
    @OnClick(R.id.tv_submit)
    public void onClick_submit() {
        // Submission goes ahead if either userType or userTypeName is non-empty. Both are empty
        // before any selection and after a row is deselected.
        if(!(StringUtil.isNotEmpty(userType)||StringUtil.isNotEmpty(userTypeName))){
            ToastUtil.showMessage("请先选择认证身份");
        }else {
            new attestTask().send();
        }
    }
    /**
     * Shows a loading indicator while the bind request runs and hides it in onFinish; errors
     * appear as a toast with the server message.
     */
    private class attestTask extends AsyncHttpTask<BindCompany2Response> {
        @Override
        public void onFinish() {
            dismissLoading();
        }


        @Override
        public void onStart() {
            showLoading();
        }
        @Override
        public void onNormal(BindCompany2Response res) {
            super.onNormal(res);
            // Requests login info again, then reports RESULT_OK to the activity that started the
            // host, so that activity can close as well.
            new LoginActivity().new LoginInfoTask().send();
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }

        @Override
        protected BaseRequest getRequest() {
            // Argument order is scId, userType, userName, sex, userTypeName, which differs from
            // the order of the fields.
            return new BindCompany2Request(scId,userType,userName,sex,userTypeName);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
        @Override
        public void onError(int code, String msg) {
            ToastUtil.showMessage(msg);
        }
    }
}
