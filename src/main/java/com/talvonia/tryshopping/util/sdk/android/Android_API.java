/*
 * A lazily created singleton keeps only the application context and a bitmap cache; every other
 * helper works on the arguments it is given. Methods that need a screen take the caller's Context
 * and cast it to Activity or FragmentActivity, so they must be passed one. Toasts, the temp folder
 * and the save-failure message use the stored application context instead. Indexed values follow
 * one scheme: preferences use the name plus the index, and extras and fragment arguments use the
 * index alone. Every Volley request built here carries the same tag, which is what lets
 * removeAllRequest cancel them as a group.
 */
package com.talvonia.tryshopping.util.sdk.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.JsonObjectRequest;
import com.talvonia.tryshopping.util.net.VolleyTask;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import hyl.xreabam_operation_api.base.TalvoniaConstants;

/**
 * The app's Android helpers behind OpenAPI: prefs, activities and fragments, broadcasts, camera
 * and photos, bitmaps and the Volley calls of Operations_API. Extras and fragment arguments go
 * under the keys "0", "1", ... in the order given.
 */
public class Android_API {

    /**
     * Name of the single private preferences file that all save and get methods read and write.
     */
    private static final String PREFS = "talvonia_sdk";
    /**
     * One tag for every Volley request built here, so removeAllRequest can cancel them together
     * through VolleyTask.cancelAll.
     */
    private static final Object REQUEST_TAG = Android_API.class;
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static Android_API instance;

    /**
     * Always the application context, so the static singleton does not hold on to an activity.
     */
    private final Context context;
    /**
     * Budget is one eighth of the heap limit in bytes, e.g. a 256 MB limit gives 32 MB.
     */
    private final LruCache<String, Bitmap> bitmapCache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            // Entries are counted in bytes so they match the byte budget; the default would count
            // each bitmap as 1.
            return value.getByteCount();
        }
    };

    /**
     * Callback pair for httpRequest_Volley_ByPOST_JSON; failed also receives a body that is not
     * valid JSON, wrapped in a VolleyError.
     */
    public interface HttpResponseListener_Volley_JSON {
        void succeed(JSONObject response);

        void failed(VolleyError error);
    }

    private Android_API(Context context) {
        // Only the application context is kept, whatever context the first caller passes.
        this.context = context.getApplicationContext();
    }

    /**
     * synchronized so threads racing on the first call create one instance; later calls ignore
     * their context argument.
     */
    public static synchronized Android_API getInstance(Context context) {
        if (instance == null) {
            instance = new Android_API(context);
        }
        return instance;
    }

    public void toast(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Resolves the string resource with the application context, then shows it like the text
     * overload.
     */
    public void toast(int R_String) {
        toast(context.getString(R_String));
    }

    //———————— SharedPreferences: the values of one name are read back by their index ————————

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Each value goes under the name followed by its index, e.g. name "user" with ("a", "b")
     * writes user0="a" and user1="b". Keys are plain concatenation, so name "a1" index 0 and name
     * "a" index 10 share the key "a10"; apply writes to disk in the background.
     */
    public void saveStringBySharedPreferences(Context context, String saveInfoName, String... info) {
        SharedPreferences.Editor editor = prefs(context).edit();
        for (int i = 0; i < info.length; i++) editor.putString(saveInfoName + i, info[i]);
        editor.apply();
    }

    /**
     * Same key scheme as the string version; reading a key saved as a string with getInt throws
     * ClassCastException.
     */
    public void saveIntBySharedPreferences(Context context, String saveInfoName, int... info) {
        SharedPreferences.Editor editor = prefs(context).edit();
        for (int i = 0; i < info.length; i++) editor.putInt(saveInfoName + i, info[i]);
        editor.apply();
    }

    public void saveBooleanBySharedPreferences(Context context, String saveInfoName, boolean... info) {
        SharedPreferences.Editor editor = prefs(context).edit();
        for (int i = 0; i < info.length; i++) editor.putBoolean(saveInfoName + i, info[i]);
        editor.apply();
    }

    /**
     * Reads back one indexed value; null when nothing was saved under that key.
     */
    public String getStringBySharedPreferences(Context context, String saveInfoName, int index) {
        return prefs(context).getString(saveInfoName + index, null);
    }

    /**
     * 0 when absent, which cannot be told apart from a saved 0.
     */
    public int getIntBySharedPreferences(Context context, String saveInfoName, int index) {
        return prefs(context).getInt(saveInfoName + index, 0);
    }

    /**
     * false when absent.
     */
    public boolean getBooleanBySharedPreferences(Context context, String saveInfoName, int index) {
        return prefs(context).getBoolean(saveInfoName + index, false);
    }

    //———————— Activities and fragments ————————

    private static Intent putExtras(Intent intent, Serializable... data) {
        // Extras are keyed "0", "1", ... in argument order; the receiving screen reads them with
        // the same string indices.
        for (int i = 0; i < data.length; i++) intent.putExtra(String.valueOf(i), data[i]);
        return intent;
    }

    /**
     * Parcelable version of the method above; the compiler picks it from the varargs type.
     */
    private static Intent putExtras(Intent intent, Parcelable... data) {
        for (int i = 0; i < data.length; i++) intent.putExtra(String.valueOf(i), data[i]);
        return intent;
    }

    /**
     * Starts the screen with the indexed extras; isFinish closes the caller only when the context
     * is an Activity and is ignored otherwise.
     */
    public void startActivitySerializable(Context context, Class<?> activityClass, boolean isFinish, Serializable... data) {
        context.startActivity(putExtras(new Intent(context, activityClass), data));
        if (isFinish && context instanceof Activity) ((Activity) context).finish();
    }

    public void startActivityParcelable(Context context, Class<?> activityClass, boolean isFinish, Parcelable... data) {
        context.startActivity(putExtras(new Intent(context, activityClass), data));
        if (isFinish && context instanceof Activity) ((Activity) context).finish();
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity, such as the application,
     * start the screen.
     */
    public void startActivityNewTashParcelable(Context context, Class<?> activityClass, Parcelable... data) {
        context.startActivity(putExtras(new Intent(context, activityClass), data).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public void startActivityNewTashSerializable(Context context, Class<?> activityClass, Serializable... data) {
        context.startActivity(putExtras(new Intent(context, activityClass), data).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Needs an Activity context, or the cast throws; the result comes back to that activity's
     * onActivityResult with requestCode.
     */
    public void startActivityForResultSerializable(Context context, Class<?> activityClass, int requestCode, Serializable... data) {
        ((Activity) context).startActivityForResult(putExtras(new Intent(context, activityClass), data), requestCode);
    }

    /**
     * Returns RESULT_OK with the data to the calling screen and closes this one.
     */
    public void startActivityWithResultSerializable(Context context, Serializable... data) {
        // The Intent has no target; it only carries the extras "0", "1", ... back to the caller's
        // onActivityResult.
        Activity activity = (Activity) context;
        activity.setResult(Activity.RESULT_OK, putExtras(new Intent(), data));
        activity.finish();
    }

    public void setDataToFragment(Fragment fragment, Bundle data) {
        fragment.setArguments(data);
    }

    /**
     * Replaces any earlier arguments with a new Bundle keyed "0", "1", ...; with no data the
     * fragment still gets an empty Bundle.
     */
    public void setDataToFragment(Fragment fragment, Serializable... data) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < data.length; i++) bundle.putSerializable(String.valueOf(i), data[i]);
        fragment.setArguments(bundle);
    }

    private static FragmentTransaction transaction(Context context) {
        // Needs a FragmentActivity context; each call starts a fresh transaction that its caller
        // commits.
        return ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
    }

    public void replaceV4Fragment(Context context, int R_id_layout, Fragment fragment) {
        // commitAllowingStateLoss does not throw after onSaveInstanceState, but the change is then
        // lost if the activity is restored.
        transaction(context).replace(R_id_layout, fragment).commitAllowingStateLoss();
    }

    /**
     * Adds the fragments to the container; only the first one shows.
     */
    public void setFragment(Context context, int R_id_layout, Fragment... fragment) {
        // With (a, b, c) all three are added in one transaction and b and c are hidden, so only a
        // appears; no fragments commits an empty transaction.
        FragmentTransaction transaction = transaction(context);
        for (int i = 0; i < fragment.length; i++) {
            transaction.add(R_id_layout, fragment[i]);
            if (i > 0) transaction.hide(fragment[i]);
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Shows one added fragment and hides the other (which may be null); data become the shown
     * fragment's arguments while it is not yet added.
     */
    public void showFragment(Context context, Fragment showfragment, Fragment hidefragment, Serializable... data) {
        // Data become arguments only while the fragment is not yet added; for an added fragment
        // they are dropped.
        if (data.length > 0 && !showfragment.isAdded()) setDataToFragment(showfragment, data);
        FragmentTransaction transaction = transaction(context);
        // Hide and show share one transaction, so the swap happens at once; show does not add a
        // fragment, so showfragment must already be added.
        if (hidefragment != null) transaction.hide(hidefragment);
        transaction.show(showfragment).commitAllowingStateLoss();
    }

    public void hideFragment(Context context, Fragment fragment) {
        transaction(context).hide(fragment).commitAllowingStateLoss();
    }

    //———————— Broadcasts within the app ————————

    public void sendBroadcastSerializable(Context context, String action, Serializable... data) {
        // setPackage limits delivery to receivers in this app's own package.
        context.sendBroadcast(putExtras(new Intent(action), data).setPackage(context.getPackageName()));
    }

    public void sendBroadcastParcelable(Context context, String action, Parcelable... data) {
        context.sendBroadcast(putExtras(new Intent(action), data).setPackage(context.getPackageName()));
    }

    /**
     * One filter takes all the actions; on Android 13 and later RECEIVER_NOT_EXPORTED keeps other
     * apps from sending to the receiver.
     */
    public void registerBroadcastReceiver(Context context, BroadcastReceiver receiver, String... action) {
        IntentFilter filter = new IntentFilter();
        for (String a : action) filter.addAction(a);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        else context.registerReceiver(receiver, filter);
    }

    public void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        // An IllegalArgumentException means the receiver was not registered, so a second call does
        // nothing.
        try {
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            // not registered
        }
    }

    //———————— Views ————————

    public void hideSoftKeyboard(Context context) {
        // Finding the focused view needs an Activity; any other context, or no focused view, does
        // nothing.
        if (!(context instanceof Activity)) return;
        View focus = ((Activity) context).getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public int getStatusHeight(Context context) {
        // Looks up the platform dimension status_bar_height by name; returns 0 if the resource is
        // not found.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public View getView(Context context, int R_layout) {
        // With a null root, the layout's top-level layout params are not applied.
        return LayoutInflater.from(context).inflate(R_layout, null);
    }

    public AlertDialog createAlertDialog(Context context, View view) {
        return new AlertDialog.Builder(context).setView(view).create();
    }

    public PopupWindow createPopupWindow(View view, int width, int height, Drawable backgroundDrawable, boolean isOutsideTouchable, boolean isFocusable) {
        PopupWindow pop = new PopupWindow(view, width, height, isFocusable);
        pop.setBackgroundDrawable(backgroundDrawable);
        pop.setOutsideTouchable(isOutsideTouchable);
        return pop;
    }

    //———————— Camera, photos, files and bitmaps ————————

    /**
     * Takes a picture into imgUri_output, or returns a small one in the result when it is null.
     */
    public void openCamera(Context context, Uri imgUri_output, int camera_request_code) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With an output Uri the full-size picture is written there, and the result intent may
        // carry no data.
        if (imgUri_output != null) intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri_output);
        ((Activity) context).startActivityForResult(intent, camera_request_code);
    }

    public void openPhotoFile(Context context, int requestCode) {
        // Needs an Activity context; the chosen image returns to onActivityResult with
        // requestCode.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * The app's temporary folder, made on first use, ending with a separator: callers append file names.
     */
    public String getAppTempFilePath() {
        // The folder sits in the app's internal files directory; mkdirs returns false when it
        // already exists, so its result is not checked.
        File dir = new File(context.getFilesDir(), TalvoniaConstants.APP_TEMP_FILE_NAME_DEFAULT);
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    public Uri getUriFromFile(String path, String fileName) {
        // File joins path and fileName, so path may end with a separator or not.
        return Uri.fromFile(new File(path, fileName));
    }

    /**
     * Decodes the file at about width x height, never larger than the original.
     */
    public Bitmap compressBitmap(String pathName, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass only reads outWidth and outHeight, without allocating pixels, so
        // sampleSize can pick a factor before the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(pathName, options);
        options.inSampleSize = sampleSize(options, width, height);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(pathName, options);
    }

    /**
     * Same two-pass decode as the file version, over the whole array.
     */
    public Bitmap compressBitmap(byte[] data, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        options.inSampleSize = sampleSize(options, width, height);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }

    private static int sampleSize(BitmapFactory.Options options, int width, int height) {
        // Doubles while halving once more still meets both targets, e.g. a 4000x3000 image for
        // 1000x1000 stops at 2 (2000x1500), because 3000/4 = 750 is below 1000. If the bounds
        // could not be read, outWidth is -1 and the factor stays 1.
        int sample = 1;
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        return sample;
    }

    public static byte[] toByteFromBitmap(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG at quality 90; any alpha channel is dropped.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /**
     * Writes the bitmap as a JPEG named bitmapName in the folder path.
     */
    public void saveBitmap(Bitmap bm, String path, String bitmapName) {
        // Creates missing parent folders; an existing folder is fine, and a real failure surfaces
        // when the stream opens.
        new File(path).mkdirs();
        // try-with-resources closes the stream even when compress fails; an IOException only shows
        // a toast and the method returns normally.
        try (FileOutputStream out = new FileOutputStream(new File(path, bitmapName))) {
            bm.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            toast("保存图片失败");
        }
    }

    /**
     * Scales the bitmap to width x height, saves it and returns the scaled one.
     */
    public Bitmap saveBitmap(Bitmap bm, String path, String bitmapName, int width, int height) {
        // Width and height are used as given, so the aspect ratio can change; true turns on
        // filtering.
        Bitmap scaled = Bitmap.createScaledBitmap(bm, width, height, true);
        saveBitmap(scaled, path, bitmapName);
        return scaled;
    }

    public LruCache<String, Bitmap> getBitmapCache() {
        // Callers put and get entries themselves; nothing in this class reads or writes the cache.
        return bitmapCache;
    }

    public String getAndroid_UUID() {
        // A new random UUID on each call, not a stable device id.
        return UUID.randomUUID().toString();
    }

    public String getTime() {
        // Uses the device's default locale and time zone, to minute precision.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date());
    }

    public void deleteFilesInDirectory(String dir) {
        // listFiles returns null for a missing or unreadable folder; only plain files are removed,
        // and subfolders and their contents stay.
        File[] files = new File(dir).listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.isFile()) file.delete();
        }
    }

    //———————— Volley ————————

    /**
     * POSTs the JSON text with the headers and hands back the JSON reply.
     */
    public void httpRequest_Volley_ByPOST_JSON(String url, final Map<String, String> headers, String json, final HttpResponseListener_Volley_JSON listener) {
        JSONObject body;
        try {
            // The body is parsed before anything is queued; invalid JSON reaches failed at once,
            // on the caller's thread.
            body = new JSONObject(json);
        } catch (JSONException e) {
            listener.failed(new VolleyError(e));
            return;
        }
        // Volley delivers both success and failure on the main thread.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, body,
                listener::succeed, listener::failed) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Called when the request is sent, so the map's contents at that time are what go
                // out.
                return headers;
            }
        };
        request.setTag(REQUEST_TAG);
        VolleyTask.addQueue(request);
    }

    /**
     * Shows the default image, then the one downloaded from url (scaled to fit), or the failed
     * image.
     */
    public void request_load_image(String url, final ImageView imageView, int maxWidth, int maxHeight, int R_drawable_defaultImage, final int R_drawable_failedImage) {
        // The default image is set at once, before the download is queued.
        imageView.setImageResource(R_drawable_defaultImage);
        // Volley scales the download to fit maxWidth x maxHeight while keeping its aspect ratio (0
        // means no limit) and decodes it in RGB_565, two bytes per pixel.
        ImageRequest request = new ImageRequest(url, imageView::setImageBitmap, maxWidth, maxHeight,
                ImageView.ScaleType.CENTER_INSIDE, Bitmap.Config.RGB_565,
                error -> imageView.setImageResource(R_drawable_failedImage));
        request.setTag(REQUEST_TAG);
        VolleyTask.addQueue(request);
    }

    /**
     * Cancels every request started here.
     */
    public void removeAllRequest() {
        // Cancelled requests get no callback; replies already delivered are unaffected.
        VolleyTask.cancelAll(REQUEST_TAG);
    }
}
