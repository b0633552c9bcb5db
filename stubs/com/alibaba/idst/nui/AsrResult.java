// Stand-in for the Alibaba NUI speech SDK (com.alibaba.idst.nui): a recognition result.
package com.alibaba.idst.nui;

public class AsrResult {
    /** The result JSON of the event. */
    public String asrResult;
    /** 0, or the error code of an EVENT_ASR_ERROR. */
    public int resultCode;
}
