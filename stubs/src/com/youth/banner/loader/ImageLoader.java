// Stand-in for the banner library (com.youth.banner): loads one page's image into an ImageView.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

	public ImageView createImageView(Context context) {
		ImageView imageView = new ImageView(context);
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		return imageView;
	}

	public abstract void displayImage(Context context, Object path, ImageView imageView);
}
