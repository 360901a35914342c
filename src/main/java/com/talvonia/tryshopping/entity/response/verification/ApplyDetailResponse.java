/*
 * Holds the detail of one application: an applied flag, its order number and description, its
 * images, its history entries and its goods lines. Each value is stored and handed back as is
 * through plain getters and setters.
 */
package com.talvonia.tryshopping.entity.response.verification;

import com.talvonia.tryshopping.entity.model.verification.ApplyDetailGoodsBean;
import com.talvonia.tryshopping.entity.model.verification.ApplyDetailHistroyBean;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.util.List;

public class ApplyDetailResponse extends BaseResponse {
    private int isApply;// 是否申请
    private String orderNo;
    /**
     * Lists are null until set. Each getter returns the stored list object itself, so a caller
     * that changes it changes this response.
     */
    private List<imageListBean> imgList;
    private String orderdesc;
    private List<ApplyDetailHistroyBean> actHisList;
    private List<ApplyDetailGoodsBean> itemlist;

    public int getIsApply() {
        return isApply;
    }

    public void setIsApply(int isApply) {
        this.isApply = isApply;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public List<imageListBean> getImgList() {
        return imgList;
    }

    public void setImgList(List<imageListBean> imgList) {
        this.imgList = imgList;
    }

    public String getOrderdesc() {
        return orderdesc;
    }

    public void setOrderdesc(String orderdesc) {
        this.orderdesc = orderdesc;
    }

    public List<ApplyDetailHistroyBean> getActHisList() {
        return actHisList;
    }

    public void setActHisList(List<ApplyDetailHistroyBean> actHisList) {
        this.actHisList = actHisList;
    }

    public List<ApplyDetailGoodsBean> getItemlist() {
        return itemlist;
    }

    public void setItemlist(List<ApplyDetailGoodsBean> itemlist) {
        this.itemlist = itemlist;
    }


    /**
     * Non-static inner class, so code that builds one needs an enclosing instance, as in
     * response.new imageListBean().
     */
    public class imageListBean {
        /**
         * image and imageUrlFull are set separately; neither getter derives one value from the
         * other.
         */
        private String image;
        private String imageUrlFull;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getImageUrlFull() {
            return imageUrlFull;
        }

        public void setImageUrlFull(String imageUrlFull) {
            this.imageUrlFull = imageUrlFull;
        }
    }


}
