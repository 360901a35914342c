/*
 * Image helpers built around ImageFullBean: converters turn Uris or other image beans into
 * ImageFullBean lists, getUrlList picks one url per bean, and setData2Grid uses those urls to fill
 * a GridLayout with square thumbnails that open ImageDetailActivity. Other helpers turn an
 * ImageView's drawable, QR text or Base64 text into a Bitmap, and resize shrinks an image file
 * into a JPEG. The bean conversions share one Gson instance and match fields by JSON name.
 */
package com.talvonia.tryshopping.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Base64;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.talvonia.tryshopping.entity.model.ImageFullBean;
import com.talvonia.tryshopping.ui.find.common.ImageDetailActivity;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import hyl.xsdk.sdk.api.android.other_api.GlideUtils;

public class ImageUtil {

    private static final Gson GSON = new Gson();
    /**
     * Side in pixels of the QR bitmap; its pixel buffer holds 400 * 400 = 160,000 ints, about 640
     * KB.
     */
    private static final int QR_SIZE = 400;

    private ImageUtil() {
    }

    /**
     * Shows the pictures as cells of the grid; a tap opens them full size from that picture.
     */
    public static void setData2Grid(GridLayout grid, List<ImageFullBean> images, Activity activity) {
        // Cleared first, so a second call replaces the cells instead of adding to them; a null
        // list leaves the grid empty.
        grid.removeAllViews();
        if (images == null) return;
        ArrayList<String> urls = getUrlList(images);
        // Each cell is a square of a third of the screen width after 40 dip are taken off; a 1080
        // px screen at density 3 gives (1080 - 120) / 3 = 320 px.
        int side = DisplayUtil.getHd(40);
        for (int i = 0; i < urls.size(); i++) {
            ImageView image = new ImageView(activity);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = side;
            params.height = side;
            // These margins are raw pixels, not dip, and they add to the cell size, so a row of
            // three takes side * 3 + 24 px.
            params.setMargins(4, 4, 4, 4);
            grid.addView(image, params);
            GlideUtils.request_load_image(activity, urls.get(i), image);
            // Copied into a final local so each listener keeps its own index; the lambda can't
            // capture the changing loop variable.
            final int current = i;
            // Every listener shares the same urls list, so the detail screen gets all pictures and
            // starts at the tapped one.
            image.setOnClickListener(v -> activity.startActivity(ImageDetailActivity.createIntent(activity, urls, current)));
        }
    }

    /**
     * The full url of each picture, or its plain url when it has no full one.
     */
    public static ArrayList<String> getUrlList(List<ImageFullBean> images) {
        ArrayList<String> urls = new ArrayList<>();
        for (ImageFullBean image : images) {
            // Only a null full url falls back to the plain one; an empty full url is kept.
            urls.add(image.getImageUrlFull() != null ? image.getImageUrlFull() : image.getImageUrl());
        }
        return urls;
    }

    /**
     * Any image beans with imageUrl (and imageUrlFull) fields, such as ImageBean or
     * ImageAdvertBean; the fields are matched by name.
     */
    public static List<ImageFullBean> getImageFullBean2(List<?> images) {
        List<ImageFullBean> list = new ArrayList<>();
        if (images == null) return list;
        for (Object image : images) {
            // Round-trips through a JSON tree, so any object whose field names match ImageFullBean
            // converts; fields with other names are dropped and absent ones keep their defaults.
            list.add(GSON.fromJson(GSON.toJsonTree(image), ImageFullBean.class));
        }
        return list;
    }

    public static List<ImageFullBean> getImageFullBean3(List<Uri> uris) {
        List<ImageFullBean> list = new ArrayList<>();
        // A null list throws NullPointerException here, since there is no null check as in
        // getImageFullBean2.
        for (Uri uri : uris) {
            list.add(fullBean(uri.toString()));
        }
        return list;
    }

    /**
     * Gson creates the bean from hand-built JSON, so both url fields get the same value without
     * calling any setter of ImageFullBean.
     */
    private static ImageFullBean fullBean(String url) {
        JsonObject json = new JsonObject();
        json.addProperty("imageUrl", url);
        json.addProperty("imageUrlFull", url);
        return GSON.fromJson(json, ImageFullBean.class);
    }

    /**
     * The picture an ImageView shows, drawn into a bitmap when it is not one already.
     */
    public static Bitmap getBitmap(ImageView view) {
        Drawable drawable = view.getDrawable();
        if (drawable == null) return null;
        // The view's own bitmap is returned, not a copy, so changing it changes what the view
        // shows.
        if (drawable instanceof BitmapDrawable) return ((BitmapDrawable) drawable).getBitmap();
        // Drawables such as a plain color report -1 for their intrinsic size; clamping to 1 keeps
        // createBitmap from failing on a zero or negative side.
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A drawable paints only inside its bounds, so they must be set before draw.
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * A black on white QR code of the text, or null when it can't be encoded.
     */
    public static Bitmap generateQRCode(String text) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE);
            int[] pixels = new int[QR_SIZE * QR_SIZE];
            for (int y = 0; y < QR_SIZE; y++) {
                for (int x = 0; x < QR_SIZE; x++) {
                    // Row-major layout: pixel (x, y) goes to y * 400 + x, so (3, 2) lands at index
                    // 803.
                    pixels[y * QR_SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, QR_SIZE, QR_SIZE, Bitmap.Config.ARGB_8888);
        } catch (WriterException | IllegalArgumentException e) {
            // Empty text makes the writer throw IllegalArgumentException, and text too long for a
            // QR code a WriterException; both give null.
            return null;
        }
    }

    /**
     * Decodes a Base64 image, such as the part after the comma of a data: url.
     */
    public static Bitmap String2Bitmap(String base64) {
        try {
            // Base64.DEFAULT accepts line breaks; malformed Base64 throws IllegalArgumentException
            // and gives null, while bytes that are no image make decodeByteArray return null.
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException | NullPointerException e) {
            return null;
        }
    }

    /**
     * Writes src scaled down to fit maxW x maxH (never up) to dest as a JPEG.
     */
    public static void resize(String src, int maxW, int maxH, String dest) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the size into outWidth and outHeight, without allocating
        // pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(src, options);
        int sample = 1;
        // Doubles the sample while halving again still leaves both sides at or above the target:
        // 4000 x 3000 into 1000 x 1000 reaches 2, then stops because 3000 / 4 = 750 is under 1000,
        // so decoding gives 2000 x 1500.
        while (options.outWidth / (sample * 2) >= maxW && options.outHeight / (sample * 2) >= maxH) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(src, options);
        // An unreadable or non-image file leaves the size at -1, so the loop is skipped, decoding
        // returns null and this IOException is thrown.
        if (bitmap == null) throw new IOException("Can't read image " + src);
        // The smaller ratio makes both sides fit, capped at 1 so small images are not enlarged;
        // continuing the example, min(1000 / 2000, 1000 / 1500) = 0.5 gives 1000 x 750.
        float scale = Math.min(1f, Math.min((float) maxW / bitmap.getWidth(), (float) maxH / bitmap.getHeight()));
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
        }
        try (FileOutputStream out = new FileOutputStream(dest)) {
            // Quality 85 of 100; try-with-resources closes the stream even if compress throws, and
            // a dest that can't be opened throws IOException to the caller.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        }
    }
}
