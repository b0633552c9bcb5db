// Stand-in for the Alibaba NUI speech SDK (com.alibaba.idst.nui): the workspace helpers.
package com.alibaba.idst.nui;

import android.content.Context;

import java.io.File;

public class CommonUtils {

    /**
     * The stand-in's model is the system pocketsphinx one, so there is nothing to copy: this makes
     * the workspace folder and tells whether it exists.
     */
    public static boolean copyAssetsData(Context context) {
        File workspace = new File(getModelPath(context));
        return workspace.isDirectory() || workspace.mkdirs();
    }

    /** The SDK's workspace folder, where it keeps its working files. */
    public static String getModelPath(Context context) {
        return context.getFilesDir().getPath() + "/nui";
    }
}
