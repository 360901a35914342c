/*
 * Displays one image through ImageLoaderUtils, taking it from either a URL string or a URI string
 * carried in the launching intent. The two createIntent overloads set different extras, and
 * initView picks the loading path by whether the entrance extra is non-empty.
 */
package com.talvonia.tryshopping.ui.bookorder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import butterknife.Bind;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.util.ImageLoaderUtils;
import com.talvonia.tryshopping.util.StringUtil;

public class BigImageActivity extends BaseActivity {
    @Bind(R.id.img)
    ImageView img;
    private String imgUrl;
    private Uri uri;
    private String strUri;
    private String entrance;

    public static Intent createIntent(Context context, String imgUrl) {
        return new Intent(context, BigImageActivity.class).putExtra("imgUrl", imgUrl);
    }

    /**
     * The entrance value acts only as a switch: any non-empty value makes initView parse strUri as
     * a Uri, and its content is not otherwise read.
     */
    public static Intent createIntent(Context context, String strUri, String entrance) {
        return new Intent(context, BigImageActivity.class).putExtra("strUri", strUri).putExtra("entrance", entrance);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_big_image;
    }

    @Override
    protected void initView() {
        super.initView();
        imgUrl = getIntent().getStringExtra("imgUrl");
        strUri = getIntent().getStringExtra("strUri");
        entrance = getIntent().getStringExtra("entrance");

        setTitle("图片详情");

        // When entrance is empty, the imgUrl extra is loaded instead; for intents built by the
        // second overload that extra was never set.
        if (StringUtil.isNotEmpty(entrance)) {
            uri = Uri.parse(strUri);
            ImageLoaderUtils.loader(uri, img);
        } else {
            ImageLoaderUtils.loader(imgUrl, img);
        }
    }
}
