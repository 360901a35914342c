/*
 * Configures a Banner carousel with a fixed style, page transition and indicator position, loading
 * each image through Glide. The three setImageBanner overloads differ only in how the Banner is
 * obtained: looked up by ID in an Activity, looked up by ID under a root view, or passed in
 * directly. Each then applies the same settings and calls start() last.
 */
package hyl.xsdk.sdk.api.android.other_api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.List;

public class ImageBanner_API {

    private static ImageBanner_API imageBanner_api = null;

    private ImageBanner_API(){

    }

    /**
     * The class holds no state, so all callers share one instance with no setup.
     */
    public static ImageBanner_API getInstance(){
        if(imageBanner_api == null){
            imageBanner_api = new ImageBanner_API();
        }

        return imageBanner_api;
    }

    /**
     * R_id_banner 图片布局ID, 必须返回Activity中的
     * isAutoPlay  是否自动轮播
     * delayTime   轮播间隔时间(毫秒)
     */
    public void setImageBanner(Activity activity, int R_id_banner, List<String> imagePaths, List<String> titles, boolean isAutoPlay, int delayTime){

        // Precondition: the ID must name a Banner in this activity's current layout, otherwise the
        // cast or the calls that follow fail.
        Banner banner = (Banner) activity.findViewById(R_id_banner);

        //设置banner样式
        banner.setBannerStyle(4);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(imagePaths);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.DepthPage);

        //设置标题集合（当banner样式有显示title时）
        if(titles != null && titles.size() == imagePaths.size()){
            banner.setBannerTitles(titles);
        }

        //设置是否自动轮播（不设置则默认自动）
        banner.isAutoPlay(isAutoPlay);

        //设置轮播时间（毫秒）
        banner.setDelayTime(delayTime);

        //设置指示器位置
        banner.setIndicatorGravity(7);
        //banner设置方法全部调用完毕时最后调用
        banner.start();

    }

    public void setImageBanner(View rootView, int R_id_banner, List<String> imagePaths, List<String> titles, boolean isAutoPlay, int delayTime){

        // Same as the Activity overload, but the search is limited to rootView's hierarchy, which
        // suits a fragment's inflated view.
        Banner banner = (Banner) rootView.findViewById(R_id_banner);

        //设置banner样式
        banner.setBannerStyle(4);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(imagePaths);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.DepthPage);

        //设置标题集合（当banner样式有显示title时）
        if(titles != null && titles.size() == imagePaths.size()){
            banner.setBannerTitles(titles);
        }

        //设置是否自动轮播（不设置则默认自动）
        banner.isAutoPlay(isAutoPlay);

        //设置轮播时间（毫秒）
        banner.setDelayTime(delayTime);

        //设置指示器位置
        banner.setIndicatorGravity(7);
        //banner设置方法全部调用完毕时最后调用
        banner.start();

    }


    /**
     * Same settings as the lookup overloads, applied to a Banner the caller already holds.
     */
    public void setImageBanner(Banner banner, List<String> imagePaths, List<String> titles, boolean isAutoPlay, int delayTime){

        //设置banner样式
        banner.setBannerStyle(4);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(imagePaths);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.DepthPage);

        //设置标题集合（当banner样式有显示title时）
        if(titles != null && titles.size() == imagePaths.size()){
            banner.setBannerTitles(titles);
        }

        //设置是否自动轮播（不设置则默认自动）
        banner.isAutoPlay(isAutoPlay);

        //设置轮播时间（毫秒）
        banner.setDelayTime(delayTime);

        //设置指示器位置
        banner.setIndicatorGravity(7);
        //banner设置方法全部调用完毕时最后调用
        banner.start();

    }


    /**
     * Inner, non-static class, so each loader belongs to an ImageBanner_API instance; the banner
     * calls displayImage for each page and Glide receives the path object as given, such as a URL
     * string.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }
    }
}
