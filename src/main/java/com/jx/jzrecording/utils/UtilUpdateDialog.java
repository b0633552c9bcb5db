/*
 * A bottom-anchored dialog for editing the audio settings: fade-in and fade-out length in seconds
 * (0, 1, 3 or 5), playback speed (0.5x to 2.0x), and volume as a 0–100 seek bar. create inflates
 * the layout and fills three GoodsViewGroup rows of choices. It preselects each row from the given
 * AudioUpdateData, or uses defaults when that data is null. The current choices are then tracked
 * in the FadeIn, FadeOn, speechNum and Volume fields. The confirm button packs those fields into a
 * new AudioUpdateData for UpdateListen and dismisses; the cancel button only dismisses. create
 * must run before show, and a listener must be set before confirm is tapped.
 */
package com.jx.jzrecording.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import com.jx.jzrecording.R;
import com.jx.jzrecording.currentfun.AudioUpdateData;

import java.util.ArrayList;
import java.util.List;

public class UtilUpdateDialog implements View.OnClickListener {

    /**
     * Fade-in and fade-out lengths in whole seconds, updated by the two fade rows.
     */
    private int FadeIn = 0;
    private int FadeOn = 0;
    /**
     * Speed multiplier. Volume is a percentage that is scaled by 0.01 on confirm, so 80 becomes
     * 0.8f.
     */
    private float speechNum;
    private int Volume;

    private final Activity activity;
    private Dialog dialog;
    private SeekBar seekBarVoice;
    private TextView btnDefine;
    private TextView progressText;

    private GoodsViewGroup group;
    private GoodsViewGroup group2;
    private GoodsViewGroup speechUpdate;

    private AudioUpdateData updateData;
    private UpdateListen listen;

    public void setListen(UpdateListen listen) {
        this.listen = listen;
    }

    public UtilUpdateDialog(Activity activity) {
        this.activity = activity;
    }


    public void create(AudioUpdateData updateData) {
        this.updateData = updateData;
        final View inflate = activity.getLayoutInflater().inflate(R.layout.update_data, null);
        // A new Dialog is built on every create call, so earlier selections are not carried over
        // except through updateData.
        dialog = new Dialog(activity, R.style.style_dialog);
        dialog.setContentView(inflate);
        seekBarVoice = inflate.findViewById(R.id.seek_bar_voice);
        inflate.findViewById(R.id.define).setOnClickListener(this);

        inflate.findViewById(R.id.cancel).setOnClickListener(this);

        progressText = inflate.findViewById(R.id.progress_text);
        group = inflate.findViewById(R.id.group);
        // The same labels feed both fade rows. The list is later cleared and refilled with the
        // speed labels.
        List<String> items = new ArrayList<>();
        items.add("关闭");
        items.add("1秒");
        items.add("3秒");
        items.add("5秒");
        group.addItemViews(items);
        group2 = inflate.findViewById(R.id.group2);
        group2.addItemViews(items);
        group.setGroupClickListener(new GoodsViewGroup.OnGroupItemClickListener() {
            @Override
            public void onGroupItemClick(int itemPos, String goodsDetailsBean) {
                // Maps a tapped label back to seconds. The case strings must match the labels
                // added above exactly; any other label leaves FadeIn unchanged.
                switch (goodsDetailsBean) {
                    case "关闭":
                        FadeIn = 0;
                        break;
                    case "1秒":
                        FadeIn = 1;
                        break;
                    case "3秒":
                        FadeIn = 3;
                        break;
                    case "5秒":
                        FadeIn = 5;
                        break;
                }
            }
        });
        group2.setGroupClickListener(new GoodsViewGroup.OnGroupItemClickListener() {
            @Override
            public void onGroupItemClick(int itemPos, String goodsDetailsBean) {
                switch (goodsDetailsBean) {
                    case "关闭":
                        FadeOn = 0;
                        break;
                    case "1秒":
                        FadeOn = 1;
                        break;
                    case "3秒":
                        FadeOn = 3;
                        break;
                    case "5秒":
                        FadeOn = 5;
                        break;
                }
            }
        });

        // Without prior data both rows select their first item ("关闭") and both fades are 0.
        if (this.updateData == null) {
            group.setImplied(0);
            FadeIn = 0;
            group2.setImplied(0);
            FadeOn = 0;
        } else {
            // The fields are assigned before the switch. A value outside 0, 1, 3 or 5 keeps its
            // truncated number with no item marked: for example, 2.7 gives FadeIn 2 and no
            // setImplied call.
            FadeIn = (int) updateData.getFadeIn();
            FadeOn = (int) updateData.getFadeOn();
            // Converts seconds to an item index in label order: 0→0, 1→1, 3→2, 5→3.
            switch ((int) this.updateData.getFadeIn()) {
                case 0:
                    FadeIn = 0;
                    group.setImplied(0);
                    break;
                case 1:
                    FadeIn = 1;
                    group.setImplied(1);
                    break;
                case 3:
                    FadeIn = 3;
                    group.setImplied(2);
                    break;
                case 5:
                    FadeIn = 5;
                    group.setImplied(3);
                    break;
            }
            switch ((int) this.updateData.getFadeOn()) {
                case 0:
                    FadeOn = 0;
                    group2.setImplied(0);
                    break;
                case 1:
                    FadeOn = 1;
                    group2.setImplied(1);
                    break;
                case 3:
                    FadeOn = 3;
                    group2.setImplied(2);
                    break;
                case 5:
                    FadeOn = 5;
                    group2.setImplied(3);
                    break;
            }
        }

        speechUpdate = inflate.findViewById(R.id.speechUpdate);
        items.clear();
        items.add("0.5x");
        items.add("1.0x");
        items.add("1.5x");
        items.add("2.0x");
        speechUpdate.addItemViews(items);
        speechUpdate.setGroupClickListener(new GoodsViewGroup.OnGroupItemClickListener() {
            @Override
            public void onGroupItemClick(int itemPos, String goodsDetailsBean) {
                switch (goodsDetailsBean) {
                    case "0.5x":
                        speechNum = 0.5f;
                        break;
                    case "1.0x":
                        speechNum = 1;
                        break;
                    case "1.5x":
                        speechNum = 1.5f;
                        break;
                    case "2.0x":
                        speechNum = 2;
                        break;
                }
            }
        });
        // The defaults are 1.0x (item index 1) and full volume. The percent label text is not set
        // in this branch.
        if (this.updateData == null) {
            speechUpdate.setImplied(1);
            speechNum = 1;
            seekBarVoice.setProgress(100);
            Volume = 100;
        } else {
            // The speed is matched on speed × 10, truncated. For example, 1.5 gives 15, which
            // selects index 2. A speed such as 1.25 gives 12, which matches no case, so speechNum
            // stays 1.25 and no item is marked.
            speechNum = updateData.getSpeed();
            // Volume is stored as a fraction, so 0.8 becomes 80 here.
            Volume = (int) (updateData.getVolume() * 100);
            switch ((int) (this.updateData.getSpeed() * 10)) {
                case 5:
                    speechNum = 0.5f;
                    speechUpdate.setImplied(0);
                    break;
                case 10:
                    speechNum = 1;
                    speechUpdate.setImplied(1);
                    break;
                case 15:
                    speechNum = 1.5f;
                    speechUpdate.setImplied(2);
                    break;
                case 20:
                    speechNum = 2;
                    speechUpdate.setImplied(3);
                    break;
            }

            seekBarVoice.setProgress((int) (this.updateData.getVolume() * 100));
            progressText.setText((int) (this.updateData.getVolume() * 100) + "%");
        }

        // Registered after the initial setProgress calls. Volume was already assigned directly, so
        // it does not depend on this listener for its starting value.
        seekBarVoice.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Volume = progress;
                progressText.setText(progress + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        //赋值
        if (updateData != null) {
            // A second pass selects items by label through changeFade. Speed is multiplied by 20
            // so its codes (10, 20, 30, 40) cannot collide with the fade seconds (0, 1, 3, 5). For
            // example, 1.5 × 20 = 30 gives "1.5x".
            if (updateData.getSpeed() != 1) {
                int i = (int) (updateData.getSpeed() * 20);
                String changeFade = changeFade(i);
                speechUpdate.changeSelect(changeFade);
            }
            if (!(updateData.getFadeIn() == 0)) {
                int i = (int) (updateData.getFadeIn());
                String changeFade = changeFade(i);
                group.changeSelect(changeFade);
            }
            if (!(updateData.getFadeOn() == 0)) {
                int i = (int) (updateData.getFadeOn());
                String changeFade = changeFade(i);
                group2.changeSelect(changeFade);
            }
            // The seek bar is set again only when the volume is not exactly 1. The value matches
            // the one set above.
            if (!(updateData.getVolume() == 1)) {
                int i = (int) (updateData.getVolume() * 100);
                seekBarVoice.setProgress(i);
            }
        }

    }

    @Override
    public void onClick(View v) {
        // Confirm builds the result from the tracked fields. listen is called without a null
        // check, so setListen must come first.
        if (v.getId() == R.id.define) {
            listen.UpdateData(new AudioUpdateData(FadeIn, FadeOn, speechNum, 0.01f * Volume));
            dialog.dismiss();
        } else if (v.getId() == R.id.cancel) {
            dialog.dismiss();
        }
    }

    //显示dialog窗口
    public void show() {

        dialog.show();
        // The dialog ignores back presses and outside taps, so only the confirm or cancel buttons
        // close it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        final WindowManager.LayoutParams attr = dialog.getWindow().getAttributes();
        // Anchors the dialog to the bottom at full width. The decor padding is zeroed so the
        // dialog reaches both screen edges.
        attr.gravity = Gravity.BOTTOM;
        attr.width = WindowManager.LayoutParams.MATCH_PARENT;
        attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        dialog.getWindow().setAttributes(attr);


    }


    public void finish() {
        if (dialog != null) {
            dialog.dismiss();
            // After finish, show needs a new create call, since dialog is null.
            dialog = null;
        }
    }

    public interface UpdateListen {
        void UpdateData(AudioUpdateData updateData);
    }

    //底下的修改的model再次点开，dialog的参数应该为上次外部修改的参数
    private String changeFade(int i) {
        switch (i) {
            case 0:
                return "关闭";
            case 1:
                return "1秒";
            case 3:
                return "3秒";
            case 5:
                return "5秒";
            case 10:
                return "0.5x";
            case 20:
                return "1.0x";
            case 30:
                return "1.5x";
            case 40:
                return "2.0x";
        }
        return "";
    }

}
