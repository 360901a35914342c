/*
 * Shows a custom numeric keypad in a popup at the bottom of the screen and forwards its keys to
 * one listener. initKeyboardPop inflates the layout, wires every key to one shared click handler
 * and stores the popup and the listener in static fields. It must therefore run before
 * showKeyboard or disMissKeyboard, and a second call replaces both for every caller. Digits and
 * the point are sent as one-character strings, while delete, change, submit and long-press clear
 * map to their own callbacks. Hide and finish only dismiss the popup, which then reports through
 * disListener.
 */
package com.talvonia.tryshopping.util;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.talvonia.tryshopping.R;

public class KeyBoardUtils {
    /**
     * A single popup shared by all callers, created only in initKeyboardPop.
     */
    private static PopupWindow popKeyboard;
    /**
     * The listener the shared click handler reads; it is replaced on each initKeyboardPop call.
     */
    private static keyBoardOpt keyBoardOpt;

    /**
     * listener is used both directly here and through the static field, so it must not be null.
     */
    public static void initKeyboardPop(Activity  ctx, final keyBoardOpt listener){
        keyBoardOpt = listener;

        LayoutInflater inflater = LayoutInflater.from(ctx);
        View view = inflater.inflate(R.layout.layout_digital_keyboard,null);
        View tv_1 = view.findViewById(R.id.tv_1);
        View tv_2 = view.findViewById(R.id.tv_2);
        View tv_3 = view.findViewById(R.id.tv_3);
        View tv_4 = view.findViewById(R.id.tv_4);
        View tv_5 = view.findViewById(R.id.tv_5);
        View tv_6 = view.findViewById(R.id.tv_6);
        View tv_7 = view.findViewById(R.id.tv_7);
        View tv_8 = view.findViewById(R.id.tv_8);
        View tv_9 = view.findViewById(R.id.tv_9);
        View tv_0 = view.findViewById(R.id.tv_0);
        //更换键盘
        View change_keyboard=view.findViewById(R.id.change_keyboard);

        //确定(确定)
        View tv_submit=view.findViewById(R.id.tv_submit);

        View delete = view.findViewById(R.id.delete);

        //点击隐藏（hide）
        View hide = view.findViewById(R.id.hide);

        //点击隐藏（finish）
        View finish = view.findViewById(R.id.finish);

        View point = view.findViewById(R.id.tv_point);


        tv_1.setOnClickListener(onClick);
        tv_2.setOnClickListener(onClick);
        tv_3.setOnClickListener(onClick);
        tv_4.setOnClickListener(onClick);
        tv_5.setOnClickListener(onClick);
        tv_6.setOnClickListener(onClick);
        tv_7.setOnClickListener(onClick);
        tv_8.setOnClickListener(onClick);
        tv_9.setOnClickListener(onClick);
        tv_0.setOnClickListener(onClick);
        delete.setOnClickListener(onClick);
        change_keyboard.setOnClickListener(onClick);
        tv_submit.setOnClickListener(onClick);
        finish.setOnClickListener(onClick);
        hide.setOnClickListener(onClick);
        point.setOnClickListener(onClick);
        // A long press on delete calls clear on the listener captured here and consumes the event.
        delete.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.clear();
                return true;
            }
        });
        // The popup is created not focusable; focus is turned on below.
        popKeyboard=new PopupWindow(view,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT,false);
        // 设置点击窗口外边窗口消失
        popKeyboard.setBackgroundDrawable(new BitmapDrawable());
        //设置点击外部可取消
        popKeyboard.setOutsideTouchable(true);
        //设置此参数获得焦点，否则无法点击
        popKeyboard.setFocusable(true);
        // 防止虚拟软键盘被弹出菜单遮住
        popKeyboard.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 设置popWindow的显示和消失动画
        popKeyboard.setAnimationStyle(R.style.mypopwindow_anim_style);
        // Runs on every dismissal, whether it comes from hide, finish, disMissKeyboard or a touch
        // outside the popup.
        popKeyboard.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                listener.disListener();
            }
        });
    }

    public static  void showKeyboard(View view){
        // The isShowing check makes a call while the popup is already open do nothing.
        if(!popKeyboard.isShowing()){
            popKeyboard.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        }

    }

    public static void disMissKeyboard(){
        // Dismissing fires the dismiss listener, so disListener is called here too.
        popKeyboard.dismiss();
    }
    public interface keyBoardOpt{
        void submit();
        //输入字符
        void addNum(String num);
        //删除
        void deleteNum();
        //更改键盘
        void chageKeyboard();
        //长按清空数据
        void clear();
        //消失监听
        void disListener();
    }
   /**
    * One handler serves all keys and dispatches by view id; it reads the static listener, so keys
    * act on whichever listener the latest initKeyboardPop stored.
    */
   private static View.OnClickListener  onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_1:
                    keyBoardOpt.addNum("1");
                    break;
                case R.id.tv_2:
                    keyBoardOpt.addNum("2");
                    break;
                case R.id.tv_3:
                    keyBoardOpt.addNum("3");
                    break;
                case R.id.tv_4:
                    keyBoardOpt.addNum("4");
                    break;
                case R.id.tv_5:
                    keyBoardOpt.addNum("5");
                    break;
                case R.id.tv_6:
                    keyBoardOpt.addNum("6");
                    break;
                case R.id.tv_7:
                    keyBoardOpt.addNum("7");
                    break;
                case R.id.tv_8:
                    keyBoardOpt.addNum("8");
                    break;
                case R.id.tv_9:
                    keyBoardOpt.addNum("9");
                    break;
                case R.id.tv_0:
                    keyBoardOpt.addNum("0");
                    break;
                case R.id.tv_point:
                    // The decimal point is sent through addNum in the same way as a digit.
                    keyBoardOpt.addNum(".");
                    break;
                case R.id.delete:
                    keyBoardOpt.deleteNum();
                    break;
                case R.id.change_keyboard:
                    keyBoardOpt.chageKeyboard();
                    break;
                case R.id.tv_submit:
                    keyBoardOpt.submit();
                    break;
                // Hide and finish both only dismiss the popup; neither one calls submit.
                case R.id.hide:
                    //隐藏键盘
                    popKeyboard.dismiss();
                    break;
                case R.id.finish:
                    //完成，隐藏键盘
                    popKeyboard.dismiss();
                    break;
                default:
            }
        }
    };
}
