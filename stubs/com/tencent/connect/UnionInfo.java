// Stand-in for the QQ open SDK (com.tencent.connect), which is not served: QQ is not installed
// here, so the unionid request answers onError; it never reports a success.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

public class UnionInfo {

    public UnionInfo(Context context, QQToken token) {
    }

    public void getUnionId(IUiListener listener) {
        Tencent.notInstalled(listener);
    }
}
