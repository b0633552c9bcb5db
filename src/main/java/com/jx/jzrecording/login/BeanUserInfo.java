/*
 * Holds a single in-memory user session shared across the process. Login code writes its fields
 * through the setters, and resetUser clears them again. The static isVip and isSuccessLogin read
 * that one instance. The duration getters split vipDuration's seconds into two-digit hour, minute
 * and second parts for display.
 */
package com.jx.jzrecording.login;

import java.util.Locale;

/**
 * The signed-in user as the AppUserData result fills it (RetrofitOKHttp.saveData), plus the device id
 * (m_id), the channel code (pack_name) and the personal-ad setting. u_id is null while nobody is
 * logged in; the other user fields are never null, and vipDuration is whole seconds ("0" when none).
 */
public class BeanUserInfo {
    /**
     * Created eagerly when the class loads, so getInstance needs no lock.
     */
    private static final BeanUserInfo instance = new BeanUserInfo();

    /**
     * resetUser never touches these three fields, so they stay null until set.
     */
    private String m_id;
    private String pack_name;
    private String personalType;

    private String u_id;
    private String app_u_id;
    private String u_name;
    private String head_portrait;
    private String permissions;
    private String permissions_describe;
    private String p_type;
    private String days_left;
    private String login_method;
    private String start_date;
    private String package_validity;
    private String member_end;
    private String vipDuration;

    private BeanUserInfo() {
        // Because the instance starts logged out, u_id is null and isSuccessLogin is false until
        // setU_id is called.
        resetUser();
    }

    public static BeanUserInfo getInstance() {
        return instance;
    }

    /** Membership is active: saveData stores permissions "1" for a valid membership, "-1" otherwise. */
    public static boolean isVip() {
        // The constant comes first, so a permissions value set to null gives false instead of
        // throwing.
        return "1".equals(instance.permissions);
    }

    public static boolean isSuccessLogin() {
        // Only u_id decides the result; the other user fields are not checked.
        return instance.u_id != null;
    }

    /** Logs the user out: u_id null, the user's strings empty, numbers "0". m_id and pack_name stay. */
    public void resetUser() {
        u_id = null;
        app_u_id = "";
        u_name = "";
        head_portrait = "";
        // "-1" is a value that isVip reads as not a member.
        permissions = "-1";
        permissions_describe = "";
        p_type = "0";
        days_left = "0";
        login_method = "";
        start_date = "";
        package_validity = "";
        member_end = "";
        vipDuration = "0";
    }

    public String getDurationHour() {
        // For vipDuration "3725": hours are 3725/3600 = 1, giving "01"; minutes are 125/60 = 2,
        // giving "02"; seconds are 5, giving "05". More than 99 hours prints more digits.
        return twoDigits(durationSeconds() / 3600);
    }

    public String getDurationMinute() {
        return twoDigits(durationSeconds() % 3600 / 60);
    }

    public String getDurationSecond() {
        return twoDigits(durationSeconds() % 60);
    }

    private int durationSeconds() {
        // Throws NumberFormatException if vipDuration is not a plain integer such as "", "12.5" or
        // null. After resetUser it is "0", which gives 00:00:00.
        return Integer.parseInt(vipDuration);
    }

    private static String twoDigits(int value) {
        // Locale.US keeps the digits ASCII whatever the device locale is.
        return String.format(Locale.US, "%02d", value);
    }

    public String getM_id() {
        return m_id;
    }

    public void setM_id(String m_id) {
        this.m_id = m_id;
    }

    public String getPack_name() {
        return pack_name;
    }

    public void setPack_name(String pack_name) {
        this.pack_name = pack_name;
    }

    public void setPersonalType(String personalType) {
        this.personalType = personalType;
    }

    public String getU_id() {
        return u_id;
    }

    public void setU_id(String u_id) {
        // Setting null here makes isSuccessLogin false but leaves every other field as it was; use
        // resetUser for a full logout.
        this.u_id = u_id;
    }

    public String getApp_u_id() {
        return app_u_id;
    }

    public void setApp_u_id(String app_u_id) {
        this.app_u_id = app_u_id;
    }

    public String getU_name() {
        return u_name;
    }

    public void setU_name(String u_name) {
        this.u_name = u_name;
    }

    public String getHead_portrait() {
        return head_portrait;
    }

    public void setHead_portrait(String head_portrait) {
        this.head_portrait = head_portrait;
    }

    public String getPermissions() {
        return permissions;
    }

    public void setPermissions(String permissions) {
        this.permissions = permissions;
    }

    public void setPermissions_describe(String permissions_describe) {
        this.permissions_describe = permissions_describe;
    }

    public String getP_type() {
        return p_type;
    }

    public void setP_type(String p_type) {
        this.p_type = p_type;
    }

    public void setDays_left(String days_left) {
        this.days_left = days_left;
    }

    public void setLogin_method(String login_method) {
        this.login_method = login_method;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public void setPackage_validity(String package_validity) {
        this.package_validity = package_validity;
    }

    public String getMember_end() {
        return member_end;
    }

    public void setMember_end(String member_end) {
        this.member_end = member_end;
    }

    public String getVipDuration() {
        return vipDuration;
    }

    public void setVipDuration(String vipDuration) {
        this.vipDuration = vipDuration;
    }
}
