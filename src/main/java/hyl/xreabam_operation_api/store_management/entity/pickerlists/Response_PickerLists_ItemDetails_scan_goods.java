/*
 * Result of a barcode scan, echoing the item line and barcode and adding the barcode's type code
 * and type name.
 */
package hyl.xreabam_operation_api.store_management.entity.pickerlists;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

public class Response_PickerLists_ItemDetails_scan_goods extends BaseResponse_Talvonia {
    public String orderItemId;
    public String barcode;
    public int barcodeType;
    public String barcodeTypeName;


    /**
     * Null-safe value equality over the four fields declared here; inherited fields are not
     * compared, and the exact-class check makes a subclass instance never equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Response_PickerLists_ItemDetails_scan_goods that = (Response_PickerLists_ItemDetails_scan_goods) o;

        if (barcodeType != that.barcodeType) return false;
        if (orderItemId != null ? !orderItemId.equals(that.orderItemId) : that.orderItemId != null)
            return false;
        if (barcode != null ? !barcode.equals(that.barcode) : that.barcode != null) return false;
        return barcodeTypeName != null ? barcodeTypeName.equals(that.barcodeTypeName) : that.barcodeTypeName == null;

    }

    /**
     * Combines the same four fields with multiplier 31, a null field counting as 0, so objects
     * equal under equals get equal hashes.
     */
    @Override
    public int hashCode() {
        int result = orderItemId != null ? orderItemId.hashCode() : 0;
        result = 31 * result + (barcode != null ? barcode.hashCode() : 0);
        result = 31 * result + barcodeType;
        result = 31 * result + (barcodeTypeName != null ? barcodeTypeName.hashCode() : 0);
        return result;
    }
}
