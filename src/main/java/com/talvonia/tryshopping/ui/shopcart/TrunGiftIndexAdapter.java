/*
 * Binds gift lines into list rows and turns row taps into listener callbacks. Each row's selected
 * mark is read from a position-keyed map that the caller owns and changes. The adapter never
 * changes an item's quantity or its selection itself; the TurnGiftListener does that and then
 * refreshes the list.
 */
package com.talvonia.tryshopping.ui.shopcart;

import android.app.Activity;
import android.widget.ImageView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.shopcart.TrunGiftItemBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.ImageLoaderUtils;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;

import java.util.Map;

public class TrunGiftIndexAdapter extends SingleTypeAdapter<TrunGiftItemBean>{
    /**
     * Shared by reference with the owner, and keyed by list position. It must hold a value for
     * every position that is shown, because the Boolean is unboxed in update.
     */
    private Map<Integer,Boolean> isChoose;
    private TurnGiftListener turnGiftListener;
    public TrunGiftIndexAdapter(Activity activity, Map<Integer,Boolean> isChoose, TurnGiftListener turnGiftListener) {
        super(activity, R.layout.trun_gift_item);
        this.isChoose = isChoose;
        this.turnGiftListener = turnGiftListener;
    }

    @Override
    protected int[] getChildViewIds() {
        // The order of these ids sets the indexes that view(n), imageView(n) and setText(n) use: 0
        // is the head image, 4 the choose icon, 5 the count, 6 delete and 7 add.
        return new int[]{R.id.iv_headImg,R.id.tv_name,R.id.tv_spec,R.id.tv_price,R.id.iv_choose,R.id.tv_count,R.id.iv_del,R.id.iv_add};
    }

    @Override
    protected void update(final int position, final TrunGiftItemBean item) {
        // The image is loaded only when a full URL is present.
        if (StringUtil.isNotEmpty(item.getHeadImageFull())) {
            ImageLoaderUtils.loaderAvatar(item.getHeadImageFull(), (ImageView) view(0) );
        }
        setText(1,item.getItemName());
        setText(2,item.getSpecName());
        setText(3, Utils.MoneyFormat(item.getDealPrice()));
        if(isChoose.get(position)){
            imageView(4).setImageResource(R.mipmap.xuanzhong);
        }else{
            imageView(4).setImageResource(R.mipmap.weixuanzhong);
        }
        // Shows the editable current quantity, not the maximum quantity from the server.
        setText(5,""+item.getCurrenQuantity());
        view(5).setOnClickListener(view -> turnGiftListener.edit(item));
        view(6).setOnClickListener(view -> turnGiftListener.del(item));
        view(7).setOnClickListener(view -> turnGiftListener.add(item));
        // The position is passed along with the item so the owner can flip its map entry for this
        // row.
        imageView(4).setOnClickListener(view -> turnGiftListener.choose(position, item));
    }

    public interface TurnGiftListener{
        void edit(TrunGiftItemBean item);
        void del(TrunGiftItemBean item);
        void add(TrunGiftItemBean item);
        void choose(int position, TrunGiftItemBean item);
    }
}
