/*
 * Holds one payment type entry as three strings: a type code, its display name and a status.
 */
package hyl.xreabam_operation_api.admin_assistant.entity.pay_types;

public class Bean_PayType_item
{
    public String pType;
    public String pTypeName;
    public String status;
}
