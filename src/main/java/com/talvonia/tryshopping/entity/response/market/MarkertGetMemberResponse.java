/*
 * Groups one staff member's members into four tiers. The top level holds the staff name and id and
 * a total member count. Each of LevelOneMapBean through LevelFourMapBean holds one tier's
 * attribution, name, display text, its own count and its member list. The four tier classes have
 * the same shape but are separate types, so code cannot handle them as one type. Every accessor
 * stores or returns references unchanged, and a tier that is never set stays null.
 */
package com.talvonia.tryshopping.entity.response.market;

import com.talvonia.tryshopping.entity.model.market.MarketMembersBean;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.util.List;

public class MarkertGetMemberResponse extends BaseResponse {
    /**
     * staffName and staffId are independent strings; nothing here ties a name to an id or rejects
     * an empty value.
     */
    private String staffName;
    private String staffId;

    /**
     * One field per tier, each null when that tier was never set, so calling getMembers on an
     * unset tier throws NullPointerException.
     */
    private LevelTwoMapBean levelTwoMap;
    /**
     * Unlike the other three tier fields, this one is public, so it can also be read or assigned
     * without getLevelOneMap or setLevelOneMap.
     */
    public LevelOneMapBean levelOneMap;
    private LevelThreeMapBean levelThreeMap;
    private LevelFourMapBean levelFourMap;

    public LevelThreeMapBean getLevelThreeMap() {
        return levelThreeMap;
    }

    public void setLevelThreeMap(LevelThreeMapBean levelThreeMap) {
        this.levelThreeMap = levelThreeMap;
    }


    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public LevelOneMapBean getLevelOneMap() {
        return levelOneMap;
    }

    public void setLevelOneMap(LevelOneMapBean levelOneMap) {
        this.levelOneMap = levelOneMap;
    }

    public LevelTwoMapBean getLevelTwoMap() {
        return levelTwoMap;
    }

    public void setLevelTwoMap(LevelTwoMapBean levelTwoMap) {
        this.levelTwoMap = levelTwoMap;
    }

    public LevelFourMapBean getLevelFourMap() {
        return levelFourMap;
    }

    public void setLevelFourMap(LevelFourMapBean levelFourMap) {
        this.levelFourMap = levelFourMap;
    }

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    /**
     * Declared apart from the other fields but part of the same top-level state; as an int it
     * reads 0 when never set, the same as a staff member with no members.
     */
    private int memberCnt;

    public int getMemberCnt() {
        return memberCnt;
    }

    public void setMemberCnt(int memberCnt) {
        this.memberCnt = memberCnt;
    }

    /**
     * Fourth tier; its fields carry the Four prefix except attributionCnt and members, which
     * appear under the same names in every tier class.
     */
    public static class LevelFourMapBean {

        private String levelFourAttribution;
        private String levelFourName;
        private String levelFourDisplay;
        /**
         * Stored count, not derived from members: a tier whose attributionCnt is 5 may carry a
         * list of 3 entries or none, since nothing here compares them.
         */
        private int attributionCnt;
        /**
         * Null until set; setMembers keeps the caller's list, so items added to it later also show
         * up through getMembers.
         */
        private List<MarketMembersBean> members;

        public String getLevelFourAttribution() {
            return levelFourAttribution;
        }

        public void setLevelFourAttribution(String levelFourAttribution) {
            this.levelFourAttribution = levelFourAttribution;
        }

        public String getLevelFourName() {
            return levelFourName;
        }

        public void setLevelFourName(String levelFourName) {
            this.levelFourName = levelFourName;
        }

        public String getLevelFourDisplay() {
            return levelFourDisplay;
        }

        public void setLevelFourDisplay(String levelFourDisplay) {
            this.levelFourDisplay = levelFourDisplay;
        }

        public int getAttributionCnt() {
            return attributionCnt;
        }

        public void setAttributionCnt(int attributionCnt) {
            this.attributionCnt = attributionCnt;
        }

        public List<MarketMembersBean> getMembers() {
            return members;
        }

        public void setMembers(List<MarketMembersBean> members) {
            this.members = members;
        }

    }

    /**
     * Second tier, with the same fields under the Two prefix; a field added here is not added to
     * the other tiers.
     */
    public static class LevelTwoMapBean {

        private String levelTwoAttribution;
        private String levelTwoName;
        private String levelTwoDisplay;
        /**
         * Like every tier's count, independent of members.size().
         */
        private int attributionCnt;
        private List<MarketMembersBean> members;

        public String getLevelTwoName() {
            return levelTwoName;
        }

        public void setLevelTwoName(String levelTwoName) {
            this.levelTwoName = levelTwoName;
        }

        public int getAttributionCnt() {
            return attributionCnt;
        }

        public void setAttributionCnt(int attributionCnt) {
            this.attributionCnt = attributionCnt;
        }

        public String getLevelTwoAttribution() {
            return levelTwoAttribution;
        }

        public void setLevelTwoAttribution(String levelTwoAttribution) {
            this.levelTwoAttribution = levelTwoAttribution;
        }

        public String getLevelTwoDisplay() {
            return levelTwoDisplay;
        }

        public void setLevelTwoDisplay(String levelTwoDisplay) {
            this.levelTwoDisplay = levelTwoDisplay;
        }

        public List<MarketMembersBean> getMembers() {
            return members;
        }

        public void setMembers(List<MarketMembersBean> members) {
            this.members = members;
        }
    }

    /**
     * First tier, reachable through a public field as well as through the accessors.
     */
    public static class LevelOneMapBean {

        private String levelOneAttribution;
        private int attributionCnt;
        private String levelOneName;
        private String levelOneDisplay;
        private List<MarketMembersBean> members;

        public String getLevelOneAttribution() {
            return levelOneAttribution;
        }

        public void setLevelOneAttribution(String levelOneAttribution) {
            this.levelOneAttribution = levelOneAttribution;
        }

        public int getAttributionCnt() {
            return attributionCnt;
        }

        public void setAttributionCnt(int attributionCnt) {
            this.attributionCnt = attributionCnt;
        }

        public String getLevelOneName() {
            return levelOneName;
        }

        public void setLevelOneName(String levelOneName) {
            this.levelOneName = levelOneName;
        }

        public String getLevelOneDisplay() {
            return levelOneDisplay;
        }

        public void setLevelOneDisplay(String levelOneDisplay) {
            this.levelOneDisplay = levelOneDisplay;
        }

        public List<MarketMembersBean> getMembers() {
            return members;
        }

        public void setMembers(List<MarketMembersBean> members) {
            this.members = members;
        }
    }

    /**
     * Third tier; its fields are declared in a different order from the other tiers, which does
     * not change how its getters and setters behave.
     */
    public static class LevelThreeMapBean {

        private String levelThreeDisplay;
        private int attributionCnt;
        private String levelThreeName;
        private String levelThreeAttribution;
        private List<MarketMembersBean> members;

        public String getLevelThreeDisplay() {
            return levelThreeDisplay;
        }

        public void setLevelThreeDisplay(String levelThreeDisplay) {
            this.levelThreeDisplay = levelThreeDisplay;
        }

        public int getAttributionCnt() {
            return attributionCnt;
        }

        public void setAttributionCnt(int attributionCnt) {
            this.attributionCnt = attributionCnt;
        }

        public String getLevelThreeName() {
            return levelThreeName;
        }

        public void setLevelThreeName(String levelThreeName) {
            this.levelThreeName = levelThreeName;
        }

        public String getLevelThreeAttribution() {
            return levelThreeAttribution;
        }

        public void setLevelThreeAttribution(String levelThreeAttribution) {
            this.levelThreeAttribution = levelThreeAttribution;
        }

        public List<MarketMembersBean> getMembers() {
            return members;
        }

        public void setMembers(List<MarketMembersBean> members) {
            this.members = members;
        }


    }


}
