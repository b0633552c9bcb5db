/*
 * Builds a signed query URL: parameters are joined in key order and hashed with a secret key to
 * form a sign, which is then added as one more parameter.
 */
package com.jx.jzrecording.kefu;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Set;
import java.util.TreeMap;

public class UtilKeFu {

    public String getKeFuLink(String UrlBase,String UrlPart,TreeMap<String,String>treeMap,String key){
        String out=UrlBase+UrlPart+"?"+splitString(treeMap,key);
        return out;
    }

    /**
     * For example, {a=1, b=2} with key k hashes "a=1&b=2&key=k", puts the uppercase hex under
     * "sign" in the caller's map, and returns "a=1&b=2&sign=…". The map must not be empty, since
     * joining it calls substring(1).
     */
    private String splitString(TreeMap<String,String>treeMap,String key){

        String md5String=splitString(treeMap)+"&key="+key;
        String sign=stringToMD5(md5String);

        treeMap.put("sign",sign);
        return splitString(treeMap);
    }
    private String splitString(TreeMap<String, String> treeMap) {
        Set<String> set = treeMap.keySet();
        StringBuilder stringBuilder = new StringBuilder();
        for (String str : set) {
            stringBuilder.append("&");
            stringBuilder.append(str);
            stringBuilder.append("=");
            stringBuilder.append(treeMap.get(str));
        }
        return stringBuilder.toString().substring(1);
    }

    /**
     * Returns null for empty input, which cannot happen here because "&key=" is always appended.
     * Bytes below 0x10 get a leading zero, so the result is always 32 hex digits.
     */
    private static String stringToMD5(String string) {
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        byte[] hash;
        try {
            hash = MessageDigest.getInstance("MD5").digest(string.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException ex) {
            ex.printStackTrace();
            return null;
        }
        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            if ((b & 0xFF) < 0x10)
                hex.append("0");
            hex.append(Integer.toHexString(b & 0xFF));
        }
        return hex.toString().toUpperCase();
    }
}
