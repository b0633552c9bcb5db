// Stand-in for the QQ open SDK (com.tencent.tauth), which is not served: QQ is not available on
// this device, so every request answers onError. The outcome of a QQ request.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError e);

    void onCancel();

    void onWarning(int code);
}
