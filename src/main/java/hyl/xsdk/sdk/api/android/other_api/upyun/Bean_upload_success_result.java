/*
 * Serializable holder for the values of a successful Upyun upload: code and message, file size,
 * image size, frames and type, MIME type, time, URL and sign.
 */
package hyl.xsdk.sdk.api.android.other_api.upyun;

import java.io.Serializable;

/**
 * 又拍云上传成功的结果
 */
public class Bean_upload_success_result implements Serializable {
    public int code;
    public long file_size;
    public int image_frames;
    public int image_height;
    public int image_width;
    public String image_type;
    public String message;
    public String mimetype;
    public long time;
    public String url;
    public String sign;
}
