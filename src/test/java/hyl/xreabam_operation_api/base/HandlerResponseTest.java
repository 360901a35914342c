/*
 * Feeds hand-written JSON answers straight into the product response handlers, with no server
 * involved, and records every succeed or failed call as a string in calls, so one toString
 * comparison checks both the order and the content of the outcomes. Robolectric's shadow of the
 * activity then shows whether a handler started another screen. The expected outcomes: ResultInt 0
 * succeeds; other numbers fail with that code and ResultString; a missing or non-numeric
 * ResultInt, or text that is not JSON, fails with -1 and a null message; and 9999 on the
 * try-shopping handler also opens that product's login screen.
 */
package hyl.xreabam_operation_api.base;

import android.content.Intent;

import hyl.LibBase;
import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;
import hyl.xreabam_operation_api.boss.HandlerResponse_CallBack_Boss;
import hyl.xreabam_operation_api.store_management.HandlerResponse_CallBack_bindCode;
import hyl.xreabam_operation_api.store_management.entity.bindbarcode.Response_BindBarCode;
import hyl.xreabam_operation_api.try_shopping.HandlerResponse_CallBack_TryShopping;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** How each product's response handler sorts the server's answers. */
public class HandlerResponseTest extends LibBase {
    /**
     * JUnit 4 creates a new instance for each test method, so this list starts empty in every
     * test.
     */
    private final List<String> calls = new ArrayList<>();

    private HandlerResponse_CallBack_TryShopping<BaseResponse_Talvonia> tryShopping() {
        // Success is recorded as "ok" and failure as "code:message", so a null message shows up as
        // the text null.
        return new HandlerResponse_CallBack_TryShopping<BaseResponse_Talvonia>(activity, BaseResponse_Talvonia.class) {
            public void succeed(BaseResponse_Talvonia response) { calls.add("ok"); }
            public void failed(int code, String message) { calls.add(code + ":" + message); }
        };
    }

    @Test
    public void expiredSessionFailsThenOpensTheProductLogin() throws Exception {
        tryShopping().handlerResponse(new JSONObject("{\"ResultInt\":9999,\"ResultString\":\"登录过期\"}"));
        assertEquals("[9999:登录过期]", calls.toString());
        Intent login = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("com.talvonia.tryshopping.ui.LoginActivity", login.getComponent().getClassName());
        // The flags are masked so that only the new-task and clear-task bits are compared and any
        // other flags the handler sets make no difference.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Test
    public void answersAreSortedByResultInt() throws Exception {
        HandlerResponse_CallBack_TryShopping<BaseResponse_Talvonia> handler = tryShopping();
        // Four inputs lead to three entries: the text overload, called last with a success,
        // records neither outcome on this handler.
        handler.handlerResponse(new JSONObject("{\"ResultInt\":0,\"ResultString\":null}"));
        handler.handlerResponse(new JSONObject("{\"ResultInt\":5555,\"ResultString\":\"异常\"}"));
        handler.handlerResponse(new JSONObject("{\"ResultInt\":\"x\"}"));
        handler.handlerResponse("{\"ResultInt\":0}");
        assertEquals("[ok, 5555:异常, -1:null]", calls.toString());
        // None of these codes, 5555 among them, starts the login screen.
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }

    /** the okhttp-based products get the body as text; a missing ResultInt is no success */
    @Test
    public void bossHandlerReadsTextAnswers() {
        HandlerResponse_CallBack_Boss<BaseResponse_Talvonia> boss = new HandlerResponse_CallBack_Boss<BaseResponse_Talvonia>(activity, BaseResponse_Talvonia.class) {
            public void succeed(BaseResponse_Talvonia response) { calls.add("ok"); }
            public void failed(int code, String message) { calls.add(code + ":" + message); }
        };
        // For "{}" and for text that is not JSON alike, the Boss handler reports failure with -1
        // and no message.
        boss.handlerResponse("{\"ResultInt\":0}");
        boss.handlerResponse("{}");
        boss.handlerResponse("<html>");
        assertEquals("[ok, -1:null, -1:null]", calls.toString());
    }

    @Test
    public void bindCodeAndPlainFilterNeverOpenLogin() throws Exception {
        // The bind-code handler counts ResultInt 1 as success, and succeed appends that code so
        // the list shows which value was accepted.
        new HandlerResponse_CallBack_bindCode(activity, Response_BindBarCode.class) {
            public void succeed(BaseResponse_Talvonia response) { calls.add("bound" + response.ResultInt); }
            public void failed(int code, String message) { calls.add("" + code); }
        }.handlerResponse(new JSONObject("{\"ResultInt\":1}"));
        // The plain filter handler passes 4444 through as an ordinary failure code; neither
        // handler starts an activity.
        new HandlerResponse_CallBack_onFilter<BaseResponse_Talvonia>(activity, BaseResponse_Talvonia.class) {
            public void succeed(BaseResponse_Talvonia response) { calls.add("ok"); }
            public void failed(int code, String message) { calls.add("" + code); }
        }.handlerResponse(new JSONObject("{\"ResultInt\":4444}"));
        assertEquals("[bound1, 4444]", calls.toString());
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }
}
