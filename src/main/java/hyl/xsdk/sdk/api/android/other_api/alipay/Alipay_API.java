/*
 * Runs Alipay payment and authorization calls on a two-thread pool and reports each outcome
 * through one shared listener on the thread that owns mHandler. pay and setPermission each store
 * the listener in a field, then submit a task that calls the SDK's blocking payV2 or authV2 and
 * posts the result map to mHandler tagged SDK_PAY_FLAG or SDK_AUTH_FLAG. handleMessage wraps the
 * map in PayResult or AuthResult and chooses the success or failure callback. Because the listener
 * lives in one field, a second call made before the first result arrives replaces the listener
 * that receives both results.
 */
package hyl.xsdk.sdk.api.android.other_api.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.EnvUtils;
import com.alipay.sdk.app.PayTask;

import hyl.xsdk.sdk.api.android.utils.L;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Alipay_API{
	
	/**
	 * Two worker threads let a payment and an authorization block at the same time without queuing
	 * behind each other.
	 */
	private ExecutorService EXECUTER = Executors.newFixedThreadPool(2);
	
	private static Alipay_API alipayApi;
	
	private Alipay_API(){}
	
	/**
	 * Synchronized so that concurrent first calls still create one instance. mHandler is built
	 * during that construction, so the first caller's thread supplies its Looper.
	 */
	public static synchronized Alipay_API getInstance() {
		if (alipayApi == null) {
			alipayApi = new Alipay_API();
		}
		return alipayApi;
	}
	
	private AlipayListener listener;
	
	/**
	 * 设置为沙箱环境（测试环境）
	 * */
	public void setSANDBOXMode() {
		// This changes the SDK's global environment, so it affects every pay or setPermission call
		// made after it.
		EnvUtils.setEnv(EnvUtils.EnvEnum.SANDBOX);
	}
	
	public void pay(final Activity activity,final String orderInfo,AlipayListener listener){
		// The listener is stored in the field rather than captured by the task, so the handler
		// calls whichever listener was set most recently.
		this.listener = listener;
		Runnable payRunnable = new Runnable() {

			@Override
			public void run() {
				PayTask alipay = new PayTask(activity);
				// payV2 blocks until the payment flow returns, which is why it runs on EXECUTER
				// and not on the caller's thread.
				Map<String, String> result = alipay.payV2(orderInfo, true);
				Log.i("msp", result.toString());
				
				// obtainMessage returns a pooled Message already targeted at mHandler, so
				// sendToTarget delivers the result map on mHandler's thread.
				Message msg = mHandler.obtainMessage(SDK_PAY_FLAG,result);
				msg.sendToTarget();
			}
		};
		EXECUTER.execute(payRunnable);
	}
	
	public void setPermission(final Activity activity, final String authInfo,AlipayListener listener){
		this.listener = listener;
		Runnable authRunnable = new Runnable() {
			@Override
			public void run() {
				 AuthTask authTask = new AuthTask(activity);
				 Map<String, String> result = authTask.authV2(authInfo, true);
               // This is the same delivery as the pay path, built by hand and tagged
               // SDK_AUTH_FLAG.
               Message msg = new Message();
               msg.what = SDK_AUTH_FLAG;
               msg.obj = result;
               mHandler.sendMessage(msg);
			}
		};
		EXECUTER.execute(authRunnable);
	}

	/**
	 * These what codes tell handleMessage which result type msg.obj holds.
	 */
	private static final int SDK_PAY_FLAG = 1;
	private static final int SDK_AUTH_FLAG = 0;
    
    Handler mHandler = new Handler() {
        @Override
		public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any other what value falls to default and is dropped.
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
					PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                    	L.sdk("支付成功:"+resultInfo);
                    	// resultStatus and resultInfo are passed on exactly as PayResult extracted
                    	// them.
                    	listener.succeedToPay(resultStatus, resultInfo);
                    } else {
                    	L.sdk("支付失败:"+resultInfo);
                    	listener.failedToPay(resultStatus, resultInfo);
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                    	L.sdk("授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()));
                    	if (listener != null){
                    		listener.succeedToSetPermission(resultStatus, authResult.getAuthCode());
                    	}
                    	
                    } else {
                        // 其他状态值则为授权失败
                        L.sdk("授权失败" + String.format("authCode:%s", authResult.getAuthCode()));
                        listener.failedToSetPermission(resultStatus, authResult.getAuthCode());
                    }
                    break;
                }
                default:
                    break;
            }
        };
    };
    
    /**
     * The handler calls these methods on mHandler's thread. The pay pair receives the result text,
     * and the permission pair receives the auth code.
     */
    public interface AlipayListener{
    	/**
    	 * 支付成功
    	 * */
    	void succeedToPay(String resultStatus, String resultInfo);
    	/**
    	 * 支付失败
    	 * */
    	void failedToPay(String resultStatus, String resultInfo);
    	/**
    	 * 授权成功
    	 * */
    	void succeedToSetPermission(String resultStatus, String authCode);
    	/**
    	 * 授权失败
    	 * */
    	void failedToSetPermission(String resultStatus, String authCode);
    }
   
	
	
}
