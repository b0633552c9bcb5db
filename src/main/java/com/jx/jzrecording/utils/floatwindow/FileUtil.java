package com.jx.jzrecording.utils.floatwindow;

import android.content.Context;

/**
 * Resource lookups by name.
 */
public class FileUtil {

    /**
     * The id of the resource of the given type ("id", "layout", "drawable"...) and name, or 0.
     */
    public static int getResIdFromFileName(Context context, String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
