/*
 * Lets the user view, choose and reset the folders for twelve audio sources, each stored as a
 * string under its own key in the private "userdata" preferences. initData reads every key, falls
 * back to an AppAudioPath default when a key is missing, and shows the value in a matching text
 * view. Each set button hands the shown path and a request code from 600 to 611 to
 * FileUtils.startForDirectoryPermission. onActivityResult maps the code back to its key, persists
 * the chosen Uri permission, then saves and shows the converted path. A confirmation dialog
 * restores all twelve defaults, so keys, defaults, views and codes must stay aligned across every
 * method.
 */
package com.jx.jzrecording.other;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jx.jzrecording.databinding.ActivitySetPathBinding;
import com.jx.jzrecording.utils.FileUtils;
import com.jx.jzrecording.utils.UtilTwoStyleDialogGray;
import com.jx.jzrecording.utils.UtilsSystem;
import com.jx.jzrecording.utils.UtilsToast;
import com.jx.jzrecording.utils.audio.AppAudioPath;

public class SetPathActivity extends AppCompatActivity {
    private final static String TAG = "SetPathActivity";
    private ActivitySetPathBinding setPathBinding;
    /**
     * Opened in initData; onActivityResult and the reset dialog both write through it, so they
     * rely on onCreate having run initData first.
     */
    private SharedPreferences sp;
    /**
     * Created lazily on the first reset tap and set back to null when either of its buttons closes
     * it, so each later tap builds a fresh dialog.
     */
    private UtilTwoStyleDialogGray backEnquireDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPathBinding = ActivitySetPathBinding.inflate(getLayoutInflater());
        setContentView(setPathBinding.getRoot());
        // Order matters: the binding must be inflated before setStateBar touches its views, and
        // initData must open sp and fill the text views before initClick's listeners read those
        // views or onActivityResult writes to sp.
        setStateBar();
        initData();
        initClick();
    }

    //状态栏
    private void setStateBar() {
        //设置透明状态栏
        UtilsSystem.setTranslucentStatus(this);
        //动态修改高度
        ViewGroup.LayoutParams linearParams = setPathBinding.llSetPathView.getLayoutParams();
        // The top spacer view is made exactly as tall as the status bar, so with the translucent
        // bar the page content starts just below it.
        linearParams.height = UtilsSystem.getStatusHeight(this);
        setPathBinding.llSetPathView.setLayoutParams(linearParams);
    }

    void initData() {
        // MODE_PRIVATE keeps the file to this app; the same "userdata" name and keys are what
        // onActivityResult and resetAllPath write to.
        sp = getSharedPreferences("userdata", Context.MODE_PRIVATE);
        //获取存储的路径
        String QMusicPath = sp.getString("QQ_MUSIC_PATH", AppAudioPath.QQMusicPath);
        String WyMusicPath = sp.getString("WY_MUSIC_PATH", AppAudioPath.NeteaseCloudPath);
        String KgMusicPath = sp.getString("KG_MUSIC_PATH", AppAudioPath.KGMusicPath);
        String KwMusicPath = sp.getString("KW_MUSIC_PATH", AppAudioPath.KuWoMusicPath);
        String WxMusicPath = sp.getString("WX_RECEIVE_MUSIC_PATH", AppAudioPath.WxPath);
        String QqMusicPath = sp.getString("QQ_RECEIVE_MUSIC_PATH", AppAudioPath.QQPath);
        String IMusicPath = sp.getString("I_MUSIC_PATH", AppAudioPath.iMusicPath);
        String KuaiMusicPath = sp.getString("KUAI_MUSIC_PATH", AppAudioPath.kuaiMusicPath);
        String ViperMusicPath = sp.getString("VIPER_MUSIC_PATH", AppAudioPath.viperMusicPath);
        String XimaMusicPath = sp.getString("XIMA_MUSIC_PATH", AppAudioPath.ximaMusicPath);
        String BodianMusicPath = sp.getString("BODIAN_MUSIC_PATH", AppAudioPath.bodianMusicPath);
        String GainianMusicPath = sp.getString("KG_GN_MUSIC_PATH", AppAudioPath.kgGnMusicPath);
        //设置路径显示
        setPathBinding.tvQMusicPath.setText(QMusicPath);
        setPathBinding.tvWyMusicPath.setText(WyMusicPath);
        setPathBinding.tvKgMusicPath.setText(KgMusicPath);
        setPathBinding.tvKwMusicPath.setText(KwMusicPath);
        setPathBinding.tvWxMusicPath.setText(WxMusicPath);
        setPathBinding.tvQqMusicPath.setText(QqMusicPath);
        setPathBinding.tvIMusicPath.setText(IMusicPath);
        setPathBinding.tvKuaiMusicPath.setText(KuaiMusicPath);
        setPathBinding.tvViperMusicPath.setText(ViperMusicPath);
        setPathBinding.tvXimaMusicPath.setText(XimaMusicPath);
        setPathBinding.tvBodianMusicPath.setText(BodianMusicPath);
        setPathBinding.tvGainianMusicPath.setText(GainianMusicPath);
    }

    void initClick() {
        //返回
        setPathBinding.btnSetPathBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Paths are saved as soon as each pick returns, so leaving the page needs no extra
                // save step.
                finish();
            }
        });

        //重置
        setPathBinding.tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the dialog only if there is none yet or the last one was closed by a
                // button, which nulls the field, then shows it.
                if (backEnquireDialog == null) initBackDialog();
                backEnquireDialog.show();
            }
        });

        //QQ音乐设置
        setPathBinding.tvSetQMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The path passed on is whatever the text view currently shows (the saved value,
                // the default, or the last pick), not a fresh preference read.
                String path = setPathBinding.tvQMusicPath.getText().toString();
                // Request code 600 is matched in onActivityResult to QQ_MUSIC_PATH and
                // tvQMusicPath; each following button uses the next code up to 611, and a new
                // button needs its own code plus a case there.
                FileUtils.startForDirectoryPermission(SetPathActivity.this, 600, path);
            }
        });

        //网易云音乐设置
        setPathBinding.tvSetWyMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String path = setPathBinding.tvWyMusicPath.getText().toString();
                FileUtils.startForDirectoryPermission(SetPathActivity.this, 601, path);
            }
        });

        //酷狗音乐设置
        setPathBinding.tvSetKgMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String path = setPathBinding.tvKgMusicPath.getText().toString();
                FileUtils.startForDirectoryPermission(SetPathActivity.this, 602, path);
            }
        });

        //酷我音乐设置
        setPathBinding.tvSetKwMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String path = setPathBinding.tvKwMusicPath.getText().toString();
                FileUtils.startForDirectoryPermission(SetPathActivity.this, 603, path);
            }
        });

        //微信接收音乐设置
        setPathBinding.tvSetWxMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String path = setPathBinding.tvWxMusicPath.getText().toString();
                FileUtils.startForDirectoryPermission(SetPathActivity.this, 604, path);
            }
        });

        //QQ接收音乐设置
        setPathBinding.tvSetQqMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String path = setPathBinding.tvQqMusicPath.getText().toString();
                FileUtils.startForDirectoryPermission(SetPathActivity.this, 605, path);
            }
        });

        //I音乐设置
        setPathBinding.tvSetIMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String path = setPathBinding.tvIMusicPath.getText().toString();
                FileUtils.startForDirectoryPermission(SetPathActivity.this, 606, path);
            }
        });

        //快音乐设置
        setPathBinding.tvSetKuaiMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String path = setPathBinding.tvKuaiMusicPath.getText().toString();
                FileUtils.startForDirectoryPermission(SetPathActivity.this, 607, path);
            }
        });

        //蝰蛇音乐设置
        setPathBinding.tvSetViperMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String path = setPathBinding.tvViperMusicPath.getText().toString();
                FileUtils.startForDirectoryPermission(SetPathActivity.this, 608, path);
            }
        });

        //喜马拉雅音乐设置
        setPathBinding.tvSetXimaMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String path = setPathBinding.tvXimaMusicPath.getText().toString();
                FileUtils.startForDirectoryPermission(SetPathActivity.this, 609, path);
            }
        });

        //波点音乐设置
        setPathBinding.tvSetBodianMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String path = setPathBinding.tvBodianMusicPath.getText().toString();
                FileUtils.startForDirectoryPermission(SetPathActivity.this, 610, path);
            }
        });

        //概念版酷狗音乐设置
        setPathBinding.tvSetGainianMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String path = setPathBinding.tvGainianMusicPath.getText().toString();
                FileUtils.startForDirectoryPermission(SetPathActivity.this, 611, path);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handling hinges only on a Uri being returned: with no data or no Uri, nothing is saved
        // and the views keep their old text.
        if (data != null && data.getData() != null) {
            Uri uri = data.getData();
            // Only the read and write grant bits from the returned flags are passed on, so the app
            // keeps access to the chosen folder across restarts; this runs before the switch, so
            // it happens even for a code with no case.
            getContentResolver().takePersistableUriPermission(uri, data.getFlags()
                    & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
            // The Uri's path component is turned into the stored form by
            // FileUtils.contentChangePath, and that converted string is both saved and displayed.
            String path = uri.getPath();
            path = FileUtils.contentChangePath(this, path);
            SharedPreferences.Editor editor = sp.edit();
            // Example: tapping the third set button sends 602; when a Uri comes back, case 602
            // writes it under KG_MUSIC_PATH and into tvKgMusicPath. A code outside 600 to 611
            // matches no case, and the edit below is applied empty.
            switch (requestCode) {
                case 600:
                    editor.putString("QQ_MUSIC_PATH", path);
                    setPathBinding.tvQMusicPath.setText(path);
                    break;
                case 601:
                    editor.putString("WY_MUSIC_PATH", path);
                    setPathBinding.tvWyMusicPath.setText(path);
                    break;
                case 602:
                    editor.putString("KG_MUSIC_PATH", path);
                    setPathBinding.tvKgMusicPath.setText(path);
                    break;
                case 603:
                    editor.putString("KW_MUSIC_PATH", path);
                    setPathBinding.tvKwMusicPath.setText(path);
                    break;
                case 604:
                    editor.putString("WX_RECEIVE_MUSIC_PATH", path);
                    setPathBinding.tvWxMusicPath.setText(path);
                    break;
                case 605:
                    editor.putString("QQ_RECEIVE_MUSIC_PATH", path);
                    setPathBinding.tvQqMusicPath.setText(path);
                    break;
                case 606:
                    editor.putString("I_MUSIC_PATH", path);
                    setPathBinding.tvIMusicPath.setText(path);
                    break;
                case 607:
                    editor.putString("KUAI_MUSIC_PATH", path);
                    setPathBinding.tvKuaiMusicPath.setText(path);
                    break;
                case 608:
                    editor.putString("VIPER_MUSIC_PATH", path);
                    setPathBinding.tvViperMusicPath.setText(path);
                    break;
                case 609:
                    editor.putString("XIMA_MUSIC_PATH", path);
                    setPathBinding.tvXimaMusicPath.setText(path);
                    break;
                case 610:
                    editor.putString("BODIAN_MUSIC_PATH", path);
                    setPathBinding.tvBodianMusicPath.setText(path);
                    break;
                case 611:
                    editor.putString("KG_GN_MUSIC_PATH", path);
                    setPathBinding.tvGainianMusicPath.setText(path);
                    break;
            }
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so initData on a later launch reads the new value.
            editor.apply();
        }

    }


    //设置数据弹窗
    private void initBackDialog() {
        // The listener closes over this activity; leftBtn and rightBtn both finish the dialog and
        // clear the field, and only leftBtn changes any paths.
        backEnquireDialog = new UtilTwoStyleDialogGray(this);
        backEnquireDialog.create("是否重置所有路径", "确定", "取消");
        backEnquireDialog.setBtnOnclickListen(new UtilTwoStyleDialogGray.BtnOnclickListen() {
            @Override
            public void leftBtn() {
                // A fresh editor is handed to resetAllPath, which writes the defaults, updates the
                // views and applies the edit itself.
                resetAllPath(sp.edit());
                new UtilsToast(SetPathActivity.this, "重置成功").show(1, Gravity.CENTER);
                backEnquireDialog.finish();
                // Clearing the field makes the next reset tap rebuild the dialog through the null
                // check in the tvReset listener.
                backEnquireDialog = null;
            }

            @Override
            public void rightBtn() {
                backEnquireDialog.finish();
                backEnquireDialog = null;
            }
        });
        // Outside taps are set not to dismiss it, which leaves the two buttons as the ways to
        // close it.
        backEnquireDialog.setCanceledOnTouchOutside(false);
    }

    //恢复到默认路径
    private void resetAllPath(SharedPreferences.Editor editor) {
        // Each key gets the same AppAudioPath default that initData falls back to, and its view is
        // updated in step, so screen and storage agree without a reload.
        editor.putString("QQ_MUSIC_PATH", AppAudioPath.QQMusicPath);
        setPathBinding.tvQMusicPath.setText(AppAudioPath.QQMusicPath);
        editor.putString("WY_MUSIC_PATH", AppAudioPath.NeteaseCloudPath);
        setPathBinding.tvWyMusicPath.setText(AppAudioPath.NeteaseCloudPath);
        editor.putString("KG_MUSIC_PATH", AppAudioPath.KGMusicPath);
        setPathBinding.tvKgMusicPath.setText(AppAudioPath.KGMusicPath);
        editor.putString("KW_MUSIC_PATH", AppAudioPath.KuWoMusicPath);
        setPathBinding.tvKwMusicPath.setText(AppAudioPath.KuWoMusicPath);
        editor.putString("WX_RECEIVE_MUSIC_PATH", AppAudioPath.WxPath);
        setPathBinding.tvWxMusicPath.setText(AppAudioPath.WxPath);
        editor.putString("QQ_RECEIVE_MUSIC_PATH", AppAudioPath.QQPath);
        setPathBinding.tvQqMusicPath.setText(AppAudioPath.QQPath);
        editor.putString("I_MUSIC_PATH", AppAudioPath.iMusicPath);
        setPathBinding.tvIMusicPath.setText(AppAudioPath.iMusicPath);
        editor.putString("KUAI_MUSIC_PATH", AppAudioPath.kuaiMusicPath);
        setPathBinding.tvKuaiMusicPath.setText(AppAudioPath.kuaiMusicPath);
        editor.putString("VIPER_MUSIC_PATH", AppAudioPath.viperMusicPath);
        setPathBinding.tvViperMusicPath.setText(AppAudioPath.viperMusicPath);
        editor.putString("XIMA_MUSIC_PATH", AppAudioPath.ximaMusicPath);
        setPathBinding.tvXimaMusicPath.setText(AppAudioPath.ximaMusicPath);
        editor.putString("BODIAN_MUSIC_PATH", AppAudioPath.bodianMusicPath);
        setPathBinding.tvBodianMusicPath.setText(AppAudioPath.bodianMusicPath);
        editor.putString("KG_GN_MUSIC_PATH", AppAudioPath.kgGnMusicPath);
        setPathBinding.tvGainianMusicPath.setText(AppAudioPath.kgGnMusicPath);
        // One apply covers all twelve keys, so the reset is written as a single edit.
        editor.apply();
    }

}
