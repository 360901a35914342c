/*
 * Wraps Glide for three jobs: showing remote or resource images in an ImageView with center-crop,
 * no animation and full disk caching; downloading an image to a cached file on one shared
 * background thread, reporting the file or a failure through ImageDownLoadCallBack; and fetching
 * an image as a Bitmap for ImageDownLoadListener. File downloads all pass through runOnQueue, so
 * queued downloads finish one after another in submission order.
 */
package hyl.xsdk.sdk.api.android.other_api;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;

import hyl.xsdk.sdk.api.android.utils.L;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GlideUtils {

    /**
     * 请求网络图片,带有缓存
     */
    public static void request_load_image(Context configuration,String image_url, ImageView mImageView) {
        // DiskCacheStrategy.ALL keeps both the original download and the resized result, so later
        // loads of the same URL can skip the network.
        Glide.with(configuration)
                .load(image_url)
                .centerCrop()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(mImageView);     //必须添加，上面才会有效
    }

    /**
     *  加载本地图片,带有缓存格式
     */
    public static void loadLocalImage(Context configuration,int R_mipmap, ImageView mImageView) {
        Glide.with(configuration)
                .load(R_mipmap)
                .centerCrop()    //图像按比例调整，调整的图像短边能吻合容器，长边溢出容器
                .dontAnimate()   //不要动画
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(mImageView);
    }

    /**
     * 请求网络图片,带有缓存.
     * 添加错误图片界面
     * 添加占位图
     */
    public static void loadImage(Context configuration,String image_url, ImageView mImageView, int R_mipmap_zanwei, int R_mipmap_error) {
        Glide.with(configuration)
                .load(image_url)
                .centerCrop()    //图像按比例调整，调整的图像短边能吻合容器，长边溢出容器
                .placeholder(R_mipmap_zanwei)    //占位图
                .error(R_mipmap_error)           //设置错误图片

                .dontAnimate()   //不要动画
                .diskCacheStrategy(DiskCacheStrategy.ALL)

                .into(mImageView);     //必须添加，上面才会有效
    }


    /**
     * Created on first use and reused for every later download; its single thread means downloads
     * never overlap.
     */
    private static ExecutorService singleExecutor = null;
    private static void runOnQueue(Runnable runnable) {
        if (singleExecutor == null) {
            singleExecutor = Executors.newSingleThreadExecutor();
        }
        // The returned Future is dropped; success and failure reach the caller only through the
        // runnable's callback.
        singleExecutor.submit(runnable);
    }

    /**
     * {@code imgIndexTag} : 根据该值，得知是下载哪一张图片
     */
    public static void downLoadImagesToFile(Context context, String imgUrl, Object imgIndexTag, ImageDownLoadCallBack callback){
        // Returns at once; the callback later runs on the executor thread, not the caller's
        // thread, so UI work inside it has to be posted back.
        DownLoadImageRunnable service = new DownLoadImageRunnable(context,imgUrl,imgIndexTag,callback);
        runOnQueue(service);
    }

    public static void downLoadSingleImageToFile(Context context, String imgUrl,ImageDownLoadListener listener){
        // Glide calls onResourceReady on the main thread; there is no failure override, so the
        // listener hears only about success.
        Glide.with(context).load(imgUrl).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                listener.onDownLoadSuccess(resource);
            }
        });
    }

    /**
     * Carries one download's inputs from the caller to the executor thread.
     */
    private static class DownLoadImageRunnable implements Runnable {
        private String imgUrl;
        private ImageDownLoadCallBack callBack;
        private Context context;
        private Object imgIndexTag;
        public DownLoadImageRunnable(Context context,String imgUrl, Object imgIndexTag, ImageDownLoadCallBack callBack){
            this.imgUrl = imgUrl;
            this.callBack = callBack;
            this.context = context;
            this.imgIndexTag = imgIndexTag;
        }

        @Override
        public void run() {
            File file = null;
            boolean flag = false;
            try {
                 // get() blocks this worker thread until Glide finishes, which is why the call
                 // runs off the main thread; SIZE_ORIGINAL keeps the full image, and the result is
                 // the cached file.
                 file = Glide.with(context).load(imgUrl).downloadOnly(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL).get();
                flag  = file != null;
            } catch (Exception e) {
                L.sdk(e);
                flag = false;
            }finally {
                // Decided in finally from flag, so exactly one callback method runs per download;
                // a null file counts as a failure just like an exception.
                if(flag){
                    callBack.onDownLoadSuccess(file, imgIndexTag);
                }else{
                    callBack.onDownLoadFailed();
                }
            }
        }
    }

    /**
     * imgIndexTag is passed back unchanged so the caller can tell which of several queued
     * downloads produced the file.
     */
    public interface ImageDownLoadCallBack {
        void onDownLoadSuccess(File file, Object imgIndexTag);
        void onDownLoadFailed();
    }

    public interface ImageDownLoadListener {
        void onDownLoadSuccess(Bitmap bitmap);
    }
}
