/*
 * Binds one BelongsToCompanyBean to each row of the belongsto_item layout. update fills the logo,
 * names and user type, picks a colour for the type label and a status label, and makes the status
 * area clickable only for a row that can be switched to. The click listener comes from the owning
 * screen, which reads the row's bean back from the view tag.
 */
package com.talvonia.tryshopping.ui.mine.belongsto;

import android.app.Activity;
import android.view.View;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.BelongsToCompanyBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.common.StatusConstant;
import com.talvonia.tryshopping.util.ImageLoaderUtils;

public class BelongsToAdapter extends SingleTypeAdapter<BelongsToCompanyBean> {
    private View.OnClickListener changeLogin;

    public BelongsToAdapter(Activity activity,View.OnClickListener changeLogin) {
        super(activity, R.layout.belongsto_item);
        this.changeLogin = changeLogin;
    }

    @Override
    protected int[] getChildViewIds() {
        // Order matters: update reaches these views by index, so 0 is the logo, 3 the user-type
        // label, 4 the status text and 5 the clickable status area.
        return new int[]{R.id.company_photo,R.id.tv_groupname,R.id.tv_companyname,R.id.tv_userTypeName,R.id.tv_status,R.id.ll_status};
    }

    @Override
    protected void update(int position, BelongsToCompanyBean item) {
        ImageLoaderUtils.loader(item.getBrandLogo(),imageView(0));
        textView(1).setText(item.getGroupName());
        textView(2).setText(item.getCompanyName());
        textView(3).setText(item.getUserTypeName());
        // Named status but holds the user type name; it and getStatus() must be non-null, since
        // equals is called on them.
        String status = item.getUserTypeName();
        if(status.equals("店长")){
            textView(3).setBackgroundResource(R.color.primary_color);
        }else if(status.equals("导购")){
            textView(3).setBackgroundResource(R.color.daogou);
        }else{
            textView(3).setBackgroundResource(R.color.ptjdaogou);
        }
        // Worked cases: isActive 1 with status "Y" shows the fixed current-store label; isActive 0
        // with "Y", or any other status, is labelled by StatusConstant.belongsToInfo.
        if(item.getIsActive()==1&&item.getStatus().equals("Y")) {
            textView(4).setText("当前门店");
            textView(4).setBackgroundResource(R.mipmap.dangqianmendian);
        }else{
            StatusConstant.belongsToInfo(item.getStatus(),textView(4));
        }
        // Clickable only when status is "Y" and the entry is not active; otherwise the listener,
        // clickable flag and tag are cleared so settings from an earlier item do not stay on these
        // views.
        if(item.getStatus().equals("Y") && item.getIsActive()!=1){
            linearLayout(5).setOnClickListener(changeLogin);
            linearLayout(5).setTag(item);
        }else{
            linearLayout(5).setOnClickListener(null);
            linearLayout(5).setClickable(false);
            linearLayout(5).setTag(null);
        }
    }


}
