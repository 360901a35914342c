/*
 * One selectable filter value, with an optional min/max range and string flags. Equality and
 * hashing cover all seven fields, so two items match only when every field matches.
 */
package hyl.xreabam_operation_api.base.entity.advance_filter;

public class AdvanceFilterItem
{
    public String itemName;

    public String itemValue;

    public String minValue;

    public String maxValue;

    public String isCustom;

    public String isRange;

    public String isSelect;

    @Override
    public boolean equals(Object o)
    {
        // A quick exit for the same reference. After the cast, each field is compared null-safely:
        // two nulls count as equal, and a null against a non-null does not.
        if (this == o)
            return true;
        // getClass() rather than instanceof means an instance of any subclass is never equal to a
        // plain AdvanceFilterItem.
        if (o == null || getClass() != o.getClass())
            return false;

        AdvanceFilterItem that = (AdvanceFilterItem) o;

        if (itemName != null ? !itemName.equals(that.itemName) : that.itemName != null)
            return false;
        if (itemValue != null ? !itemValue.equals(that.itemValue) : that.itemValue != null)
            return false;
        if (minValue != null ? !minValue.equals(that.minValue) : that.minValue != null)
            return false;
        if (maxValue != null ? !maxValue.equals(that.maxValue) : that.maxValue != null)
            return false;
        if (isCustom != null ? !isCustom.equals(that.isCustom) : that.isCustom != null)
            return false;
        if (isRange != null ? !isRange.equals(that.isRange) : that.isRange != null)
            return false;
        return isSelect != null ? isSelect.equals(that.isSelect) : that.isSelect == null;

    }

    @Override
    public int hashCode()
    {
        // Uses the same seven fields as equals, combined with the usual multiplier of 31, with
        // null counting as 0. An item whose fields are all null hashes to 0. Changing any field,
        // isSelect included, changes the hash, so an item stored in a hash-based collection should
        // not be modified while it is there.
        int result = itemName != null ? itemName.hashCode() : 0;
        result = 31 * result + (itemValue != null ? itemValue.hashCode() : 0);
        result = 31 * result + (minValue != null ? minValue.hashCode() : 0);
        result = 31 * result + (maxValue != null ? maxValue.hashCode() : 0);
        result = 31 * result + (isCustom != null ? isCustom.hashCode() : 0);
        result = 31 * result + (isRange != null ? isRange.hashCode() : 0);
        result = 31 * result + (isSelect != null ? isSelect.hashCode() : 0);
        return result;
    }
}
