/*
 * Collects the parameters for a support link into a TreeMap, so they come out sorted by key for
 * signing. It fills in membership status, app and device details from the shared user and server
 * info.
 */
package com.jx.jzrecording.kefu;

import android.os.Build;

import com.jx.jzrecording.login.BeanServerInfo;
import com.jx.jzrecording.login.BeanUserInfo;
import com.jx.jzrecording.utils.UtilsUrlParam;

import java.util.TreeMap;

public class UtilKeFuParam {

    /**
     * Throws so the class cannot be instantiated even through reflection.
     */
    private UtilKeFuParam() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * @param g_name    项目名称
     * @param frompos   服务位置（设备界面）
     * @return 请求参数字典
     */
    public static TreeMap<String, String> getKeFuParam(
            String g_name,
            String frompos) {
        TreeMap<String, String> treeMap = new TreeMap<>();
        BeanUserInfo userInfo=BeanUserInfo.getInstance();
        // Without u_id the user is a guest with empty u_id and exp. Otherwise permissions "1"
        // marks a member: permanent when p_type is "3", else with member_end as expiry. Any other
        // permissions value is an ordinary user with empty exp.
        if (userInfo.getU_id()!=null){
            if (BeanUserInfo.getInstance().getPermissions().equals("1")) {
                if ("3".equals(BeanUserInfo.getInstance().getP_type())) {
                    treeMap.put("vip", "永久会员");
                    treeMap.put("exp", "永久");
                } else {
                    treeMap.put("vip", "普通会员");
                    treeMap.put("exp",userInfo.getMember_end());
                }
            } else {
                treeMap.put("vip", "普通用户");
                treeMap.put("exp",  "");
            }
            treeMap.put("u_id", userInfo.getU_id());
        }else {
            treeMap.put("exp", "");
            treeMap.put("u_id",  "");
            treeMap.put("vip", "游客");

        }


        treeMap.put("frompos", frompos);
        treeMap.put("package_name", userInfo.getPack_name());
        treeMap.put("g_name", "示例应用");
        treeMap.put("m_id", userInfo.getM_id());
        // A new 32-character random string on every call, so two links built from the same user
        // data still get different signatures.
        String nonce_str = UtilsUrlParam.getRandomString(32);
        treeMap.put("nonce_str", nonce_str);
        //手机型号
        String brand = Build.BRAND;
        String model = Build.MODEL;
        String releaseVersion = Build.VERSION.RELEASE;
        // Brand and model are joined with no separator, followed by the OS release string.
        String system = "型号:"+brand+model+"版本号"+releaseVersion;
        treeMap.put("system", system);
        String versionInfo = BeanServerInfo.getInstance().getVersion_information();
        treeMap.put("version_information", versionInfo);
        return treeMap;
    }
}
