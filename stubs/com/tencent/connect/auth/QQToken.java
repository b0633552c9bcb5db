// Stand-in for the QQ open SDK (com.tencent.connect), which is not served: the session (openid,
// access token, expiry) a Tencent instance holds.
package com.tencent.connect.auth;

public class QQToken {
    private String openId;
    private String accessToken;
    /** When the token stops being valid, in ms since the epoch; 0 without a token. */
    private long expireTime;

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    /**
     * expiresIn is the token's lifetime in seconds, as QQ sends it.
     */
    public void setAccessToken(String accessToken, String expiresIn) {
        this.accessToken = accessToken;
        expireTime = accessToken == null ? 0 : System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000;
    }

    public boolean isSessionValid() {
        return accessToken != null && openId != null && System.currentTimeMillis() < expireTime;
    }
}
