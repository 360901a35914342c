/*
 * Describes one advert image by relative URL, full URL, width and height, and supports both Java
 * serialization and Android Parcel transfer. writeToParcel and the private Parcel constructor used
 * by CREATOR must handle the same fields in the same order.
 */
package com.talvonia.tryshopping.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ImageAdvertBean implements Serializable,Parcelable{

    private   String  imageUrlFull;
    private   String  imageUrl;
    private   int     imageHeight;           //款式图片高
    private   int     imageWidth;            //款式图片宽
    public String getImageUrlFull() {
        return imageUrlFull;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImageUrlFull(String imageUrlFull) {
        this.imageUrlFull = imageUrlFull;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    /**
     * The arguments come as url, full url, width, height, while the parcel stores the full url
     * first; the two orders are unrelated.
     */
    public ImageAdvertBean(String imageUrl, String imageUrlFull, int imageWidth, int imageHeight) {
        this.imageUrl = imageUrl;
        this.imageUrlFull = imageUrlFull;

        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    /**
     * The empty constructor leaves both URLs null and both sizes 0.
     */
    public ImageAdvertBean() {
    }

    @Override
    public int describeContents() {
        // Returning 0 tells Parcel that no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is urlFull, url, width, height; swapping any pair here without the same change
        // in the reader would mix up the values.
        dest.writeString(imageUrlFull);
        dest.writeString(imageUrl);

        dest.writeInt(imageWidth);
        dest.writeInt(imageHeight);
    }

    private ImageAdvertBean(Parcel in){
        imageUrlFull = in.readString();
        imageUrl = in.readString();

        imageWidth = in.readInt();
        imageHeight = in.readInt();
    }

    /**
     * CREATOR is the static field that Android looks up to rebuild instances from a Parcel and to
     * allocate typed arrays.
     */
    public static final Creator<ImageAdvertBean> CREATOR = new Creator<ImageAdvertBean>() {
        @Override
        public ImageAdvertBean[] newArray(int size) {
            return new ImageAdvertBean[size];
        }

        @Override
        public ImageAdvertBean createFromParcel(Parcel in) {
            return new ImageAdvertBean(in);
        }
    };
}
