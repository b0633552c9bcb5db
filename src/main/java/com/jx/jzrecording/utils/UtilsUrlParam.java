/*
 * Builds signed request parameters for user, login, VIP and payment calls. Each builder gathers
 * values from the BeanUserInfo and BeanServerInfo singletons and, in most cases, a 32-character
 * random nonce. It then computes a sign with mapToMD5, which joins the entries as key=value pairs
 * with '&' in the map's iteration order, appends the server key as '&key=…', hashes the result
 * with MD5 and writes it as uppercase hex. Most builders use a TreeMap so pairs are signed in
 * ascending key order, and sign is inserted only after hashing, so it never feeds its own input.
 * Login builders return a query-style string via mapToString; the others return the map.
 */
package com.jx.jzrecording.utils;

import android.text.TextUtils;
import android.util.Log;

import com.jx.jzrecording.login.BeanServerInfo;
import com.jx.jzrecording.login.BeanUserInfo;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class UtilsUrlParam {

    /**
     * Throws so the class cannot be instantiated even through reflection; every member is static.
     */
    private UtilsUrlParam() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /*编辑MD5函数*/
    public static String mapToMD5(Map<String, String> toChangeMap) {
        // The signature input follows iteration order: a TreeMap gives sorted keys, so {a=1, b=2}
        // hashes 'a=1&b=2&key=' plus the server key, while a HashMap gives an unspecified order. A
        // null value is appended as the text 'null'.
        StringBuilder builder = new StringBuilder();
        boolean isFirst = true;
        for (String key : toChangeMap.keySet()) {
            if (isFirst) {
                isFirst = false;
            } else {
                builder.append("&");
            }
            builder.append(key);
            builder.append("=");
            builder.append(toChangeMap.get(key));
        }
        builder.append("&")
                .append("key=")
                .append(BeanServerInfo.getInstance().getKey());
        return stringToMD5(builder.toString());
    }



    /*单个MD5模块函数*/
    public static String stringToMD5(String string) {
        // Returns null for null or empty input and also when MD5 is unavailable; otherwise it
        // returns 32 uppercase hex characters.
        byte[] hash;
        if (!TextUtils.isEmpty(string)) {
            try {
                hash = MessageDigest.getInstance("MD5").digest(string.getBytes(StandardCharsets.UTF_8));
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                return null;
            }
            StringBuilder hex = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                // Bytes below 0x10 get a leading zero so each byte yields exactly two digits, so
                // 0x0A becomes '0a' and then '0A' after upper-casing.
                if ((b & 0xFF) < 0x10) {
                    hex.append("0");
                }
                hex.append(Integer.toHexString(b & 0xFF));
            }
            return hex.toString().toUpperCase();
        }
        return null;
    }


    /*随机字符串拼接*/
    public static String getRandomString(int length) {
        // The alphabet has 62 characters, matching nextInt(62), so every index is valid; a length
        // of 0 or less gives an empty string.
        String str = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        Random random = new SecureRandom();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(62);
            sb.append(str.charAt(number));
        }
        return sb.toString();
    }


    /*Map转JSON字符串*/
    public static String StringToJson(LinkedHashMap<String, Integer> toChangeMap) {
        // Each Integer value is stored as its string form, so 5 becomes "5" and null becomes
        // "null"; the method returns null only if put throws JSONException.
        JSONObject jsonObject = new JSONObject();
        try {
            for (String key : toChangeMap.keySet()) {
                jsonObject.put(key, String.valueOf(toChangeMap.get(key)));
            }
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }


    /*旧版本获取用户信息函数*/
    public static HashMap<String, String> getGetUserDataParam(String u_id) {
        // A HashMap, so its sign comes from getSign's fixed field order rather than from the map;
        // the same nonce goes into both the map and the signature.
        HashMap<String, String> map = new HashMap<>();
        String nonce_str = getRandomString(32);

        map.put("m_id", BeanUserInfo.getInstance().getM_id());
        map.put("nonce_str", nonce_str);
        map.put("u_id", u_id);
        map.put("package_name", BeanUserInfo.getInstance()
                .getPack_name());
        map.put("version_information", BeanServerInfo.getInstance()
                .getVersion_information());
        map.put("sign", getSign(u_id, nonce_str));
        Log.d("getGetUserDataParam", "getGetUserDataParam: " + map);
        return map;
    }

    /*签名字符转换函数*/
    public static String getSign(String u_id, String nonce_str) {
        // Fields are joined in the fixed order m_id, nonce_str, u_id, package_name,
        // version_information, which is not alphabetical, and the server key is appended before
        // hashing.
        String s = "m_id=" + BeanUserInfo.getInstance().getM_id()
                + "&nonce_str=" + nonce_str
                + "&u_id=" + u_id
                + "&package_name=" + BeanUserInfo.getInstance().getPack_name()
                + "&version_information=" + BeanServerInfo.getInstance().getVersion_information();
        return stringToMD5(s + "&key=" + BeanServerInfo.getInstance().getKey());
    }


    /*新版本获取用户信息IO */
    public static Map<String, String> newGetUserDataParam(String u_id) {
        BeanUserInfo userInfo = BeanUserInfo.getInstance();
        // Keys compare in natural String order, so the signed string runs m_id, nonce_str,
        // package_name, u_id, version_information.
        Map<String, String> param = new TreeMap<>(new Comparator<String>() {
                    @Override
                    public int compare(String str1, String str2) {
                        return str1.compareTo(str2);
                    }
                }
        );
        param.put("m_id", userInfo.getM_id());
        param.put("nonce_str", getRandomString(32));
        param.put("u_id", u_id);
        param.put("package_name", userInfo.getPack_name());
        param.put("version_information", BeanServerInfo.getInstance()
                .getVersion_information());
        param.put("sign", mapToMD5(param));
        return param;
    }

    /**
     * Signs in the sorted order al_use_num, m_id, u_id, version_information; this builder adds no
     * nonce.
     */
    public static Map<String, String> UpdateVipNumParam(String u_id, String duration) {
        BeanUserInfo userInfo = BeanUserInfo.getInstance();
        Map<String, String> param = new TreeMap<>(new Comparator<String>() {
                    @Override
                    public int compare(String str1, String str2) {
                        return str1.compareTo(str2);
                    }
                }
        );
        param.put("u_id", u_id);
        param.put("version_information", BeanServerInfo.getInstance()
                .getVersion_information());
        param.put("al_use_num", duration);
        param.put("m_id", userInfo.getM_id());
        param.put("sign", mapToMD5(param));
        return param;
    }

    public static String getWxLoginString(String unionid) {
        Map<String, String> param = new TreeMap<>(new Comparator<String>() {
                    @Override
                    public int compare(String str1, String str2) {
                        return str1.compareTo(str2);
                    }
                }
        );
        // The sign is added to the map before flattening, so the returned string carries every key
        // in ascending order, with sign falling between package_name and unionid.
        param.put("application", "JzRecording");
        param.put("package_name", BeanUserInfo.getInstance().getPack_name());
        param.put("m_id", BeanUserInfo.getInstance().getM_id());
        param.put("nonce_str", getRandomString(32));
        param.put("unionid", unionid);
        param.put("version_information", BeanServerInfo.getInstance()
                .getVersion_information());

        param.put("sign", mapToMD5(param));
        return mapToString(param);
    }

    public static String getQQLoginString(String qq_openid, String qq_unionid) {
        Map<String, String> param = new TreeMap<>(new Comparator<String>() {
                    @Override
                    public int compare(String str1, String str2) {
                        return str1.compareTo(str2);
                    }
                }
        );
        // Same as the WeChat builder, but it signs and returns qq_openid and qq_unionid in place
        // of unionid.
        param.put("application", "JzRecording");
        param.put("package_name", BeanUserInfo.getInstance().getPack_name());
        param.put("m_id", BeanUserInfo.getInstance().getM_id());
        param.put("nonce_str", getRandomString(32));
        param.put("qq_openid", qq_openid);
        param.put("qq_unionid", qq_unionid);
        param.put("version_information", BeanServerInfo.getInstance()
                .getVersion_information());

        param.put("sign", mapToMD5(param));
        return mapToString(param);
    }

    /**
     * Joins entries with '&' as mapToMD5 does, but without the key suffix or hashing; values are
     * appended as they are, without URL encoding.
     */
    public static String mapToString(Map<String, String> toChangeMap) {
        StringBuilder builder = new StringBuilder();
        boolean isFirst = true;
        for (String key : toChangeMap.keySet()) {
            if (isFirst) {
                isFirst = false;
            } else {
                builder.append("&");
            }
            builder.append(key);
            builder.append("=");
            builder.append(toChangeMap.get(key));
        }
        return builder.toString();
    }

    public static Map<String, String> newDeleteUserParam() {
        BeanUserInfo userInfo = BeanUserInfo.getInstance();
        Map<String, String> param = new TreeMap<>(new Comparator<String>() {
                    @Override
                    public int compare(String str1, String str2) {
                        return str1.compareTo(str2);
                    }
                }
        );
        // Carries both u_id and app_u_id from the user singleton, and both are part of the signed
        // string.
        param.put("u_id", userInfo.getU_id());
        param.put("m_id", userInfo.getM_id());
        param.put("nonce_str", getRandomString(32));
        param.put("app_u_id", userInfo.getApp_u_id());
        param.put("package_name", userInfo.getPack_name());
        param.put("version_information", BeanServerInfo.getInstance()
                .getVersion_information());
        param.put("sign", mapToMD5(param));
        return param;
    }


    public static HashMap<String, String> getAliParam() {
        BeanUserInfo.getInstance();

        // Signs version_information alone; with a single entry the HashMap's order has no effect
        // on the hash.
        HashMap<String, String> param = new HashMap<>();
        param.put("version_information", BeanServerInfo.getInstance().getVersion_information());
        param.put("sign", mapToMD5(param));
        return param;
    }

    public static TreeMap<String, String> newGetAliParam() {
        // The lambda gives natural String order, so the signed string runs m_id, nonce_str,
        // version_information.
        TreeMap<String, String> param = new TreeMap<>((o1, o2) -> o1.compareTo(o2));
        param.put("version_information", BeanServerInfo.getInstance().getVersion_information());
        param.put("m_id", BeanUserInfo.getInstance().getM_id());
        param.put("nonce_str", getRandomString(32));
        param.put("sign", mapToMD5(param));
        return param;
    }

}
