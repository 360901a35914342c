/*
 * Helper variant whose lookups go through the activity at call time. rootView stays null, so the
 * helper can be built before setContentView but must be used after.
 */
package hyl.xsdk.sdk.widget;

import android.app.Activity;
import android.view.View;

/**
 * 在Activity的内容中查找、设置控件（在setContentView之前就可以创建）
 */
public class XViewHelper_for_Activity extends XViewHelper_for_RootView {
    public Activity activity;

    public XViewHelper_for_Activity(Activity activity) {
        super(null);
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T getItemView(int R_id) {
        return (T) activity.findViewById(R_id);
    }
}
