/*
 * Runs each AdminAssistant_API call against the test server that LibBase sets up, then checks
 * either a field of the parsed answer or the JSON body the library sent to that endpoint. Each
 * test builds a fresh API through api(), passes a Got listener and blocks on get() before it
 * asserts, so an answer is parsed before the next step reads it. Several tests chain their calls:
 * a value taken from one answer (a gift pid, an item id, a trade number, an article fid) becomes
 * part of the next request, and the assertion on the body confirms it arrived there.
 */
package hyl.xreabam_operation_api.admin_assistant;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import hyl.LibBase;
import hyl.xreabam_operation_api.admin_assistant.entity.gouwuche.Bean_Gift;
import hyl.xreabam_operation_api.admin_assistant.entity.gouwuche.Response_AddGift;
import hyl.xreabam_operation_api.admin_assistant.entity.gouwuche.Response_GiftsList;
import hyl.xreabam_operation_api.admin_assistant.entity.gouwuche.Response_del_gwc;
import hyl.xreabam_operation_api.admin_assistant.entity.mine.Response_account_info;
import hyl.xreabam_operation_api.admin_assistant.entity.mine.user_address.Response_edit_user_address;
import hyl.xreabam_operation_api.admin_assistant.entity.mine.user_address.Response_user_address_list;
import hyl.xreabam_operation_api.admin_assistant.entity.order.Response_cancel_order;
import hyl.xreabam_operation_api.admin_assistant.entity.order.Response_order_list;
import hyl.xreabam_operation_api.admin_assistant.entity.order.Response_submit_order;
import hyl.xreabam_operation_api.admin_assistant.entity.payment.Response_WeiXinAlipay_PayState;
import hyl.xreabam_operation_api.admin_assistant.entity.payment.Response_pay_alipay;
import hyl.xreabam_operation_api.admin_assistant.entity.search.Bean_SearchGoodsItem;
import hyl.xreabam_operation_api.admin_assistant.entity.search.Response_recommend_goods;
import hyl.xreabam_operation_api.admin_assistant.entity.search.Response_search_goods;
import hyl.xreabam_operation_api.admin_assistant.entity.shoucang.Response_shoucang_WZ_del;
import hyl.xreabam_operation_api.admin_assistant.entity.shoucang.Response_shoucang_WZ_list;
import hyl.xreabam_operation_api.admin_assistant.entity.shoucang.Response_shoucang_add;
import hyl.xreabam_operation_api.admin_assistant.entity.shoucang.Response_shoucang_list;
import hyl.xreabam_operation_api.base.TalvoniaConstants;
import hyl.xreabam_operation_api.base.TalvoniaFactory;
import hyl.xreabam_operation_api.base.entity.advance_filter.Response_Advance_Filter;
import hyl.xreabam_operation_api.base.entity.get_upyun_for_upload.Response_Get_UpYun_Parameter;
import hyl.xreabam_operation_api.base.entity.login.Response_Login;
import hyl.xsdk.sdk.api.android.Android_API;

import org.junit.Test;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class AdminAssistantApiTest extends LibBase {

    /**
     * config() runs as an argument, so it runs before the factory does: it nulls the static
     * self-typed fields of the library's API classes and installs an AdminAssistant config whose
     * hosts point at this test's server.
     */
    private AdminAssistant_API api() throws Exception {
        return (AdminAssistant_API) TalvoniaFactory.getOperationApi(app, TalvoniaConstants.Project_TYPE_AdminAssistant, config(TalvoniaConstants.Project_TYPE_AdminAssistant));
    }

    @Test
    public void sessionAndAutoLogin() throws Exception {
        AdminAssistant_API api = api();
        Got<Response_Login> login = new Got<>();
        // login.get() blocks until the login answer has been parsed, and setIsAutoLogin receives
        // that response; the next two assertions expect the stored login data and the token to
        // match what the server answered.
        api.login(activity, "13800000000", "123456", login);
        api.setIsAutoLogin(true, login.get());
        assertEquals("一号店", api.getAutoLoginInfo().DataLine.companyName);
        assertEquals("TOKEN-1", api.initTokenId());
        Got<Response_account_info> account = new Got<>();
        api.accountInfo(activity, account);
        // The delta of 0 makes this an exact comparison; the next line reads account.response
        // directly because get() has already waited for it.
        assertEquals(120.5, account.get().usableTotal, 0);
        assertEquals(88.0, account.response.advTotal, 0);
        // cleanTokenId is expected to clear TokenId on the shared config that config() placed in
        // TalvoniaConstants.
        api.cleanTokenId();
        assertNull(TalvoniaConstants.talvoniaConfig.TokenId);
    }

    @Test
    public void upYunParametersAndFilters() throws Exception {
        AdminAssistant_API api = api();
        Got<Response_Get_UpYun_Parameter> upyun = new Got<>();
        api.getUpYunParameter(activity, "headImage", upyun);
        // The returned value is ignored: the wait only makes sure the request has gone out before
        // lastBody is read for that path.
        upyun.get();
        assertTrue(server.lastBody("Common/GetUpyunFormParams").contains("\"uploadType\":\"headImage\""));
        Got<Response_Advance_Filter> filter = new Got<>();
        api.getAdvanceFilterList(activity, filter);
        assertEquals(0, filter.get().ResultInt);
    }

    @Test
    public void goodsSearchAndListRefreshBroadcast() throws Exception {
        AdminAssistant_API api = api();
        Got<Response_search_goods> found = new Got<>();
        api.searchGoods(activity, 1, "衬衫", found);
        // Same wait-then-inspect pattern; the search keyword must appear in the request body.
        found.get();
        assertTrue(server.lastBody("Product/Search").contains("衬衫"));
        Got<Response_recommend_goods> recommended = new Got<>();
        api.recommendGoods(activity, 1, recommended);
        assertEquals("白衬衫", recommended.get().DataLine.get(0).itemName);

        // Final so the anonymous receiver can add to it; it records each action received, in
        // order.
        final List<String> heard = new ArrayList<>();
        Android_API.getInstance(app).registerBroadcastReceiver(app, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                heard.add(intent.getAction());
            }
        }, api.broadcast_action_to_update_HYGoodsList);
        api.sendBroadcastToNotifyHYGoodsListUpdate();
        // Under Robolectric the broadcast is delivered only when the main looper runs, so without
        // idle() the list would still be empty when it is checked.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // Exactly one delivery of the goods-list action is expected, not zero and not two.
        assertEquals(Arrays.asList(api.broadcast_action_to_update_HYGoodsList), heard);
    }

    @Test
    public void shoppingCartGiftsAndRemove() throws Exception {
        AdminAssistant_API api = api();
        Got<Response_GiftsList> gifts = new Got<>();
        api.giftsList(activity, "S1", gifts);
        // The first gift of the answer supplies the pid for addGift; the assertion on the AddGift
        // body expects that pid to be "P1".
        Bean_Gift gift = gifts.get().gifts.get(0);
        assertEquals("袜子", gift.itemName);
        Got<Response_AddGift> added = new Got<>();
        api.addGift(activity, "S1", gift.pid, added);
        added.get();
        assertTrue(server.lastBody("ShoppingCart/AddGift").contains("\"pid\":\"P1\""));

        Got<Response_del_gwc> del = new Got<>();
        // Both cart ids are passed as one list, and the Remove body must hold them side by side in
        // the same order.
        api.delGWC(activity, "N", Arrays.asList("S1", "S2"), del);
        assertEquals("已删除", del.get().ResultString);
        assertTrue(server.lastBody("ShoppingCart/Remove").contains("\"S1\",\"S2\""));
    }

    /** an expired session fails the call and sends the user back to the product's login screen */
    @Test
    public void ordersSubmitAndExpiredCancel() throws Exception {
        AdminAssistant_API api = api();
        Got<Response_submit_order> order = new Got<>();
        // Only a few of the many positional arguments are checked afterwards: the consignee in the
        // Order/Add body and the orderId of the answer.
        api.submitOrder(activity, "1", 0, "李四", "13900000000", "某路1号", "", null, "", "Balance", "", "", "", 99, "", "", "A1", "", order);
        assertEquals("O1", order.get().orderId);
        assertTrue(server.lastBody("Order/Add").contains("\"consignee\":\"李四\""));
        Got<Response_order_list> orders = new Got<>();
        api.orderList(activity, 1, "all", orders);
        assertEquals("NO-1", orders.get().DataLine.get(0).orderNo);

        Got<Response_cancel_order> cancel = new Got<>();
        api.cancelOrder(activity, "O1", "", cancel);
        // A failed call leaves response null; get() stops waiting once failed() has moved code off
        // Integer.MIN_VALUE, so the expected 9999 arrives through code and not through a parsed
        // response.
        assertNull(cancel.get());
        assertEquals(9999, cancel.code);
    }

    /** the trade number that the payment answers is what the pay-state check sends back */
    @Test
    public void alipayPaymentAndItsState() throws Exception {
        AdminAssistant_API api = api();
        Got<Response_pay_alipay> pay = new Got<>();
        api.pay_alipay(activity, "O1", "order", 99.5, pay);
        assertEquals("T1", pay.get().tradeNo);
        assertTrue(server.lastBody("Business/Pay").contains("\"payType\":\"AliPay\""));
        Got<Response_WeiXinAlipay_PayState> state = new Got<>();
        api.checkPay(activity, pay.response.tradeNo, state);
        state.get();
        // The pay-state check goes to User/Recharge/Balance, and its body must carry the trade
        // number "T1" taken from the payment answer.
        assertTrue(server.lastBody("User/Recharge/Balance").contains("\"tradeNo\":\"T1\""));
    }

    @Test
    public void deliveryAddresses() throws Exception {
        AdminAssistant_API api = api();
        Got<Response_user_address_list> list = new Got<>();
        api.userAddressList(activity, list);
        // Index 1 checks that the second address of the list is parsed too, not only the first.
        assertEquals("王五", list.get().DataLine.get(1).consignee);
        Got<Response_edit_user_address> edit = new Got<>();
        // The "add" mode and an empty second argument are sent; only the consignee is checked in
        // the Update body.
        api.editUserAddress(activity, "add", "", "李四", "13900000000", "广东", "深圳", "南山", "某路1号", "518000", "Y", edit);
        edit.get();
        assertTrue(server.lastBody("User/Address/Update").contains("\"consignee\":\"李四\""));
    }

    @Test
    public void favourites() throws Exception {
        AdminAssistant_API api = api();
        Got<Response_shoucang_list> list = new Got<>();
        api.shouCangList(activity, 1, "goods", list);
        // The id of the first favourite is reused for addShouCang, so the Enshrine/Add body is
        // expected to contain "G1".
        Bean_SearchGoodsItem item = list.get().DataLine.get(0);
        assertEquals("蓝衬衫", item.itemName);
        Got<Response_shoucang_add> add = new Got<>();
        api.addShouCang(activity, Arrays.asList(item.itemId), "goods", add);
        assertEquals(0, add.get().ResultInt);
        assertTrue(server.lastBody("User/Enshrine/Add").contains("\"G1\""));

        Got<Response_shoucang_WZ_list> articles = new Got<>();
        api.shouCangWZList(activity, 1, articles);
        Got<Response_shoucang_WZ_del> del = new Got<>();
        // articles.get() waits for the article list inside the argument expression; the fid of its
        // first entry must end up as the only element of infoIds.
        api.delShouCangWZ(activity, Arrays.asList(articles.get().DataLine.get(0).fid), del);
        del.get();
        assertTrue(server.lastBody("User/Enshrine/Delete").contains("\"infoIds\":[\"A1\"]"));
    }
}
