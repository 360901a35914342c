/*
 * Shows one row per member, with avatar, name, grade, sex icon, up to three tag labels, points and
 * a selection checkbox. It also keeps a multi-member selection that lives in static fields shared
 * by every instance of the adapter. update fills a row from its MemberItemBean and reads isChecked
 * to pick the checkbox image. The onClick listener toggles that state, keeps selectedNum and
 * memberIds in step with it, redraws the list and sends the count and id list out in a local
 * broadcast. Code outside this file must put an entry into isChecked for each position before rows
 * are drawn.
 */
package com.talvonia.tryshopping.ui.member;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.jonjon.util.AppBridge;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.Labels;
import com.talvonia.tryshopping.entity.model.MemberItemBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.common.ReceiverConstant;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.StringUtil;

import hyl.xsdk.sdk.api.android.other_api.GlideUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 会员管理--会员适配器
 */
public class MemberIndexAdapter extends SingleTypeAdapter<MemberItemBean> {
    /**
     * Holds the tag list of whichever row was drawn last; update overwrites it for every row.
     */
    private List<Labels> tags = new ArrayList<>();
    /**
     * Maps a list position to whether that row is selected; update and onClick both unbox the
     * value, so each drawn position needs an entry.
     */
    public static Map<Integer, Boolean> isChecked = new HashMap<>();
    /**
     * Count of currently selected rows, raised and lowered together with memberIds in onClick.
     */
    public static int selectedNum;
    private Context context;
    private View.OnClickListener getAttestation;
    /**
     * Member ids of the selected rows, in the order they were selected, sent with each broadcast.
     */
    public static List<String> memberIds = new ArrayList<>();

    /**
     * 构造函数
     *
     * @param context
     */
    public MemberIndexAdapter(Context context,View.OnClickListener getAttestation) {
        // Inflates member_index_item for each row; the listener passed in handles taps on the
        // per-row tv_getAttestation view.
        super(context, R.layout.member_index_item);
        this.getAttestation = getAttestation;
        this.context = context;
    }


    /**
     * 刷新数据
     *
     * @param position
     * @param item
     */
    @Override
    protected void update(final int position, final MemberItemBean item) {
        GlideUtils.loadImage(context, item.getHeadImage(), imageView(10),R.mipmap.touxiang , R.mipmap.touxiang);
        textView(0).setText(item.getUserName());
        textView(1).setText(item.getGradeName());
        // Any sex value other than "男", null included, shows the sex_women icon.
        if ("男".equals(item.getSex())){
            imageView(4).setImageResource(R.mipmap.sex_men);
        }else {
            imageView(4).setImageResource(R.mipmap.sex_women);
        }
        // A member with a phone shows the selection icon and iv_attestationStatus and hides
        // tv_getAttestation; a member without a phone shows only tv_getAttestation, so they cannot
        // be selected.
        if(StringUtil.isNotEmpty(item.getPhone())){
            textView(11).setVisibility(View.GONE);
            imageView(3).setVisibility(View.VISIBLE);
            imageView(12).setVisibility(View.VISIBLE);
        }else {
            textView(11).setVisibility(View.VISIBLE);
            imageView(3).setVisibility(View.GONE);
            imageView(12).setVisibility(View.GONE);
        }

        tags = item.getTags();
        // The label row is hidden when the member has no tags, so stale labels from a recycled row
        // are not shown.
        linearLayout(6).setVisibility(CollectionUtil.isNotEmpty(tags) ? View.VISIBLE : View.GONE);
        if (CollectionUtil.isNotEmpty(tags)) {
            for (int i = 0; i < tags.size(); i++) {
                // The branch is chosen by tags.size(), not by i, so each pass of the loop does the
                // same work. With 5 tags the last branch runs, and only the first three contents
                // appear.
                if (tags.size() == 1) {
                    textView(7).setVisibility(View.VISIBLE);
                    textView(7).setText(tags.get(0).getContent());
                    textView(8).setVisibility(View.GONE);
                    textView(9).setVisibility(View.GONE);
                } else if (tags.size() == 2) {
                    textView(7).setVisibility(View.VISIBLE);
                    textView(8).setVisibility(View.VISIBLE);
                    textView(7).setText(tags.get(0).getContent());
                    textView(8).setText(tags.get(1).getContent());
                    textView(9).setVisibility(View.GONE);
                } else {
                    textView(7).setVisibility(View.VISIBLE);
                    textView(8).setVisibility(View.VISIBLE);
                    textView(9).setVisibility(View.VISIBLE);
                    textView(7).setText(tags.get(0).getContent());
                    textView(8).setText(tags.get(1).getContent());
                    textView(9).setText(tags.get(2).getContent());
                }
            }
        }
        // A new listener is bound to each row so that the click acts on this position and this
        // item.
        imageView(3).setOnClickListener(new onClick(position,item));
        textView(11).setOnClickListener(getAttestation);
        // The item is stored as the view's tag so the shared getAttestation listener can tell
        // which member was tapped.
        textView(11).setTag(item);
        if (isChecked.get(position)) {
            imageView(3).setImageResource(R.mipmap.xuanzhong);
        } else {
            imageView(3).setImageResource(R.mipmap.weixuanzhong);
        }
        // "%s" turns the points value into its string form; a null value appears as "null".
        setText(5, String.format("%s", item.getIntegral()));
    }

    @Override
    protected int[] getChildViewIds() {
        // The indices used in update follow the order of this array, for example 3 is
        // iv_memberSlc, 10 is head_img and 11 is tv_getAttestation.
        return new int[]{
                R.id.tv_name, R.id.iv_grade, R.id.ll_memberSlc, R.id.iv_memberSlc, R.id.iv_sex, R.id.tv_integral, R.id.ll_label
                , R.id.tv_labelname1, R.id.tv_labelname2, R.id.tv_labelname3,R.id.head_img,R.id.tv_getAttestation,R.id.iv_attestationStatus
        };
    }

    class onClick implements View.OnClickListener{
        private  int position;
        /**
         * A single Bundle is reused across this listener's clicks; each broadcast overwrites the
         * same two keys.
         */
        private Bundle bundle = new Bundle();
        private MemberItemBean item;
        public onClick(int possition,MemberItemBean item){
            this.position = possition;
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_memberSlc:
                    // Toggles the state of this position. For example, selecting rows 0 and 2
                    // gives selectedNum 2 and memberIds [id0, id2], and then deselecting row 0
                    // gives 1 and [id2].
                    if (!isChecked.get(position)) {
                        isChecked.put(position,true);
                        selectedNum++;
                        memberIds.add(item.getMemberId());
                        imageView(3).setImageResource(R.mipmap.xuanzhong);
                    }else if (isChecked.get(position)){
                        isChecked.put(position,false);
                        imageView(3).setImageResource(R.mipmap.weixuanzhong);
                        selectedNum--;
                        // remove with a String argument deletes the first equal id from the list,
                        // not an index.
                        memberIds.remove(item.getMemberId());
                    }
                    // Redraws every row, so update applies the checkbox image again from
                    // isChecked.
                    notifyDataSetChanged();
                    Log.e("yes",""+memberIds);
                    bundle.putString("selectedNum",String.valueOf(selectedNum));
                    bundle.putSerializable("memberIds", (Serializable) memberIds);
                    // Listeners registered for MEMBERINDEX_RECEIVER get the count as a string
                    // under "selectedNum" and the id list under "memberIds".
                    AppBridge.sendLocalBroadcast(new Intent(ReceiverConstant.MEMBERINDEX_RECEIVER).putExtras(bundle));
                    break;
            }
        }
    }
}
