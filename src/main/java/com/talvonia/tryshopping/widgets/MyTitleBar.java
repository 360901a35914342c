/*
 * Binds to a shared title-bar layout inside an activity, or inside a fragment's view, and keeps
 * references to its image and text slots. Each constructor looks up every slot by id once and
 * routes all their clicks to the owner, which must therefore implement View.OnClickListener. The
 * setters then only change the visibility, text, images and colors of those stored views. The
 * layout must contain every id, because each lookup is followed by a setOnClickListener call with
 * no null check.
 */
package com.talvonia.tryshopping.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvonia.tryshopping.R;

public class MyTitleBar {

	/**
	 * Set only by the activity constructor; on the fragment path it stays null.
	 */
	private Context context;
	/**
	 * Set only by the fragment constructor; it is the root searched for the title-bar ids.
	 */
	private View view;

	private View layout_titlebar;
	private ImageView actionbar_left_iv,actionbar_center_iv,actionbar_right_iv;
	private TextView actionbar_left_tv,actionbar_center_tv,actionbar_right_tv;
	private ImageView actionbar_right_iv_a,actionbar_right_iv_b,actionbar_right_iv_c;
	private TextView actionbar_right_tv_a,actionbar_right_tv_b,actionbar_right_tv_c;
	/**
	 * Divider under the bar; only hideBottomLine changes it.
	 */
	private ImageView iv_bottom_line;


	/**
	 * context must be an Activity that implements View.OnClickListener and whose content view
	 * already holds the title bar, so create this after setContentView. Otherwise a cast fails, or
	 * a lookup returns null and the listener call throws.
	 */
	public MyTitleBar(Context context) {
		this.context=context;
		setActionbarViews_for_Activity();
	}

	/**
	 * fragment must implement View.OnClickListener, and view must be the inflated layout holding
	 * the ids, such as the view returned from onCreateView.
	 */
	public MyTitleBar(Fragment fragment,View view) {
		this.view=view;
		setActionbarViews_for_Fragment(fragment,view);
	}

	private void setActionbarViews_for_Activity(){
		// 查找标题栏控件，点击事件交给 Activity 处理
		layout_titlebar=((Activity) context).findViewById(R.id.layout_titlebar);
		iv_bottom_line=(ImageView) ((Activity) context).findViewById(R.id.iv_bottom_line);

		actionbar_left_iv=(ImageView) ((Activity) context).findViewById(R.id.actionbar_left_iv);
		actionbar_left_tv=(TextView) ((Activity) context).findViewById(R.id.actionbar_left_tv);
		actionbar_center_iv=(ImageView) ((Activity) context).findViewById(R.id.actionbar_center_iv);
		actionbar_center_tv=(TextView) ((Activity) context).findViewById(R.id.actionbar_center_tv);
		actionbar_right_iv=(ImageView) ((Activity) context).findViewById(R.id.actionbar_right_iv);
		actionbar_right_tv=(TextView) ((Activity) context).findViewById(R.id.actionbar_right_tv);
		actionbar_right_tv_a=(TextView) ((Activity) context).findViewById(R.id.actionbar_right_tv_a);
		actionbar_right_tv_b=(TextView) ((Activity) context).findViewById(R.id.actionbar_right_tv_b);
		actionbar_right_tv_c=(TextView) ((Activity) context).findViewById(R.id.actionbar_right_tv_c);
		actionbar_right_iv_a=(ImageView) ((Activity) context).findViewById(R.id.actionbar_right_iv_a);
		actionbar_right_iv_b=(ImageView) ((Activity) context).findViewById(R.id.actionbar_right_iv_b);
		actionbar_right_iv_c=(ImageView) ((Activity) context).findViewById(R.id.actionbar_right_iv_c);
		// Every slot, including hidden ones, gets the activity as its listener, so the activity
		// tells clicks apart by view id.
		actionbar_left_iv.setOnClickListener((View.OnClickListener) context);
		actionbar_left_tv.setOnClickListener((View.OnClickListener) context);
		actionbar_center_iv.setOnClickListener((View.OnClickListener) context);
		actionbar_center_tv.setOnClickListener((View.OnClickListener) context);
		actionbar_right_iv.setOnClickListener((View.OnClickListener) context);
		actionbar_right_tv.setOnClickListener((View.OnClickListener) context);
		actionbar_right_tv_a.setOnClickListener((View.OnClickListener) context);
		actionbar_right_tv_b.setOnClickListener((View.OnClickListener) context);
		actionbar_right_tv_c.setOnClickListener((View.OnClickListener) context);
		actionbar_right_iv_a.setOnClickListener((View.OnClickListener) context);
		actionbar_right_iv_b.setOnClickListener((View.OnClickListener) context);
		actionbar_right_iv_c.setOnClickListener((View.OnClickListener) context);
	}

	private void setActionbarViews_for_Fragment(Fragment fragment,View view){
		layout_titlebar=view.findViewById(R.id.layout_titlebar);
		iv_bottom_line=(ImageView) view.findViewById(R.id.iv_bottom_line);

		actionbar_left_iv=(ImageView) view.findViewById(R.id.actionbar_left_iv);
		actionbar_left_tv=(TextView) view.findViewById(R.id.actionbar_left_tv);
		actionbar_center_iv=(ImageView) view.findViewById(R.id.actionbar_center_iv);
		actionbar_center_tv=(TextView) view.findViewById(R.id.actionbar_center_tv);
		actionbar_right_iv=(ImageView) view.findViewById(R.id.actionbar_right_iv);
		actionbar_right_tv=(TextView) view.findViewById(R.id.actionbar_right_tv);
		actionbar_right_tv_a=(TextView) view.findViewById(R.id.actionbar_right_tv_a);
		actionbar_right_tv_b=(TextView) view.findViewById(R.id.actionbar_right_tv_b);
		actionbar_right_tv_c=(TextView) view.findViewById(R.id.actionbar_right_tv_c);
		actionbar_right_iv_a=(ImageView) view.findViewById(R.id.actionbar_right_iv_a);
		actionbar_right_iv_b=(ImageView) view.findViewById(R.id.actionbar_right_iv_b);
		actionbar_right_iv_c=(ImageView) view.findViewById(R.id.actionbar_right_iv_c);
		// Same wiring as the activity path, with the fragment as the listener for every slot.
		actionbar_left_iv.setOnClickListener((View.OnClickListener) fragment);
		actionbar_left_tv.setOnClickListener((View.OnClickListener) fragment);
		actionbar_center_iv.setOnClickListener((View.OnClickListener) fragment);
		actionbar_center_tv.setOnClickListener((View.OnClickListener) fragment);
		actionbar_right_iv.setOnClickListener((View.OnClickListener) fragment);
		actionbar_right_tv.setOnClickListener((View.OnClickListener) fragment);
		actionbar_right_tv_a.setOnClickListener((View.OnClickListener) fragment);
		actionbar_right_tv_b.setOnClickListener((View.OnClickListener) fragment);
		actionbar_right_tv_c.setOnClickListener((View.OnClickListener) fragment);
		actionbar_right_iv_a.setOnClickListener((View.OnClickListener) fragment);
		actionbar_right_iv_b.setOnClickListener((View.OnClickListener) fragment);
		actionbar_right_iv_c.setOnClickListener((View.OnClickListener) fragment);
	}

	/**
	 * 设置 ActionBar左边按钮
	 * @param isShowIV	图标按钮是否显示
	 * @param isShowTV	文字是否显示
	 * @param R_drawable	图标按钮的资源id，如:R.drawable.ic_launcher
	 * @param tv_String	文字，为空时使用R_string
	 * @param R_string	文字的资源id
	 */
	public void setActionbarLeft(boolean isShowIV,boolean isShowTV,int R_drawable,String tv_String,int R_string){
		// The drawable id is applied only when the icon is shown; a hidden icon keeps whatever
		// image it already had.
		if (isShowIV) {//是否显示图标
			actionbar_left_iv.setVisibility(View.VISIBLE);
			actionbar_left_iv.setImageResource(R_drawable);
		}else {
			actionbar_left_iv.setVisibility(View.GONE);
		}
		if (isShowTV) {//是否显示文字
			actionbar_left_tv.setVisibility(View.VISIBLE);
			// Only null falls back to the resource id, so an empty string shows as empty text.
			// When null is passed, R_string must be a valid string id or setText throws.
			if (tv_String==null) {
				actionbar_left_tv.setText(R_string);
			}else {
				actionbar_left_tv.setText(tv_String);
			}
		}else {
			actionbar_left_tv.setVisibility(View.GONE);
		}
	}
	/**
	 * Same rules as the left slot: a null string_tv uses R_string_tv, and R_drawable_iv is used
	 * only when the icon is shown.
	 */
	public void setActionbarCenter(boolean isShowIV,boolean isShowTV,int R_drawable_iv,String string_tv,int R_string_tv){
		if (isShowIV) {
			actionbar_center_iv.setVisibility(View.VISIBLE);
			actionbar_center_iv.setImageResource(R_drawable_iv);
		}else {
			actionbar_center_iv.setVisibility(View.GONE);
		}
		if (isShowTV) {
			actionbar_center_tv.setVisibility(View.VISIBLE);
			if (string_tv==null) {
				actionbar_center_tv.setText(R_string_tv);
			}else {
				actionbar_center_tv.setText(string_tv);
			}
		}else {
			actionbar_center_tv.setVisibility(View.GONE);
		}
	}
	/**
	 * Same rules for the single right icon and text; the extra right slots a to c are set through
	 * their own methods.
	 */
	public void setActionbarRight(boolean isShowIV,boolean isShowTV,int R_drawable,String tv_String,int R_string){
		if (isShowIV) {
			actionbar_right_iv.setVisibility(View.VISIBLE);
			actionbar_right_iv.setImageResource(R_drawable);
		}else {
			actionbar_right_iv.setVisibility(View.GONE);
		}
		if (isShowTV) {
			actionbar_right_tv.setVisibility(View.VISIBLE);
			if (tv_String==null) {
				actionbar_right_tv.setText(R_string);
			}else {
				actionbar_right_tv.setText(tv_String);
			}
		}else {
			actionbar_right_tv.setVisibility(View.GONE);
		}
	}

	/**
	 * Color.parseColor accepts forms such as "#FF0000" or "#80FF0000" and throws
	 * IllegalArgumentException for text it cannot parse.
	 */
	public void setCenterTextColor(String color){
		actionbar_center_tv.setTextColor(Color.parseColor(color));
	}

	/**
	 * Expects a resolved color value such as Color.RED, not a color resource id.
	 */
	public void setRightTextColor(int color){
		actionbar_right_tv.setTextColor(color);
	}

	public void setActionbarRightTexts(String string_a,String string_b,String string_c){
		// Each text is shown when non-null and set to GONE when null, so a null argument also
		// removes that slot's space in the bar.
		if (string_a!=null) {
			actionbar_right_tv_a.setVisibility(View.VISIBLE);
			actionbar_right_tv_a.setText(string_a);
		}else {
			actionbar_right_tv_a.setVisibility(View.GONE);
		}
		if (string_b!=null) {
			actionbar_right_tv_b.setVisibility(View.VISIBLE);
			actionbar_right_tv_b.setText(string_b);
		}else {
			actionbar_right_tv_b.setVisibility(View.GONE);
		}
		if (string_c!=null) {
			actionbar_right_tv_c.setVisibility(View.VISIBLE);
			actionbar_right_tv_c.setText(string_c);
		}else {
			actionbar_right_tv_c.setVisibility(View.GONE);
		}
	}

	public void setActionbarRightImages(int R_drawable_a,int R_drawable_b,int R_drawable_c){
		// -1 is the hide marker. Any other value, 0 included, is treated as a drawable id and
		// loaded.
		if (R_drawable_a!=-1) {
			actionbar_right_iv_a.setVisibility(View.VISIBLE);
			actionbar_right_iv_a.setImageResource(R_drawable_a);
		}else {
			actionbar_right_iv_a.setVisibility(View.GONE);
		}
		if (R_drawable_b!=-1) {
			actionbar_right_iv_b.setVisibility(View.VISIBLE);
			actionbar_right_iv_b.setImageResource(R_drawable_b);
		}else {
			actionbar_right_iv_b.setVisibility(View.GONE);
		}
		if (R_drawable_c!=-1) {
			actionbar_right_iv_c.setVisibility(View.VISIBLE);
			actionbar_right_iv_c.setImageResource(R_drawable_c);
		}else {
			actionbar_right_iv_c.setVisibility(View.GONE);
		}
	}

	/**
	 * Same color-string rules as setCenterTextColor, applied to the whole bar background.
	 */
	public void setBackgroundtitlebar(String color){
		layout_titlebar.setBackgroundColor(Color.parseColor(color));
	}

	public void hideBottomLine(){
		// INVISIBLE keeps the line's space in the layout, so the bar height does not change.
		iv_bottom_line.setVisibility(View.INVISIBLE);
	}

}
