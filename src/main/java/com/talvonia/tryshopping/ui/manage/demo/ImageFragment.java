/*
 * Lets the user build a list of up to six picked goods images in a grid, and always keeps a
 * placeholder image in the last cell. Tapping that last cell opens the goods picker, and the
 * result comes back through onActivityResult, which adds the item's id to imageStr and its image
 * URI just before the placeholder. A long press on any other cell asks for confirmation and then
 * removes the same index from both lists. After each change the list is pushed back to the adapter
 * and the grid is resized.
 */
package com.talvonia.tryshopping.ui.manage.demo;

import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.UniIdsBean;
import com.talvonia.tryshopping.entity.model.goods.GoodsBean;
import com.talvonia.tryshopping.ui.base.ItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.manage.goods.GoodsActivity;
import com.talvonia.tryshopping.util.AlertDialogUtil;
import com.talvonia.tryshopping.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class ImageFragment extends ItemListFragment<Uri, GridView> {


    /**
     * Placeholder image URI, built in onViewCreated; it stays the last element of uriList.
     */
    public Uri initUri;

    private String type;
    /**
     * Images in grid order: picked goods images first, then the placeholder at the end.
     */
    public List<Uri> uriList = new ArrayList<Uri>();
    /**
     * Ids of the picked goods, kept index-aligned with uriList except for uriList's trailing
     * placeholder, so one position can be removed from both.
     */
    public  List<UniIdsBean> imageStr = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.image_gridview;
    }

    public static ImageFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        ImageFragment fragment = new ImageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        type = getArguments().getString("type");
        Resources r = getResources();
        initUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                "://" + r.getResourcePackageName(type == null ? R.mipmap.default_img : R.mipmap.dapeisahngpin)
                + '/' + r.getResourceTypeName(type == null ? R.mipmap.default_img : R.mipmap.dapeisahngpin) + '/' + r.getResourceEntryName(type == null ? R.mipmap.default_img : R.mipmap.dapeisahngpin));
        uriList.add(initUri);
        setData(uriList);
    }

    private final int SELECT_PIC = 1000;
    private GoodsBean goodsBean;
    @Override
    protected SingleTypeAdapter<Uri> createAdapter(List<Uri> items) {

        return new DemoImageAdapter(activity);
    }

    @Override
    public void onListItemClick(int position, final Uri item) {
        super.onListItemClick(position, item);
        // With seven entries (six images plus the placeholder), taps are ignored, which caps the
        // picks at six.
        if (uriList.size() != 7) {
            int curpos = uriList.size() - 1;
            // Only the last cell, the placeholder, starts the picker.
            if (curpos == position) {
                startActivityForResult(GoodsActivity.createIntent(activity,"demo"), SELECT_PIC);
            }
        }
    }
    @Override
    public boolean onListItemLongClick(final int position, final Uri item) {
        // A list holding only the placeholder has nothing to delete, and the position check below
        // keeps the placeholder itself from being deleted.
        if (uriList.size() != 1) {
            int curpos = uriList.size() - 1;

            if (position != curpos) {
                AlertDialogUtil.show(activity, "确定删除吗？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        delImage(position);
                    }
                });
            }
        }
        return super.onListItemLongClick(position,item);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(resultCode == activity.RESULT_OK){
            switch(requestCode){
                case SELECT_PIC:

                    // The picker returns the chosen goods as a Serializable extra under "item".
                    goodsBean = (GoodsBean) data.getSerializableExtra("item");
                    if (goodsBean == null) {
                        break;
                    }
                    // Rejects a goods id that is already in the list, shows a toast and returns
                    // without adding it.
                    for(UniIdsBean ud : imageStr){
                        if(ud.getItemID().equals(goodsBean.getItemId())){
                            ToastUtil.showMessage("此商品已存在");
                            return ;
                        }
                    }
                    imageStr.add(new UniIdsBean(goodsBean.getItemId()));
                    AddImage(goodsBean.getImageUrlFull());
                    break;


            }
        }
    }
    @Override
    public void configListView(GridView absListView) {
        super.configListView(absListView);
        int height = DisplayUtil.dip2px(100);

        if (uriList.size() >= 3)
            height = DisplayUtil.dip2px(200);

        absListView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
    }
    private void AddImage(String url) {
        Uri uri = Uri.parse(url);
        // Inserts at size - 1 so the placeholder stays last: [placeholder] becomes [new,
        // placeholder].
        uriList.add(uriList.size() - 1, uri);
        setData(uriList);
        setHeight();
    }
    public void delImage(int positon) {
        // The same index is removed from imageStr, which is valid because the placeholder is never
        // passed here.
        uriList.remove(positon);
        imageStr.remove(positon);
        setData(uriList);
        setHeight();
    }
    public void setHeight() {
        // Height is 100dp below three entries and 200dp from three up; for example, two picks plus
        // the placeholder gives 200dp.
        int height = DisplayUtil.dip2px(100);
        if (uriList.size() >= 3)
            height = DisplayUtil.dip2px(200);

        getListView().setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
    }
}
