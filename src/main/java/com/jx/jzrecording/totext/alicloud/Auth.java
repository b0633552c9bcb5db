package com.jx.jzrecording.totext.alicloud;

import android.os.Build;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Builds the ticket the speech SDK's initialize takes. The SDK authenticates with the access key
 * pair itself, so no token is fetched here.
 */
public class Auth {

    public static JSONObject getAliYunTicket(String appKey, String accessKeyId, String accessKeySecret) {
        JSONObject ticket = new JSONObject();
        ticket.put("app_key", appKey);
        ticket.put("ak_id", accessKeyId);
        ticket.put("ak_secret", accessKeySecret);
        return ticket;
    }

    /**
     * A stable id of this device, 32 hex digits derived from its build fingerprint and model.
     */
    public static String getDeviceId() {
        String device = Build.FINGERPRINT + Build.MODEL;
        return UUID.nameUUIDFromBytes(device.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
    }
}
