package com.jx.jzrecording.totext.bean;

/**
 * Reply of GET /ThirdParty/ALiYunTokenV3, parsed with fastjson:
 * {"res":{"trial":{...},"commercial":{...}}}, each set holding the five speech keys AES-encrypted
 * (UtilAES.decrypt reads them).
 */
public class AliTokenResultBean {
    private ResBean res;

    public ResBean getRes() {
        return res;
    }

    public void setRes(ResBean res) {
        this.res = res;
    }

    public static class ResBean {
        private TrialBean trial;
        private CommercialBean commercial;

        public TrialBean getTrial() {
            return trial;
        }

        public void setTrial(TrialBean trial) {
            this.trial = trial;
        }

        public CommercialBean getCommercial() {
            return commercial;
        }

        public void setCommercial(CommercialBean commercial) {
            this.commercial = commercial;
        }

        /**
         * The key set used when BuildConfig.isTestCom is true.
         */
        public static class TrialBean extends KeySet {
        }

        /**
         * The key set of the released build.
         */
        public static class CommercialBean extends KeySet {
        }
    }

    /**
     * The appkeys of the three languages (Mandarin, English, mixed) and the access key pair.
     */
    public static class KeySet {
        private String appkey;
        private String enAppkey;
        private String mixAppkey;
        private String accessKeyID;
        private String accessKeySecret;

        public String getAppkey() {
            return appkey;
        }

        public void setAppkey(String appkey) {
            this.appkey = appkey;
        }

        public String getEnAppkey() {
            return enAppkey;
        }

        public void setEnAppkey(String enAppkey) {
            this.enAppkey = enAppkey;
        }

        public String getMixAppkey() {
            return mixAppkey;
        }

        public void setMixAppkey(String mixAppkey) {
            this.mixAppkey = mixAppkey;
        }

        public String getAccessKeyID() {
            return accessKeyID;
        }

        public void setAccessKeyID(String accessKeyID) {
            this.accessKeyID = accessKeyID;
        }

        public String getAccessKeySecret() {
            return accessKeySecret;
        }

        public void setAccessKeySecret(String accessKeySecret) {
            this.accessKeySecret = accessKeySecret;
        }
    }
}
