// Stand-in for the Alibaba NUI speech SDK (com.alibaba.idst.nui): the callback of a file transcription.
package com.alibaba.idst.nui;

public interface INativeFileTransCallback {

    /** finish is 1 on the last event of the task (result or error). */
    void onFileTransEventCallback(Constants.NuiEvent event, int resultCode, int finish, AsrResult asrResult, String taskId);
}
