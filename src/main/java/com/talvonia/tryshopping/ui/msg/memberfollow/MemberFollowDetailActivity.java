/*
 * Shows one member follow-up plan and lets the user edit or delete it. initView reads workId,
 * dayType and remindId from the launching intent and sends MemberFollowDetailTask. Its response
 * fills the member header, stores memberId and picks one of three layouts by category code.
 * Editing opens AddMemberFollowActivity with the texts on screen and reloads the plan on an OK
 * result. Deleting asks for confirmation, sends DeleteWorkInfoTask with workId and closes the
 * screen on success.
 */
package com.talvonia.tryshopping.ui.msg.memberfollow;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.MemberItemBean;
import com.talvonia.tryshopping.entity.model.msg.MemberFollowGoodsItemBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.msg.DeleteWorkInfoRequest;
import com.talvonia.tryshopping.entity.request.msg.MemberFollowDetailRequest;
import com.talvonia.tryshopping.entity.response.msg.DeleteWorkInfoResponse;
import com.talvonia.tryshopping.entity.response.msg.MemberFollowDetailResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.member.MemberDetailActivity;
import com.talvonia.tryshopping.util.AlertDialogUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;
import com.talvonia.tryshopping.widgets.RoundImageView;

import hyl.xsdk.sdk.api.android.utils.GlideUtils;

public class MemberFollowDetailActivity extends BaseActivity {
    /**
     * Read in initView; it keys the detail request and the delete request and is passed to the
     * editor.
     */
    private String workId;//跟进计划 ID

    /**
     * The extra keys must match the getStringExtra calls in initView, and all three values go
     * unchanged into MemberFollowDetailRequest.
     */
    public static Intent createIntent(Activity activity, String workId, String dayType, String remindId) {
        return new Intent(activity, MemberFollowDetailActivity.class)
                .putExtra("workId", workId)
                .putExtra("dayType", dayType)
                .putExtra("remindId", remindId);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_member_follow_detail;
    }

    /**
     * One handler serves all four ids, and the binder attaches it with debouncing.
     */
    @OnClick({R.id.iv_return, R.id.ll_member, R.id.img_delete, R.id.img_edit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.ll_member:
                // Passes the memberId stored from the last detail response, which is still null
                // before any response arrives.
                startActivity(MemberDetailActivity.createIntent(activity, memberId));
                break;
            case R.id.img_delete:
                // Deletion runs only from the dialog's confirm button.
                AlertDialogUtil.show(activity, "确定删除吗？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        new DeleteWorkInfoTask().send();
                    }
                });
                break;
            case R.id.img_edit:
                // Fills the editor from the texts on screen, not from the response. Edit is shown
                // only for F001 plans, where tvWorkName holds the plain work name without a
                // prefix. Request code 1000 is matched in onActivityResult.
                startActivityForResult(AddMemberFollowActivity.createIntent(activity, tvWorkName.getText().toString(),
                        tvStarTime.getText().toString(), tvMemberName.getText().toString(),
                        tvWorkDesc.getText().toString(), memberId, workId), 1000);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled edit leaves the screen as it is.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1000:
                // Fetches the whole plan again, so the edited values come from the server; the
                // result intent's data is not read.
                new MemberFollowDetailTask().send();
                break;
        }
    }

    @Bind(R.id.img_edit)
    ImageView imgEdit;
    @Bind(R.id.tv_isSystem)
    TextView tvIsSystem;
    @Bind(R.id.tv_workName)
    TextView tvWorkName;
    @Bind(R.id.tv_starTime)
    TextView tvStarTime;
    @Bind(R.id.tv_workDesc)
    TextView tvWorkDesc;
    @Bind(R.id.img_head)
    RoundImageView imgHead;
    @Bind(R.id.tv_memberName)
    TextView tvMemberName;
    @Bind(R.id.tv_memberPhone)
    TextView tvMemberPhone;
    @Bind(R.id.ll_goodsItem)
    LinearLayout llGoodsItem;
    @Bind(R.id.ll_goods)
    LinearLayout llGoods;
    @Bind(R.id.ll_remindTimeItem)
    LinearLayout llRemindTimeItem;
    @Bind(R.id.ll_remindTime)
    LinearLayout llRemindTime;
    /**
     * dayType and remindId are only forwarded to the detail request.
     */
    private String dayType;
    private String remindId;
    /**
     * Set from each detail response and read by the member and edit clicks.
     */
    private String memberId;

    @Override
    protected void initView() {
        super.initView();

        workId = getIntent().getStringExtra("workId");
        dayType = getIntent().getStringExtra("dayType");
        remindId = getIntent().getStringExtra("remindId");
        // Sent only after the three fields are set, because getRequest builds the request from
        // them.
        new MemberFollowDetailTask().send();
    }

    /**
     * Loads the plan: onStart and onFinish wrap the request in the loading indicator, and onNormal
     * renders the response.
     */
    private class MemberFollowDetailTask extends AsyncHttpTask<MemberFollowDetailResponse> {

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(MemberFollowDetailResponse res) {
            // Skips rendering if the activity is already finishing when the response arrives.
            if (!isFinishing()) {
                MemberItemBean memItem = res.getMemberInfo();
                // The default avatar is used both as the placeholder and on a load error.
                GlideUtils.loadImage(activity, memItem.getHeadImage(), imgHead, R.mipmap.touxiang, R.mipmap.touxiang);//头像
                tvMemberName.setText(memItem.getMemberName());
                tvMemberPhone.setText(memItem.getMemberPhone());
                memberId = memItem.getMemberId();
                tvStarTime.setText(res.getStartTime());
                tvWorkName.setText(res.getWorkName());
                // F001 plans show the editable description and the reminder times. F004 plans show
                // a goods list. Any other code, including null, shows only the header with the
                // tvIsSystem tag.
                if ("F001".equals(res.getCategoryCode())) {
                    imgEdit.setVisibility(View.VISIBLE);
                    tvWorkDesc.setVisibility(View.VISIBLE);
                    tvIsSystem.setVisibility(View.GONE);
                    llRemindTime.setVisibility(View.VISIBLE);
                    llGoods.setVisibility(View.GONE);

                    tvWorkDesc.setText(res.getWorkDesc());

                    // Clearing first stops rows from piling up when the task runs again after an
                    // edit.
                    llRemindTimeItem.removeAllViews();
                    for (int i = 0; i < res.getDataLine().size(); i++) {
                        // Inflated with a null parent, so the row root's layout params are not
                        // applied when it is added.
                        LinearLayout layout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.member_follow_detail_remindtime_item, null);
                        TextView tvRemindTime = (TextView) layout.findViewById(R.id.tv_remindTime);
                        TextView tvIsRemind = (TextView) layout.findViewById(R.id.tv_isRemind);

                        tvRemindTime.setText(res.getDataLine().get(i).getRemindTime());
                        // The comparison ignores case, so "y" or "Y" gives the text_666 colour
                        // with the tv_isRemind tag shown. Any other value, including null, gives
                        // text_333 with the tag hidden.
                        if ("Y".equalsIgnoreCase(res.getDataLine().get(i).getIsRemind())) {
                            tvRemindTime.setTextColor(ContextCompat.getColor(activity, R.color.text_666));
                            tvIsRemind.setVisibility(View.VISIBLE);
                        } else {
                            tvRemindTime.setTextColor(ContextCompat.getColor(activity, R.color.text_333));
                            tvIsRemind.setVisibility(View.GONE);
                        }
                        llRemindTimeItem.addView(layout);
                    }

                } else if ("F004".equals(res.getCategoryCode())) {
                    imgEdit.setVisibility(View.GONE);
                    tvWorkDesc.setVisibility(View.GONE);
                    tvIsSystem.setVisibility(View.VISIBLE);
                    // Puts four full-width spaces in front of the name in the layouts where
                    // tvIsSystem is shown.
                    tvWorkName.setText("　　　　" + res.getWorkName());
                    llRemindTime.setVisibility(View.GONE);
                    llGoods.setVisibility(View.VISIBLE);

                    // Cleared for the same reason as the reminder rows, so a reload does not
                    // duplicate goods.
                    llGoodsItem.removeAllViews();
                    for (int i = 0; i < res.getDataLine().size(); i++) {
                        MemberFollowGoodsItemBean memFollowItem = res.getDataLine().get(i);
                        LinearLayout layout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.member_follow_detail_goods_item, null);
                        ImageView imgGood = (ImageView) layout.findViewById(R.id.img_good);//商品图片
                        TextView tvItemName = (TextView) layout.findViewById(R.id.tv_itemName);//商品名字
                        TextView tvPrice = (TextView) layout.findViewById(R.id.tv_price);//价格
                        TextView tvQuantity = (TextView) layout.findViewById(R.id.tv_quantity);//数量
                        GlideUtils.loadImage(activity, memFollowItem.getImageUrl(), imgGood, R.mipmap.defualt_square, R.mipmap.defualt_square);//商品图片
                        tvItemName.setText(memFollowItem.getItemName());
                        // Joining with an empty string turns the value into text, which avoids the
                        // setText(int) overload that would read an int as a string resource id.
                        tvPrice.setText(memFollowItem.getSalePrice() + "");
                        tvQuantity.setText(memFollowItem.getQuantity() + "");

                        llGoodsItem.addView(layout);
                    }
                } else {
                    // For any other category both lists are hidden, and neither container is
                    // cleared.
                    imgEdit.setVisibility(View.GONE);
                    tvWorkDesc.setVisibility(View.GONE);
                    tvIsSystem.setVisibility(View.VISIBLE);
                    tvWorkName.setText("　　　　" + res.getWorkName());
                    llRemindTime.setVisibility(View.GONE);
                    llGoods.setVisibility(View.GONE);
                }
            }
        }

        @Override
        protected BaseRequest getRequest() {
            // Built from the current fields on each send, so a reload after an edit asks for the
            // same plan.
            return new MemberFollowDetailRequest(workId, dayType, remindId);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Deletes the plan by workId and finishes the detail screen on success without setting a
     * result for the caller.
     */
    private class DeleteWorkInfoTask extends AsyncHttpTask<DeleteWorkInfoResponse> {

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(DeleteWorkInfoResponse res) {
            // Skips finish() if the activity is already closing when the response arrives.
            if (!isFinishing()) {
                finish();
            }
        }

        @Override
        protected BaseRequest getRequest() {
            return new DeleteWorkInfoRequest(workId);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

}
