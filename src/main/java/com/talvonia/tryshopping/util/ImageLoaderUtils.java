/*
 * Loads images into ImageView widgets through Glide using the application context, and sizes an
 * ImageView to an image's aspect ratio. The Uri and avatar overloads decode the Uri to a string,
 * and all of them end in the String loader. That loader remembers the last requested url in a view
 * tag, so a repeated url starts no new request. Resource ids go straight to Glide without that tag
 * check.
 */
package com.talvonia.tryshopping.util;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.jonjon.util.AppBridge;
import com.talvonia.tryshopping.R;

import java.util.concurrent.ExecutionException;

/**
 * 图片加载工具
 * 可以加载网络图片、本地图片
 */
public class ImageLoaderUtils {

    /**
     * Shared builder for every String load, with fit-center scaling and a cross-fade; each
     * load(url) call starts a new request from it.
     */
    public static final DrawableRequestBuilder<String> REQUEST_BUILDER = Glide.with(AppBridge.App()).fromString().fitCenter().crossFade();

    private ImageLoaderUtils() {
    }

    public static void loader(Uri url, ImageView target) {
        // Uri.decode turns percent-escapes back into characters before the string is compared with
        // the view tag.
        loader(Uri.decode(url.toString()), target);
    }

    public static void loader(int res, ImageView target) {
        Glide.with(AppBridge.App()).load(res).into(target);
    }

    public static void loaderAvatar(Uri url, ImageView target) {
        String decode = Uri.decode(url.toString());
        loaderAvatar(decode, target);
    }

    public static void loaderAvatar(String url, ImageView target) {
        loader(url,target);
    }

    public static void loader(String url, ImageView target) {
        // The tag holds the url last passed to this method for this view, so a reused row that
        // gets the same url is not reloaded.
        Object tag = target.getTag(R.id.tag_image_cache);
        // 比较两张图片是否一致，不一致则加载该照片
        if (!url.equals(tag)) {
            target.setTag(R.id.tag_image_cache, url);
            // An empty url still replaces the tag but starts no request.
            if (StringUtil.isNotEmpty(url)) {
                REQUEST_BUILDER.load(url).into(target);
            }
        }
    }

    public static Bitmap getBitmap(final String url) {
        final Bitmap[] myBitmap = new Bitmap[1];
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    myBitmap[0] = Glide.with(AppBridge.App()).load(url).asBitmap().into(30, 30).get();

                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }
            }
        }).start();
        return myBitmap[0];
    }
    /**
     *
     * @param image_w 原图宽
     * @param image_h 原图高
     * @param view_w   要显示控件的宽
     * @param iv    图片控件
     */
    public static void ScaleViewByViewWidth(int image_w, int image_h, int view_w, ImageView iv)
    {
        if (image_w>0 && image_h>0 && view_w>0)
        {
            // Height keeps the image's aspect ratio at the given width, using integer arithmetic:
            // an 800x600 image shown 400 wide gives 600*400/800 = 300.
            int image_h_after = image_h * view_w / image_w;
            ViewGroup.LayoutParams lp = iv.getLayoutParams();
            if(lp==null){
                // A view with no layout params gets FrameLayout params; their height is
                // overwritten just below.
                lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            lp.height = image_h_after;
            iv.setLayoutParams(lp);

            iv.setMaxHeight(image_h_after);
            iv.setMinimumHeight(image_h_after);
        }else{
            // If any size is zero or less, the height limits are reset to 0 and the layout params
            // are left as they are.
            iv.setMaxHeight(0);
            iv.setMinimumHeight(0);
        }
    }

}
