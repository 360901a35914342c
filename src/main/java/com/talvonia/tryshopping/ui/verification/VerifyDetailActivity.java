/*
 * Shows the details of one activity chosen by its id. createIntent stores the id under "actId",
 * and initView reads it back and sends VerifyDetailTask, whose request carries that id. A loading
 * indicator stays up from onStart until onFinish. When the response arrives, the task fills the
 * header text views, sizes the image grid as one horizontal row, and makes a tap on an image open
 * it full size. It also places a VerifyDetailFragment listing the response's goods items into
 * R.id.content.
 */
package com.talvonia.tryshopping.ui.verification;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.verification.VerifyDetailImageItem;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.verification.VerifyDetailRequest;
import com.talvonia.tryshopping.entity.response.verification.VerifyDetailResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.bookorder.BigImageActivity;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import hyl.xsdk.sdk.api.android.other_api.GlideUtils;

import java.util.List;

public class VerifyDetailActivity extends BaseActivity {

    @Bind(R.id.tv_actName)
    TextView tvActName;
    @Bind(R.id.tv_createName)
    TextView tvCreateName;
    @Bind(R.id.tv_startDate)
    TextView tvStartDate;
    @Bind(R.id.tv_endDate)
    TextView tvEndDate;
    @Bind(R.id.tv_actCopy)
    TextView tvActCopy;
    @Bind(R.id.tv_actWordsTech)
    TextView tvActWordsTech;
    @Bind(R.id.gv_img)
    GridView gvImg;
    @Bind(R.id.ll_hsView)
    LinearLayout llHsView;

    /**
     * Read from the launch intent in initView before the task is sent; getRequest copies it into
     * VerifyDetailRequest.
     */
    private String actId;
    private GridViewAdapter gvAdapter;

    public static Intent createIntent(Context context, String actId) {
        return new Intent(context, VerifyDetailActivity.class)
                .putExtra("actId", actId);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_verify_detail;
    }

    @Override
    protected void initView() {
        actId = getIntent().getStringExtra("actId");
        // Sends the detail request at once; every view update happens later in
        // VerifyDetailTask.onNormal.
        new VerifyDetailTask().send();
    }

    public class ViewHolder {
        ImageView img;
    }

    /**
     * Feeds the image grid with one cell per VerifyDetailImageItem, each loaded from its URL;
     * getCount reads the list's size, so the list must not be null.
     */
    public class GridViewAdapter extends BaseAdapter {

        private Context context;
        private List<VerifyDetailImageItem> imagelist;

        public GridViewAdapter(Context context, List<VerifyDetailImageItem> imagelist) {
            this.imagelist = imagelist;
            this.context = context;
        }

        @Override
        public int getCount() {
            return imagelist.size();
        }

        public Object getItem(int item) {
            return imagelist.get(item);
        }

        public long getItemId(int id) {
            return id;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            if (viewHolder == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.verify_detail_image_item,
                        null);
                viewHolder.img = (ImageView) convertView.findViewById(R.id.img);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // Loads the URL of the item at this position into the cell's ImageView, passing the
            // default square drawable for both trailing image arguments.
            GlideUtils.loadImage(context, imagelist.get(position).getImgUrl(), viewHolder.img,
                    R.mipmap.defualt_square, R.mipmap.defualt_square);

            return convertView;
        }
    }

    /**
     * Lays the grid out as a single row, with the column count equal to the image count and a
     * width that fits every column plus spacing. Sizes are dp values scaled by display density:
     * with density 2 and 3 images, each column is 260 px, spacing is 32 px and the width is 3 ×
     * 146 × 2 = 876 px.
     */
    private void setLevelOneGrid(List<VerifyDetailImageItem> images) {
        int size = images.size();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = dm.density;

        // Each image reserves 130 dp of column plus 16 dp of spacing, so the total width grows
        // linearly with the image count.
        int gridviewWidth = (int) (size * (130 + 16) * density);
        int itemWidth = (int) (130 * density);
        int horizontalSpacing = (int) (16 * density);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(gridviewWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        gvImg.setLayoutParams(params);
        gvImg.setColumnWidth(itemWidth);
        gvImg.setHorizontalSpacing(horizontalSpacing);
        gvImg.setStretchMode(GridView.STRETCH_SPACING_UNIFORM);
        gvImg.setNumColumns(size);
    }

    private class VerifyDetailTask extends AsyncHttpTask<VerifyDetailResponse> {

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(final VerifyDetailResponse res) {
            // Skips all view work if the activity is already closing when the response arrives.
            if (isFinishing()) {
                return;
            }
            tvActName.setText(res.getActivityInfo().getActName());
            tvCreateName.setText(res.getActivityInfo().getCreateName());
            tvStartDate.setText(res.getActivityInfo().getStartDate());
            tvEndDate.setText(res.getActivityInfo().getEndDate());
            // Both descriptive fields fall back to fixed placeholder text when StringUtil reports
            // them empty.
            tvActCopy.setText(StringUtil.isNotEmpty(res.getActivityInfo().getActCopy()) ? res.getActivityInfo().getActCopy() : "暂无互动说明");
            tvActWordsTech.setText(StringUtil.isNotEmpty(res.getActivityInfo().getActWordsTech()) ? res.getActivityInfo().getActWordsTech() : "暂无活动术语");

            // An empty image list hides the image area, but the grid is still sized and given its
            // adapter below.
            if (!CollectionUtil.isNotEmpty(res.getActivityInfo().getImages())) {
                llHsView.setVisibility(View.GONE);
            }
            setLevelOneGrid(res.getActivityInfo().getImages());

            gvAdapter = new GridViewAdapter(activity, res.getActivityInfo().getImages());
            gvImg.setAdapter(gvAdapter);
            gvImg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Reads the URL from the response's list at the tapped position; the adapter
                    // shows that same list, so the positions line up.
                    startActivity(BigImageActivity.createIntent(activity, res.getActivityInfo()
                            .getImages().get(position).getImgUrl()));
                }
            });

            // commitAllowingStateLoss lets the fragment be placed even if the response arrives
            // after the activity state was saved; the transaction may then be lost on restore.
            fragmentManager.beginTransaction().replace(R.id.content, VerifyDetailFragment.newInstance
                    (res.getActivityInfo().getItems())).commitAllowingStateLoss();
        }

        @Override
        protected BaseRequest getRequest() {
            return new VerifyDetailRequest(actId);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
}
