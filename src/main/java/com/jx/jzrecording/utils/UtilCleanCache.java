/*
 * Measures and clears the app's cache storage: the internal cache directory, the external cache
 * directory when external storage is mounted, and the private "listen" directory.
 * getTotalCacheSize sums the three trees through the recursive getFolderSize and turns the byte
 * count into a megabyte string with getFormatSize. clearAllCache deletes the same three locations
 * through the recursive deleteDir.
 */
package com.jx.jzrecording.utils;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.util.Locale;

public class UtilCleanCache {

    /**
     * 获取缓存大小
     * @return CacheSize
     * @throws Exception
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long cacheSize = getFolderSize(context.getCacheDir());
        Log.d("Cache","cache路径"+ context.getCacheDir());
        Log.d("Cache","内部存储"+cacheSize);

        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
            Log.d("Cache","外部+内部存储"+cacheSize);
        }

        // context.getDir creates the directory if it is missing, so an absent "listen" directory
        // adds zero bytes.
        cacheSize += UtilCleanCache.getFolderSize(context.getDir("listen", Context.MODE_PRIVATE));

        return UtilCleanCache.getFormatSize(cacheSize);
    }

    /**
     * 获取文件夹大小
     */
    public static long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            // Files add their length and directories recurse; any exception here is caught and
            // printed, and the size summed so far is returned.
            for (File value : fileList) {
                if (value.isDirectory()) {
                    size = size + getFolderSize(value);
                }else {
                    size = size + value.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 格式化为M单位
     */
    public static String getFormatSize(long size) {
        // Whole megabytes plus the leftover kilobytes in hundredths of a megabyte, cut off. For
        // example, 3,670,016 bytes is 3 MB and 512 KB, giving "3.50M".
        long kiloByte = size/1024;
        long megaByte = kiloByte/1024;
        int m = (int) megaByte;
        int kbs = (int) (kiloByte % 1024);
        Log.d("Cache","m"+m);
        Log.d("Cache","kbs"+kbs);
        // Integer division keeps only whole hundredths: 50 KB gives 5000 / 1024 = 4, padded to
        // "04".
        String x = String.format(Locale.US, "%02d", kbs * 100 / 1024);

        return m+"."+x+"M";
    }

    /**
     * 清除缓存
     */
    public static void clearAllCache(Context context) {
        // Each root directory is deleted along with its contents, not just emptied.
        UtilCleanCache.deleteDir(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            UtilCleanCache.deleteDir(context.getExternalCacheDir());
        }
        UtilCleanCache.deleteDir(context.getDir("listen",Context.MODE_PRIVATE));
    }

    /**
     * Children are deleted depth-first before the directory itself, since File.delete removes only
     * empty directories. The first child that fails stops the walk with false, and true needs a
     * non-null dir whose own delete succeeds.
     */
    private static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir != null && dir.delete();
    }
}
