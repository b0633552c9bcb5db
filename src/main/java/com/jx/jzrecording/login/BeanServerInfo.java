package com.jx.jzrecording.login;

import com.jx.jzrecording.productservice.ProServiceInfo;

/**
 * The signing key and version_information under the name the login code uses. ProServiceInfo holds them;
 * this class only reads them from there.
 */
public class BeanServerInfo {
    private static final BeanServerInfo instance = new BeanServerInfo();

    private BeanServerInfo() {
    }

    public static BeanServerInfo getInstance() {
        return instance;
    }

    public String getKey() {
        return ProServiceInfo.getInstance().getKey();
    }

    public String getVersion_information() {
        return ProServiceInfo.getInstance().getVersion_information();
    }
}
