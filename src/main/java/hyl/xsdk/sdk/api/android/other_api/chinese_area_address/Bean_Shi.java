/*
 * Serializable value bean for one city row, parsed by Gson from the city asset. Equality and
 * hashing use all four fields.
 */
package hyl.xsdk.sdk.api.android.other_api.chinese_area_address;

import java.io.Serializable;

/**
 * 地級市、地區、自治州、盟信息
 * 
 * CityID	   市ID
 * name	       地級市名字
 * ProID	   所屬省份ID
 * CitySort    市排序ID
 * */
public class Bean_Shi implements Serializable{
	
	/**市ID*/
	public int CityID; 
	/**
	 * This name becomes a key of the district map, so two cities sharing a name share one entry
	 * there.
	 */
	public String name;
	/**
	 * ProID links the city to a province's ProID when the province-to-city lists are built.
	 */
	public int ProID;
	public int CitySort;
	
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		Bean_Shi bean_Shi = (Bean_Shi) o;

		if (CityID != bean_Shi.CityID) return false;
		if (ProID != bean_Shi.ProID) return false;
		if (CitySort != bean_Shi.CitySort) return false;
		return name != null ? name.equals(bean_Shi.name) : bean_Shi.name == null;
	}

	@Override
	public int hashCode() {
		int result = CityID;
		result = 31 * result + (name != null ? name.hashCode() : 0);
		result = 31 * result + ProID;
		result = 31 * result + CitySort;
		return result;
	}
}
