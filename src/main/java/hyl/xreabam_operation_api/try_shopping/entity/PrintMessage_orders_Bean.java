/*
 * Holds one printed order line as four plain, unparsed strings.
 */
package hyl.xreabam_operation_api.try_shopping.entity;

/**
 * 打印带价外卖单Object_orders
 */
public class PrintMessage_orders_Bean {

    public String name;
    public String quantity;
    public String price;
    public String sum;

}
