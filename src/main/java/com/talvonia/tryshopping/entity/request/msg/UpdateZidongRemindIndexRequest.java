/*
 * Sends an updated reminder setting, keyed by id, to updateWorkRemindSetting; each switch and day
 * count is a String passed through exactly as the caller gives it, with no parsing or range check
 * here.
 */
package com.talvonia.tryshopping.entity.request.msg;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/***
 * 更新回访提醒设置
 */
@ApiCode("work/updateWorkRemindSetting")
public class UpdateZidongRemindIndexRequest extends BaseRequest {

    private String id;               //提醒设置id
    private String isBackSetting;        //是否开启回购提醒
    private String chooseBackSetting;   //回购提醒是否使用默认设置
    private String chooseNoRemind;     //是否不自动创建回购事务
    private String chooseGuideSetting; //引导提醒是否使用默认设置
    private String backRemainDays;
    private String guideRemainDays;
    private String newChoose;   //是否选择新会员

    /**
     * Eight String parameters in field order, so two swapped arguments still compile; callers must
     * match the positions, for example backRemainDays sixth and guideRemainDays seventh.
     */
    public UpdateZidongRemindIndexRequest(String id, String isBackSetting, String chooseBackSetting, String chooseNoRemind, String chooseGuideSetting, String backRemainDays, String guideRemainDays, String newChoose) {
        this.id = id;
        this.isBackSetting = isBackSetting;
        this.chooseBackSetting = chooseBackSetting;
        this.chooseNoRemind = chooseNoRemind;
        this.chooseGuideSetting = chooseGuideSetting;
        this.backRemainDays = backRemainDays;
        this.guideRemainDays = guideRemainDays;
        this.newChoose = newChoose;
    }
}
