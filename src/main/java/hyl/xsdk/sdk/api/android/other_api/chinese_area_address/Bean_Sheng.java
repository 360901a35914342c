/*
 * Serializable value bean for one province row, parsed by Gson from the province asset. Equality
 * and hashing use all four fields, so a differing remark alone makes two provinces unequal.
 */
package hyl.xsdk.sdk.api.android.other_api.chinese_area_address;

import java.io.Serializable;

/**
 * 中国：省份、直辖市、自治区等
 * 
 * ProID	    省份ID
 * name		    省份名字
 * ProSort	    省份排序ID
 * ProRemark	省份备注
 * */
public class Bean_Sheng implements Serializable{
	
	/**省份ID*/
	public int ProID;
	/**
	 * ChineseAreaAddress_API copies this name into the province list and uses it as the key of the
	 * city map.
	 */
	public String name;
	public int ProSort;
	public String ProRemark;
	
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		Bean_Sheng that = (Bean_Sheng) o;

		if (ProID != that.ProID) return false;
		if (ProSort != that.ProSort) return false;
		if (name != null ? !name.equals(that.name) : that.name != null) return false;
		return ProRemark != null ? ProRemark.equals(that.ProRemark) : that.ProRemark == null;
	}

	@Override
	public int hashCode() {
		// The fields are mixed with multiplier 31 in the same order equals checks them, and a null
		// string contributes 0.
		int result = ProID;
		result = 31 * result + (name != null ? name.hashCode() : 0);
		result = 31 * result + ProSort;
		result = 31 * result + (ProRemark != null ? ProRemark.hashCode() : 0);
		return result;
	}
}
