/*
 * Builds and shows a bottom-aligned share dialog with one grid cell per icon and title pair,
 * inflated from share_dialog and init_dialog_item_layout. Clicking a cell reports the choice to
 * the caller's listener and closes the dialog; the cancel view only closes it.
 */
package com.talvonia.tryshopping.util.share;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.util.DisplayUtil;

public class ShareDialogUtil {
    public static void showShareDialog(Activity activity, DialogInterface.OnClickListener listener) {
        int[] resIds = {R.mipmap.ic_wx, R.mipmap.ic_qz};
        CharSequence[] titles = {"发送给朋友", "分享到朋友圈"};
        final Dialog dialog = new Dialog(activity, R.style.ShareDialog);
        LinearLayout pLayout = null;
        pLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.share_dialog, null);
        GridLayout layout = (GridLayout) pLayout.findViewById(R.id.glayout);
        for (int i = 0; i < resIds.length; i++) {
            LinearLayout itemLayout = (LinearLayout) View.inflate(activity,
                    R.layout.init_dialog_item_layout, null);
            itemLayout.setTag(resIds[i]);
            ImageView iv = (ImageView) itemLayout.findViewById(R.id.iv_img);
            iv.setImageResource(resIds[i]);
            TextView winTitle = (TextView) itemLayout.findViewById(R.id.tv_title);
            winTitle.setText(titles[i]);
            int screenWidth = DisplayUtil.getScreenWidth();
            // Cell width is the screen width divided by the grid's column count, minus one; a
            // screen width of 1080 with 4 columns gives 270 - 1 = 269.
            int width = screenWidth / layout.getColumnCount() - 1;
            itemLayout.setMinimumWidth(width);
            itemLayout.setMinimumHeight(width);
            itemLayout.setLayoutParams(
                    new GridLayout.LayoutParams(new ViewGroup.LayoutParams(width,
                            DisplayUtil.dip2px(150.0F))));
            itemLayout.setOnClickListener((v) -> {
                // The dialog argument is null, so listeners must rely only on which.
                listener.onClick(null, (int) v.getTag());
                dialog.dismiss();
            });
            // This overwrites the icon-id tag set above before any click can happen, so the
            // listener receives the index: 0 for the first cell, 1 for the second.
            itemLayout.setTag(i);
            layout.addView(itemLayout);
        }
        pLayout.findViewById(R.id.tv_cancel).setOnClickListener((v) -> {
            dialog.dismiss();
        });
        layout.setLayoutParams(
                new LinearLayout.LayoutParams(DisplayUtil.getScreenWidth(), LinearLayout.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(pLayout);
        dialog.show();

        // Gravity is applied to the window after show, moving the dialog to the bottom of the
        // screen.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);
        layout.setTag(dialog);
    }
}
