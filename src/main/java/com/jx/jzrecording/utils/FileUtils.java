/*
 * Static helpers for the app's file handling. They create, copy, rename and delete files, build
 * timestamped names, and list a directory into the shared PathFileData singleton for browsing.
 * They also translate between /storage/emulated/0 paths and externalstorage tree URIs for the
 * system folder picker. Folder browsing runs getFileList, which calls getFileListByDirPath with a
 * caller-supplied filter and records breadcrumb segments that joinPath can join back into a path.
 * Newly written files reach the media index through notifyRefreshFile or its text-file variants.
 * Several methods swallow I/O errors and report failure through false, -1 or a File that may not
 * exist, while fileCopy lets IOException propagate.
 */
package com.jx.jzrecording.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.UriPermission;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;

import androidx.core.content.FileProvider;
import androidx.documentfile.provider.DocumentFile;

import com.jx.jzrecording.MainActivity;
import com.jx.jzrecording.currentfun.PathFileData;
import com.jx.jzrecording.database.bean.SongBean;
import com.jx.jzrecording.utils.audio.AppAudioPath;
import com.jx.jzrecording.utils.audio.TimeUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class FileUtils {

    /**
     * 确认文件夹是否存在,不存在则创建文件夹
     *
     * @param dirPath String 文件夹路径
     * @return boolean
     */
    public static boolean confirmFolderExist(String dirPath) {
        // Returns true only when this call created the directory; an already existing folder
        // yields false, so false does not mean the folder is missing.
        boolean isSuccess = false;
        File dir = new File(dirPath);
        if (!dir.exists()) {
            isSuccess = dir.mkdirs();
        }
        return isSuccess;
    }

    /**
     * 递归查询文件夹下面的所有文件,不包括空文件夹，包括隐藏文件
     *
     * @param dir File
     * @return List<File>
     */
    public static List<File> findAllFiles(File dir) {
        List<File> files = new ArrayList<>();
        // Null or missing input gives an empty list rather than an exception.
        if (dir == null || !dir.exists()) return files;
        // listFiles returns null for a non-directory or on an I/O error; that case adds nothing.
        File[] fileList = dir.listFiles();
        if (fileList != null) {
            for (File file : fileList) {
                if (file.isFile())
                    files.add(file);
                else if (file.isDirectory())
                    files.addAll(findAllFiles(file));
            }
        }
        return files;
    }

    public static void deleteFile(File file) {
        if (file == null || !file.exists()) return;
        // Children are removed first because File.delete removes a directory only once it is
        // empty.
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File f : files) {
                    deleteFile(f);
                }
            }
        }
        // The delete result is only logged; deleteFileSafely then runs its rename-then-delete
        // steps on the same path.
        Log.d("deleteFileSafely", "deleteFile: " + file.delete());
        deleteFileSafely(file);
    }

    public static void deleteDirectory(File dir) {
        if (dir != null && dir.exists() && dir.isDirectory()) {
            // File.delete fails on a non-empty directory and the result is ignored; deleteFile
            // removes contents recursively.
            dir.delete();
        }
    }

    public static File renameFile(String oldFilePath, String newFileName) {
        File oldFile = new File(oldFilePath);    //要重命名的文件或文件夹
        // newFileName is used as a full path, not a name relative to the old file's folder.
        File newFile = new File(newFileName);  //重命名为
        // The rename result is ignored, so the returned File points at the target path whether or
        // not the rename happened.
        oldFile.renameTo(newFile);  //执行重命名
        return newFile;
    }

    public static boolean checkFileExist(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        File file = new File(filePath);
        return file.exists();
    }

    public static boolean deleteFileSafely(File file) {
        if (file != null) {
            // The file is renamed to its parent folder plus the current millisecond count, e.g.
            // /a/b.mp3 becomes /a/<millis>, and that temporary name is deleted; the return value
            // reports only the delete.
            String tmpPath = file.getParent() + File.separator + System.currentTimeMillis();
            File tmp = new File(tmpPath);
            file.renameTo(tmp);
            return tmp.delete();
        }
        return false;
    }

    public static String getNewFileName(String oldFilePath, String oldFileName) {
        // Keeps the folder of oldFilePath and replaces the name with a millisecond stamp plus
        // oldFileName's extension: "/x/song.mp3" with "song.mp3" gives "/x/<millis>.mp3". A name
        // without "." makes lastIndexOf return -1 and substring throw
        // StringIndexOutOfBoundsException.
        return oldFilePath.substring(0, oldFilePath.lastIndexOf("/")) + "/" + getUniqueAlias(false)
                + oldFileName.substring(oldFileName.lastIndexOf((".")));
    }

    public static String getNewFileNameLoop(String oldFilePath, String oldFileName, int loopSize) {
        // The loop counter is placed on both sides of the stamp, so loopSize 2 gives
        // "/x/2<millis>2.mp3", and names built with different counters in the same millisecond
        // still differ.
        return oldFilePath.substring(0, oldFilePath.lastIndexOf("/")) + "/" + loopSize + getUniqueAlias(false)
                + loopSize + oldFileName.substring(oldFileName.lastIndexOf("."));
    }

    public static String getUniqueAlias(boolean model) {
        // true returns TimeUtil.getPresentTime, false the raw System.currentTimeMillis value as
        // text.
        if (model) {
            return TimeUtil.getPresentTime();
        } else {
            return Long.toString(System.currentTimeMillis());
        }
    }

    public static String getUniqueAlias(String audioModel) {
        return System.currentTimeMillis() + audioModel;
    }

    public static String getUniqueAliasButSameType(String oldFileName) {
        // A name without an extension throws, as in getNewFileName.
        return System.currentTimeMillis() + oldFileName.substring(oldFileName.lastIndexOf("."));
    }

    public static String getNullAudioName() {
        Date date = new Date(System.currentTimeMillis());
        // Produces a 14-digit local-time stamp, year through second run together, with no
        // extension.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        return simpleDateFormat.format(date);
    }

    public static String getNewFileName(String oldFileName) {
        try {
            // The 100 ms pause means two successive calls on one thread never return the same
            // millisecond stamp.
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return getUniqueAlias(false) + oldFileName.substring(oldFileName.lastIndexOf((".")));
    }

    public static String formatFileName(String filename, String multiFunction) {
        String audioName;
        // Callers must pass exactly one of these label strings; any other value falls to default.
        switch (multiFunction) {
            case "音频转换":
            case "视频转音频":
            case "淡入淡出":
            case "裁剪":
                //文件名带格式
                if (filename.contains(".")) {
                    // Keeps the base name and extension: "a.mp3" with "裁剪" becomes
                    // "a@裁剪_<time>.mp3".
                    audioName = filename.substring(0, filename.lastIndexOf(".")) + "@" + multiFunction + "_" + getUniqueAlias(true) + filename.substring(filename.lastIndexOf("."));
                } else {
                    // Without an extension, the original name follows the label, e.g. "a" gives
                    // "<time>@裁剪a".
                    audioName = getUniqueAlias(true) + "@" + multiFunction + filename;
                }
                break;
            case "临时文件":
                if (filename.contains(".")) {
                    // Temporary names drop the base name and keep only the extension behind a
                    // millisecond stamp.
                    audioName = getUniqueAlias(false) + filename.substring(filename.lastIndexOf("."));
                } else {
                    audioName = getUniqueAlias(false) + filename;
                }
                break;
            default:
                if (filename.contains(".")) {
                    // Default drops the base name: "a.mp3" with label X gives "<time>@X.mp3".
                    audioName = getUniqueAlias(true) + "@" + multiFunction + filename.substring(filename.lastIndexOf("."));
                } else {
                    audioName = getUniqueAlias(true) + "@" + multiFunction + filename;
                }
                break;
        }
        return audioName;
    }

    //文件的复制和移动都可用这个方法
    public static boolean fileCopy(String oldFilePath, String savePath, String saveName) throws IOException {
        // A missing source returns false before anything is created at the destination.
        if (!fileExists(oldFilePath)) {
            return false;
        }
        try (FileInputStream fileInputStream = new FileInputStream(new File(oldFilePath))) {
            byte[] by = new byte[1024];
            //确认文件夹存在
            confirmFolderExist(savePath);
            //确认文件存在
            File newFile = new File(savePath + File.separator + saveName);
            if (!newFile.exists()) {
                newFile.createNewFile();
            }
            //避免复制文件夹时报错
            if (newFile.isDirectory()) {
                return false;
            }
            // FileOutputStream truncates an existing target, so a file of the same name is
            // overwritten, not appended to.
            try (FileOutputStream out = new FileOutputStream(newFile)) {
                int len;
                // Copies in 1 KB chunks; an IOException from read or write propagates to the
                // caller instead of returning false.
                while ((len = fileInputStream.read(by)) != -1) {
                    out.write(by, 0, len);
                }
            }
        }
        return true;
    }

    public static boolean isSongCanBeRing(String songName) {
        String fileFormat = songName.substring(songName.lastIndexOf(".") + 1);
        // The check is case-sensitive on the text after the last dot, so "A.MP3" returns false; a
        // name with no dot compares the whole name.
        return fileFormat.equals("mp3") || fileFormat.equals("wav") || fileFormat.equals("ogg") ||
                fileFormat.equals("amr") || fileFormat.equals("m4a") || fileFormat.equals("flac") ||
                fileFormat.equals("aac");
    }

    public static boolean fileExists(String oldFilePath) {
        return new File(oldFilePath).exists();
    }

    //刷新某个音频文件，使其在系统中可见
    public static void notifyRefreshFile(Context context, File file) {
        // Inserts a MediaStore row that holds the path (the media provider refuses a path from the
        // app from API 30 on), then asks the scanner to index the file. The callback only logs.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            ContentResolver contentResolver = context.getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.Files.FileColumns.DATA, file.getPath());
            contentResolver.insert(MediaStore.Files.getContentUri("external"), contentValues);
        }
        String[] path = {file.getPath()};
        MediaScannerConnection.scanFile(context, path, null, (path1, uri) -> {
            if (file.getPath().equals(path1)) {
                UtilLog.debug("refresh", "刷新成功");
            }
        });
    }

    public static void refreshTxtFile(Context context, File file) {
        // Unlike notifyRefreshFile, this only scans, inserts no MediaStore row, and does nothing
        // for a null or missing file.
        if (file != null && file.exists()) {
            MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, null,
                    (String path, Uri uri) -> {
                        if (file.getPath().equals(path)) {
                            UtilLog.debug("refresh", "刷新成功");
                        }
                    });
        }
    }

    public static File createTXTFile() {
        String folderPath = AppAudioPath.audioToTextPath;

        File folder = new File(folderPath);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        String filename = "音频转文字" + TimeUtil.getPresentTime();//不带后缀名
        //文件名已存在时依次尝试加上 _1 到 _99 的后缀
        if (checkFileExist(folderPath + "/" + filename + ".txt")) {
            for (int i = 1; i < 100; i++) {
                if (!checkFileExist(folderPath + "/" + filename + "_" + i + ".txt")) {
                    filename = filename + "_" + i + ".txt";
                    break;
                }
                if (i == 99) {
                    // When _1 through _99 all exist, the 99th pass appends a timestamp instead,
                    // e.g. "name_<time>.txt"; this check runs only after _99 was found taken.
                    filename = filename + "_" + getUniqueAlias(true) + ".txt";
                }
            }
        } else {
            filename += ".txt";
        }

        // Every branch has added ".txt" by now; only here is the folder prefixed.
        filename = folderPath + "/" + filename;
        File targetFile = new File(filename);
        // A creation failure is only logged; the File is returned even if nothing exists on disk.
        if (!targetFile.exists()) {
            try {
                targetFile.createNewFile();//创建文件
                Log.d("createTXTFile", "run: 创建文件");
            } catch (IOException e) {
                Log.d("createTXTFile", "run: 创建文件失败" + e.toString());
                e.printStackTrace();
            }
        }


        return targetFile;
    }

    public static void write(File file, String info) {
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
            // Opening without append truncates, so info replaces the whole content as UTF-8; any
            // exception is printed and dropped.
            try (FileOutputStream fo = new FileOutputStream(file)) {
                fo.write(info.getBytes("utf-8"));
                fo.flush();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void notifyRefreshTxtFile(Context context, File file) {
        // 通知媒体库更新文件
        ContentResolver contentResolver = context.getContentResolver();
        // Like notifyRefreshFile, the row carries the path and is inserted only before API 30.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.Files.FileColumns.DATA, file.getPath());
            contentValues.put(MediaStore.Files.FileColumns.DISPLAY_NAME, file.getName());
            contentValues.put(MediaStore.Files.FileColumns.MIME_TYPE, "text/plain");
            contentResolver.insert(MediaStore.Files.getContentUri("external"), contentValues);
        }
        String[] path = {file.getPath()};
        MediaScannerConnection.scanFile(context, path, null, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) {
                if (file.getPath().equals(path)) {
                    UtilLog.debug("refresh", "刷新成功");
                }
            }
        });
    }

    /*
     * Java文件操作 复制文件 *
     * @param sourceName
     * 源文件路径
     * @param targetName
     * 目标文件路径
     */
    public static void copyFile(String sourceName, String targetName) {
        File sourceFile = new File(sourceName);
        File targetFile = new File(targetName);
        // Missing, non-file or unreadable sources return silently, with no signal to the caller.
        if (!sourceFile.exists()) {
            return;
        }
        if (!sourceFile.isFile()) {
            return;
        }
        if (!sourceFile.canRead()) {
            return;
        }
        if (!targetFile.getParentFile().exists()) {
            targetFile.getParentFile().mkdirs();
        }
        if (targetFile.exists()) {
            // An existing target is deleted first, so the copy starts from an empty file.
            targetFile.delete();
        }
        try (FileInputStream input = new FileInputStream(sourceFile);
             FileOutputStream output = new FileOutputStream(targetFile)) {
            int temp;
            byte[] b = new byte[1024];
            // Copies in 1 KB chunks; errors are printed, not thrown, and a partly written target
            // stays on disk.
            while ((temp = input.read(b)) > 0)
                output.write(b, 0, temp);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取目录文件列表
     */
    public static void getFileList(String path, FileFilter fileFilter, boolean isRing, long fileSize) {
        // Results land in the shared PathFileData singleton, which callers read after this
        // returns; its three collections are cleared first so nothing from the previous folder
        // remains.
        PathFileData pathFileData = PathFileData.getInstance();
        //这里是转换路径
        String[] split = path.split("/");//  /storage/emulated/0/ZZTunes
        pathFileData.currentFileSongs.clear();
        pathFileData.currentFileList.clear();
        pathFileData.showPath.clear();
        pathFileData.showPath.add("/storage/emulated/0");
        // "/storage/emulated/0/ZZTunes/a" splits to ["", "storage", "emulated", "0", "ZZTunes",
        // "a"], so indexes 4 onward ("ZZTunes", "a") follow the fixed root entry, giving a list
        // joinPath can join back.
        if (split.length > 4) {
            pathFileData.showPath.addAll(Arrays.asList(split).subList(4, split.length));
        }
        GetAudioMusicOrTxt getMusic = new GetAudioMusicOrTxt(null);

        List<File> files = getFileListByDirPath(path, fileFilter);
        Iterator<File> iterator = files.iterator();
        while (iterator.hasNext()) {
            File file = iterator.next();
            //isRing 为 true 时过滤掉小于 fileSize 的文件，否则过滤掉大于 fileSize 的文件
            if (file.isFile()) {
                long length = getFileLength(file);
                // In ring mode, a file at least fileSize bytes long goes through fileToMusic; a
                // non-null result is stored by path and listed with key false, and shorter files
                // are skipped.
                if (isRing) {
                    if (length < fileSize) {
                        iterator.remove();
                        continue;
                    }
                    SongBean songBean = getMusic.fileToMusic(file);
                    if (songBean != null) {
                        pathFileData.currentFileSongs.put(file.getPath(), songBean);
                        pathFileData.currentFileList.add(new AbstractMap.SimpleEntry<>(false, new String[]{file.getName(), file.getPath()}));
                    }
                    continue;
                } else {
                    // Outside ring mode, files never reach currentFileList; removal only touches
                    // the local list, which is dropped when the method returns.
                    if (length > fileSize) {
                        iterator.remove();
                    }
                    continue;
                }
            }
            // Only directories reach this point; those not starting with "." are listed with key
            // true, against false for audio files.
            if (!file.getName().startsWith(".")) {
                pathFileData.currentFileList.add(new AbstractMap.SimpleEntry<>(true, new String[]{file.getName(), file.getPath()}));
            }
        }
    }

    public static boolean isTxt(File file) {
        String filename = file.getName();//含有后缀名
        // The dot must sit above index 0, so a hidden name such as ".txt" counts as having no
        // extension; the match is case-sensitive.
        if (filename.lastIndexOf(".") > 0) {
            return filename.substring(filename.lastIndexOf(".") + 1).equals("txt");
        }
        return false;
    }

    public static String readFileContent(String filePath){
        StringBuilder sb = new StringBuilder();
        try {
            File readFile = new File(filePath);
            String read;
            BufferedReader bufferedReader = new BufferedReader(new FileReader(readFile));
            while ((read = bufferedReader.readLine()) != null) {
                // Every line, the last included, gets a trailing newline; FileReader uses the
                // platform default charset, and on an IOException the text read so far is
                // returned.
                sb.append(read).append("\n");
            }
            bufferedReader.close();
        } catch (IOException e){
            e.printStackTrace();
        }
        return sb.toString();
    }
    /*
     *@描述 返回文件夹第一层
     *@参数  * @param path
     *@返回值  java.lang.String
     */
    public static String getFirstClickDirectory(String path) {
        String[] split = path.split("/");
        // Index 4 is the first folder below /storage/emulated/0, e.g.
        // "/storage/emulated/0/Music/A" gives "Music"; a shorter path throws
        // ArrayIndexOutOfBoundsException.
        return split[4];
    }

    public static String getLastClickDirectory(String beforeReturnTopPath) {
        String path = beforeReturnTopPath;
        String[] split = path.split("/");
        // Returns the name of the folder holding the last segment: "/storage/emulated/0/Music/A"
        // gives "Music".
        return split[split.length - 2];
    }


    /**
     * 获取文件大小
     * *
     *
     * @param file 文件
     * @return 文件大小
     */
    public static long getFileLength(final File file) {
        // -1 marks null, missing or directory input, keeping it apart from an empty file's 0.
        if (!isFile(file)) return -1;
        return file.length();
    }

    /**
     * 判断文件是否存在，并且是否是文件
     * *
     *
     * @param file 文件
     * @return {@code true}: 存在<br>{@code false}: 不存在
     */
    public static boolean isFile(final File file) {
        return file != null && file.exists() && file.isFile();
    }

    /**
     * 获取目录下所有文件
     *
     * @param dirPath     目录路径
     * @param fileFilter FileFilter
     * @return 文件集合
     */
    public static List<File> getFileListByDirPath(String dirPath, FileFilter fileFilter) {
        File[] files = new File(dirPath).listFiles(fileFilter);
        // listFiles returns null when the path is not a readable directory; that becomes an empty
        // mutable list.
        if (files == null) return new ArrayList<>();
        ArrayList<File> newFiles = new ArrayList<>(Arrays.asList(files));
        Collections.sort(newFiles, new FileComparator());
        return newFiles;
    }

    /**
     * 字符串分割,去掉最后一个段
     *
     * @param joinPath selectFile.getPath()
     */
    public static String cutLastSegmentOfPath(String joinPath) {
        return joinPath.substring(0, joinPath.lastIndexOf("/"));
    }

    public static String getReadableFileSize(long size) {
        // Zero and negative sizes return "0" with no unit.
        if (size <= 0) return "0";
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        // digitGroups is the floor of the base-1024 logarithm: 1536 gives about 1.058, so 1;
        // 1536/1024 = 1.5, which the "#" pattern rounds half-even to "2", giving "2 KB".
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }


    public static String joinPath(List<String> pathArr, int currentPosition) {
        if (currentPosition > pathArr.size()) {
            return null;
        }
        // Position 0 is the root and returns AppAudioPath.path; otherwise entries 0 through
        // currentPosition are joined with "/", e.g. ["/storage/emulated/0", "Music", "A"] at 2
        // gives "/storage/emulated/0/Music/A".
        if (currentPosition == 0) {
            return AppAudioPath.path;
        }
        StringBuilder joinPath = new StringBuilder();
        joinPath.append(pathArr.get(0));
        for (int i = 1; i <= currentPosition; i++) {
            joinPath.append("/").append(pathArr.get(i));
        }
        return joinPath.toString();
    }


    public static void openSystemShareMusic(Context context, String audioPath) {
        try {
            File shareFile = new File(audioPath);
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            // From API 24, the file is shared as a content URI from the FileProvider whose
            // authority is the package name plus ".FileProvider". getUriForFile throws
            // IllegalArgumentException for a path outside its configured roots, which lands in the
            // catch and shows the toast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                Uri contentUri = FileProvider.getUriForFile(
                        context, context.getApplicationContext().getPackageName()
                                + ".FileProvider", shareFile);
                shareIntent.setDataAndType(contentUri, "application/*");
                // Read access is granted before the chooser starts because the target app the user
                // picks opens the URI, not the chooser itself.
                sharePermissions(context, shareIntent, contentUri);
                shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);

            } else {
                Uri fileUri = Uri.fromFile(shareFile);
                // Older versions share a plain file URI, and only this branch sets the new-task
                // flag.
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                shareIntent.setDataAndType(fileUri, "application/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
            }
            context.startActivity(Intent.createChooser(shareIntent, "分享到："));
        } catch (Exception e) {
            new UtilsToast(context, "亲！没有权限访问此音频目录，我们后续会努力优化兼容").show(0, Gravity.CENTER);
        }
    }

    private static void sharePermissions(Context context, Intent shareIntent, Uri contentUri) {
        PackageManager packageManager = context.getPackageManager();
        // Every package that can handle the send intent gets read access, since the user's choice
        // is not known yet.
        List<ResolveInfo> resInfoList = packageManager.queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            context.grantUriPermission(packageName, contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

    }

    /**
     * 判断是否已持久获得 Android/data 目录的读权限
     */
    public static boolean hasAndroidDataPermission(Context context) {
        ContentResolver contentResolver = context.getContentResolver();
        List<UriPermission> persistedUriPermissions = contentResolver.getPersistedUriPermissions();
        if (persistedUriPermissions != null) {
            for (UriPermission uriPermission : persistedUriPermissions) {
                // The URI is compared as an exact string, so a grant on a subfolder of
                // Android/data or a write-only grant does not count.
                if (uriPermission.isReadPermission() && uriPermission.getUri().toString().equals("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata")) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void startForDirectoryPermission(Activity context, int REQUEST_CODE_FOR_DIR, String content) {
        DocumentFile documentFile;
        // A missing path falls back to the Download folder under AppAudioPath.path as the picker's
        // starting point.
        if (new File(content).exists()) {
            documentFile = DocumentFile.fromTreeUri(context, Uri.parse(changeToUri3(content)));
        } else {
            documentFile = DocumentFile.fromTreeUri(context, Uri.parse(changeToUri3(AppAudioPath.path + "/Download")));
        }
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
        // EXTRA_INITIAL_URI exists only from API 26; older versions open the picker at its default
        // location.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, documentFile.getUri());
        }
        context.startActivityForResult(intent, REQUEST_CODE_FOR_DIR);
    }

    public static String changeToUri3(String file) {
        // Strips the external-storage root and percent-encodes the rest:
        // "/storage/emulated/0/Music/A" becomes ".../tree/primary%3AMusic%2FA". A path outside
        // that root keeps its full text.
        String s = file.replace("/storage/emulated/0/", "");
        return "content://com.android.externalstorage.documents/tree/primary%3A" + s.replace("/", "%2F");
    }

    public static String contentChangePath(Context context, String uriPath) {

        // Everything after the first ":" is appended to the root, e.g. "primary:Music/A" gives
        // "/storage/emulated/0/Music/A"; with no ":" indexOf is -1, so the whole string is
        // appended.
        String substring = uriPath.substring(uriPath.indexOf(':') + 1);
        return "/storage/emulated/0/" + substring;
    }

    public static void startForRoot(Activity context, int REQUEST_CODE_FOR_DIR) {
        // The picker always starts at Android/data, the same tree hasAndroidDataPermission checks
        // for.
        DocumentFile documentFile = DocumentFile.fromTreeUri(context, Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata"));
        Log.d("TAG", "startForRoot: documentFile = " + documentFile.getParentFile());
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
        // Specify the directory the system file picker opens first.
        intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, documentFile.getUri());
        context.startActivityForResult(intent, REQUEST_CODE_FOR_DIR);
    }

    public static int getAndroidDuration(String path) {
        int duration = -1;
        try {
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            try (FileInputStream inputStream = new FileInputStream(path)) {
                // The source is the stream's file descriptor, so extraction happens inside the try
                // block before the stream closes; release in finally frees the retriever even when
                // extraction throws.
                mediaMetadataRetriever.setDataSource(inputStream.getFD());

                // Get audio duration in milliseconds
                String durationStr = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                // Any exception, a missing value or non-digit text leaves the result at -1.
                if (durationStr != null && durationStr.matches("\\d+")) {
                    duration = Integer.parseInt(durationStr);
                }
            } finally {
                mediaMetadataRetriever.release();
            }
        } catch (Exception e) {
            // 读取失败时返回 -1
        }

        return duration;
    }

    public static void jumpToFileList(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        // Passes index 2 as an extra to MainActivity, and finishing removes this activity from the
        // back stack.
        intent.putExtra("index", 2);
        activity.startActivity(intent);
        activity.finish();
    }
}
