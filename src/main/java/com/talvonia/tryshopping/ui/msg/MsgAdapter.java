/*
 * Binds one message-category row per MsgBean: update picks an icon from the message type, fills
 * the title, formatted date and intro, and then shows or hides the unread dot. The ids from
 * getChildViewIds are addressed by position, so index 0 is iv_img and index 4 is red_dot in every
 * imageView and setText call.
 */
package com.talvonia.tryshopping.ui.msg;

import android.content.Context;
import android.view.View;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.MsgBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.TimeFormat;

public class MsgAdapter extends SingleTypeAdapter<MsgBean> {
    public MsgAdapter(Context activity) {
        super(activity, R.layout.msg_item_layout);
    }

    @Override
    protected int[] getChildViewIds() {
        // Order matters here: update reads these views by index, so inserting an id shifts every
        // later index.
        return new int[]{
                R.id.iv_img,
                R.id.tv_title,
                R.id.tv_date,
                R.id.tv_content,
                R.id.red_dot

        };
    }

    @Override
    protected void update(int position, MsgBean item) {

        int res;
        switch (item.getMsgType()) {
            case "SystemNotice":
                res = R.mipmap.msg_xitongshezhi;
                break;
            case "TaskRemind":
                res = R.mipmap.msg_renwutixing;
                break;
            case "CustomerService":
                res = R.mipmap.msg_kefuxiaoxi;
                break;
            case "TeamWork":
                res = R.mipmap.tuanduirenwu;
                break;
            case "MemberFollow":
                res = R.mipmap.huiyuangengjing;
                break;
            // Any type not matched above, including types added later on the server, falls back to
            // this icon.
            default:
                res = R.mipmap.msg_baobiaotuisong;
                break;
        }
        imageView(0)
                .setImageResource(res);

        setText(1, item.getMsgName());
        setText(2, TimeFormat.fixTime(item.getMsgDate(), TimeFormat.FORMAT_1));
        setText(3, item.getMsgIntro());
        // Y 表示有未读消息，显示红点
        if (item.getHasNew().equals("Y"))
            imageView(4).setVisibility(View.VISIBLE);
        else
            imageView(4).setVisibility(View.GONE);

    }
}
