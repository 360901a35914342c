/*
 * Shows a booking order's images in a grid. newInstance stores the list as a Serializable
 * argument, and onViewCreated reads it back and hands it to the list base class through setData.
 * Tapping a cell opens BigImageActivity with that image's full URL.
 */
package com.talvonia.tryshopping.ui.bookorder;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.GridView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.ImageFullBean;
import com.talvonia.tryshopping.ui.base.ItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 预约单据明细-图片
 */
public class BookOrderDetailImagesFragment extends ItemListFragment<ImageFullBean, GridView> {
/**
 * Starts empty and is replaced by the argument list in onViewCreated.
 */
private List<ImageFullBean> imageFullBeanList=new ArrayList<>();
    public static BookOrderDetailImagesFragment newInstance(List<ImageFullBean> imageFullBeanList) {
        Bundle args = new Bundle();
        BookOrderDetailImagesFragment fragment = new BookOrderDetailImagesFragment();
        // The cast requires the caller's list to implement Serializable, as ArrayList does; any
        // other List throws ClassCastException here.
        args.putSerializable("images",(Serializable)imageFullBeanList);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_book_order_detail_images;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        imageFullBeanList=(List<ImageFullBean>)getArguments().getSerializable("images");
        setData(imageFullBeanList);
    }

    @Override
    public void onListItemClick(int position, ImageFullBean item) {
        super.onListItemClick(position, item);
        // Only the one-argument createIntent is used, so BigImageActivity loads the image from its
        // URL string.
        startActivity(BigImageActivity.createIntent(activity,item.getImageUrlFull()));
    }

    @Override
    protected SingleTypeAdapter<ImageFullBean> createAdapter(List<ImageFullBean> items) {
        // The adapter is built from the activity alone; its items come from the setData call in
        // onViewCreated.
        return new BookOrderDetailImagesAdapter(activity);
    }
}
