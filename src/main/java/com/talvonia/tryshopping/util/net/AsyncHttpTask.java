/*
 * Base for one API call: the subclass supplies the request and an optional Activity, and send
 * builds a Volley GsonRequest whose results come back to this object's callbacks. The
 * request-building Runnable is kept in task so that onError can resubmit it after a login failure,
 * which means send must run before onError can resend anything. Requests are tagged with the
 * Activity's hashCode, and finishing a BaseActivity cancels everything carrying that tag.
 */
package com.talvonia.tryshopping.util.net;

import android.app.Activity;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.mine.attestation.BindCompanyActivity;
import com.talvonia.tryshopping.util.LoginManager;
import com.talvonia.tryshopping.util.constants.AppConstants;

import timber.log.Timber;

public abstract class AsyncHttpTask<Result extends BaseResponse> implements AsyncHttpResponseHandler<Result> {

    private Runnable task;

    public void send() {
        if (!NetWorkUtil.isNetWorkAvailable()) {
            onNoNet();
        } else {
            BaseRequest requestEntity = getRequest();
            Activity bindActivity = onBindActivity();

            // The cancel key must match the request tag set below, since both use the same
            // hashCode; other Activity types get tagged requests but no automatic cancel.
            if(bindActivity instanceof BaseActivity){
                int hashCode = bindActivity.hashCode();
                ((BaseActivity) bindActivity).addOnFinishListener(
                        ()-> VolleyTask.cancelAll(hashCode)
                );
            }

            // Network is checked again inside because onError can run this Runnable later, when
            // the connection may be gone.
            task = () -> {
                if (!NetWorkUtil.isNetWorkAvailable()) {
                    onNoNet();
                } else {

                    requestEntity.init();
                    Class<? extends BaseRequest> requestCls = requestEntity.getClass();
                    @SuppressWarnings("unchecked")
                    String requestUrl = AppConstants.apiCode2RequestUrl(requestCls);
                    @SuppressWarnings("unchecked")
                    Class<Result> resultClass = AppConstants.apiCode2ResponseClass(requestCls);
                    Timber.d("->" + requestUrl);
                    Log.i("requestUrl",requestUrl);
                    @SuppressWarnings("unchecked")
                    GsonRequest<Result> jsonRequest = new GsonRequest<Result>(requestUrl,
                            requestEntity,
                            this,
                            resultClass,
                            bindActivity);
                    // 20-second timeout, no retries, backoff multiplier 1.0.
                    jsonRequest.setRetryPolicy(
                            new DefaultRetryPolicy(20000, 0, 1.0F));
                    if (bindActivity != null) {
                        jsonRequest.setTag(bindActivity.hashCode());
                    }

                    onStart();

                    VolleyTask.addQueue(jsonRequest);
                }
            };


            // Whitelisted requests skip the login check and run at once.
            if (AppConstants.isLoginWhiteList(requestEntity)) {
                task.run();
            } else {
                LoginManager.verifyLogin2Task(task);
            }
        }
    }

    protected abstract Activity onBindActivity();

    protected abstract BaseRequest getRequest();

    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onNoNet() {
        ToastUtil.showMessage("无可用网络");
    }

    @Override
    public void onNormal(Result res) {
    }

    @Override
    public void onError(int retCode, String errorInfo) {
        // A FAIL_LOGIN code resubmits the stored task through the login flow instead of showing a
        // message, and -1 never opens the company-binding screen. retCode is either a server
        // result code or, from GsonRequest, an HTTP status such as 404 or 500.
        LoginManager.verifyLogin(retCode);
        if(AppConstants.FAIL_LOGIN == retCode){
            LoginManager.verifyLogin2Task(task);
        }else if(AppConstants.HOST_Dy.equals("") && retCode != -1 && retCode != AppConstants.FAIL_LOGIN) {
            // 如果未进行身份验证
            onBindActivity().startActivity(BindCompanyActivity.createIntent(onBindActivity()));
            ToastUtil.showMessage("你还没有通过身份认证，暂无权访问，请先认证");
        }else {
            ToastUtil.showMessage(errorInfo);
        }

    }

}
