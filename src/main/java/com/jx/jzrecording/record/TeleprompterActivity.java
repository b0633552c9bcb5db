/*
 * Loads the saved teleprompter text into the editor with the cursor at its end, keeps a character
 * count under it as the text changes, and offers clear and save. Save writes the text through
 * RecordUtils.saveFile and the teleprompter_switch flag in the userdata preferences, then closes
 * the screen.
 */
package com.jx.jzrecording.record;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.jx.jzrecording.databinding.ActivityTeleprompterBinding;
import com.jx.jzrecording.record.Utils.RecordUtils;
import com.jx.jzrecording.utils.UtilsSystem;

/**
 * Edits the teleprompter text that RecordActivity shows. Saving keeps the text for
 * RecordUtils.loadFile and turns the teleprompter switch on when there is text.
 */
public class TeleprompterActivity extends AppCompatActivity {

    private ActivityTeleprompterBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTeleprompterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        UtilsSystem.setTranslucentStatus(this);
        // The title bar is given the status-bar height that UtilsSystem reports, after the status
        // bar has been made translucent.
        ViewGroup.LayoutParams layoutParams = binding.titleTeleprompter.llCommonTitleView.getLayoutParams();
        layoutParams.height = UtilsSystem.getStatusHeight(this);
        binding.titleTeleprompter.llCommonTitleView.setLayoutParams(layoutParams);
        binding.titleTeleprompter.tvCommonTitle.setText("提词器");
        binding.titleTeleprompter.ivCommonTitleIcon.setVisibility(View.GONE);
        binding.titleTeleprompter.ivCommonTitleBack.setOnClickListener(v -> finish());

        binding.etTeleprompter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every change, including the setText calls below and the clear button, so
                // "你好" shows "2字".
                binding.textLength.setText(s.length() + "字");
            }
        });
        // loadFile returns "" when nothing was saved or reading fails, so text is never null here
        // and the selection can be placed at its length.
        String text = RecordUtils.loadFile(this);
        binding.etTeleprompter.setText(text);
        binding.etTeleprompter.setSelection(text.length());
        binding.textLength.setText(text.length() + "字");

        binding.btnTeleprompterClear.setOnClickListener(v -> binding.etTeleprompter.setText(""));
        binding.btnTeleprompterSave.setOnClickListener(v -> {
            String content = binding.etTeleprompter.getText().toString();
            RecordUtils.saveFile(this, content);
            // RecordActivity reads this switch again in onStart.
            getSharedPreferences("userdata", Context.MODE_PRIVATE).edit()
                    .putBoolean("teleprompter_switch", content.length() > 0).apply();
            finish();
        });
    }
}
