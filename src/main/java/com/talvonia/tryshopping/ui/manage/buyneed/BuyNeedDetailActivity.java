/*
 * Shows one purchase request loaded from the server and lets the viewer either start a quote or
 * phone the buyer. initView reads reqId and status from the launching Intent and sends
 * BuyNeedTask, whose onNormal fills the header, image grids, counts and quote panel and saves
 * price, phone and quoteInfo for later taps. The submit row calls OnClick_Submit: with status "N"
 * it opens a bottom sheet to take a photo, pick a gallery image or choose a goods item, and
 * otherwise it may dial the buyer. Each picture path comes back through onActivityResult, which
 * may offer cropping, and ends by starting BuyNeedOfferActivity with the chosen image, price and
 * reqId.
 */
package com.talvonia.tryshopping.ui.manage.buyneed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.JsonSyntaxException;
import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.BuyNeedQuoteInfoBean;
import com.talvonia.tryshopping.entity.model.ImageBean;
import com.talvonia.tryshopping.entity.model.goods.GoodsBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.service.BuyNeedDetailRequest;
import com.talvonia.tryshopping.entity.response.service.BuyNeedDetailResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.manage.goods.GoodsActivity;
import com.talvonia.tryshopping.ui.pub.ImageSelectActivity;
import com.talvonia.tryshopping.util.AlertDialogUtil;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.DateTimeUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.ImageLoaderUtils;
import com.talvonia.tryshopping.util.ImageUtil;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.TimeFormat;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;
import com.soundcloud.android.crop.CropImageActivity;

import java.io.File;
import java.util.List;

import timber.log.Timber;

public class BuyNeedDetailActivity extends BaseActivity {

    /**
     * Both values come from the extras set by createIntent. status is compared with "N" on the
     * first tap, so it has to be present in the Intent.
     */
    private String reqId, status;


    @Override
    protected int getContentView() {
        return R.layout.buy_need_detail;
    }

    /**
     * The bound fields have no access modifier so the generated $$ViewBinder in the same package
     * can assign them.
     */
    @Bind(R.id.cover_user_photo)
    ImageView picture;

    @Bind(R.id.tv_name)
    TextView name;

    @Bind(R.id.tv_address)
    TextView address;

    @Bind(R.id.tv_time)
    TextView time;

    @Bind(R.id.gl_gridLayout)
    GridLayout gridLayout;

    @Bind(R.id.tv_demandCount)
    TextView demandCount;

    @Bind(R.id.tv_DealCount)
    TextView dealCount;

    @Bind(R.id.tv_percent)
    TextView percent;

    @Bind(R.id.tv_remark)
    TextView remark;

    @Bind(R.id.tv_detail)
    TextView detail;

    @Bind(R.id.tv_remarkQ)
    TextView remarkQ;

    /**
     * 主题文字
     */
    @Bind(R.id.tv_subName)
    TextView subName;

    /**
     * 状态布局
     */
    @Bind(R.id.ll_status)
    LinearLayout statusLinearLayout;

    /**
     * 报价结果
     */
    @Bind(R.id.tv_result)
    TextView result;


    @Bind(R.id.gl_buygridLayout)
    GridLayout buygridLayout;

    @Bind(R.id.tv_buyPrice)
    TextView buyPrice;

    @Bind(R.id.tv_buyTime)
    TextView buyTime;

    @Bind(R.id.tv_buyCode)
    TextView buyCode;

    @Bind(R.id.ll_submit)
    LinearLayout linearLayoutSubMit;

    /**
     * Quote section of the last loaded response. It stays null until BuyNeedTask succeeds, or when
     * the response has no quote, and OnClick_Submit dials only when its status is "A".
     */
    private BuyNeedQuoteInfoBean quoteInfo;

    private String phone;


    /**
     * Assigned in initUpImage before the sheet is shown, so the option listeners that dismiss it
     * always find it set.
     */
    private Dialog dialog;

    /**
     * cameraUri is the file the camera app writes to; outUri is the crop destination, made anew
     * for each camera or gallery result; imgUri is what the offer screen gets when cropping is
     * skipped or a goods item is picked.
     */
    private Uri cameraUri;
    private Uri outUri;
    private Uri imgUri;

    /**
     * Budget amount from the response, passed to BuyNeedOfferActivity with every picture.
     */
    private double price;

    /**
     * onActivityResult switches on the first three codes plus the literal 10 used for the crop
     * screen. 1003 is the code given to BuyNeedOfferActivity.
     */
    private final int PICTURE_REQ_CAMERA_CODE = 1000;
    private final int PICTURE_REQ_PIC_CODE = 1001;
    private final int PICTURE_REQ_PIC_GOODS = 1002;
    private final int PICTURE_REQ_PIC = 1003;

    /**
     * initView reads the two extras back under exactly these keys.
     */
    public static Intent createIntent(Context context, String reqId, String status) {
        return new Intent(context, BuyNeedDetailActivity.class)
                .putExtra("reqId", reqId)
                .putExtra("status", status);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("求购详情");


        reqId = getIntent().getStringExtra("reqId");
        status = getIntent().getStringExtra("status");


        // Views and the fields quoteInfo, phone and price keep their defaults until the task's
        // onNormal fills them.
        new BuyNeedTask(reqId).send();


    }


    /**
     * The launch status picks the action. "N" opens the picture-source sheet to begin a quote; any
     * other value dials the buyer, and only when the server's quote status is "A".
     */
    @OnClick(R.id.ll_submit)
    public void OnClick_Submit() {
        if (status.equals("N")) {
            //报价
            initUpImage();
        } else {
            //联系买家
            if (quoteInfo != null && quoteInfo.getStatus() != null && quoteInfo.getStatus().equals("A")) {

                // ACTION_CALL dials at once and needs the CALL_PHONE permission. With phone null
                // or empty the URI is just "tel:".
                startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + (StringUtil.isNotEmpty(phone) ? phone : ""))));

            }
        }
    }


    /**
     * Continues the quote flow after each picture is picked, and every path ends by starting
     * BuyNeedOfferActivity with code 1003. Results other than RESULT_OK are ignored, so cancelling
     * the camera, gallery, crop or goods screen sends nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // These locals keep their empty values on the crop path, so a cropped image reaches
            // the offer screen with no ImageBean, null goods fields and a goods price of 0.
            ImageBean imgFull = null;
            String goodsType = null;
            String goodsName = null;
            double goodsPrice = 0;
            String goodsDetail = null;
            switch (requestCode) {
                case 10:
                    startActivityForResult(BuyNeedOfferActivity.createIntent(activity, outUri, imgFull, price, reqId, goodsType, goodsName, goodsPrice, goodsDetail), 1003);
                    break;
                case PICTURE_REQ_CAMERA_CODE:
                    outUri = Uri.fromFile(new File(activity.getExternalCacheDir(), System.currentTimeMillis() + "tempOut.jpg"));
                    // The first button sends the photo to CropImageActivity with a 1:1 aspect,
                    // capped at the screen width on both sides, and the crop returns under code
                    // 10. The second button skips cropping and sends cameraUri straight to the
                    // offer screen.
                    AlertDialogUtil.show(activity, "是否需要裁剪？", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            Intent intent = new Intent(activity, CropImageActivity.class);
                            intent.putExtra("aspect_x", 1);
                            intent.putExtra("aspect_y", 1);
                            intent.putExtra("max_x", DisplayUtil.getScreenWidth());
                            intent.putExtra("max_y", DisplayUtil.getScreenWidth());
                            intent.setData(cameraUri);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, outUri);
                            startActivityForResult(intent, 10);
                        }
                    }, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            imgUri = cameraUri;
                            startActivityForResult(BuyNeedOfferActivity.createIntent(activity, imgUri, null, price, reqId, "", "", 0, ""), 1003);
                        }
                    });
                    break;
                case PICTURE_REQ_PIC_CODE:
                    outUri = Uri.fromFile(new File(activity.getExternalCacheDir(), System.currentTimeMillis() + "tempOut.jpg"));
                    try {
                        // Only the first returned path is used. An empty or missing list shows an
                        // error toast and stops the flow.
                        List<String> paths = data.getStringArrayListExtra("list");
                        if (CollectionUtil.isNullOrEmpty(paths)) {
                            ToastUtil.showMessage("数据错误");
                            return;
                        }
                        final Uri imageUri = Uri.fromFile(new File(paths.get(0)));
                        AlertDialogUtil.show(activity, "是否需要裁剪？", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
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
                            public void onClick(DialogInterface dialog, int id) {
                                imgUri = imageUri;
                                startActivityForResult(BuyNeedOfferActivity.createIntent(activity, imgUri, null, price, reqId, "", "", 0, ""), 1003);
                            }
                        });
                    } catch (JsonSyntaxException e) {
                        Timber.e(e, "");
                        ToastUtil.showMessage("数据错误");
                        return;
                    }
                    break;
                case PICTURE_REQ_PIC_GOODS:
                    // The picked goods item comes back as the extra "item". Its full image URL
                    // becomes imgUri, its short URL goes into the ImageBean, and its type, name,
                    // sale price and details prefill the offer. A null item does nothing.
                    GoodsBean item = (GoodsBean) data.getSerializableExtra("item");
                    if (item != null) {
                        ImageBean imgFull1 = new ImageBean();
                        imgUri = Uri.parse(item.getImageUrlFull());
                        imgFull1.setImageUrl(item.getImageUrl());
                        goodsType = item.getItemType();
                        goodsName = item.getItemName();
                        goodsPrice = item.getSalePrice();
                        goodsDetail = item.getDetails();
                        startActivityForResult(BuyNeedOfferActivity.createIntent(activity, imgUri, imgFull1, price, reqId, goodsType, goodsName, goodsPrice, goodsDetail), 1003);
                    }
                    break;
            }
        }
    }

    /**
     * Builds and shows the bottom sheet with camera, gallery and goods options. cameraUri is
     * prepared first so the camera intent has a target file. Each option starts its activity and
     * then dismisses the sheet.
     */
    public void initUpImage() {
        imgUri = Uri.fromFile(new File(getExternalCacheDir(), System.currentTimeMillis() + "temp.jpg"));
        cameraUri = Uri.fromFile(new File(getExternalCacheDir(), System.currentTimeMillis() + "temp.jpg"));
        LinearLayout layout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.init_camera_select_dialog, null);
        LinearLayout dialogLayout = (LinearLayout) layout.findViewById(R.id.ll_dialog);
        // The sheet spans the full screen width; with the BOTTOM gravity set below, it shows as a
        // panel along the bottom edge.
        dialogLayout.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtil.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout ll_number3 = (LinearLayout) layout.findViewById(R.id.ll_number3);
        ll_number3.setVisibility(View.VISIBLE);
        TextView tv_cancel = (TextView) layout.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        TextView tv_crema = (TextView) layout.findViewById(R.id.tv_crema);
        tv_crema.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // With EXTRA_OUTPUT the camera writes the full photo to cameraUri, which is why
                // the camera case of onActivityResult reads cameraUri and not data.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                startActivityForResult(intent, PICTURE_REQ_CAMERA_CODE);
                dialog.dismiss();
            }
        });

        TextView tv_picture = (TextView) layout.findViewById(R.id.tv_picture);
        tv_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(ImageSelectActivity.createIntent(activity, 1), PICTURE_REQ_PIC_CODE);
                dialog.dismiss();
            }
        });
        TextView tv_goodsPic = (TextView) layout.findViewById(R.id.tv_goodsPic);
        tv_goodsPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(GoodsActivity.createIntent(activity, "buyneed"), PICTURE_REQ_PIC_GOODS);
                dialog.dismiss();
            }
        });
        // The window attributes are changed after show(), once the dialog's window has been set
        // up.
        dialog = new Dialog(activity, R.style.ShareDialog);
        dialog.setContentView(layout);
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        window.setAttributes(wl);
        layout.setTag(dialog);
    }

    /**
     * Loads the detail for id. onStart and onFinish bracket the request with the loading
     * indicator, and onNormal gets the parsed response.
     */
    public class BuyNeedTask extends AsyncHttpTask<BuyNeedDetailResponse> {

        private String id;

        public BuyNeedTask(String id) {
            this.id = id;
        }

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(BuyNeedDetailResponse res) {
            // If the user left while the request was running, the views of the closing activity
            // are not touched.
            if (isFinishing()) {
                return;
            }

            price=res.getAmt();

            detail.setText(Html.fromHtml("求购类别&nbsp;&nbsp;" + res.getType() + "&nbsp;&nbsp;<font color='#029499'>￥" + res.getAmt() + "</font>左右"));

            // The avatar is loaded only when a full URL is present; otherwise the layout's image
            // stays.
            if (StringUtil.isNotEmpty(res.getMemberInfo().getHeadImageUrlFull())) {
                ImageLoaderUtils.loader(res.getMemberInfo().getHeadImageUrlFull(), picture);
            }
            name.setText(res.getMemberInfo().getUserName());

            address.setText(res.getMemberInfo().getProvinceName()+res.getMemberInfo().getCityName()+res.getMemberInfo().getRegionName());

            time.setText(TimeFormat.FORMAT_1.apply(DateTimeUtil.string2Long(res.getTime())));

            ImageUtil.setData2Grid(gridLayout, ImageUtil.getImageFullBean2(res.getImageList()), activity);

            // Prefixing "" turns the count into text; setText with a bare int would look it up as
            // a string resource id.
            demandCount.setText("" + res.getMemberReqSum().getReqCount());
            // The deals are the requests times the success rate, which is a percentage.
            dealCount.setText("" + Math.round(res.getMemberReqSum().getReqCount() * res.getMemberReqSum().getReqSuccessP() / 100));
            // With 20 requests and a success rate of 35, dealCount above shows round(20 * 35 /
            // 100) = 7 and this line shows "35%".
            percent.setText(String.format("%s", res.getMemberReqSum().getReqSuccessP()) + "%");

            remark.setText(res.getDetail());

            phone = res.getPhone();

            quoteInfo = res.getQuoteInfo();

            // When there is a quote, the quote panel is filled first. The result label and submit
            // row then follow the quote status; a null status or "N" leaves them as the layout
            // defines them.
            if (quoteInfo != null) {
                //有报价信息
                buyPrice.setText(quoteInfo.getItemPrice() + "");
                buyTime.setText(DateTimeUtil.getHourMinter(quoteInfo.getQuoteTime()));
                buyCode.setText(res.getQuoteInfo().getItemName());
                remarkQ.setText(quoteInfo.getItemDetail());

                // The quote grid is filled only when the quote has images; otherwise buygridLayout
                // is left as it is.
                if (CollectionUtil.isNotEmpty(quoteInfo.getImageList())) {

                    ImageUtil.setData2Grid(buygridLayout, ImageUtil.getImageFullBean2(quoteInfo.getImageList()), activity);
                }

                if (quoteInfo.getStatus() != null && !quoteInfo.getStatus().equals("N")) {

                    // Quoted ("Y") and closed ("C") both show the contact row but disable it, so a
                    // tap no longer reaches OnClick_Submit. Accepted ("A") leaves the row enabled,
                    // which is the one case where OnClick_Submit dials. Any other status hides the
                    // row.
                    if (quoteInfo.getStatus().equals("Y")) {
                        //已报价
                        result.setText("已报价");
                        result.setTextColor(getResources().getColor(R.color.buy_need_AX));
                        subName.setText("联系买家");
                        subName.setBackgroundColor(getResources().getColor(R.color.text_2));
                        linearLayoutSubMit.setBackgroundColor(getResources().getColor(R.color.buy_need_EX));
                        linearLayoutSubMit.setVisibility(View.VISIBLE);
                        linearLayoutSubMit.setEnabled(false);
                        statusLinearLayout.setVisibility(View.VISIBLE);
                    } else if (quoteInfo.getStatus().equals("C")) {
                        //已关闭
                        result.setText("已关闭");
                        result.setTextColor(getResources().getColor(R.color.buy_need_EX));
                        subName.setText("联系买家");
                        subName.setBackgroundColor(getResources().getColor(R.color.text_2));
                        subName.setVisibility(View.VISIBLE);
                        linearLayoutSubMit.setBackgroundColor(getResources().getColor(R.color.buy_need_EX));
                        linearLayoutSubMit.setVisibility(View.VISIBLE);
                        linearLayoutSubMit.setEnabled(false);
                        statusLinearLayout.setVisibility(View.VISIBLE);
                    } else if (quoteInfo.getStatus().equals("A")) {
                        //已采纳
                        result.setText("已采纳");
                        result.setTextColor(getResources().getColor(R.color.buy_need_AX));
                        subName.setText("联系买家");
                        linearLayoutSubMit.setVisibility(View.VISIBLE);
                        statusLinearLayout.setVisibility(View.VISIBLE);
                    } else {
                        result.setText("已完成");
                        result.setTextColor(getResources().getColor(R.color.buy_need_EX));
                        linearLayoutSubMit.setVisibility(View.GONE);
                        statusLinearLayout.setVisibility(View.VISIBLE);
                    }
                }
            } else {

                // Without a quote, the request's own status decides. "C" shows a disabled contact
                // row and hides the status row, "S" hides only the status row, and other values
                // leave the layout unchanged.
                res.getStatus();

                if (res.getStatus().equals("C")) {
                    subName.setText("联系买家");
                    subName.setBackgroundColor(getResources().getColor(R.color.text_2));
                    subName.setVisibility(View.VISIBLE);
                    linearLayoutSubMit.setVisibility(View.VISIBLE);
                    linearLayoutSubMit.setEnabled(false);
                    statusLinearLayout.setVisibility(View.GONE);
                } else if (res.getStatus().equals("S")) {
                    statusLinearLayout.setVisibility(View.GONE);
                }
            }
        }

        @Override
        protected BaseRequest getRequest() {
            // Each task sends the id it was built with, not the activity's current reqId.
            return new BuyNeedDetailRequest(id);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }


}
