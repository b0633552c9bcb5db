package com.jx.jzrecording.totext.bean;

/**
 * A streaming recognition event, {"header":{...},"payload":{"result":"..."}}, parsed with
 * fastjson; only payload.result is read.
 */
public class RealTimeToTextResultBean {
    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    public static class PayloadBean {
        private String result;

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }
}
