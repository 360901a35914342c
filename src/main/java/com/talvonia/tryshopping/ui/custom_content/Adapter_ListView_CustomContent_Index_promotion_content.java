/*
 * Renders an editable list of promotion entries from the shared list in TempData, where each row
 * has a delete icon, a photo and a text field. getView reuses row views through a ViewHolder kept
 * in the view's tag. It writes the row position into tags on the EditText and the photo, and
 * setEditText and setImage read those tags to find their entry. Photo and delete clicks go to the
 * hosting context, which must be an Activity_CustomContent_Index because it is cast to that type.
 * That activity owns the bitmap cache, the selected index and the actual deletion.
 */
package com.talvonia.tryshopping.ui.custom_content;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.util.sdk.data.TempData;
import com.talvonia.tryshopping.util.sdk.operation.entity.model.customcontent.Bean_CustomContent_promotion_content;

import java.util.List;

public class Adapter_ListView_CustomContent_Index_promotion_content extends BaseAdapter {

    /**
     * The list reference is taken from TempData once, at construction. Entries added to or removed
     * from that same list appear after a data-change notification. A different list assigned to
     * TempData later is not seen.
     */
    private List<Bean_CustomContent_promotion_content> list = TempData.list_customcontent_promotion_content;
    /**
     * Holds the holder of the row bound most recently. Each getView call overwrites it, so it only
     * describes the current row during that call.
     */
    private ViewHolder viewHolder;
    private Context context;

    public Adapter_ListView_CustomContent_Index_promotion_content(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list is shown as an empty list rather than failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Only a null list is guarded; a position outside the list's range reaches list.get
        // unchecked.
        return list == null ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View contentView, ViewGroup parent) {
        // A new row is inflated only when there is no recycled view to reuse.
        if (contentView == null) {
            contentView = View.inflate(context, R.layout.d_listview_customcontent_promotion_content_item, null);
            viewHolder = new ViewHolder();
            viewHolder.iv_del = (ImageView) contentView.findViewById(R.id.iv_del);
            viewHolder.iv_photo = (ImageView) contentView.findViewById(R.id.iv_photo);
            viewHolder.et_content = (EditText) contentView.findViewById(R.id.et_content);
            contentView.setTag(viewHolder);
            // The position tags tell setEditText and setImage which entry to read. They must be
            // set before those calls, and they are refreshed for recycled rows in the else branch.
            viewHolder.et_content.setTag(position);
            viewHolder.iv_photo.setTag(position);
        } else {
            viewHolder = (ViewHolder) contentView.getTag();
            viewHolder.et_content.setTag(position);
            viewHolder.iv_photo.setTag(position);
        }
        // The listener is replaced on every bind so the captured position matches the row's
        // current entry. For example, a row recycled from position 0 to position 5 deletes entry
        // 5.
        viewHolder.iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delPromotionCentent(position);
            }
        });
        setEditText(viewHolder.et_content);
        setImage(viewHolder.iv_photo);
        return contentView;
    }

    private void setImage(ImageView iv_photo) {
        // Depends on getView having stored the current position in the tag first.
        final int position = (int) iv_photo.getTag();
        String imgPath = list.get(position).local_photo_url;
        // A null or empty path and a path whose bitmap is not in the activity's cache both show
        // the placeholder image.
        if (!TextUtils.isEmpty(imgPath)) {
            Bitmap bitmap = ((Activity_CustomContent_Index) context).api.getBitmapCache().get(imgPath);
            if (bitmap != null) {
                iv_photo.setImageBitmap(bitmap);
            } else {
                iv_photo.setImageResource(R.mipmap.tianjiatupian);
            }
        } else {
            iv_photo.setImageResource(R.mipmap.tianjiatupian);
        }
        // On click it sets isFengmianPhoto to false and selectIndexOfList to this row's position.
        // It then hides the keyboard and calls saveItemData before showing the photo popup. The
        // position is captured when the row is bound.
        iv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity_CustomContent_Index) context).isFengmianPhoto = false;
                ((Activity_CustomContent_Index) context).selectIndexOfList = position;
                ((Activity_CustomContent_Index) context).hideSoftKeyboard();
                ((Activity_CustomContent_Index) context).saveItemData();
                ((Activity_CustomContent_Index) context).showGetPhotoPopwindow();
            }
        });
    }

    /**
     * Null content is shown as an empty string. Only model-to-view copying happens here; typed
     * text is not written back by this method.
     */
    private void setEditText(final EditText et_content) {
        int position = (int) et_content.getTag();
        String text = list.get(position).content;
        text = text == null ? "" : text;
        et_content.setText(text);
    }

    /**
     * Removal is delegated to the activity; the adapter does not change the list itself.
     */
    public void delPromotionCentent(int postion) {
        ((Activity_CustomContent_Index) context).delPromotionCentent(postion);
    }

    /**
     * Caches the three child views of a row so findViewById runs only when a row is inflated.
     */
    private class ViewHolder {
        ImageView iv_del, iv_photo;
        EditText et_content;
    }

}
