/*
 * Serializable value bean for one district row, filled by Gson from the district asset. Equality
 * and hashing cover all four fields, so two rows match only when ID, name, sort value and parent
 * city ID all agree.
 */
package hyl.xsdk.sdk.api.android.other_api.chinese_area_address;

import java.io.Serializable;

/**
 * 區、縣、市轄區信息
 * 
 * CityID	  所屬市ID
 * Id	      主鍵ID
 * DisName    區縣名字
 * DisSort    區縣排序ID
 * */
public class Bean_Qu implements Serializable{
	/**主鍵ID*/
	public int Id;
	/**區縣名字*/
	public String DisName;
	/**區縣排序ID*/
	public Object DisSort;
	/**所屬市ID*/
	public int CityID;
	
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		Bean_Qu bean_Qu = (Bean_Qu) o;

		if (Id != bean_Qu.Id) return false;
		if (CityID != bean_Qu.CityID) return false;
		if (DisName != null ? !DisName.equals(bean_Qu.DisName) : bean_Qu.DisName != null) return false;
		// DisSort is declared as Object, so Gson stores a JSON number there as a Double; 3 and 3.0
		// then compare equal, while the string "3" does not.
		return DisSort != null ? DisSort.equals(bean_Qu.DisSort) : bean_Qu.DisSort == null;
	}

	@Override
	public int hashCode() {
		int result = Id;
		result = 31 * result + (DisName != null ? DisName.hashCode() : 0);
		result = 31 * result + CityID;
		result = 31 * result + (DisSort != null ? DisSort.hashCode() : 0);
		return result;
	}
}
