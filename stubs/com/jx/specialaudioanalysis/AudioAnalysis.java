// Plain stand-in for the native special-audio analysis library: it recognises no protected format,
// so every file is reported as "not found" (null) and nothing is ever converted.
package com.jx.specialaudioanalysis;

import android.content.Context;
import android.content.res.AssetManager;

public class AudioAnalysis {

    /** The real format (no dot) of a protected file; null here for every file. */
    public String getAfterAnalysisFormat(Context context, String path, AssetManager assets) {
        return null;
    }

    /** Converts a protected file to dstPath, 1 on success; 0 here: there is nothing to convert. */
    public int startChange(Context context, String srcPath, String dstPath, AssetManager assets) {
        return 0;
    }
}
