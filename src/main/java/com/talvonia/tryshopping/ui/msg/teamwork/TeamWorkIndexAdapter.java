/*
 * Renders one list row per TeamWorkIndexItemBean: a date header above a stack of work cards, with
 * one card inflated from work_list_item for each entry in the item's work list. update first sets
 * the header's visibility and clears the card container. Then, for each entry, it styles the card
 * by read state and status, loads the head image, fills the text fields, and attaches a click
 * handler that opens TeamWorkDetailActivity. The indexes passed to textView and linearLayout
 * follow the order of the ids returned by getChildViewIds.
 */
package com.talvonia.tryshopping.ui.msg.teamwork;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.msg.TeamWorkIndexItemBean;
import com.talvonia.tryshopping.entity.model.msg.WorkListItemBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.DateUtil;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.widgets.RoundImageView;

import hyl.xsdk.sdk.api.android.utils.GlideUtils;

public class TeamWorkIndexAdapter extends SingleTypeAdapter<TeamWorkIndexItemBean> {
    /**
     * Used as the Context for inflating cards, resolving colors and loading images, and to start
     * the detail activity from a card click.
     */
    private Activity activity;

    public TeamWorkIndexAdapter(Activity activity) {
        super(activity, R.layout.team_work_index_item);
        this.activity=activity;
    }

    @Override
    protected int[] getChildViewIds() {
        // Order matters: index 0 is tv_createDate for textView(0), index 1 is ll_content that
        // receives the cards for linearLayout(1), and index 2 is ll_creatdate whose visibility is
        // toggled for linearLayout(2).
        return new int[]{
                R.id.tv_createDate,
                R.id.ll_content,R.id.ll_creatdate

        };
    }

    @Override
    protected void update(int position, TeamWorkIndexItemBean item) {
        // The header shows only when the work list is non-empty and the date is non-empty, so a
        // date with an empty list still hides it. Both branches set visibility explicitly so that
        // a value from an earlier call cannot carry over.
        if (!CollectionUtil.isNotEmpty(item.getWorkList())||!StringUtil.isNotEmpty(item.getCreateDate())){
            linearLayout(2).setVisibility(View.GONE);
        }else {
            linearLayout(2).setVisibility(View.VISIBLE);
        }
        textView(0).setText(item.getCreateDate());
        // Clearing first keeps cards from an earlier update of the same row view from piling up.
        linearLayout(1).removeAllViews();
        // The null check in the loop condition makes a null work list produce zero cards instead
        // of throwing.
        for (int i = 0; item.getWorkList() != null && i <item.getWorkList().size() ; i++) {
            final WorkListItemBean workListItem= item.getWorkList().get(i);
            // Inflated with a null parent, so each card is standalone until addView at the end of
            // this iteration.
            LinearLayout layout=(LinearLayout)LayoutInflater.from(activity).inflate(R.layout.work_list_item,null);
            final LinearLayout llTip=(LinearLayout)layout.findViewById(R.id.ll_tip);
            final TextView tvWorkName=(TextView)layout.findViewById(R.id.tv_workName);
            TextView tvWeiwancheng=(TextView)layout.findViewById(R.id.tv_weiwancheng);
            TextView tvYiwancheng=(TextView)layout.findViewById(R.id.tv_yiwancheng);
            TextView tvWorkDesc=(TextView)layout.findViewById(R.id.tv_workDesc);
            RoundImageView imgHead=(RoundImageView)layout.findViewById(R.id.img_head);
            TextView tvCreateName=(TextView)layout.findViewById(R.id.tv_createName);
            TextView tvStartTime=(TextView)layout.findViewById(R.id.tv_startTime);
            TextView tvEndTime=(TextView)layout.findViewById(R.id.tv_endTime);
            TextView tvSendWorkNum=(TextView)layout.findViewById(R.id.tv_sendWorkNum);
            TextView tvFinishWorkNum=(TextView)layout.findViewById(R.id.tv_finishWorkNum);
            TextView tv_fasongnum=(TextView)layout.findViewById(R.id.tv_fasongnum);
            TextView tv_wanchengnum=(TextView)layout.findViewById(R.id.tv_wanchengnum);
            TextView tvto=(TextView)layout.findViewById(R.id.tv_to);
            LinearLayout llItem=(LinearLayout) layout.findViewById(R.id.ll_item);
            // A read status of "N" in any case shows the tip and the highlight name color. Any
            // other value, including null, hides the tip and uses the regular color; the literal
            // on the left makes a null status safe.
            if ("N".equalsIgnoreCase(workListItem.getReadStatus())){
                llTip.setVisibility(View.VISIBLE);
                tvWorkName.setTextColor(ContextCompat.getColor(activity,R.color.team_work_yuanquan));
            }else {
                llTip.setVisibility(View.GONE);
                tvWorkName.setTextColor(ContextCompat.getColor(activity,R.color.text_333));
            }
            // Status "N" shows only tv_weiwancheng, and "Y" shows only tv_yiwancheng and greys
            // every text field. Any other value hides both. The "Y" branch runs after the
            // read-state block, so it overrides the name color set there.
            if ("N".equalsIgnoreCase(workListItem.getStatus())){
                tvWeiwancheng.setVisibility(View.VISIBLE);
                tvYiwancheng.setVisibility(View.GONE);
            }else if ("Y".equalsIgnoreCase(workListItem.getStatus())){
                tvWeiwancheng.setVisibility(View.GONE);
                tvYiwancheng.setVisibility(View.VISIBLE);
                tvWorkName.setTextColor(ContextCompat.getColor(activity,R.color.text_999));
                tvWorkDesc.setTextColor(ContextCompat.getColor(activity,R.color.text_999));
                tvCreateName.setTextColor(ContextCompat.getColor(activity,R.color.text_999));
                tvStartTime.setTextColor(ContextCompat.getColor(activity,R.color.text_999));
                tvEndTime.setTextColor(ContextCompat.getColor(activity,R.color.text_999));
                tvSendWorkNum.setTextColor(ContextCompat.getColor(activity,R.color.text_999));
                tvFinishWorkNum.setTextColor(ContextCompat.getColor(activity,R.color.text_999));
                tvto.setTextColor(ContextCompat.getColor(activity,R.color.text_999));
                tv_fasongnum.setTextColor(ContextCompat.getColor(activity,R.color.text_999));
                tv_wanchengnum.setTextColor(ContextCompat.getColor(activity,R.color.text_999));
            }else {
                tvWeiwancheng.setVisibility(View.GONE);
                tvYiwancheng.setVisibility(View.GONE);
            }
            // The same placeholder resource is passed for both the loading and the error image.
            GlideUtils.loadImage(activity,workListItem.getHeadImageUrl(),imgHead,R.mipmap.touxiang,R.mipmap.touxiang);
            tvWorkName.setText(workListItem.getWorkName());
            tvWorkDesc.setText(workListItem.getWorkDesc());
            tvCreateName.setText(workListItem.getCreateName());
            tvStartTime.setText(DateUtil.toShortDateStr(workListItem.getStartTime()));
            tvEndTime.setText(DateUtil.toShortDateStr(workListItem.getEndTime()));
            // Concatenating with "" turns the counts into strings, so setText treats them as text
            // rather than as a resource id.
            tvSendWorkNum.setText(workListItem.getSendWorkNum()+"");
            tvFinishWorkNum.setText(workListItem.getFinishWorkNum()+"");

            // On click, opens the detail screen with the getWorkId and getRemindId values, then
            // marks the card read on screen only by hiding the tip and resetting the name color.
            // workListItem itself is not changed, so a later update with the same bean shows it as
            // unread again.
            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    activity.startActivity(TeamWorkDetailActivity.createIntent(activity,workListItem.getWorkId(),workListItem.getRemindId()));
                    llTip.setVisibility(View.GONE);
                    tvWorkName.setTextColor(ContextCompat.getColor(activity,R.color.text_333));
                }
            });
            linearLayout(1).addView(layout);
        }

    }
}
