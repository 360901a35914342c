/*
 * One scanned barcode with its quantity for an order item line.
 */
package hyl.xreabam_operation_api.store_management.entity.pickerlists;

public class ScanRecords {
    public String orderItemId;
    public String barcode;
    public int quantity;
}
