/*
 * Static helpers around Glide that show images in ImageViews and download images to files or
 * Bitmaps. All three display helpers centre-crop, turn off animation, and cache both the source
 * and the resized image on disk. Multi-image downloads pass through a single-thread executor
 * created on first use. So they run one at a time in the order submitted, each reporting through
 * ImageDownLoadCallBack with the caller's tag. Single-image Bitmap downloads instead go through
 * Glide's own asynchronous request pipeline.
 */
package hyl.xsdk.sdk.api.android.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GlideUtils {

    public static void request_load_image(Context mContext, String url, ImageView imageView) {
        Glide.with(mContext)
                .load(url)
                .centerCrop()
                .dontAnimate()/*去除动画效果*/
                .diskCacheStrategy(DiskCacheStrategy.ALL)/*同时缓存原始图像和压缩后的图片*/
                .into(imageView);
    }

    /**
     * R_mipmap is a drawable resource id, not a URL.
     */
    public static void loadLocalImage(Context mContext, int R_mipmap, ImageView imageView) {
        Glide.with(mContext)
                .load(R_mipmap)
                .centerCrop()
                .dontAnimate()/*去除动画效果*/
                .diskCacheStrategy(DiskCacheStrategy.ALL)/*同时缓存原始图像和压缩后的图片*/
                .into(imageView);
    }

    /**
     * R_mipmap_zanwei is shown while the image loads and R_mipmap_error if the load fails.
     */
    public static void loadImage(Context mContext, String url,ImageView imageView, int R_mipmap_zanwei,int R_mipmap_error) {
        Glide.with(mContext)
                .load(url)
                .centerCrop()
                .placeholder(R_mipmap_zanwei)/*占位图*/
                .error(R_mipmap_error)/*错误显示图片*/
                .dontAnimate()/*去除动画效果*/
                .diskCacheStrategy(DiskCacheStrategy.ALL)/*同时缓存原始图像和压缩后的图片*/
                .into(imageView);
    }

    //获取一个单线程的队列服务
    private static ExecutorService singleExecutor = null;

    /**
     * Creates the executor on first use; with one thread, queued downloads finish strictly in
     * submission order.
     */
    private static void runOnQueue(Runnable run) {
        if (singleExecutor==null) {
            singleExecutor = Executors.newSingleThreadExecutor();
        }
        singleExecutor.submit(run);
    }

    /**
     * One download job: fetches imgUrl into Glide's file cache and reports the file with
     * imgIndexTag.
     */
    private static class DownLoadImageRunnable implements Runnable {

        private Object imgIndexTag;
        private String imgUrl;
        private ImageDownLoadCallBack callBack;
        private Context context;

        public DownLoadImageRunnable(Context context, String imgUrl, Object imgIndexTag, ImageDownLoadCallBack callBack) {
            this.imgUrl = imgUrl;
            this.callBack = callBack;
            this.context = context;
            this.imgIndexTag = imgIndexTag;
        }


        @Override
        public void run() {
            boolean isSuccess = false;
            File result = null;
            try {
                // get() blocks this worker until Glide finishes the original-size download; Glide
                // does not allow this blocking call on the main thread.
                result = Glide.with(context)
                        .load(imgUrl)
                        .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .get();
                isSuccess = true;
            } catch (Exception exception) {
                // Any exception, including interruption, is logged and ends in onDownLoadFailed.
                L.sdk(exception);
            } finally {
                // Exactly one callback fires per job: success only when get() returned a non-null
                // file, failure otherwise.
                if (isSuccess) {
                    if (result != null){
                        callBack.onDownLoadSuccess(result,imgIndexTag);
                        return;
                    }
                    callBack.onDownLoadFailed();
                } else {
                    callBack.onDownLoadFailed();
                }
            }
        }
    }

    /**
     * 下载多张图片
     *
     * @param imgUrl         图片链接
     * @param imgIndexTag    图片所在的下标
     * @param downLoadListen 下载监听
     */
    public static void downLoadImagesToFile(Context context, String imgUrl, Object imgIndexTag, ImageDownLoadCallBack downLoadListen) {
        // The tag comes back unchanged, so a caller that passes list index 2 can match the
        // resulting file to that slot.
        DownLoadImageRunnable service = new DownLoadImageRunnable(context, imgUrl, imgIndexTag, downLoadListen);
        runOnQueue(service);
    }


    public interface ImageDownLoadCallBack {
        /**
         * 下载成功回调
         *
         * @param imgFile 成功下载的图片
         * @param imgTag  图片位置标记,主要用于多张图片下载时标记是哪一张图片
         */
        void onDownLoadSuccess(File imgFile, Object imgTag);

        /**
         * 下载失败回调
         */
        void onDownLoadFailed();
    }

    public static void downLoadSingleImageToFile(Context context, String imgUrl, final ImageDownLoadListener listener) {
        // Only success is reported: if the load fails, the listener gets no call at all.
        Glide.with(context)
                .load(imgUrl)
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        listener.onDownLoadSuccess(resource);
                    }
                });
    }

    public interface ImageDownLoadListener {

        /**
         * 下载成功回调
         *
         * @param imgFile 成功下载的图片
         */
        void onDownLoadSuccess(Bitmap imgFile);
    }

}
