package com.jx.jzrecording.productservice;

/**
 * The product-service data: the signing key and version_information every request sends (local values
 * until DoLoadInfo answers), and what DoLoadInfo returns. callBackMsg stays null until that request has
 * ended; it is written last, so a reader that sees it also sees the other fields.
 */
public class ProServiceInfo {
    private static final ProServiceInfo instance = new ProServiceInfo();

    private String key = "YOUR_SIGN_KEY";
    private String version_information;
    /** "1": refresh the stored user at start-up. "0" until DoLoadInfo says otherwise. */
    private String doLogin = "0";
    private String qqGroup;
    private String qqGroup_key;
    private volatile String callBackMsg;

    private ProServiceInfo() {
    }

    public static ProServiceInfo getInstance() {
        return instance;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getVersion_information() {
        return version_information;
    }

    public void setVersion_information(String version_information) {
        this.version_information = version_information;
    }

    public String getDoLogin() {
        return doLogin;
    }

    public void setDoLogin(String doLogin) {
        this.doLogin = doLogin;
    }

    public String getQqGroup() {
        return qqGroup;
    }

    public void setQqGroup(String qqGroup) {
        this.qqGroup = qqGroup;
    }

    public String getQqGroup_key() {
        return qqGroup_key;
    }

    public void setQqGroup_key(String qqGroup_key) {
        this.qqGroup_key = qqGroup_key;
    }

    public String getCallBackMsg() {
        return callBackMsg;
    }

    public void setCallBackMsg(String callBackMsg) {
        this.callBackMsg = callBackMsg;
    }
}
