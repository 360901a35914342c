/*
 * Renders each goods row of a discount-entry list and attaches a custom keypad to the row's
 * discount field. The meaning of a discount depends on judge. When judge is "1" it is an amount
 * taken off the list price. Otherwise it is a rate out of ten, applied as 0.10 × price × rate.
 * Confirmed keypad input is checked against minDiscount and written back into the item, then
 * reported to the EtTouchListener, which owns the upload list. The field opt, set on each touch,
 * decides whether an accepted value is added to that list or edits an entry already in it.
 */
package com.talvonia.tryshopping.ui.shopcart;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.goods.GoodsBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.ImageLoaderUtils;
import com.talvonia.tryshopping.util.KeyBoardUtils;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;

/**
 * One instance serves every row, so opt, judge and minDiscount are shared by all rows. Each touch
 * creates new keypad callbacks that capture that row's views and item.
 */
public class DiscountIndexAdapter extends SingleTypeAdapter<GoodsBean> {

    private Activity activity;
    /**
     * Holds "add" or "edit". It is set on touch-down and read in disListener. Because it is one
     * field for all rows, it reflects the row touched most recently.
     */
    private String opt;
    private TextView tvSubmit;
    /**
     * In amount mode it is read as a rate in tenths that caps the amount off. In rate mode it is
     * the lowest rate accepted.
     */
    private double minDiscount;
    private EtTouchListener etTouchListener;
    private String judge;

    public DiscountIndexAdapter(Activity activity,TextView tvSubmit,EtTouchListener etTouchListener,double minDiscount,String judge) {
        super(activity, R.layout.discount_index_item);
        this.activity=activity;
        this.tvSubmit=tvSubmit;
        this.etTouchListener=etTouchListener;
        this.minDiscount=minDiscount;
        this.judge=judge;
    }

    @Override
    protected int[] getChildViewIds() {
        // The order fixes the indices update uses: 0 image, 1 name, 2 spec, 3 price, 4 discount
        // field, 5 discount row, 6 discounted price, 7 and 8 the amount-mode labels.
        return new int[]{R.id.iv_headImg,R.id.tv_name, R.id.tv_spec, R.id.tv_price,R.id.et_discount,R.id.ll_discount,R.id.tv_disPrice,R.id.tv_youhui,R.id.tv_yuan};
    }

    @Override
    protected void update(int position, final GoodsBean item) {
        if (StringUtil.isNotEmpty(item.getHeadImageFull())){
            ImageLoaderUtils.loaderAvatar(item.getHeadImageFull(),imageView(0));
        }
        setText(1, item.getItemName());
        setText(2, item.getSpecName());
        setText(3, Utils.MoneyFormat(item.getListPrice()));
        // A discount that arrives with the item is copied into mydiscount and registered with the
        // listener. This lets preloaded discounts reach the upload list without the field being
        // touched.
        if(item.getDiscount()>0){
            setText(4,item.getDiscount()+"");
            linearLayout(5).setVisibility(View.VISIBLE);
            if ("1".equals(judge)){
                // Amount mode: list price 100 with discount 15 shows 85.
                setText(6, Utils.MoneyFormat(item.getListPrice()-item.getDiscount()));
            }else{
                // Rate mode: list price 200 with rate 8 shows 0.10 × 200 × 8 = 160.
                setText(6, Utils.MoneyFormat(0.10*item.getListPrice()*item.getDiscount()));
            }
            item.setMydiscount(item.getDiscount());
            etTouchListener.addInList(item);
        }else{
            setText(4,"");
            linearLayout(5).setVisibility(View.GONE);
        }
        //直接打折
        final EditText etDiscount= (EditText) view(4);
        final LinearLayout ll_discount= (LinearLayout) view(5);
        final TextView tvDiscount= (TextView) view(6);
        // The labels at indices 7 and 8 belong only to the amount display, so they are hidden in
        // rate mode.
        if ("1".equals(judge)){
            textView(7).setVisibility(View.VISIBLE);
            textView(8).setVisibility(View.VISIBLE);
        }else{
            textView(7).setVisibility(View.GONE);
            textView(8).setVisibility(View.GONE);
        }
        // Returning true from onTouch marks every touch as consumed, so the EditText does not
        // react to it itself. Input comes only from the custom keypad.
        etDiscount.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // The keypad is built and shown only on ACTION_DOWN. Move and up events are
                // swallowed without action.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    KeyBoardUtils.keyBoardOpt keyBoardOpt=new KeyBoardUtils.keyBoardOpt() {
                        @Override
                        public void addNum(String numText) {
                            // The typed key is appended to the current text. The text is written
                            // back, with the cursor moved to the end, only when
                            // Utils.setPricePoint returns false.
                            String str=etDiscount.getText().toString()+numText;
                           if(!Utils.setPricePoint(str,etDiscount)){
                               etDiscount.setText(str);
                               etDiscount.setSelection(etDiscount.getText().toString().length());
                           }
                        }

                        @Override
                        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                        public void chageKeyboard() {//切换键盘
                            Utils.showSoftInputMethod(etDiscount, activity);
                            KeyBoardUtils.disMissKeyboard();
                        }

                        @Override
                        public void deleteNum() {//删除
                            String str=etDiscount.getText().toString();
                            if(str.length()!=0){
                                // Removes the last character. The new length is str.length()-1, so
                                // the cursor lands at the end.
                                etDiscount.setText(str.substring(0,str.length()-1));
                                etDiscount.setSelection(str.length()-1);
                            }
                        }

                        @Override
                        public void submit() {//提交
                            KeyBoardUtils.disMissKeyboard();
                        }
                        @Override
                        public void disListener() {//监听事件
                                // The value is parsed before the emptiness check, but it is only
                                // used when the field has text.
                                double discount=Utils.Format2Money(etDiscount.getText().toString()) ;
                                if (StringUtil.isNotEmpty(etDiscount.getText().toString())){

                                    // Each rejection below does the same four things: it zeroes
                                    // the discount, clears the field, removes the item from the
                                    // upload list and hides the discounted-price row. Then it
                                    // returns before anything is stored.
                                    if ("1".equals(judge)){
                                        // oldMin is the largest amount allowed off. Example: list
                                        // price 100 and minDiscount 8 give 100 × (1 − 0.8) ≈ 20,
                                        // so entering 25 is rejected.
                                        double oldMin=item.getListPrice()*(1-minDiscount*0.1);
                                        if (discount>oldMin){
                                            ToastUtil.showMessage("当前折扣已低于最低设置，请联系管理员");
                                            item.setDiscount(0);
                                            etDiscount.setText("");
                                            etTouchListener.delInList(item);
                                            ll_discount.setVisibility(View.GONE);
                                            return;
                                        }
                                    }else{
                                        // Example: with minDiscount 8, a rate of 7.5 is rejected,
                                        // while 8 or 9 passes this check.
                                        if (discount<minDiscount){
                                            ToastUtil.showMessage("当前折扣已低于最低设置，请联系管理员");
                                            item.setDiscount(0);
                                            etDiscount.setText("");
                                            etTouchListener.delInList(item);
                                            ll_discount.setVisibility(View.GONE);
                                            return;
                                        }
                                    }
                                    if ("1".equals(judge)) {
                                        // The discounted price is written before the range check.
                                        // If the check fails, the row that shows it is hidden.
                                        tvDiscount.setText(Utils.MoneyFormat(item.getListPrice() - discount));
                                        if (discount<0||discount>item.getListPrice()){
                                            ToastUtil.showMessage("当前折扣不在有效范围内，请重新设置");
                                            item.setDiscount(0);
                                            etDiscount.setText("");
                                            etTouchListener.delInList(item);
                                            ll_discount.setVisibility(View.GONE);
                                            return;
                                        }
                                    }else{
                                        tvDiscount.setText(Utils.MoneyFormat(0.10*item.getListPrice()*discount));
                                        // Rates must lie between 0 and 10 inclusive. For example,
                                        // 12 is rejected here even though it passed the minimum
                                        // check.
                                        if (discount<0||discount>10){
                                            ToastUtil.showMessage("当前折扣不在有效范围内，请重新设置");
                                            item.setDiscount(0);
                                            etDiscount.setText("");
                                            etTouchListener.delInList(item);
                                            ll_discount.setVisibility(View.GONE);
                                            return;
                                        }
                                    }
                                    // An accepted value goes into both mydiscount and discount.
                                    // The listener reads mydiscount when it builds or updates
                                    // upload entries.
                                    ll_discount.setVisibility(View.VISIBLE);
                                    item.setMydiscount(discount);
                                    item.setDiscount(discount);
                                    // opt is "add" when the field was judged empty at touch time.
                                    // Any other value routes to edit, which only updates entries
                                    // already in the list.
                                    if ("add".equals(opt)){
                                        etTouchListener.addInList(item);
                                    }else{
                                        etTouchListener.edit(item);
                                    }
                                }else{
                                    // An emptied field clears the item's discount and drops
                                    // it from the upload list.
                                    item.setDiscount(0);
                                    etTouchListener.delInList(item);
                                    ll_discount.setVisibility(View.GONE);
                                }
                        }
                        @Override
                        public void clear() {//清空
                            etDiscount.setText("");
                        }
                    };
                    // The keypad is initialised again on every touch-down so its callbacks point
                    // at this row's field and item.
                    KeyBoardUtils.initKeyboardPop(activity,keyBoardOpt);
                    Utils.hideSoftInputMethod(etDiscount,activity);//先隐藏软键盘
                    // The keypad is shown only when Utils.isSoftShowing reports that the system
                    // keyboard is not up. Otherwise the touch only hides the soft input.
                    if (!Utils.isSoftShowing(activity)){

                        // opt becomes "edit" when StringUtil.isNotEmpty accepts the field and
                        // "add" otherwise. The choice is fixed when the keypad opens, not when the
                        // value is confirmed.
                        if (StringUtil.isNotEmpty(etDiscount)){
                            opt="edit";
                        }else{
                            opt="add";
                        }
                        Utils.hideSoftInputMethod(etDiscount,activity);//先隐藏软键盘
                        // The keypad is shown against tvSubmit, the fragment's submit view passed
                        // in through the constructor.
                        KeyBoardUtils.showKeyboard(tvSubmit);
                    }
                }
                return true;
            }
        });
    }


    /**
     * 手动输入事监听事件接口
     */
    public interface EtTouchListener{
        void getChangeListener(GoodsBean item,EditText etQuery);
        /**
         * Called during binding for items that already carry a discount, and on an accepted value
         * when opt is "add".
         */
        void addInList(GoodsBean item);
        /**
         * Called on every rejected value and when the field is confirmed empty.
         */
        void delInList(GoodsBean item);
        /**
         * Called on an accepted value when opt is "edit".
         */
        void edit(GoodsBean item);
    }
}
