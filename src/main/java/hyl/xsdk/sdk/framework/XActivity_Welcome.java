/*
 * Shows a full-screen welcome layout and, after the subclass's delay, calls gotoActivity so the
 * subclass can move on. The layout comes from getLayoutView, with 0 mapped to a blank layout. Any
 * setup exception is only logged, so no jump is scheduled. onDestroy removes the pending jump so
 * it cannot fire after the activity is gone.
 */
package hyl.xsdk.sdk.framework;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import hyl.xsdk.R;
import hyl.xsdk.sdk.api.android.Android_API;
import hyl.xsdk.sdk.api.android.utils.L;

/**
 * 欢迎页
 *   <br ><br > 调用流程先后顺序
 *   <br > ---onCreate() -> getLayoutView() -> setDelayMillis() --> gotoActivity()
 */
public abstract class XActivity_Welcome extends AppCompatActivity {

    public Android_API api;
    /**
     * The Handler is kept so that onDestroy can cancel the delayed gotoActivity call.
     */
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            api = Android_API.getInstance(this);
            api.setFullScreen(this);

            int i = getLayoutView();
            if (i == 0) {
                i = R.layout.x_layout_general_blank;
            }
            setContentView(i);

            handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    gotoActivity();
                }
            }, setDelayMillis());//延迟 Millis 后跳转
        }catch (Exception e){
            L.sdk(e);
        }
    }
    @Override
    protected void onDestroy() {
        if (handler != null) {
            // Passing null removes every pending callback and message, including the delayed jump.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    public abstract int getLayoutView();//返回0时使用空白布局
    public abstract void gotoActivity();
    public abstract long setDelayMillis();
}
