/*
 * Signed-in user profile with contact, study-goal, employee and account-binding fields, matched to
 * JSON keys by exact field name.
 */
package com.qd.eic.kaopei.model;

import java.io.Serializable;

/**
 * Serializable, so Java serialization can write a whole profile; it is also the profile type
 * inside the token bean.
 */
public class UserInfo implements Serializable {
    public String id;
    public String agencyCity;
    public String addTime;
    public String mobile;
    public String email;
    public String realName;
    public String nickName;
    public String degree;
    public String headImage;
    public String department1;
    public String eicPassId;
    public String filialeName;
    public boolean isEicEmpe;
    public String targetName;
    public String job;
    public boolean isVisit;
    public String employeeMoneyCount;
    public String unionId;
    public String examTime;
    public String roleType;
    public String targetCountry;
    public String mobileNumber;
    public String targetGrade;
    public String period;
    public String serviceline;
    public boolean isPushMessage;
    public String region;
    public String introduction;
    public String targetStage;
    public String areaCode;
    public String channelVal;
    public String studentNo;
    public String historyScore;
    /**
     * sex, the two counts and noReadMessageCount are ints; a missing key leaves 0.
     */
    public int sex;
    public int eicMoneyCount;
    public int integralCount;
    public boolean isSigned;
    /**
     * weChatID and litaId are Object, so Gson stores whatever JSON type arrives, such as a String,
     * a Double or null.
     */
    public Object weChatID;
    public int noReadMessageCount;
    public Object litaId;
    public boolean isBindingWeixin;
    public String birthDate;
}
