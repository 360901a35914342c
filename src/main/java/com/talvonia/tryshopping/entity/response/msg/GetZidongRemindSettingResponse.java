/*
 * Holds one reminder-settings object, not a list, under DataLine on top of BaseResponse. The
 * nested DataLineBean keeps six settings, all as Strings, each with a getter and a setter. Because
 * every setting is text, a value never assigned comes back null rather than 0 or false.
 */
package com.talvonia.tryshopping.entity.response.msg;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class GetZidongRemindSettingResponse extends BaseResponse {
    /**
     * Holds a single object despite the name DataLine, so callers do not iterate over it.
     */
    private DataLineBean DataLine;

    public DataLineBean getDataLine() {
        return DataLine;
    }

    public void setDataLine(DataLineBean dataLine) {
        DataLine = dataLine;
    }

    /**
     * A static nested class, so it can be created without an outer GetZidongRemindSettingResponse
     * instance.
     */
    public static class DataLineBean {
        private String chooseGuideSetting;
        /**
         * backRemainDays and guideRemainDays are held as text; Integer.parseInt on a null value
         * throws NumberFormatException, so check before converting.
         */
        private String backRemainDays;
        private String isBackSetting;
        private String chooseNoRemind;
        private String guideRemainDays;
        private String chooseBackSetting;

        public String getChooseGuideSetting() {
            return chooseGuideSetting;
        }

        public void setChooseGuideSetting(String chooseGuideSetting) {
            this.chooseGuideSetting = chooseGuideSetting;
        }

        public String getBackRemainDays() {
            return backRemainDays;
        }

        public void setBackRemainDays(String backRemainDays) {
            this.backRemainDays = backRemainDays;
        }

        public String getIsBackSetting() {
            return isBackSetting;
        }

        public void setIsBackSetting(String isBackSetting) {
            this.isBackSetting = isBackSetting;
        }

        public String getChooseNoRemind() {
            return chooseNoRemind;
        }

        public void setChooseNoRemind(String chooseNoRemind) {
            this.chooseNoRemind = chooseNoRemind;
        }

        public String getGuideRemainDays() {
            return guideRemainDays;
        }

        public void setGuideRemainDays(String guideRemainDays) {
            this.guideRemainDays = guideRemainDays;
        }

        public String getChooseBackSetting() {
            return chooseBackSetting;
        }

        public void setChooseBackSetting(String chooseBackSetting) {
            this.chooseBackSetting = chooseBackSetting;
        }
    }
}
