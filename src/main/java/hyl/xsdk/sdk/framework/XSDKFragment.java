/*
 * Base support Fragment that inflates the subclass's layout, or a blank one when the layout id is
 * 0. It builds an XViewHelper_for_RootView around the root and then calls init(rootView), all
 * inside a try/catch that logs and reports to UMeng. The view accessors delegate to that helper. A
 * single ProgressDialog is created on demand by showLoad, and onDetach dismisses and drops it.
 */
package hyl.xsdk.sdk.framework;

import android.app.ProgressDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import hyl.xsdk.R;
import hyl.xsdk.sdk.api.android.Android_API;
import hyl.xsdk.sdk.api.android.other_api.UMeng_API;
import hyl.xsdk.sdk.api.android.utils.L;
import hyl.xsdk.sdk.widget.XViewHelper_for_RootView;

public abstract class XSDKFragment extends Fragment {
	
	public Android_API api;
	public UMeng_API umeng_api;
	public XViewHelper_for_RootView viewHelper;
	public View rootView;
	public ProgressDialog progressDialog;
	
	public abstract int getFragmentLayout();
	
	public abstract void init(View rootView);
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		try {
			// api and umeng_api are obtained from the hosting activity first, so they are ready
			// for init and for handlerException.
			api=Android_API.getInstance(getActivity());
			umeng_api=UMeng_API.getInstance(getActivity());
			
			int layout=getFragmentLayout();
			if (layout==0) {
				// attachToRoot is false because the fragment manager adds the returned view to the
				// container itself.
				rootView = inflater.inflate(R.layout.x_layout_general_blank, container, false);
			} else {
				rootView = inflater.inflate(getFragmentLayout(), container, false);
			}
			
			viewHelper = new XViewHelper_for_RootView(rootView);
			init(rootView);
		} catch (Exception e) {
			// After a caught exception, rootView is whatever was assigned before the failure,
			// which may still be null.
			handlerException(e);
		}
		return rootView;
	}

	public void handlerException(Exception e){
        L.sdk(e);
		umeng_api.reportError(getActivity(),"",e);
	}
	
	public Bundle getBundleOfFragment(){
		// Delegates to Android_API to obtain this fragment's argument Bundle.
		return api.getBundleOfFragment(this);
	}
	
	/**
	 * These accessors go through viewHelper, which exists only after onCreateView has inflated the
	 * root view.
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
	
	public void toast(String str){
		api.toastx(str);
	}

    public void toastS(String str){
        // Passes the fragment itself as the Snackbar anchor; the overload below takes an explicit
        // view.
        api.snackbar(this, str, Snackbar.LENGTH_SHORT, null, null, null, null);
    }

    public void toastS(View view,String str){
        api.snackbar(view, str, Snackbar.LENGTH_SHORT, null, null, null, null);
    }
	
	public synchronized void showLoad(){
		// The dialog is only configured when first created; later calls show the existing instance
		// unchanged. Because of that, msg and cancelable in the overloads take effect only on the
		// first call after creation.
		if (progressDialog==null)
			progressDialog=ProgressDialog.show(getActivity(), null, "Loading...", true, true);
		progressDialog.show();
	}
	
	public synchronized void showLoad(boolean cancelable){
		if (progressDialog==null)
			progressDialog=ProgressDialog.show(getActivity(), null, "Loading...", true, cancelable);
		progressDialog.show();
	}
	
	/**
	 * 显示
	 * @param msg 文本
	 * @param cancelable 是否允许点击dialog外部取消
	 */
	public synchronized void showLoad(String msg,boolean cancelable){
		if (progressDialog==null)
			progressDialog=ProgressDialog.show(getActivity(), null, TextUtils.isEmpty(msg)?"Loading...":msg, true, cancelable);
		progressDialog.show();
	}
	
	public synchronized void hideLoad(){
		// cancel keeps the instance for reuse, while onDetach is what discards it.
		if (progressDialog!=null)
			progressDialog.cancel();
	}
	
	@Override
	public synchronized void onDetach() {
		// The dialog is dismissed and cleared on detach, so a later attach builds a new one
		// against the new activity.
		if (progressDialog!=null) {
			progressDialog.dismiss();
			progressDialog=null;
		}
		super.onDetach();
	}
	
}
