/*
 * Runs in the background to resize local images and upload each one, then hands the resulting urls
 * back on the UI thread. Before the work starts, it shows a loading text if the activity
 * implements IProgressDialog, and it updates that text with "n/total" for each file. On success it
 * calls both onUploadFinish overloads, which subclasses override. On failure it dismisses the
 * loading and shows a toast. Results are cached in a static map, keyed by temporary file path and
 * shared by all task instances.
 */
package com.talvonia.tryshopping.util;

import android.app.Activity;
import android.net.Uri;
import android.os.AsyncTask;

import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.ui.base.IProgressDialog;
import com.upyun.block.ImageUpLoad;
import com.upyun.block.Uploader;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import timber.log.Timber;

public abstract class ImageUploadTask extends AsyncTask<Void, Integer, Boolean> {
    private Activity activity;
    private List<ImageInfo> ok;
    private List<Uri> list;
    private int maxW;
    private int maxH;
    private boolean isShowLoading;

    /**
     * Defaults: images fit within 640x960 and the loading text is shown.
     */
    public ImageUploadTask(Activity activity, List<Uri> list, List<ImageUpLoad> imgList) {
        this(activity, list, imgList, 640, 960, true);
    }

    public ImageUploadTask(Activity activity, List<Uri> list, List<ImageUpLoad> imgList, int maxW, int maxH) {
        this(activity, list, imgList, maxW, maxH, true);
    }

    protected ImageUploadTask(Activity activity, List<Uri> list, List<ImageUpLoad> imgList, int maxW, int maxH, boolean isShowLoading) {
        this.isShowLoading = isShowLoading;
        this.activity = activity;
        this.list = list;
        this.maxW = maxW;
        this.maxH = maxH;
        this.imgList = imgList;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        // ok is rebuilt on each run and is read afterwards by onPostExecute.
        ok = new ArrayList<>();
        // 要上传的文件路径
        List<String> files = new ArrayList<>();
        try {
            for (Uri uri : list) {
                // Uri.EMPTY entries are skipped, so a list holding only them ends in failure
                // through the empty check below.
                if (!Uri.EMPTY.equals(uri)) {
                    String src = Utils.contentUri2FilePath(activity, uri);
                    // 当需要上传多张图片时，这里循环调用
                    String dest = src + "_new";
                    ImageUtil.resize(src, maxW, maxH, dest);
                    files.add(dest);
                }
            }
        } catch (Exception e) {
            Timber.e(e, "");
            return false;
        }
        if (files.isEmpty()) return false;

        try {
            int size = files.size();
            for (int i = 0; i < files.size(); i++) {
                String item = files.get(i);
                // Every file is sent with the policy, signature and action of the first entry.
                ImageUpLoad imageUpLoad = imgList.get(0);
                // Reports the 1-based position and the total, e.g. 1/3, 2/3, 3/3, which
                // onProgressUpdate shows.
                publishProgress(i + 1, size);
                // The key is the temporary path, so uploading the same source again in this
                // process reuses the earlier result without calling the uploader.
                if (CACHE.containsKey(item)) {
                    ok.add(CACHE.get(item));
                } else {
                    //upyun
                    JSONObject jsonObject = new JSONObject(Uploader.upload(imageUpLoad.getPolicy(), imageUpLoad.getSignature(), imageUpLoad.getAction(), item));
                    ImageInfo imageInfo = new ImageInfo();
                    // Only the "url" field of the response is read; if it is absent, getString
                    // throws and the task fails.
                    imageInfo.imageUrl = jsonObject.getString("url");
                    ok.add(imageInfo);
                    CACHE.put(item, imageInfo);
                }
                // The temporary resized file is deleted after each file, whether its result came
                // from the cache or from an upload.
                new File(item).delete();
            }
        } catch (Exception e) {
            Timber.e(e, "");
            return false;
        }
        return true;
    }

    @Override
    protected void onPostExecute(Boolean uploaded) {
        if (uploaded) {
            if (isShowLoading) {
                // On success the loading text is changed rather than dismissed.
                showLoading("上传完毕");
            }
            List<String> list = new ArrayList<>();
            for (ImageInfo item : ok) {
                // Each entry is the url, "#", the width, "_" and the height.
                list.add(item.imageUrl + "#" + item.imageW + "_" + item.imageH);
            }
            onUploadFinish(list);
            onUploadFinish(ok.toArray(new ImageInfo[ok.size()]));
        } else {
            dismissLoading();
            ToastUtil.showMessage("文件上传失败");
        }
    }

    @Override
    protected void onPreExecute() {
        if (isShowLoading) {
            showLoading("准备上传");
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        if (isShowLoading) {
            showLoading(String.format("正在上传 %d/%d", values[0], values[1]));
        }
    }

    public void showLoading(String text) {
        if (activity instanceof IProgressDialog) {
            ((IProgressDialog) activity).showLoading(text);
        }
    }

    public void dismissLoading() {
        if (activity instanceof IProgressDialog) {
            ((IProgressDialog) activity).dismissLoading();
        }
    }

    public void onUploadFinish(List<String> ok) {
    }

    public void onUploadFinish(ImageInfo... ok) {
    }

    /**
     * Static, so it is shared by every task instance and kept for the life of the process.
     */
    private static final Map<String, ImageInfo> CACHE = new HashMap<>();
    private List<ImageUpLoad> imgList;

    public class ImageInfo {
        public String imageUrl;
        public int imageW;
        public int imageH;
        public String uri;
    }
}
