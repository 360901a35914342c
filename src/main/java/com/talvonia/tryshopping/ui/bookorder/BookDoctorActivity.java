package com.talvonia.tryshopping.ui.bookorder;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.UriBean;
import com.talvonia.tryshopping.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Booking screen with pictures. Its layout holds an ImagesAddFragment, which keeps the picked
 * pictures in uriList (index 0 is the null "add picture" tile).
 */
public class BookDoctorActivity extends BaseActivity {

    public static List<UriBean> uriList = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_book_doctor;
    }
}
