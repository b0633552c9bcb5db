/*
 * Shows two fixed lists of help topics through one adapter class, which is given a title array and
 * a path segment. Tapping a row opens a page in the browser whose address ends in the row's
 * position plus one. The title arrays set both the row count and which page numbers exist.
 */
package com.jx.jzrecording.other;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jx.jzrecording.APPInfo;
import com.jx.jzrecording.databinding.ActivityTutorialTitleBinding;
import com.jx.jzrecording.databinding.DisplayTutorialTitleBinding;
import com.jx.jzrecording.utils.UtilsSystem;

/**
 * Help: a list of how-to topics and a list of common questions; a row opens its page (urlBase + "/help/use/n" or
 * "/help/often/n", n from 1) in the browser.
 */
public class ActivityTutorialTitle extends AppCompatActivity {
    /**
     * Order matters: a title's index plus one is its page number, so inserting an entry renumbers
     * every link after it.
     */
    private static final String[] USE_TITLES = {"如何录音", "如何实时录音转文字", "如何将音频转成文字", "如何给音频降噪",
            "如何使用隐私录音"};
    private static final String[] OFTEN_TITLES = {"录音文件保存在哪里？", "为什么录音只有60秒？", "如何开启悬浮窗录音？",
            "如何注销账号？"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTutorialTitleBinding tutorialBinding = ActivityTutorialTitleBinding.inflate(getLayoutInflater());
        setContentView(tutorialBinding.getRoot());
        UtilsSystem.setTranslucentStatus(this);
        ViewGroup.LayoutParams params = tutorialBinding.llCommonTitleView.getLayoutParams();
        params.height = UtilsSystem.getStatusHeight(this);
        tutorialBinding.llCommonTitleView.setLayoutParams(params);
        tutorialBinding.tvCommonTitle.setText("使用帮助");
        tutorialBinding.ivCommonTitleIcon.setVisibility(View.GONE);
        tutorialBinding.tvCommonRightText.setVisibility(View.GONE);
        tutorialBinding.ivCommonTitleBack.setOnClickListener(v -> finish());

        tutorialBinding.helpUseList.setLayoutManager(new LinearLayoutManager(this));
        // Each list gets its own adapter, with the path that sets which page family its rows open.
        tutorialBinding.helpUseList.setAdapter(new TitleAdapter(USE_TITLES, "/help/use/"));
        tutorialBinding.helpOftenList.setLayoutManager(new LinearLayoutManager(this));
        tutorialBinding.helpOftenList.setAdapter(new TitleAdapter(OFTEN_TITLES, "/help/often/"));
    }

    /**
     * An inner class because it uses the activity's getLayoutInflater and startActivity.
     */
    private class TitleAdapter extends RecyclerView.Adapter<TitleAdapter.Holder> {
        private final String[] titles;
        private final String path;

        TitleAdapter(String[] titles, String path) {
            this.titles = titles;
            this.path = path;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView adds the row itself.
            return new Holder(DisplayTutorialTitleBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            holder.binding.tvTutorialTitle.setText(titles[position]);
            // The last row has no divider under it.
            holder.binding.viewTutorialLine.setVisibility(position == titles.length - 1 ? View.GONE : View.VISIBLE);
            // The position is read at click time from the holder, not from the bound position, so
            // a rebound holder opens the right page. For example, the second row of the often list
            // opens urlBase + "/help/often/2".
            holder.itemView.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(APPInfo.AppID.urlBase + path + (holder.getAdapterPosition() + 1)))));
        }

        @Override
        public int getItemCount() {
            // The array length fixes the row count, and the array is never changed.
            return titles.length;
        }

        class Holder extends RecyclerView.ViewHolder {
            final DisplayTutorialTitleBinding binding;

            Holder(DisplayTutorialTitleBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
