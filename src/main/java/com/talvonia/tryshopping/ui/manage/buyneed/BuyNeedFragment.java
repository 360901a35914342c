/*
 * Shows a paged list of purchase requests that can be loaded, refreshed by pulling, extended page
 * by page, sorted by amount and filtered. Every request is built from the shared state
 * request_data_type, orderField, orderSort and filterList, so the click handlers change that state
 * and then reload. Tapping the offer view of an "N" row stores its reqId and opens a bottom sheet
 * for a camera, album or goods image. Each choice comes back through onActivityResult, keyed by
 * request code, and may pass through an optional crop before BuyNeedOfferActivity opens. When that
 * screen returns, the first page is loaded again.
 */
package com.talvonia.tryshopping.ui.manage.buyneed;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.BuyNeedItemBean;
import com.talvonia.tryshopping.entity.model.FilterBean;
import com.talvonia.tryshopping.entity.model.ImageBean;
import com.talvonia.tryshopping.entity.model.goods.GoodsBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.service.BuyNeedRequest;
import com.talvonia.tryshopping.entity.response.service.BuyNeedResponse;
import com.talvonia.tryshopping.ui.base.PageItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.common.FilterActivity;
import com.talvonia.tryshopping.ui.manage.goods.GoodsActivity;
import com.talvonia.tryshopping.ui.pub.ImageSelectActivity;
import com.talvonia.tryshopping.util.AlertDialogUtil;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;
import com.soundcloud.android.crop.CropImageActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;
import com.talvonia.tryshopping.ui.common.PublicConstant;

public class BuyNeedFragment extends PageItemListFragment<BuyNeedItemBean, ListView> {

    /**
     * These view fields are filled by BuyNeedFragment$$ViewBinder and are null again after unbind.
     */
    @Bind(R.id.iv_order_by_img)
    ImageView order_by_img;
    @Bind(R.id.tv_order_by_txt)
    TextView price;//价格
    @Bind(R.id.tv_news)
    TextView news;
    @Bind(R.id.filter_img)
    ImageView filterImg;
    @Bind(R.id.filter_text)
    TextView filterTxt;
    @Bind(R.id.sr_refresh)
    SwipeRefreshLayout refresh;

    /**
     * orderField never changes in this class; only orderSort is toggled, by OnClick_Price.
     */
    private String orderField = "amount";
    private String orderSort = "desc";
    /**
     * isOrder true means the current sort is ascending.
     */
    private boolean isOrder = false;
    private String request_data_type = "New";//选择: 全部: All  最新: New

    @Override
    protected int getContentView() {
        return R.layout.buy_need;
    }

    public static BuyNeedFragment newInstance() {
        Bundle args = new Bundle();
        BuyNeedFragment fragment = new BuyNeedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load uses BuyNeedTask, which shows the full load-data view rather than a small
        // loading indicator.
        new BuyNeedTask().send();
        refresh.setOnRefreshListener(res);
    }

    @Override
    public void onListItemClick(int position, BuyNeedItemBean item) {
        super.onListItemClick(position, item);
        // Returning from the detail screen with RESULT_OK reloads the first page, through the
        // ITEM_DETAIL case.
        startActivityForResult(BuyNeedDetailActivity.createIntent(activity, item.getReqId(), item.getStatus()), ITEM_DETAIL);
    }

    /**
     * The literal request code 10 (crop) and PublicConstant.FILTER must stay distinct from these values
     * or onActivityResult routes results to the wrong case.
     */
    private final int ITEM_DETAIL = 1000, PICTURE_REQ_CAMERA_CODE = 1001,
            PICTURE_REQ_PIC_CODE = 1002, PICTURE_REQ_PIC_GOODS = 1003, PICTURE_REQ_PIC = 1004;
    /**
     * This list is sent with every request and handed back to FilterActivity, so earlier choices
     * are preselected there.
     */
    private List<FilterBean> filterList = new ArrayList<>();

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        absListView.setDivider(new ColorDrawable(Color.rgb(248, 248, 248)));
        // A divider of 8dp in light gray between rows.
        absListView.setDividerHeight(DisplayUtil.dip2px(8.0f));
    }

    private Uri imgUri;//裁剪前原图
    private Uri outUri;//裁剪后的图
    private Uri cameraUri;
    /**
     * Set by listener just before the bottom sheet opens, and passed to BuyNeedOfferActivity by
     * every branch that opens it.
     */
    private String reqId;
    private Dialog dialog;
    private String pri;

    //底部选择相机和相册
    public void initUpImage() {
        imgUri = Uri.fromFile(new File(activity.getExternalCacheDir(), "temp.jpg"));
        // The current time in milliseconds in the name gives each capture its own file, while
        // imgUri reuses the single temp.jpg.
        cameraUri = Uri.fromFile(new File(activity.getExternalCacheDir(), System.currentTimeMillis() + "temp.jpg"));
        LinearLayout layout = (LinearLayout) LayoutInflater.from(activity)
                .inflate(R.layout.init_camera_select_dialog, null);
        LinearLayout dialogLayout = (LinearLayout) layout
                .findViewById(R.id.ll_dialog);
        dialogLayout.setLayoutParams(new LinearLayout.LayoutParams(
                DisplayUtil.getScreenWidth(), LinearLayout.LayoutParams.WRAP_CONTENT));
        LinearLayout ll3 = (LinearLayout) layout.findViewById(R.id.ll_number3);
        ll3.setVisibility(View.VISIBLE);

        TextView tv_cancel = (TextView) layout
                .findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // dialog is read only when a button is tapped, which can happen only after it is
                // assigned and shown below.
                dialog.dismiss();
            }
        });

        TextView tv_crema = (TextView) layout.findViewById(R.id.tv_crema);
        tv_crema.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // With EXTRA_OUTPUT the camera writes the photo to cameraUri, so the
                // PICTURE_REQ_CAMERA_CODE case reads that uri and not the result intent.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                startActivityForResult(intent, PICTURE_REQ_CAMERA_CODE);
                dialog.dismiss();
            }
        });
        TextView tv_picture = (TextView) layout
                .findViewById(R.id.tv_picture);
        tv_picture.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The chosen paths come back in the "list" extra, which the PICTURE_REQ_PIC_CODE
                // case reads.
                startActivityForResult(ImageSelectActivity.createIntent(activity, 1), PICTURE_REQ_PIC_CODE);
                dialog.dismiss();
            }
        });

        TextView tv_goodsPic = (TextView) layout.findViewById(R.id.tv_goodsPic);
        tv_goodsPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen goods come back as a GoodsBean in the "item" extra.
                startActivityForResult(GoodsActivity.createIntent(activity, "buyneed"), PICTURE_REQ_PIC_GOODS);
                dialog.dismiss();
            }
        });

        dialog = new Dialog(activity, R.style.ShareDialog);
        dialog.setContentView(layout);
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Anchors the sheet to the bottom of the screen; the width was already set to the full
        // screen width above.
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);
        layout.setTag(dialog);
    }

    @Override
    protected SingleTypeAdapter<BuyNeedItemBean> createAdapter(List<BuyNeedItemBean> items) {
        // The listener goes to the adapter, which attaches it only to rows in status "N".
        return new BuyNeedAdapter(activity, fragmentManager, listener);
    }

    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is set by BuyNeedAdapter, so v must be a view it bound for an "N" row.
            BuyNeedItemBean item = (BuyNeedItemBean) v.getTag();
            reqId = item.getReqId();
            pri = item.getAmt();
            initUpImage();
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancel, is ignored entirely.
        if (resultCode == Activity.RESULT_OK) {
            // These locals are set only in the PICTURE_REQ_PIC_GOODS case; in every other case,
            // including case 10, imgFull, goodsType, goodsName and goodsDetails stay null and
            // goodsPrice stays 0.0.
            GoodsBean item;
            ImageBean imgFull = null;
            String goodsType = null, goodsName = null;
            double goodsPrice = 0.0;
            String goodsDetails = null;
            switch (requestCode) {
                // Falls through on purpose: a return from the detail screen and a return from the
                // offer screen both reload the first page.
                case ITEM_DETAIL://item=> 列表详情处理
                case PICTURE_REQ_PIC:
                    new BuyNeedTask().send();
                    break;
                case PICTURE_REQ_PIC_GOODS:
                    item = (GoodsBean) data.getSerializableExtra("item");
                    // If the extra holds no goods, nothing opens and the flow ends.
                    if (item != null) {
                        imgFull = new ImageBean();
                        imgUri = Uri.parse(item.getImageUrlFull());
                        imgFull.setImageUrl(item.getImageUrl());
                        goodsType = item.getItemType();
                        goodsName = item.getItemName();
                        goodsPrice = item.getDealPrice();
                        goodsDetails = item.getDetails();
                        // goodsPrice fills both price arguments.
                        startActivityForResult(BuyNeedOfferActivity.createIntent(activity, imgUri, imgFull, goodsPrice, reqId, goodsType, goodsName, goodsPrice, goodsDetails), PICTURE_REQ_PIC);
                    }
                    break;
                case PICTURE_REQ_CAMERA_CODE://拍照
                    // A new timestamped output file for each result keeps one crop from
                    // overwriting the previous one.
                    outUri = Uri.fromFile(new File(activity.getExternalCacheDir(), System.currentTimeMillis() + "tempOut.jpg"));
                    // Yes opens a 1:1 crop capped at the screen width on each side; No sends the
                    // uncropped photo to the offer screen with empty goods fields and a zero
                    // price.
                    AlertDialogUtil.show(activity, "是否需要裁剪？", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(activity, CropImageActivity.class);
                            intent.putExtra("aspect_x", 1);
                            intent.putExtra("aspect_y", 1);
                            intent.putExtra("max_x", DisplayUtil.getScreenWidth());
                            intent.putExtra("max_y", DisplayUtil.getScreenWidth());
                            intent.setData(cameraUri);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, outUri);
                            // The literal 10 brings the crop result back to case 10 below.
                            startActivityForResult(intent, 10);
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            imgUri = cameraUri;
                            startActivityForResult(BuyNeedOfferActivity.createIntent(activity, imgUri, null, 0, reqId, "", "", 0.0, ""), PICTURE_REQ_PIC);
                        }
                    });
                    break;
                case 10://图片裁剪
                    // outUri is the file chosen by the camera or album case that started the crop.
                    // The goods arguments come from the fresh locals, so they are null with a
                    // price of 0.0, unlike the "" values the no-crop path passes.
                    startActivityForResult(BuyNeedOfferActivity.createIntent(activity, outUri, imgFull, goodsPrice, reqId, goodsType, goodsName, goodsPrice, goodsDetails), PICTURE_REQ_PIC);
                    break;
                case PICTURE_REQ_PIC_CODE://相册
                    outUri = Uri.fromFile(new File(activity.getExternalCacheDir(), System.currentTimeMillis() + "tempOut.jpg"));
                    try {
                        List<String> paths = data.getStringArrayListExtra("list");
                        // A null or empty list shows a toast, and break leaves the switch with no
                        // dialog.
                        if (CollectionUtil.isNullOrEmpty(paths)) {
                            ToastUtil.showMessage("数据错误");
                            break;
                        }
                        // Only the first selected path is used.
                        final Uri imageUri = Uri.fromFile(new File(paths.get(0)));
                        AlertDialogUtil.show(activity, "是否需要裁剪？", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(activity, CropImageActivity.class);
                                intent.putExtra("aspect_x", 1);
                                intent.putExtra("aspect_y", 1);
                                intent.putExtra("max_x", DisplayUtil.getScreenWidth());
                                intent.putExtra("max_y", DisplayUtil.getScreenWidth());
                                intent.setData(imageUri);
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, outUri);
                                startActivityForResult(intent, 10);
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                imgUri = imageUri;
                                startActivityForResult(BuyNeedOfferActivity.createIntent(activity, imgUri, null, 0, reqId, "", "", 0.0, ""), PICTURE_REQ_PIC);
                            }
                        });
                    } catch (JsonSyntaxException e) {
                        Timber.e(e, "");
                        ToastUtil.showMessage("数据错误");
                    }
                    break;
                // Sets both filter views to selected when the returned list is not empty, then
                // reloads with the small loading indicator.
                case PublicConstant.FILTER:
                    String json = data.getStringExtra("item");
                    filterList = new Gson().fromJson(json, new TypeToken<List<FilterBean>>() {
                    }.getType());
                    if (CollectionUtil.isNotEmpty(filterList)) {
                        filterImg.setSelected(true);
                        filterTxt.setSelected(true);
                    } else {
                        filterImg.setSelected(false);
                        filterTxt.setSelected(false);
                    }
                    new NewBuyNeedTask().send();
                    break;
                default:
                    break;
            }
        }
    }

    @OnClick(R.id.tv_news)
    public void OnClick_New() {
        // Switches to the newest requests; orderSort is left as it was and is still sent.
        request_data_type = "New";
        execute(news);
    }

    @OnClick(R.id.tv_desc_price)
    public void OnClick_Price() {
        // The first tap sorts ascending even though orderSort starts as "desc": isOrder starts
        // false, so tap 1 gives "asc" and tap 2 gives "desc", each with the matching icon.
        request_data_type = "All";
        if (isOrder) {
            orderSort = "desc";
            isOrder = false;
            order_by_img.setImageResource(R.mipmap.desc_desc);
        } else {
            orderSort = "asc";
            isOrder = true;
            order_by_img.setImageResource(R.mipmap.desc_asc);
        }
        execute(price);
    }

    @OnClick(R.id.common_filter)
    public void OnClick_Filter() {
        startActivityForResult(FilterActivity.createIntent(activity, "request", filterList), PublicConstant.FILTER);
    }

    public void execute(TextView textView) {
        // Highlights the chosen tab, then reloads through NewBuyNeedTask.
        changeColor(textView);
        new NewBuyNeedTask().send();
    }

    public void changeColor(TextView textView) {
        // Both tabs are dimmed first and the chosen one is highlighted last, because textView is
        // always news or price.
        news.setTextColor(getResources().getColor(R.color.text_9));
        price.setTextColor(getResources().getColor(R.color.text_9));
        textView.setTextColor(getResources().getColor(R.color.text_3));
    }

    /**
     * Loads the first page and replaces the list through setData; its subclasses change only the
     * start and finish feedback.
     */
    public class BuyNeedTask extends AsyncHttpTask<BuyNeedResponse> {
        @Override
        public void onStart() {
            showLoadDataView();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(BuyNeedResponse res) {
            // The result is dropped if the activity is finishing, so views are not updated while
            // it closes.
            if (!isFinishing()) {
                setData(res.getDataLine());
                updateHaveNextStatus(res);
            }
        }

        @Override
        protected BaseRequest getRequest() {
            BuyNeedRequest request = new BuyNeedRequest(request_data_type, orderField, orderSort, filterList);
            // Takes its page index from resetPageIndex(), whereas MoreBuyNeedTask uses
            // getPageIndex().
            request.setPageIndex(resetPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Used by pull-to-refresh: it shows no loading view, and on finish it only stops the refresh
     * spinner.
     */
    private class RefreshBuyNeedTask extends BuyNeedTask {
        @Override
        public void onStart() {
        }

        @Override
        public void onFinish() {
            refresh.setRefreshing(false);
        }
    }

    /**
     * Used after a sort, tab or filter change, and for an "N" row's tap through the filter case;
     * it shows the small loading indicator and keeps the inherited dismissLoading.
     */
    public class NewBuyNeedTask extends BuyNeedTask {
        @Override
        public void onStart() {
            showLoading();
        }
    }

    @Override
    public void loadMoreTask() {
        new MoreBuyNeedTask().send();
    }

    /**
     * Appends the next page with the same type, sort and filters, and reports completion through
     * loadMoreTaskFinish on finish.
     */
    public class MoreBuyNeedTask extends AsyncHttpTask<BuyNeedResponse> {
        @Override
        public void onFinish() {
            loadMoreTaskFinish();
        }

        @Override
        public void onNormal(BuyNeedResponse res) {
            if (!isFinishing()) {
                addData(res.getDataLine());
                updateHaveNextStatus(res);
            }
        }

        @Override
        protected BaseRequest getRequest() {
            BuyNeedRequest request = new BuyNeedRequest(request_data_type, orderField, orderSort, filterList);
            request.setPageIndex(getPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Field initializers run before onViewCreated, so res is already set when it is registered
     * there.
     */
    private SwipeRefreshLayout.OnRefreshListener res = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            new RefreshBuyNeedTask().send();
        }
    };
}
