package com.jx.jzrecording;

/**
 * The backend's base addresses. They come from the setting "jzrecording.server" (a system property), which
 * points at the stand-in server on this machine (stubs/, see README).
 */
public class APPInfo {
    public static class AppID {
        public static String urlBase = System.getProperty("jzrecording.server", "http://127.0.0.1:18181");
        public static String bugHoleBase = urlBase + "/member";
        public static String dataPbeBase = urlBase + "/data";
    }
}
