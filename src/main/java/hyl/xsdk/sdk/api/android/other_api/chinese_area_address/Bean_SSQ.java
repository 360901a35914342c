/*
 * Serializable holder for a three-level region list: province names, then city lists keyed by
 * province name, then district lists keyed by city name.
 */
package hyl.xsdk.sdk.api.android.other_api.chinese_area_address;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 省市区：省份名字列表，省份名字→城市名字列表，城市名字→区县名字列表
 */
public class Bean_SSQ implements Serializable {
    public List<String> sheng;
    public Map<String, List<String>> shi;
    public Map<String, List<String>> qu;
}
