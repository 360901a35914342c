/*
 * Base activity that applies a theme, sets the layout, registers itself with Android_API and then
 * hands off to the subclass's init(). onCreate and onResume wrap their work in try/catch and route
 * failures to handlerException, which logs and reports through UMeng. View access is delegated to
 * an XViewHelper_for_Activity. A single reusable ProgressDialog backs the showLoad/hideLoad pair.
 * The subclass supplies the layout, the theme and the enter/exit animations used when it finishes
 * or starts another activity.
 */
package hyl.xsdk.sdk.framework;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import hyl.xsdk.R;
import hyl.xsdk.sdk.api.android.Android_API;
import hyl.xsdk.sdk.api.android.other_api.UMeng_API;
import hyl.xsdk.sdk.api.android.other_api.eventbus.XEventBusUtils;
import hyl.xsdk.sdk.api.android.other_api.eventbus.XEvent_EventBus;
import hyl.xsdk.sdk.api.android.utils.L;
import hyl.xsdk.sdk.widget.XViewHelper_for_Activity;

import java.io.Serializable;

import org.greenrobot.eventbus.Subscribe;

public abstract class XSDKActivity extends AppCompatActivity {

	private String TAG=XSDKActivity.class.getSimpleName();
	public Android_API api;
	public UMeng_API umeng_api;
	public XViewHelper_for_Activity viewHelper;
	public ProgressDialog progressDialog;
	public Activity activity;

	public abstract void init();
	public abstract int getLayoutView();
	public abstract int initAnimOfActivityIn();
	public abstract int initAnimOfActivityOut();
	/**
	 * 返回，0，则采用之前的主题
	 */
	public abstract int initTheme();



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity=this;
        try {
            api=Android_API.getInstance(this);
			
            // A theme saved under "XThemeDynamic" wins over initTheme(); for example, a stored
            // value of 0 falls through to initTheme(), and if that also returns 0 the manifest
            // theme stays.
            int theme=api.getIntBySharedPreferences(this, "XThemeDynamic", 0);
            if (theme>0) {
				// On Android M and above the resource is applied to the current theme through
				// onApplyThemeResource; older versions use setTheme. Both run before
				// setContentView, so the inflated views pick up the style.
				if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.M){
					onApplyThemeResource(getTheme(), theme, false); //动态设置的style优先于manifest 文件设置的style
				}else{
					setTheme(theme);
				}
			} else {
                //没有动态设置，就取初始化的主题
                int key = initTheme();
                if (key > 0) {
					if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.M){
						onApplyThemeResource(getTheme(), key, false); //动态设置的style优先于manifest 文件设置的style
					}else{
						setTheme(key);
					}
				}
			}

			viewHelper = new XViewHelper_for_Activity(this);
			
			int layout = getLayoutView();
			// A layout of 0 falls back to a blank general layout, so setContentView always
			// receives a real resource.
			if (layout == 0) layout = R.layout.x_layout_general_blank;
			setContentView(layout);
			
			umeng_api=UMeng_API.getInstance(this);
			
			// The activity is registered with Android_API after the layout is set and before
			// init(); onDestroy removes it again with delActivity.
			api.addActivity(this);
			
			init();
		} catch (Exception e) {
			handlerException(e);
		}
	}

	/**register Activity 自身 在 EventBus object = this;
	 *
	 * {@link XEventBusUtils#registerEventBus(Object)}
	 */
	public void registerEventBus(){
		XEventBusUtils.registerEventBus(this);
	}
	public void unregisterEventBus(){
		XEventBusUtils.unregisterEventBus(this);
	}

	/**
	 * EventBus 的订阅
	 */
	@Subscribe
	public void onEventBusListener(XEvent_EventBus event){
		// The default subscriber only logs; it receives nothing unless registerEventBus has been
		// called.
		L.sdk("onEventBusListener="+event.obj.getClass().getSimpleName()+",tag="+event.tag);
	}

	@Override
	protected void onResume() {
		super.onResume();
		try {
			// The UMeng session starts before the subclass hook, and both sit inside one
			// try/catch.
			if (umeng_api!=null) umeng_api.sessionOnResume(this);
			onResumeTryCatch();
		} catch (Exception e) {
			handlerException(e);
		}
	}

	/**
	 * onResume 的源方法，用try catch 把处理都包装起来，就不用了写try catch..
	 */
	public void onResumeTryCatch(){

	}

	@Override
	protected void onPause() {
		super.onPause();
		if (umeng_api!=null) umeng_api.sessionOnPause(this);
	}

	@Override
	protected void onDestroy() {
		// Unregistering and cancelling the dialog happen before super.onDestroy, so no dialog
		// outlives the activity's window.
		api.delActivity(this);
		hideLoad();
		super.onDestroy();
	}
	
	@Override
	protected void onUserLeaveHint() {
		super.onUserLeaveHint();
	}
	
	@Override
	public void finish() {
		super.finish();
		// The transition is applied after super.finish only when both values are non-negative;
		// returning -1 from either skips it, while 0 still passes the check.
		int animIn=initAnimOfActivityIn(),animOut=initAnimOfActivityOut();
		if (animIn>=0&&animOut>=0){
			overridePendingTransition(animIn,animOut);
		}
	}
	
	public void startToActivityByAnim(Class<?> clss,boolean isFinish,Serializable... datas){
        // Uses this activity's own enter/exit animations for the transition, and passes datas
        // through as Serializable extras.
        api.startActivitySerializableWithCustomAnim(activity, clss, isFinish, initAnimOfActivityIn(), initAnimOfActivityOut(), datas);
    }

    /**
     * 可以实现动态的同时设置式样
     */
    public void changeTheme(int keyRes) {
        api.changeTheme(this, keyRes);
    }

    /**
     * These wrappers delegate to viewHelper, which onCreate creates before setContentView, so they
     * work from init() onward.
     */
    public <T extends View> T getItemView(int R_id){
		return viewHelper.getItemView(R_id);
	}
	
	public TextView getTextView(int R_id){
		return viewHelper.getTextView(R_id);
	}
	
	public EditText getEditText(int R_id){
		return viewHelper.getEditText(R_id);
	}
	
	public SwipeRefreshLayout getSwipeRefreshLayout(int R_id){
		return viewHelper.getSwipeRefreshLayout(R_id);
	}
	
	public ImageView getImageView(int R_id){
		return viewHelper.getImageView(R_id);
	}
	
	public CheckBox getCheckBox(int R_id){
		return viewHelper.getCheckBox(R_id);
	}
	
	public void setTextView(int R_id,String str){
		viewHelper.setTextView(R_id, str);
	}
	
	public void setTextViewDrawable(int R_id,Drawable left,Drawable top,Drawable right,Drawable bottom){
		viewHelper.setTextViewDrawable(R_id,left,top,right,bottom);
	}
	
	/**
	 * 四个参数都是drawable资源
	 */
	public void setTextViewDrawable(int R_id,int left,int top,int right,int bottom){
		viewHelper.setTextViewDrawable(R_id,left,top,right,bottom);
	}
	
	public void setEditText(int R_id,String str){
		viewHelper.setEditText(R_id, str);
	}
	
	public void setImageView(int R_id,int bkRes){
		viewHelper.setImageView(R_id, bkRes);
	}
	
	public void setImageView(int R_id,String bkUrl){
		viewHelper.setImageView(R_id, bkUrl);
	}
	
	public String getStringByEditText(int R_id){
		return viewHelper.getStringByEditText(R_id);
	}
	
	public String getStringByTextView(int R_id){
		return viewHelper.getStringByTextView(R_id);
	}
	
	/**
     * 显示
     */
    public void setVisibility(int R_id,int visible){
		viewHelper.setVisibility(R_id, visible);
    }
	
	/**
	 * One dialog is kept and reused; the first call creates it through ProgressDialog.show, and
	 * later calls reset the message and cancelable flag before showing it again.
	 */
	public synchronized void showLoad(){
		if (progressDialog==null)
			progressDialog=ProgressDialog.show(this, null, "Loading...", true, true);
		else{
			progressDialog.setMessage("Loading...");
			progressDialog.setCancelable(true);
		}
		progressDialog.show();
	}
	
	public synchronized void showLoad(boolean cancelable){
		if (progressDialog==null)
			progressDialog=ProgressDialog.show(this, null, "Loading...", true, cancelable);
		else{
			progressDialog.setMessage("Loading...");
			progressDialog.setCancelable(cancelable);
		}
		progressDialog.show();
	}
	
	/**
	 * 显示
	 * @param msg 文本
	 * @param cancelable 是否允许点击dialog外部取消
	 */
	public synchronized void showLoad(String msg,boolean cancelable){
		if (progressDialog==null)
			progressDialog=ProgressDialog.show(this, null, TextUtils.isEmpty(msg)?"Loading...":msg, true, cancelable);
		else{
			progressDialog.setMessage(TextUtils.isEmpty(msg)?"Loading...":msg);
			progressDialog.setCancelable(cancelable);
		}
		progressDialog.show();
	}
	
	public synchronized void hideLoad(){
		// cancel hides the dialog but keeps the instance, so the next showLoad reuses it.
		if (progressDialog!=null)
			progressDialog.cancel();
	}
	
	public void toast(String str){
		api.toastx(str);
	}

    public void toastS(String str){
        // Shows a short Snackbar anchored to this activity; the view overload below anchors it to
        // the given view.
        api.snackbar(activity, str, Snackbar.LENGTH_SHORT, null, null, null, null);
    }

    public void toastS(View view,String str){
        api.snackbar(view, str, Snackbar.LENGTH_SHORT, null, null, null, null);
    }
	
	public void handlerException(Exception e){
        L.sdk(e);
		// The null check covers exceptions thrown in onCreate before umeng_api was assigned.
		if (umeng_api!=null) umeng_api.reportError(this,"",e);
	}
}
