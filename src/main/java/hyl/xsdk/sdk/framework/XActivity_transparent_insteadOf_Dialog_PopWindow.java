package hyl.xsdk.sdk.framework;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import hyl.xsdk.R;

/**
 * 代替Dialog、PopupWindow的Activity：窗口为半透明的遮罩，内容显示在遮罩上面。
 * 要看见下面的界面，清单中给它一个windowIsTranslucent的主题
 */
public abstract class XActivity_transparent_insteadOf_Dialog_PopWindow extends XActivity {

    @Override
    public void init() {
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80000000")));
        super.init();
        // The shell and content container stay see-through, so only the subclass views show on
        // the dim window.
        View content = findViewById(R.id.layout_content);
        content.setBackgroundColor(Color.TRANSPARENT);
        ((View) content.getParent()).setBackgroundColor(Color.TRANSPARENT);
    }
}
