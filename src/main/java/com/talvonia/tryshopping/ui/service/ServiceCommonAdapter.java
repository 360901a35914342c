/*
 * Binds each ServiceCommonBean to a service_common_item row: picture, title, intro, a grid of tag
 * labels and a distance line. getChildViewIds fixes the order of child ids, and update addresses
 * the views by that index through view and setText. The type given at construction decides whether
 * the distance line is filled.
 */
package com.talvonia.tryshopping.ui.service;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.text.Html;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.Labels;
import com.talvonia.tryshopping.entity.model.ServiceCommonBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.ImageLoaderUtils;
import com.talvonia.tryshopping.util.StringUtil;

/**
 * Description:服务
 */
public class ServiceCommonAdapter extends SingleTypeAdapter<ServiceCommonBean> {

    private Activity activity;
    private FragmentManager fragmentManager;
    private String type;

    public ServiceCommonAdapter(Activity activity,FragmentManager fragmentManager,String type) {
        super(activity, R.layout.service_common_item);
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.type = type;
    }

    @Override
    protected int[] getChildViewIds() {
        // Index order matters: update reads 0 as the image, 1 and 2 as title and intro, 3 as the
        // tag grid and 5 as the location text.
        return new int[]{
                R.id.iv_headImg,//服务图片
                R.id.tv_itemName,//服务名称
                R.id.tv_intro,//服务介绍
                R.id.gl_gridLayout,
                R.id.content,
                R.id.tv_location,
        };
    }

    @Override
    protected void update(int position, ServiceCommonBean item) {
        ImageLoaderUtils.loader(item.getImageUrl(),(ImageView)view(0));
        setText(1,item.getTitle());
        setText(2,item.getIntro());
        //标签
        GridLayout gridLayout = (GridLayout)view(3);
        // Rows are recycled, so the previous item's labels are cleared before this item's tags are
        // added; otherwise they would pile up.
        gridLayout.removeAllViews();
        for (Labels labels:item.getTagList()){
            LinearLayout layout = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.service_label_item,null);
            TextView textView = (TextView) layout.findViewById(R.id.tv_labelname);
            // Each label gets an 8dp right margin and 4dp by 2dp padding, converted to pixels by
            // DisplayUtil.dip2px.
            LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
            lp.setMargins(0,0, DisplayUtil.dip2px(8),0);
            textView.setPadding(DisplayUtil.dip2px(4),DisplayUtil.dip2px(2),DisplayUtil.dip2px(4),DisplayUtil.dip2px(2));
            textView.setLayoutParams(lp);
            textView.setText(labels.getContent());
            gridLayout.addView(layout);
        }

        //定位
        if (StringUtil.isNotEmpty(type)){
            if (type.equals("food") || type.equals("handy")){
                setText(5, Html.fromHtml("距您<font color='#666666'>"+item.getDistance()+"</font>km"));
            }
        }else{
            setText(5,"");
        }


    }


}
