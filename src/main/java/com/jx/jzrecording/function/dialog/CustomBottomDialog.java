/*
 * Shows the current selection, taken from the shared APPSelectData list, in a bottom dialog that
 * can remove one song or all of them. Each removal changes the shared list directly, then calls
 * refreshData(status) and updates the host's label and next button, which are passed in as
 * countRight and nextButton. The dialog's next button forwards to IDialogEvent.callDialogNext. The
 * list is fixed at 462dp when it has more than 7 rows, and it returns to wrapping its content when
 * a removal brings it back to exactly 7.
 */
package com.jx.jzrecording.function.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jx.jzrecording.R;
import com.jx.jzrecording.currentfun.APPSelectData;
import com.jx.jzrecording.currentfun.AudioListener;
import com.jx.jzrecording.database.bean.SongBean;
import com.jx.jzrecording.function.adapter.SelectAdapter;
import com.jx.jzrecording.utils.UtilsSystem;

import java.util.List;

public class CustomBottomDialog extends Dialog implements AudioListener {
    /**
     * Same instance as the shared selection, so removing an entry here also removes it for the
     * pages and the activity.
     */
    private final List<SongBean> data = APPSelectData.getInstance().getSelectSongs();
    private SelectAdapter adapter;
    private RecyclerView recyclerView;
    private TextView hint_select_count_right, select_audio, dialog_btn_next;
    private TextView dialog_select_audio_clear;
    /**
     * Forwarded to refreshData; the value 3 also exempts the next button from the under-two rule
     * in itemOnClick.
     */
    private int status = 0;
    private TextView countRight,nextButton;
    /**
     * Supplied by the host and called without a null check by the next button and by the
     * shrink-to-7 path.
     */
    private IDialogEvent dialogWrap;

    public CustomBottomDialog(Context context, int themeResId, int status, TextView countRight,
                              TextView nextButton, IDialogEvent event) {
        super(context, themeResId);
        this.status = status;
        this.countRight = countRight;
        this.nextButton = nextButton;
        this.dialogWrap = event;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_audio_dialog);

        findViewById(R.id.dialog_select_audio_clear).setOnClickListener((View view) -> {
            deleteAll();
        });

        hint_select_count_right = findViewById(R.id.hint_selected_bottom);
        select_audio = findViewById(R.id.select_audio);
        dialog_btn_next = findViewById(R.id.dialog_btn_next);
        select_audio.setOnClickListener((View view) -> {
            dismiss();
        });
        dialog_btn_next.setOnClickListener((View view) -> {
            dialogWrap.callDialogNext();
            dismiss();
        });

        // Reads the first entry, so the dialog must only be shown while the selection is
        // non-empty; otherwise this throws.
        hint_select_count_right.setText(data.get(0).getFullName());
        recyclerView = findViewById(R.id.select_audio_list);
        adapter = new SelectAdapter(data, getContext(), this);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        // With more than 7 songs the list gets a fixed 462dp height and scrolls instead of
        // growing.
        if (data.size() > 7) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
            params.height = UtilsSystem.dp2px(getContext(), 462.0F);
            recyclerView.setLayoutParams(params);
        }
    }

    @Override
    public void itemOnClick(int position) {
        // The position comes from the tag SelectAdapter set on the delete icon.
        data.remove(position);
        // Refreshes the whole list rather than one item, so every remaining row's tag is rebound
        // to its new index.
        adapter.notifyDataSetChanged();
        APPSelectData.getInstance().refreshData(status);

        if (data.size() > 0) {
            // Both labels show the first remaining song's name rather than a count.
            hint_select_count_right.setText(data.get(0).getFullName());
            countRight.setText(data.get(0).getFullName());
            // Example: merging (status 1) with 2 songs, remove one and 1 < 2 disables next; in
            // conversion (status 3) the button is left as it was.
            if (data.size() < 2 && status != 0x03)
                nextButton.setEnabled(false);
            // Fires only when the count lands exactly on 7, that is when it drops from 8; going
            // from 9 to 8 keeps the fixed height.
            if (data.size() == 7) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
                params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                recyclerView.setLayoutParams(params);
                dialogWrap.callDialogWrap();
            }
        } else {
            // The last song was removed, so both labels are cleared, next is disabled and the
            // dialog closes.
            hint_select_count_right.setText("");
            countRight.setText("");
            nextButton.setEnabled(false);
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Closes the dialog through Dialog.dismiss directly, bypassing this class's own dismiss
     * override.
     */
    public void realDismiss() {
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Empties the shared selection, sets the host label to "0个", disables next and closes the
     * dialog.
     */
    public void deleteAll() {
        this.data.clear();
        adapter.notifyDataSetChanged();
        APPSelectData.getInstance().refreshData(status);
        countRight.setText("0个");
        nextButton.setEnabled(false);
        dismiss();
    }

    public interface IDialogEvent {
        void callDialogWrap();

        void callDialogNext();
    }
}
