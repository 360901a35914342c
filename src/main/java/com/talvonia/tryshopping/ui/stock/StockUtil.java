/*
 * Keeps several named lists of goods, staff proportions and code strings in PreferenceUtil, one
 * list per string key, and offers add, remove, count and total operations on them. Every change
 * follows the same cycle: read the whole list for a key, change or append the matching entry, then
 * write the whole list back with setList. Goods entries are matched by getUid, which joins the
 * item, spec, color, size, order-item and record ids; proportions are matched by staff id. Place
 * types go through getKey, which maps null and unknown names to ORDER_KEY. The class also checks
 * requested quantities against inventory, turns stored lists into upload beans, shows a bottom
 * grid dialog and sends refresh broadcasts.
 */
package com.talvonia.tryshopping.ui.stock;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jonjon.util.AppBridge;
import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.MDiscountRequestBean;
import com.talvonia.tryshopping.entity.model.exchange.ExchangeSubmitUpbean;
import com.talvonia.tryshopping.entity.model.goods.GoodsBean;
import com.talvonia.tryshopping.entity.model.place.ProportionBean;
import com.talvonia.tryshopping.entity.model.stock.StockPurchaseBean;
import com.talvonia.tryshopping.entity.model.stock.StockUpBean;
import com.talvonia.tryshopping.ui.common.ReceiverConstant;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.DoubleUtil;
import com.talvonia.tryshopping.util.LoginManager;
import com.talvonia.tryshopping.util.PreferenceUtil;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class StockUtil {

    /**
     * Storage keys for the goods, proportion and code lists. getKey returns each of these
     * unchanged, so a value that has already been through getKey can be passed through it again
     * and gives the same key.
     */
    public static final String TEMP = "nullTemp";
    public static final String PROPORTION = "proportion";
    public static final String STOCK_KEY = "stock_key";
    public static final String ORDER_KEY = "order_key";
    public static final String STORAGE = "storage";
    public static final String OUT_STORAGE = "outStorage";
    public static final String CHECK = "check";
    public static final String PURCHASE = "purchase";
    public static final String NEED = "need";
    public static final String DISPLAY = "display";
    public static final String UIQCODE = "uiqcode";
    public static final String ALLOTORDER = "allotOrder";
    public static final String ALLOTTEMP = "allotTemp";
    public static final String EXCHANGE = "exchange";
    public static final String ORDEREXCHANGE = "orderExchange";

    //存入临时数据
    public static final String STORAGE_TEMP = "storageTemp";
    /**
     * Scratch-list keys. clearAllTemp clears them as a group, together with TEMP.
     */
    public static final String OUT_STORAGE_TEMP = "outStorageTemp";
    public static final String CHECK_TEMP = "checkTemp";
    public static final String NEED_TEMP = "needTemp";
    public static final String ALLOTORDER_TEMP = "allotOrderTemp";
    public static final String EXCHANGE_TEMP = "exchangeTemp";

    /**
     * Clears the main lists by writing null under each key. The PROPORTION, allot and exchange
     * keys go through clearProportion, which resolves the key the same way clearDisplay does. Temp
     * keys are left alone; clearAllTemp handles those.
     */
    public static void clearAll() {
        clearDisplay(STOCK_KEY);
        clearDisplay(ORDER_KEY);
        clearDisplay(DISPLAY);
        clearDisplay(STORAGE);
        clearDisplay(OUT_STORAGE);
        clearDisplay(CHECK);
        clearDisplay(PURCHASE);
        clearDisplay(NEED);
        clearDisplay(UIQCODE);
        clearProportion(PROPORTION);
        clearProportion(ALLOTORDER);
        clearProportion(ALLOTTEMP);
        clearProportion(EXCHANGE);
        clearProportion(ORDEREXCHANGE);
    }

    /**
     * Writes null under every temp key and TEMP, and leaves the main lists in place.
     */
    public static void clearAllTemp() {
        clearDisplay(STORAGE_TEMP);
        clearDisplay(OUT_STORAGE_TEMP);
        clearDisplay(CHECK_TEMP);
        clearDisplay(NEED_TEMP);
        clearDisplay(ALLOTORDER_TEMP);
        clearDisplay(EXCHANGE_TEMP);
        clearDisplay(TEMP);
    }

    public static void addStock(GoodsBean goodsBean) {
        add(getKey(STOCK_KEY), goodsBean);
    }

    /**
     * Adds count units of the bean to the stock list in one read and write, instead of count
     * single adds.
     */
    public static void addNultiStock(GoodsBean goodsBean, int count) {
        add(getKey(STOCK_KEY), goodsBean, count);
    }

    public static void addOrder(GoodsBean goodsBean) {
        //单规格商品以成交价下单
        if (goodsBean.getSpecType() == 0)
            goodsBean.setCurrentPrice(goodsBean.getDealPrice());

        // getKey(null) resolves to ORDER_KEY, so the bean goes into the order list.
        add(getKey(null), goodsBean);
    }

    public static void addProportion(String placeType, ProportionBean proportionBean) {
        addPro(placeType, proportionBean);
    }

    /**
     * Each call adds one unit. An entry with the same uid has its total raised by one; a new entry
     * starts at 1.
     */
    public static void addDisplay(String placeType, GoodsBean goodsBean) {
        add(placeType, goodsBean);
    }

    /**
     * Raises the out quantity rather than the current total.
     */
    public static void addAlltOutGoods(String placeType, GoodsBean goodsBean){
        addAlltOut(placeType, goodsBean);
    }

    /**
     * Overwrites the stored total with the bean's own total instead of adding to it.
     */
    public static void addTempGoods(String placeType, GoodsBean goodsBean) {
        addTemp(placeType, goodsBean);
    }

    /**
     * 订货规格商品和多仓库一次性添加多个商品
     */
    public static void addMultiAllotOutGoods(String placeType, GoodsBean goodsBean, int count) {
        addMultiAllotOut(placeType, goodsBean, count);
    }

    /**
     * 规格添加同一商品
     */
    public static void addMultiDisplay(String placeType, GoodsBean goodsBean, int count) {
        add(placeType, goodsBean, count);
    }

    /**
     * With isSingle true, one unit is taken off. With false, the whole entry is dropped.
     */
    public static void delStock(GoodsBean goodsBean, boolean isSingle) {
        del(goodsBean, StockUtil.STOCK_KEY, isSingle);
    }
    public static void delMultiStock(GoodsBean goodsBean, boolean isSingle, int num) {
        del(goodsBean, StockUtil.STOCK_KEY, isSingle, num);
    }

    public static void delOrder(GoodsBean goodsBean, boolean isSingle) {
        del(goodsBean, StockUtil.ORDER_KEY, isSingle);
    }

    public static void delDisplay(String placeType, GoodsBean goodsBean, boolean isSingle) {
        del(goodsBean, placeType, isSingle);
    }

    public static void delAllotGoods(String placeType, GoodsBean goodsBean, boolean isSingle){
        delAllot(goodsBean, placeType, isSingle);
    }

    public static void delMultiDisplay(String placeType, GoodsBean goodsBean, boolean isSingle, int num) {
        del(goodsBean, placeType, isSingle, num);
    }

    /**
     * 一键调货减去相同数量
     */
    public static void delMultiAllotOut(String placeType, GoodsBean goodsBean, boolean isSingle, int num) {
        delAllotOut(goodsBean, placeType, isSingle, num);
    }

    /**
     * Returns the current total of the first order entry with the same item id and spec id, or 0
     * if none. Color, size and the other uid parts are ignored.
     */
    public static int getOrderSpecCount(GoodsBean goodsBean) {
        int orderCount = 0;
        List<GoodsBean> orderList = getOrderList();
        for (GoodsBean gb : orderList) {
            if (gb.getItemId().equals(goodsBean.getItemId()) && gb.getSpecId().equals(goodsBean.getSpecId())) {
                orderCount = gb.getCurrentTotal();
                break;
            }
        }
        return orderCount;
    }

    /**
     * Same lookup as getOrderSpecCount, on the list resolved from placeType.
     */
    public static int getDisplaySpecCount(String placeType, GoodsBean goodsBean) {
        int orderCount = 0;
        List<GoodsBean> orderList = getDisplayList(placeType);
        for (GoodsBean gb : orderList) {
            if (gb.getItemId().equals(goodsBean.getItemId()) && gb.getSpecId().equals(goodsBean.getSpecId())) {
                orderCount = gb.getCurrentTotal();
                break;
            }
        }
        return orderCount;
    }

    /**
     * Unlike getDisplaySpecCount, this matches on the full uid, so entries of one spec that differ
     * in color or size are counted apart.
     */
    public static int getCurrentGoodsCount(String placeType, GoodsBean goodsBean) {
        int orderCount = 0;
        List<GoodsBean> orderList = getDisplayList(placeType);
        for (GoodsBean gb : orderList) {
            if (getUid(gb).equals(getUid(goodsBean))) {
                orderCount = gb.getCurrentTotal();
                break;
            }
        }
        return orderCount;
    }

    /*获取多规格商品的下单总数量*/
    public static int getOrderSpecCount2(GoodsBean goodsBean) {
        int orderCount = 0;
        List<GoodsBean> orderList = getOrderList();
        for (GoodsBean gb : orderList) {
            if (gb.getItemId().equals(goodsBean.getItemId()) && gb.isSpec() && goodsBean.getHasSpec().equals("Y")) {
                orderCount += gb.getCurrentTotal();
            }
        }

        return orderCount;
    }

    /**
     * Returns the first matching item's total only when the queried bean has hasSpec "N". For any
     * other value it returns 0 without matching.
     */
    public static int getOrderCount(GoodsBean goodsBean) {
        int orderCount = 0;
        List<GoodsBean> orderList = getOrderList();
        for (GoodsBean gb : orderList) {
            if (gb.getItemId().equals(goodsBean.getItemId()) && goodsBean.getHasSpec().equals("N")) {
                orderCount = gb.getCurrentTotal();
                break;
            }
        }

        return orderCount;
    }

    /**
     * Display-list counterpart of getOrderCount. Returns 0 unless the queried bean's hasSpec is
     * "N".
     */
    public static int getDisplayCount(String placeType, GoodsBean goodsBean) {
        int orderCount = 0;
        List<GoodsBean> orderList = getDisplayList(placeType);
        for (GoodsBean gb : orderList) {
            if (gb.getItemId().equals(goodsBean.getItemId()) && goodsBean.getHasSpec().equals("N")) {
                orderCount = gb.getCurrentTotal();
                break;
            }
        }

        return orderCount;
    }

    public static int getStockTotal() {
        return getTotal(STOCK_KEY);
    }

    public static int getOrderTotal() {
        return getTotal(ORDER_KEY);
    }

    public static int getDisplayTotal(String placeType) {
        return getTotal(getKey(placeType));
    }

    /**
     * The no-argument clearStock empties STOCK_KEY. The String overload below does the actual
     * write for every key.
     */
    public static void clearStock() {
        clearStock(STOCK_KEY);
    }

    public static void clearOrder() {
        clearStock(ORDER_KEY);
    }

    /**
     * clearProportion and clearDisplay both resolve the key through getKey, so a place type
     * outside getKey's list clears ORDER_KEY instead.
     */
    public static void clearProportion(String placeType) {
        clearStock(getKey(placeType));
    }

    public static void clearDisplay(String placeType) {
        clearStock(getKey(placeType));
    }

    public static double getStockPrice() {
        return getPrice(STOCK_KEY);
    }

    public static double getOrderPrice() {
        return getPrice(ORDER_KEY);
    }

    public static double getDisplayPrice(String placeType) {
        return getPrice(getKey(placeType));
    }

    public static List<GoodsBean> getStockList() {
        return getList(STOCK_KEY);
    }

    public static List<GoodsBean> getOrderList() {
        return getList(ORDER_KEY);
    }

    public static List<GoodsBean> getDisplayList(String placeType) {
        return getList(getKey(placeType));
    }

    /**
     * Uids begin with the item id, so a prefix test collects every spec, color and size entry of
     * that item.
     */
    public static List<GoodsBean> getDisplayListBygb(String placeType, GoodsBean g) {
        List<GoodsBean> gList = new ArrayList<>();
        List<GoodsBean> orderList = getDisplayList(placeType);
        for (GoodsBean list : orderList) {
            if (getUid(list).startsWith(g.getItemId())) {
                gList.add(list);
            }
        }

        return gList;
    }

    /**
     * Returns the unique-code list of the last entry whose full uid matches g, because the loop
     * has no break. Returns an empty list when nothing matches.
     */
    public static List<String> getUiqList(String placeType, GoodsBean g) {
        List<String> gList = new ArrayList<>();
        List<GoodsBean> orderList = getDisplayListBygb(placeType,g);
        for (GoodsBean list : orderList) {
            if (getUid(list).equals(getUid(g))) {
                gList = list.getUiqCodeList();
            }
        }
        return gList;
    }

    /**
     * Matches the spec id anywhere in the uid, not at a fixed position.
     */
    public static List<GoodsBean> getDisplayListBygbSpecId(String placeType, GoodsBean g) {
        List<GoodsBean> gList = new ArrayList<>();
        List<GoodsBean> orderList = getDisplayList(placeType);
        for (GoodsBean list : orderList) {
            if (getUid(list).contains(g.getSpecId())) {
                gList.add(list);
            }
        }

        return gList;
    }

    /**
     * Stock-list version of getDisplayListBygb.
     */
    public static List<GoodsBean> getStockListBygb(GoodsBean g) {
        List<GoodsBean> gList = new ArrayList<>();
        List<GoodsBean> orderList = getStockList();
        for (GoodsBean list : orderList) {
            if (getUid(list).startsWith(g.getItemId())) {
                gList.add(list);
            }
        }

        return gList;
    }

    /**
     * These short overloads compute the uid and resolve the key, then hand both to the uid-based
     * overloads below.
     */
    public static void add(String placeType, GoodsBean goodsBean) {
        String uid = getUid(goodsBean);
        add(getKey(placeType), uid, goodsBean);
    }

    public static void addAlltOut(String placeType, GoodsBean goodsBean){
        String uid = getUid(goodsBean);
        addAlltOut(getKey(placeType), uid, goodsBean);
    }

    public static void addTemp(String placeType, GoodsBean goodsBean) {
        String uid = getUid(goodsBean);
        addTemp(getKey(placeType), uid, goodsBean);
    }

    public static void addTempIn(String placeType, GoodsBean goodsBean) {
        String uid = getUid(goodsBean);
        addTempIn(getKey(placeType), uid, goodsBean);
    }

    public static void addPro(String placeType, ProportionBean proportionBean) {
        String uid = getProUid(proportionBean);
        addPro(getKey(placeType), uid, proportionBean);
    }

    public static void add(String placeType, GoodsBean goodsBean, int count) {
        String uid = getUid(goodsBean);
        add(getKey(placeType), uid, goodsBean, count);
    }

    public static void addMultiAllotOut(String placeType, GoodsBean goodsBean, int count) {
        String uid = getUid(goodsBean);
        addMultiAllotOut(getKey(placeType), uid, goodsBean, count);
    }

    /**
     * Entries are keyed by staff id. When the staff is already listed and the new proportion is 0,
     * the entry is removed. The exception is a bean whose staff name equals the logged-in user's
     * name: that entry is kept with proportion 0. Any other value replaces the stored proportion.
     * A staff not yet listed is appended only with a nonzero proportion. The break after remove
     * keeps the for-each iterator from throwing ConcurrentModificationException.
     */
    public static void addPro(String placeType, String uid, ProportionBean proportionBean) {
        List<ProportionBean> list = getProList(placeType);
        boolean isNull = false;
        for (ProportionBean g : list) {

            if (uid.equals(getProUid(g))) {
                if (proportionBean.getProportion() == 0 && !proportionBean.getStaffName().equals(LoginManager.getUserName()))
                    list.remove(g);
                else
                    g.setProportion(proportionBean.getProportion());

                isNull = true;
                break;
            }
        }

        if (!isNull && proportionBean.getProportion() != 0) {
            list.add(proportionBean);
        }

        setProList(placeType, list);
    }

    /**
     * A matching entry gains one unit; for ALLOTTEMP its out quantity is also set to the new
     * total. For example, a stored total of 2 becomes 3. A new bean is normally stored with total
     * 1. For ALLOTTEMP and ORDEREXCHANGE it is stored with whatever total it already carries.
     */
    public static void add(String placeType, String uid, GoodsBean goodsBean) {
        List<GoodsBean> list = getList(placeType);
        boolean isNull = false;
        for (GoodsBean g : list) {
            if (uid.equals(getUid(g))) {
                g.setCurrentTotal(g.getCurrentTotal()+1);
                if(placeType.equals(ALLOTTEMP))
                    g.setCurrentOutQuantity(g.getCurrentTotal());

                isNull = true;
                break;
            }
        }

        if (!isNull) {
            if(!placeType.equals(ALLOTTEMP) && !ORDEREXCHANGE.equals(placeType)){
                goodsBean.setCurrentTotal(1);
                list.add(goodsBean);
            }else{
                list.add(goodsBean);
            }
        }

        setList(placeType, list);
    }

    /**
     * Out-quantity counterpart of add. A match gains one out unit, and a new bean is appended with
     * its out quantity unchanged.
     */
    public static void addAlltOut(String placeType, String uid, GoodsBean goodsBean){
        List<GoodsBean> list = getList(placeType);
        boolean isNull = false;
        for (GoodsBean g : list) {
            if (uid.equals(getUid(g))) {
                g.setCurrentOutQuantity(g.getCurrentOutQuantity()+1);
                isNull = true;
                break;
            }
        }
        if (!isNull) {
            list.add(goodsBean);
        }

        setList(placeType, list);
    }

    /**
     * Replaces the stored total with the bean's total; for example, stored 4 and bean 2 gives 2.
     * Under STORAGE the unique-code list is replaced as well. New beans are appended unchanged.
     */
    public static void addTemp(String placeType, String uid, GoodsBean goodsBean) {
        List<GoodsBean> list = getList(placeType);
        boolean isNull = false;
        for (GoodsBean g : list) {

            if (uid.equals(getUid(g))) {
                if (STORAGE.equals(placeType)) {
                    g.setUiqCodeList(goodsBean.getUiqCodeList());
                }
                g.setCurrentTotal(goodsBean.getCurrentTotal());
                isNull = true;
                break;
            }
        }

        if (!isNull) {
            list.add(goodsBean);
        }

        setList(placeType, list);
    }

    /**
     * Same as addTemp but never touches the unique-code list.
     */
    public static void addTempIn(String placeType, String uid, GoodsBean goodsBean) {
        List<GoodsBean> list = getList(placeType);
        boolean isNull = false;
        for (GoodsBean g : list) {

            if (uid.equals(getUid(g))) {
                g.setCurrentTotal(goodsBean.getCurrentTotal());
                isNull = true;
                break;
            }
        }

        if (!isNull) {
            list.add(goodsBean);
        }

        setList(placeType, list);
    }

    /**
     * Adds count to a matching entry, for example 2 plus 3 gives 5. A new bean is stored with
     * total count. Under STORAGE_TEMP and STORAGE the bean's unique-code list replaces the stored
     * one.
     */
    public static void add(String placeType, String uid, GoodsBean goodsBean, int count) {
        List<GoodsBean> list = getList(placeType);
        boolean isNull = false;
        for (GoodsBean g : list) {
            if (uid.equals(getUid(g))) {
                if (STORAGE_TEMP.equals(placeType) || STORAGE.equals(placeType)) {
                    g.setUiqCodeList(goodsBean.getUiqCodeList());
                }
                g.setCurrentTotal(g.getCurrentTotal() + count);
                isNull = true;
                break;
            }
        }

        if (!isNull) {
            goodsBean.setCurrentTotal(count);
            list.add(goodsBean);
        }

        setList(placeType, list);
    }

    /**
     * Same as the counted add but on out quantity, with new beans starting at count.
     */
    public static void addMultiAllotOut(String placeType, String uid, GoodsBean goodsBean, int count) {
        List<GoodsBean> list = getList(placeType);
        boolean isNull = false;
        for (GoodsBean g : list) {
            if (uid.equals(getUid(g))) {
                g.setCurrentOutQuantity(g.getCurrentOutQuantity() + count);
                isNull = true;
                break;
            }
        }

        if (!isNull) {
            goodsBean.setCurrentOutQuantity(count);
            list.add(goodsBean);
        }

        setList(placeType, list);
    }

    /**
     * Adds finalTotal to a matching entry's total. When nothing matches, the bean is appended with
     * total 1, not finalTotal.
     */
    public static void setCurrentTotal(String placeType, String uid, GoodsBean goodsBean, int finalTotal) {
        List<GoodsBean> list = getList(placeType);
        boolean isNull = false;
        for (GoodsBean g : list) {
            if (uid.equals(getUid(g))) {
                g.setCurrentTotal(g.getCurrentTotal() + finalTotal);
                isNull = true;
                break;
            }
        }

        if (!isNull) {
            goodsBean.setCurrentTotal(1);
            list.add(goodsBean);
        }

        setList(placeType, list);
    }

    /**
     * Flags only the first entry with the same uid. The list is rewritten even when nothing
     * matches.
     */
    public static void setIsdel(String placeType, GoodsBean goodsBean, boolean isDel) {
        List<GoodsBean> list = getList(placeType);
        for (GoodsBean g : list) {
            if (getUid(g).equals(getUid(goodsBean))) {
                g.setIsDel(isDel);
                break;
            }
        }

        setList(placeType, list);
    }

    /**
     * Sets the total on every entry with the same uid, with no early break. The list is read under
     * placeType as given but written under getKey(placeType).
     */
    public static void setCurrentTotal(String placeType, GoodsBean goodsBean, int total) {
        List<GoodsBean> list = getList(placeType);
        for (GoodsBean gb : list) {
            if (getUid(gb).equals(getUid(goodsBean))) {
                gb.setCurrentTotal(total);
            }
        }
        setList(getKey(placeType), list);
    }

    /**
     * Copies the stock list into the given list one unit at a time through addDisplay. For a
     * single-spec item (spec type 0), its total is replayed. For other items, every distinct-spec
     * stock entry with that item id is replayed by its own total, and continue skips the
     * single-spec loop. Example: a stock entry with total 3 gives three addDisplay calls, so a new
     * display entry ends at 3.
     */
    public static void addStock2Display(String palceType) {
        int count;
        List<GoodsBean> stockList = StockUtil.getStockRecordList();
        List<GoodsBean> specList = StockUtil.getStockRecordListBySpecId();
        for (int m = 0; m < stockList.size(); m++) {
            if (stockList.get(m).getSpecType() == 0) {
                // count is captured before adding because the first addDisplay of a new entry sets
                // this bean's total to 1, which would shorten a loop that reread it.
                count = stockList.get(m).getCurrentTotal();
            } else {
                for (GoodsBean s : specList) {
                    if (s.getItemId().equals(stockList.get(m).getItemId())) {
                        // Captured before the inner loop for the same reason as the single-spec
                        // count.
                        count = s.getCurrentTotal();
                        for (int j = 0; j < count; j++) {
                            StockUtil.addDisplay(palceType, s);
                        }
                    }
                }
                continue;
            }
            for (int j = 0; j < count; j++) {
                StockUtil.addDisplay(palceType, stockList.get(m));
            }
        }
    }

    /**
     * Joins six fields as strings with no separator, so a null field contributes "null". The
     * item-id prefix matches used elsewhere depend on the item id coming first.
     */
    public static String getUid(GoodsBean goodsBean) {
        return goodsBean.getItemId() + goodsBean.getSpecId()
                + goodsBean.getCurrentColorId() + goodsBean.getCurrentSizeId()+goodsBean.getOrderItemId()+goodsBean.getId();
    }

    public static String getProUid(ProportionBean proportionBean) {
        return proportionBean.getStaffId();
    }

    /**
     * An exception while reading, matching or writing is caught and shown as a toast. If it occurs
     * before setList, the stored list stays as it was. With isSingle, a total of 3 becomes 2 and a
     * total of 1 removes the entry. The break after each removal keeps the for-each iterator from
     * failing on the changed list.
     */
    public static void del(GoodsBean goodsBean, String placeType, boolean isSingle) {
        try {
            List<GoodsBean> list = getList(getKey(placeType));
            for (GoodsBean g : list) {
                if (getUid(g).equals(getUid(goodsBean))) {
                    if (!isSingle) {
                        list.remove(g);
                    } else {
                        int count = g.getCurrentTotal();
                        if (count == 1) {
                            list.remove(g);
                        } else {
                            g.setCurrentTotal(count - 1);
                        }
                    }
                    break;
                }
            }
            setList(getKey(placeType), list);
        }catch (Exception e){
            ToastUtil.showMessage("删除出错！");
        }
    }

    /**
     * Same as del but counts down the out quantity instead of the total.
     */
    public static void delAllot(GoodsBean goodsBean, String placeType, boolean isSingle){
        try {
            List<GoodsBean> list = getList(getKey(placeType));
            for (GoodsBean g : list) {
                if (getUid(g).equals(getUid(goodsBean))) {
                    if (!isSingle) {
                        list.remove(g);
                    } else {
                        int count = g.getCurrentOutQuantity();
                        if (count == 1) {
                            list.remove(g);
                        } else {
                            g.setCurrentOutQuantity(count - 1);
                        }
                    }
                    break;
                }
            }
            setList(getKey(placeType), list);
        }catch (Exception e){
            ToastUtil.showMessage("删除出错！");
        }
    }

    /**
     * With isSingle false, or a stored total of 1, the entry is removed outright. Otherwise num is
     * subtracted, and the entry is removed when it reaches exactly 0: 5 minus 2 leaves 3, while 2
     * minus 2 removes it. Removing an entry from STORAGE_TEMP also marks the same uid as deleted
     * in STORAGE through setIsdel, which is a separate read and write of that key.
     */
    public static void del(GoodsBean goodsBean, String placeType, boolean isSingle, int num) {
        try {
            List<GoodsBean> list = getList(getKey(placeType));
            for (GoodsBean g : list) {
                if (getUid(g).equals(getUid(goodsBean))) {
                    if (!isSingle) {
                        if (STORAGE_TEMP.equals(placeType))
                            setIsdel(StockUtil.STORAGE, goodsBean, true);

                        list.remove(g);
                    } else {
                        int count = g.getCurrentTotal();
                        if (count == 1) {
                            if (STORAGE_TEMP.equals(placeType))
                                setIsdel(StockUtil.STORAGE, goodsBean, true);

                            list.remove(g);
                        } else {
                            if (STORAGE_TEMP.equals(placeType) || STORAGE.equals(placeType)) {
                                g.setUiqCodeList(goodsBean.getUiqCodeList());
                            }
                            g.setCurrentTotal(count - num);
                            if (count - num == 0) {
                                if (STORAGE_TEMP.equals(placeType))
                                    setIsdel(StockUtil.STORAGE, goodsBean, true);

                                list.remove(g);
                            }
                        }
                    }
                    break;
                }
            }
            setList(getKey(placeType), list);
        }catch (Exception e){
            ToastUtil.showMessage("删除出错！");
        }
    }

    /**
     * Out-quantity version of the counted delete, without the STORAGE flagging or code-list
     * update.
     */
    public static void delAllotOut(GoodsBean goodsBean, String placeType, boolean isSingle, int num) {
        try {
            List<GoodsBean> list = getList(getKey(placeType));
            for (GoodsBean g : list) {
                if (getUid(g).equals(getUid(goodsBean))) {
                    if (!isSingle) {
                        list.remove(g);
                    } else {
                        int count = g.getCurrentOutQuantity();
                        if (count == 1) {
                            list.remove(g);
                        } else {
                            g.setCurrentOutQuantity(count - num);
                            if (count - num == 0) {
                                list.remove(g);
                            }
                        }
                    }

                    break;
                }
            }
            setList(getKey(placeType), list);
        }catch (Exception e){
            ToastUtil.showMessage("删除出错！");
        }
    }

    /**
     * Writing null under the key is how every list is cleared here.
     */
    public static void clearStock(String placeType) {
        PreferenceUtil.setList(placeType, null);
    }

    /**
     * Sums the current totals; entries with totals 2 and 3 give 5.
     */
    public static int getTotal(String placeType) {
        List<GoodsBean> list = getList(placeType);
        int total = 0;
        for (GoodsBean g : list) {
            total += g.getCurrentTotal();
        }

        return total;
    }

    public static double getProportion(String placeType, String staffID) {
        List<ProportionBean> list = getProList(placeType);
        double pro = 0;
        for (ProportionBean g : list) {

            if (staffID.equals(getProUid(g))) {
                pro = g.getProportion();
                break;
            }
        }

        return pro;
    }

    /**
     * Each entry adds total times current price, summed through DoubleUtil. For example, 2 × 9.5
     * plus 1 × 3 gives 22.
     */
    public static double getPrice(String placeType) {
        List<GoodsBean> list = getList(placeType);
        double price = 0;
        for (GoodsBean g : list) {
            price = DoubleUtil.add(price, DoubleUtil.mul(g.getCurrentTotal(), g.getCurrentPrice()));
        }

        return price;
    }

    /**
     * Same sum as getPrice, with refund money in place of current price.
     */
    public static double getExchangePrice(String placeType) {
        List<GoodsBean> list = getList(placeType);
        double price = 0;
        for (GoodsBean g : list) {
            price = DoubleUtil.add(price, DoubleUtil.mul(g.getCurrentTotal(), g.getRefundMoney()));
        }

        return price;
    }

    /**
     * Reads under the exact key given. Only the wrapper methods resolve place types through
     * getKey.
     */
    public static List<GoodsBean> getList(String placeType) {
        return (ArrayList<GoodsBean>) PreferenceUtil.getList(placeType, GoodsBean.class);
    }

    /**
     * Same read as getList, for lists of code strings such as UIQCODE.
     */
    public static List<String> getStringList(String placeType) {
        return (ArrayList<String>) PreferenceUtil.getList(placeType, String.class);
    }

    public static List<ProportionBean> getProList(String placeType) {
        return (ArrayList<ProportionBean>) PreferenceUtil.getList(placeType, ProportionBean.class);
    }

    public static void setList(String placeType, List<GoodsBean> list) {
        PreferenceUtil.setList(placeType, list);
    }

    public static void setStringList(String placeType, List<String> list) {
        PreferenceUtil.setList(placeType, list);
    }

    public static void setProList(String placeType, List<ProportionBean> list) {
        PreferenceUtil.setList(placeType, list);
    }

    /**
     * Serializes the list to a JSON array string with a new Gson instance.
     */
    public static String toJson(List<GoodsBean> list) {
        Gson gson = new Gson();
        String json = gson.toJson(list);//可以把所有的对象转换成json字符串形式
        return json;//返回json的字符串
    }

    /**
     * Builds a dialog anchored at the bottom, with one square icon-and-title cell per iconArr
     * entry and columnCount cells per row. Clicking cell i calls listener with a null dialog and
     * index i, then cancels the dialog.
     */
    public static Dialog show(Context context, int[] iconArr, CharSequence[] title, int columnCount, DialogInterface.OnClickListener listener) {
        LinearLayout root = (LinearLayout) View.inflate(context, R.layout.stock_scan_grid, null);
        GridLayout gridLayout = (GridLayout) root.findViewById(R.id.gridLayout);
        gridLayout.setColumnCount(columnCount);
        gridLayout.setUseDefaultMargins(true);
        gridLayout.setAlignmentMode(GridLayout.ALIGN_BOUNDS);
        gridLayout.setColumnOrderPreserved(false);
        gridLayout.setBackgroundColor(Color.WHITE);
        int i = 0;
        for (int item : iconArr) {
            LinearLayout view = (LinearLayout) View.inflate(context, R.layout.stock_scan_sub, null);

            ImageView iv = (ImageView) view.findViewById(R.id.iv_img);
            iv.setImageResource(item);

            TextView tv = (TextView) view.findViewById(R.id.tv_title);
            // title may be shorter than iconArr. The out-of-range lookup is caught and logged, and
            // that cell's text stays unset.
            try {
                tv.setText(title[i]);
            } catch (Exception e) {
                Timber.d(e, "");
            }

            final int index = i;

            // Cells are the screen width divided by the column count; for example, 1080 px over 4
            // columns gives 270 px squares.
            int size = DisplayUtil.getScreenWidth() / gridLayout.getColumnCount();
            view.setMinimumWidth(size);
            view.setMinimumHeight(size);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(new ViewGroup.LayoutParams(size, size));
            view.setLayoutParams(params);

            view.setOnClickListener(v -> {
                listener.onClick(null, index);
                // The click handler finds the dialog through the grid's tag, because the dialog is
                // created after the cells. The tag is set at the end of this method.
                Object tag = gridLayout.getTag();
                if (tag instanceof Dialog) {
                    ((Dialog) tag).cancel();
                }
            });

            gridLayout.addView(view);

            i++;
        }

        Dialog dialog = new Dialog(context, R.style.ShareDialog);
        dialog.setContentView(root);
        dialog.show();

        // Anchors the shown dialog's window to the bottom of the screen.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);

        gridLayout.setTag(dialog);
        return dialog;
    }

    /**
     * Clears and refills the caller's list, and returns that same list. Spec and single-spec
     * entries are converted the same way, carrying item id, spec id, total, price and unique
     * codes.
     */
    public static List<StockUpBean> getUpBean(String placeType, List<StockUpBean> itemList) {
        if (CollectionUtil.isNotEmpty(itemList))
            itemList.clear();

        List<GoodsBean> list = getList(placeType);
        if (CollectionUtil.isNotEmpty(list)) {
            for (GoodsBean gb : list) {
                if (gb.getSpecType() != 0)
                    itemList.add(new StockUpBean(gb.getItemId(), gb.getSpecId(), gb.getCurrentTotal(), gb.getCurrentPrice(), gb.getUiqCodeList()));
                else
                    itemList.add(new StockUpBean(gb.getItemId(), gb.getSpecId(), gb.getCurrentTotal(), gb.getCurrentPrice(), gb.getUiqCodeList()));

            }
        }

        return itemList;
    }

    /**调拨入库*/
    public static List<StockUpBean> getAllotGoodinUpBean(String palceType, List<StockUpBean> itemList) {
        if (CollectionUtil.isNotEmpty(itemList))
            itemList.clear();

        List<GoodsBean> list = getList(palceType);
        if (CollectionUtil.isNotEmpty(list)) {
            for (GoodsBean gb : list) {
                if(gb.getCurrentTotal()!=0){
                    if (gb.getSpecType() != 0)
                        itemList.add(new StockUpBean (gb.getOrderItemId(), gb.getCurrentTotal(), gb.getCurrentPrice()));
                    else
                        itemList.add(new StockUpBean(gb.getOrderItemId(), gb.getCurrentTotal(), gb.getCurrentPrice()));
                }
            }
        }

        return itemList;
    }

    /**调拨出库*/
    public static List<StockUpBean> getAllotUpBean(String palceType, List<StockUpBean> itemList) {
        if (CollectionUtil.isNotEmpty(itemList))
            itemList.clear();

        List<GoodsBean> list = getList(palceType);
        if (CollectionUtil.isNotEmpty(list)) {
            for (GoodsBean gb : list) {
                if(gb.getCurrentOutQuantity()!=0){
                    if (gb.getSpecType() != 0)
                        itemList.add(new StockUpBean (gb.getOrderItemId(), gb.getCurrentOutQuantity(), gb.getCurrentPrice()));
                    else
                        itemList.add(new StockUpBean(gb.getOrderItemId(), gb.getCurrentOutQuantity(), gb.getCurrentPrice()));
                }
            }
        }

        return itemList;
    }

    /**
     * Each entry becomes an exchange bean with item and spec ids, total, price, refund money and
     * record id.
     */
    public static List<ExchangeSubmitUpbean> getUpExchangeBean(String palceType, List<ExchangeSubmitUpbean> itemList) {
        if (CollectionUtil.isNotEmpty(itemList))
            itemList.clear();

        List<GoodsBean> list = getList(palceType);
        if (CollectionUtil.isNotEmpty(list)) {
            for (GoodsBean gb : list) {
                if (gb.getSpecType() != 0)
                    itemList.add(new ExchangeSubmitUpbean(gb.getItemId(), gb.getSpecId(), gb.getCurrentTotal(), gb.getCurrentPrice(), gb.getRefundMoney(), gb.getId()));
                else
                    itemList.add(new ExchangeSubmitUpbean(gb.getItemId(), gb.getSpecId(), gb.getCurrentTotal(), gb.getCurrentPrice(), gb.getRefundMoney(), gb.getId()));
            }
        }

        return itemList;
    }

    /**
     * Updates every entry with the same uid. Like setCurrentTotal, it reads under placeType as
     * given and writes under getKey(placeType).
     */
    public static void setRefundMoney(String placeType, GoodsBean goodsBean, double refundMoney) {
        List<GoodsBean> list = getList(placeType);
        for (GoodsBean gb : list) {
            if (getUid(gb).equals(getUid(goodsBean))) {
                gb.setRefundMoney(refundMoney);
            }
        }
        setList(getKey(placeType), list);
    }

    /**
     * Single-spec entries (spec type 0) are sent with a null spec id. The StockPurchaseBean
     * objects go into the StockUpBean list.
     */
    public static List<StockUpBean> getUpPurchaseBean(String placeType, List<StockUpBean> itemList) {
        if (CollectionUtil.isNotEmpty(itemList))
            itemList.clear();

        List<GoodsBean> list = getList(placeType);
        if (CollectionUtil.isNotEmpty(list)) {
            for (GoodsBean gb : list) {
                if (gb.getSpecType() != 0)
                    itemList.add(new StockPurchaseBean(gb.getItemId(), gb.getSpecId(), gb.getCurrentTotal(), gb.getCurrentPrice()));
                else
                    itemList.add(new StockPurchaseBean(gb.getItemId(), null, gb.getCurrentTotal(), gb.getCurrentPrice()));

            }
        }

        return itemList;
    }

    /**
     * Keeps the first entry for each distinct spec id, in list order. The local named itemId holds
     * spec ids.
     */
    public static List<GoodsBean> getRecordList(String palceType) {
        List<GoodsBean> dl = new ArrayList<GoodsBean>();
        List<String> itemId = new ArrayList<String>();

        List<GoodsBean> list = getDisplayList(palceType);

        for (GoodsBean g : list) {
            if (!itemId.contains(g.getSpecId())) {
                itemId.add(g.getSpecId());
                dl.add(g);
            }
        }

        return dl;
    }

    /**
     * Keeps the first stock entry per item id, so a multi-spec item appears once.
     */
    public static List<GoodsBean> getStockRecordList() {
        List<GoodsBean> dl = new ArrayList<GoodsBean>();
        List<String> itemId = new ArrayList<String>();

        List<GoodsBean> list = getStockList();
        for (GoodsBean g : list) {
            if (!itemId.contains(g.getItemId())) {
                itemId.add(g.getItemId());
                dl.add(g);
            }
        }

        return dl;
    }

    /**
     * Same as getStockRecordList but deduplicated by spec id.
     */
    public static List<GoodsBean> getStockRecordListBySpecId() {
        List<GoodsBean> dl = new ArrayList<GoodsBean>();
        List<String> specId = new ArrayList<String>();

        List<GoodsBean> list = getStockList();
        for (GoodsBean g : list) {
            if (!specId.contains(g.getSpecId())) {
                specId.add(g.getSpecId());
                dl.add(g);
            }
        }

        return dl;
    }

    /**
     * Limits apply only when placeType fails StringUtil.isNotEmpty or equals OUT_STORAGE; a null
     * or empty placeType resolves to ORDER_KEY in the lookups. Every other place type returns true
     * at once. For single-spec goods, zero inventory is always refused; for other goods, only when
     * they are not yet listed. If the goods are already listed, one more unit must fit the listed
     * entry's inventory, so 3 listed against inventory 3 is refused.
     */
    public static boolean doIt(GoodsBean gb, String placeType, String... isAdapter) {
        boolean result = false;

        if(!StringUtil.isNotEmpty(placeType)||placeType.equals(StockUtil.OUT_STORAGE)) {
            if (gb.getSpecType() == 0) {

                GoodsBean beanToKey = getBeanToKey(placeType, gb);
                if (gb.getCurrentIvn() == 0) {
    /*先判断库存够不够*/
                    ToastUtil.showMessage("此商品库存为0件");
                    return result;
                }
                if (beanToKey != null) {
                    int gbCount = getSingleCount(placeType, gb);
                    if ((gbCount + 1) > beanToKey.getCurrentIvn()) {
                        ToastUtil.showMessage(AppBridge.AppContext().getString(R.string.over_out_storage_tip));
                        return result;
                    }
                }
            } else {
                GoodsBean beanToKey = getBeanToKey(placeType, gb);
                if (beanToKey == null && gb.getCurrentIvn() == 0) {
                    ToastUtil.showMessage("此商品库存为0件");
                    return result;
                }

                if (beanToKey != null) {
                    int gbCount = getSingleCount(placeType, gb);
                    if ((gbCount + 1) > beanToKey.getCurrentIvn()) {
                        ToastUtil.showMessage(AppBridge.AppContext().getString(R.string.over_out_storage_tip));
                        return result;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Same checks as doIt, but with num units instead of one. For example, 2 listed plus 3
     * requested against inventory 4 is refused with the quantity message.
     */
    public static boolean doItMulti(GoodsBean gb, String placeType, int num, String... isAdapter) {
        boolean result = false;

        if(!StringUtil.isNotEmpty(placeType)||placeType.equals(StockUtil.OUT_STORAGE)) {
            if (gb.getSpecType() == 0) {

                GoodsBean beanToKey = getBeanToKey(placeType, gb);
                if (gb.getCurrentIvn() == 0) {
                    /*先判断库存够不够*/
                    ToastUtil.showMessage("此商品库存为0件");
                    return result;
                }
                if (beanToKey != null) {
                    int gbCount = getSingleCount(placeType, gb);
                    if ((gbCount + num) > beanToKey.getCurrentIvn()) {
                        ToastUtil.showMessage("下单数量不能大于库存数量");
                        return result;
                    }
                }
            } else {
                GoodsBean beanToKey = getBeanToKey(placeType, gb);
                if (beanToKey == null && gb.getCurrentIvn() == 0) {
                    ToastUtil.showMessage("此商品库存为0件");
                    return result;
                }

                if (beanToKey != null) {
                    int gbCount = getSingleCount(placeType, gb);
                    if ((gbCount + num) > beanToKey.getCurrentIvn()) {
                        ToastUtil.showMessage("下单数量不能大于库存数量");
                        return result;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Same checks as doIt, applied to whatever placeType is given, with no place-type filter.
     */
    public static boolean addOutstorageLimit(GoodsBean gb, String placeType, String... isAdapter) {
        boolean result = false;

        if (gb.getSpecType() == 0) {

            GoodsBean beanToKey = getBeanToKey(placeType, gb);
            if (gb.getCurrentIvn() == 0) {
    /*先判断库存够不够*/
                ToastUtil.showMessage("此商品库存为0件");
                return result;
            }
            if (beanToKey != null) {
                int gbCount = getSingleCount(placeType, gb);
                if ((gbCount + 1) > beanToKey.getCurrentIvn()) {
                    ToastUtil.showMessage(AppBridge.AppContext().getString(R.string.over_out_storage_tip));
                    return result;
                }
            }
        } else {
            GoodsBean beanToKey = getBeanToKey(placeType, gb);
            if (beanToKey == null && gb.getCurrentIvn() == 0) {
                ToastUtil.showMessage("此商品库存为0件");
                return result;
            }

            if (beanToKey != null) {
                int gbCount = getSingleCount(placeType, gb);
                if ((gbCount + 1) > beanToKey.getCurrentIvn()) {
                    ToastUtil.showMessage(AppBridge.AppContext().getString(R.string.over_out_storage_tip));
                    return result;
                }
            }
        }
        return true;
    }

    /**
     * result is parsed as a number, and a non-numeric value makes Double.valueOf throw
     * NumberFormatException. The staff's stored share is subtracted, and the remainder is compared
     * with the share stored for the id kept under the "fid" preference. Example: 8 minus 2 is 6,
     * which exceeds a stored 5, so the toast shows and true is returned.
     */
    public static boolean addProLimit(String result, String staffID) {
        double allToal = Double.valueOf(result);
        double staff = Double.valueOf(StockUtil.getProportion(StockUtil.PROPORTION, staffID));
        double outStorage = StockUtil.getProportion(StockUtil.PROPORTION, PreferenceUtil.getString("fid"));

        if ((allToal - staff) > outStorage) {
            ToastUtil.showMessage("本次分佣总和已超出10成，请重新选择.");
            return true;
        }
        return false;
    }

    /**
     * Sums the inventories of every entry whose uid starts with the item id, across specs, colors
     * and sizes.
     */
    public static int getAdapterInq(GoodsBean gb, String placeType) {
        int orderCount = 0;
        List<GoodsBean> orderList = getDisplayList(getKey(placeType));
        for (GoodsBean g : orderList) {
            if (getUid(g).startsWith(gb.getItemId())) {
                orderCount = g.getCurrentIvn() + orderCount;
            }
        }
        return orderCount;
    }

    /**
     * Stock-list version of getAdapterInq.
     */
    public static int getStockAdapterInq(GoodsBean gb) {
        int orderCount = 0;
        List<GoodsBean> orderList = getStockList();
        for (GoodsBean g : orderList) {
            if (getUid(g).startsWith(gb.getItemId())) {
                orderCount = g.getCurrentIvn() + orderCount;
            }
        }
        return orderCount;
    }

    /**
     * When at least one matching entry exists, returns gb's own min and max prices as "min~max".
     * Otherwise it formats two zeros. The entries' own prices are not read.
     */
    public static String getAdapterPriceMaxMin(GoodsBean gb, String placeType) {
        double max = 0d, min = 0d;
        List<GoodsBean> orderList = getDisplayList(getKey(placeType));
        for (GoodsBean g : orderList) {
            if (getUid(g).startsWith(gb.getItemId())) {
                min = gb.getMinPrice();
                max = gb.getMaxPrice();
            }
        }

        return String.format("%s~%s", Utils.MoneyFormat(min), Utils.MoneyFormat(max));
    }

    /**
     * The first match seeds both bounds, so the starting 0 cannot win the minimum. For example,
     * prices 5, 3 and 8 give min 3 and max 8. No match leaves both at 0.
     */
    public static String getStockAdapterPriceMaxMin(GoodsBean gb) {
        double max = 0d, min = 0d;
        boolean first = true;
        List<GoodsBean> orderList = getStockList();
        for (GoodsBean g : orderList) {
            if (getUid(g).startsWith(gb.getItemId())) {
                min = first ? g.getCurrentPrice() : Math.min(g.getCurrentPrice(), min);
                max = first ? g.getCurrentPrice() : Math.max(g.getCurrentPrice(), max);
                first = false;
            }
        }

        return String.format("%s~%s", Utils.MoneyFormat(min), Utils.MoneyFormat(max));
    }

    /**
     * With placeType null, which resolves to the order list, the quantity field is summed;
     * otherwise the current total is summed.
     */
    public static int getAdapterCount(GoodsBean gb, String placeType) {
        int orderCount = 0;
        List<GoodsBean> orderList = getDisplayList(getKey(placeType));
        for (GoodsBean g : orderList) {
            if (getUid(g).startsWith(gb.getItemId())) {
                if (placeType == null)
                    orderCount = g.getQuantity() + orderCount;
                else
                    orderCount = g.getCurrentTotal() + orderCount;
            }
        }
        return orderCount;
    }

    /**
     * Same as getAdapterCount but matches the full uid instead of the item-id prefix.
     */
    public static int getGoodsCount(GoodsBean gb, String placeType) {
        int orderCount = 0;
        List<GoodsBean> orderList = getDisplayList(getKey(placeType));
        for (GoodsBean g : orderList) {
            if (getUid(g).equals(getUid(gb))) {
                if (placeType == null)
                    orderCount = g.getQuantity() + orderCount;
                else
                    orderCount = g.getCurrentTotal() + orderCount;
            }
        }
        return orderCount;
    }

    /**
     * One id per entry in list order; duplicates stay when an item has several entries.
     */
    public static List<String> getItemIdList(String placeType) {
        List<String> itemIdList = new ArrayList<>();
        List<GoodsBean> orderList = getDisplayList(getKey(placeType));
        for (int i = 0; i < orderList.size(); i++) {
            itemIdList.add(orderList.get(i).getItemId());
        }
        return itemIdList;
    }

    /**
     * Appends only codes not already stored, keeping the existing order.
     */
    public static void addUiqcode(List<String> list) {
        List<String> uilist = getStringList(UIQCODE);
        for (String str:list) {
            if(!uilist.contains(str)){
                uilist.add(str);
            }
        }
        setStringList(UIQCODE,uilist);
    }

    /**
     * With exactly one stored code, the whole key is cleared instead of removing from the list.
     * Otherwise the first occurrence of code is removed.
     */
    public static void delUiqcode(String code) {
        List<String> uilist = getStringList(UIQCODE);
        if(uilist.size()==1)
            clearDisplay(UIQCODE);
        else {
            uilist.remove(code);
            setStringList(UIQCODE,uilist);
        }
    }

    /**
     * Builds one request bean per entry. Index i addresses the bean just appended, since each pass
     * adds exactly one.
     */
    public static List<MDiscountRequestBean> getItemList(String placeType) {
        List<MDiscountRequestBean> itemList = new ArrayList<>();
        List<GoodsBean> orderList = getDisplayList(getKey(placeType));
        for (int i = 0; i < orderList.size(); i++) {
            MDiscountRequestBean mDiscountRequestBean = new MDiscountRequestBean();
            itemList.add(mDiscountRequestBean);
            itemList.get(i).setItemId(orderList.get(i).getItemId());
            itemList.get(i).setSpecId(orderList.get(i).getSpecId());
            itemList.get(i).setDealPrice(orderList.get(i).getCurrentPrice());
            itemList.get(i).setQuantity(orderList.get(i).getCurrentTotal());
        }
        return itemList;
    }

    /**
     * Stock-list version of the item-id prefix count, summing current totals.
     */
    public static int getStockAdapterCount(GoodsBean gb) {
        int orderCount = 0;
        List<GoodsBean> orderList = getStockList();
        for (GoodsBean g : orderList) {
            if (getUid(g).startsWith(gb.getItemId())) {
                orderCount = g.getCurrentTotal() + orderCount;
            }
        }
        return orderCount;
    }

    /**
     * Sums the totals of entries with the same uid. The limit checks use it as the amount already
     * taken.
     */
    public static int getSingleCount(String placeType, GoodsBean gb) {
        int gbCount = 0;
        List<GoodsBean> orderList = getDisplayList(getKey(placeType));

        for (GoodsBean g : orderList) {
            if (getUid(g).equals(getUid(gb))) {
                gbCount += g.getCurrentTotal();
            }
        }

        return gbCount;
    }

    /**
     * Stock-list version of getSingleCount.
     */
    public static int getStockSingleCount(GoodsBean gb) {
        int gbCount = 0;
        List<GoodsBean> orderList = getStockList();

        for (GoodsBean g : orderList) {
            if (getUid(g).equals(getUid(gb))) {
                gbCount += g.getCurrentTotal();
            }
        }

        return gbCount;
    }

    /**
     * Returns the first entry with the same uid, or null. The limit checks read inventory from
     * this stored entry rather than from the caller's bean.
     */
    public static GoodsBean getBeanToKey(String placeType, GoodsBean gb) {
        GoodsBean g = null;
        List<GoodsBean> orderList = getDisplayList(getKey(placeType));
        for (GoodsBean gbean : orderList) {
            if (getUid(gbean).equals(getUid(gb))) {
                g = gbean;
                break;
            }
        }
        return g;
    }

    /**
     * Every listed constant maps to itself. Null and any other string, including ORDER_KEY and the
     * empty string, map to ORDER_KEY, so calling this twice gives the same key.
     */
    public static String getKey(String placeType) {
        String key;
        if (placeType == null)
            key = StockUtil.ORDER_KEY;
        else {
            switch (placeType) {
                case StockUtil.STORAGE:
                    key = StockUtil.STORAGE;
                    break;
                case StockUtil.OUT_STORAGE:
                    key = StockUtil.OUT_STORAGE;
                    break;
                case StockUtil.DISPLAY:
                    key = StockUtil.DISPLAY;
                    break;
                case StockUtil.CHECK:
                    key = StockUtil.CHECK;
                    break;
                case StockUtil.PURCHASE:
                    key = StockUtil.PURCHASE;
                    break;
                case StockUtil.STOCK_KEY:
                    key = StockUtil.STOCK_KEY;
                    break;
                case StockUtil.NEED:
                    key = StockUtil.NEED;
                    break;
                case StockUtil.PROPORTION:
                    key = StockUtil.PROPORTION;
                    break;
                case StockUtil.ALLOTORDER:
                    key = StockUtil.ALLOTORDER;
                    break;
                case StockUtil.ALLOTTEMP:
                    key = StockUtil.ALLOTTEMP;
                    break;
                case StockUtil.EXCHANGE:
                    key = StockUtil.EXCHANGE;
                    break;
                case StockUtil.ORDEREXCHANGE:
                    key = StockUtil.ORDEREXCHANGE;
                    break;
                case StockUtil.STORAGE_TEMP:
                    key = StockUtil.STORAGE_TEMP;
                    break;
                case StockUtil.OUT_STORAGE_TEMP:
                    key = StockUtil.OUT_STORAGE_TEMP;
                    break;
                case StockUtil.CHECK_TEMP:
                    key = StockUtil.CHECK_TEMP;
                    break;
                case StockUtil.NEED_TEMP:
                    key = StockUtil.NEED_TEMP;
                    break;
                case StockUtil.ALLOTORDER_TEMP:
                    key = StockUtil.ALLOTORDER_TEMP;
                    break;
                case StockUtil.EXCHANGE_TEMP:
                    key = StockUtil.EXCHANGE_TEMP;
                    break;
                case StockUtil.TEMP:
                    key = StockUtil.TEMP;
                    break;
                case StockUtil.UIQCODE:
                    key = StockUtil.UIQCODE;
                    break;
                default:
                    key = StockUtil.ORDER_KEY;
                    break;
            }
        }

        return key;
    }

    /**
     * True only for NEED, and only when the customer_need string resource equals "zyxc".
     */
    public static boolean isZyxcAndNeed(Context context, String placeType) {
        return placeType != null && context.getString(R.string.customer_need).equals("zyxc") && placeType.equals(StockUtil.NEED);
    }

    /**
     * Sends four local broadcasts so that receivers registered for these actions can reload after
     * a list change.
     */
    public static void sendReceiverUpdateData() {
        AppBridge.sendLocalBroadcast(new Intent(ReceiverConstant.ORDER_PLACE));
        AppBridge.sendLocalBroadcast(new Intent(ReceiverConstant.ORDER_PLACE_SUB));
        AppBridge.sendLocalBroadcast(new Intent(ReceiverConstant.STACK_RECEIVER));
        AppBridge.sendLocalBroadcast(new Intent(ReceiverConstant.STACK_RECEIVER_SUB));
    }
}
