/*
 * Fragment that browses folders from AppAudioPath.path downward, with a horizontal path bar
 * (PathAdapter) above a vertical list of files and folders (FileItemAdapter). Every directory load
 * runs FileUtils.getFileList on JobExecutor's worker while a progress view shows, then refreshes
 * both adapters on the main thread from the PathFileData singleton. Folder clicks open that
 * folder. Path segments, the root button and the parent button move up, then scroll back to the
 * folder last entered. File clicks and refreshClickData pass the selection status on to
 * APPSelectData and the file adapter.
 */
package com.jx.jzrecording.currentfun;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jx.jzrecording.JobExecutor;
import com.jx.jzrecording.R;
import com.jx.jzrecording.databinding.FragmentSystemFileBinding;
import com.jx.jzrecording.utils.FileUtils;
import com.jx.jzrecording.utils.FolderFileFilter;
import com.jx.jzrecording.utils.audio.AppAudioPath;

/**
 * Custom view system file browser
 */

public class SystemFileFragment extends Fragment {

    private static final String TAG = "SystemFileFragment";
    private FragmentSystemFileBinding viewBinding;
    private TextView tvSelectLeft;
    private TextView selectAudio, Next;
    private Group groupSelectHint;
    private PathAdapter pathAdapter;
    private FileItemAdapter fileItemAdapter;
    /**
     * Selection mode handed to FileItemAdapter and APPSelectData; it stays 0 without arguments and
     * becomes 3 if arguments exist without a status key.
     */
    private int status = 0;
    private final FolderFileFilter folderFileFilter = new FolderFileFilter();
    private long fileSize;
    private boolean isGreater;
    private String lastDirectory;
    /**
     * Full path of the last folder entered from the list; null until then, which turns off
     * scroll-back in updateUIData.
     */
    private String lastClickPath = null;
    private Context context;

    /**
     * The no-argument form lets the system recreate the fragment; context is then taken from the
     * inflater in onCreateView.
     */
    public SystemFileFragment() {
        this(null);
    }

    public SystemFileFragment(Context context) {
        this.context = context;
        isGreater = true;
        fileSize = 0;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = FragmentSystemFileBinding.inflate(inflater, container, false);
        if (context == null) {
            context = inflater.getContext();
        }
        if (getArguments() != null) {
            status = getArguments().getInt("status", 3);
        }
        // These views belong to the host activity, not this layout, and are handed to
        // FileItemAdapter; they stay null if no activity is attached.
        if (getActivity() != null) {
            tvSelectLeft = getActivity().findViewById(R.id.tv_select_left);
            groupSelectHint = getActivity().findViewById(R.id.group_select_hint);
            selectAudio = getActivity().findViewById(R.id.hint_selected_bottom);
            Next = getActivity().findViewById(R.id.next);
        }
        APPSelectData.getInstance().setFg_system(this);
        viewBinding.backRootFileBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the list is still scrolling, the fling is stopped and its items cleared
                // before the new directory loads.
                if (viewBinding.rvFileShow.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    viewBinding.rvFileShow.stopScroll();
                    fileItemAdapter.clearList();
                }
                updateUIData(AppAudioPath.path, true);                 }
        });
        viewBinding.backParentFileBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewBinding.rvFileShow.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    viewBinding.rvFileShow.stopScroll();
                    fileItemAdapter.clearList();
                }
                // Index size - 2 is the second-to-last segment, the one before the current
                // directory.
                updateUIData(FileUtils.joinPath(PathFileData.getInstance().showPath, PathFileData.getInstance().showPath.size() - 2), true);
            }
        });
        initData();

        return viewBinding.getRoot();
    }

    /**
     * Does nothing until the main-thread step of initData has created fileItemAdapter.
     */
    public void refreshClickData(int status) {
        if (fileItemAdapter != null) {
            fileItemAdapter.judgeData(status);
            fileItemAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The adapters are built only in the main-thread step, after the root listing has been loaded
     * on the worker thread.
     */
    private void initData() {
        viewBinding.groupFgFilePb.getRoot().setVisibility(View.VISIBLE);
        JobExecutor.getInstance().execute(new JobExecutor.Task<Void>() {
            @Override
            public Void run() {
                /*Load the file list of the root directory*/
                FileUtils.getFileList(AppAudioPath.path, folderFileFilter, isGreater, fileSize);
                return super.run();
            }

            @Override
            public void onMainThread(Void content) {
                viewBinding.groupFgFilePb.getRoot().setVisibility(View.GONE);
                pathAdapter = new PathAdapter(context, new PathAdapter.PathItemCallback() {
                    @Override
                    public void itemClick(String path) {
                        if (path != null) {
                            updateUIData(path, true);
                        }
                    }
                });
                LinearLayoutManager pathLayoutManager = new LinearLayoutManager(context);
                pathLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                viewBinding.rvPathShow.setLayoutManager(pathLayoutManager);
                viewBinding.rvPathShow.setAdapter(pathAdapter);

                fileItemAdapter = new FileItemAdapter(context, tvSelectLeft, groupSelectHint, status, Next, selectAudio, new FileItemAdapter.FileItemCallback() {
                    @Override
                    public void fileItemClick(int position, String file, boolean isFolder) {
                        // Entering a folder passes false, so the new list is not scrolled; a file
                        // click only passes the status on to APPSelectData.
                        if (isFolder) {
                            lastDirectory = file.substring(file.lastIndexOf("/") + 1);
                            lastClickPath = file;
                            updateUIData(file, false);
                        } else {
                            APPSelectData.getInstance().refreshData(status);
                        }
                    }
                });
                fileItemAdapter.judgeData(status);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                viewBinding.rvFileShow.setLayoutManager(linearLayoutManager);
                viewBinding.rvFileShow.setAdapter(fileItemAdapter);
            }
        });
    }

    /**
     * isNeedToScroll is true for moves up the tree, where the list is scrolled back to the folder
     * that lastClickPath passed through.
     */
    private void updateUIData(String targetPath, boolean isNeedToScroll) {
        viewBinding.groupFgFilePb.getRoot().setVisibility(View.VISIBLE);
        JobExecutor.getInstance().execute(new JobExecutor.Task<Void>() {
            @Override
            public Void run() {
                FileUtils.getFileList(targetPath, folderFileFilter, isGreater, fileSize);
                return super.run();
            }

            @Override
            public void onMainThread(Void content) {
                viewBinding.groupFgFilePb.getRoot().setVisibility(View.GONE);
                // At the root, the group of controls for leaving a subfolder is hidden.
                updateUI(targetPath.equals(AppAudioPath.path));

                pathAdapter.notifyDataSetChanged();
                refreshClickData(status);
                if (isNeedToScroll) {
                    if (lastClickPath == null) {
                        return;
                    }
                    String folder;
                    // At the root, the folder to find is taken from the start of lastClickPath.
                    // Elsewhere it is the segment of lastClickPath that follows targetPath.
                    String prefix = targetPath.endsWith("/") ? targetPath : targetPath + "/";
                    if (targetPath.equals(AppAudioPath.path)) {
                        folder = FileUtils.getFirstClickDirectory(lastClickPath);
                    } else if (lastClickPath.startsWith(prefix)) {
                        // For targetPath /a/b and lastClickPath /a/b/c/d, prefix is /a/b/, rest is
                        // c/d and folder is c; with lastClickPath /a/b/c, indexOf finds no slash
                        // and folder is all of rest, c.
                        String rest = lastClickPath.substring(prefix.length());
                        int end = rest.indexOf("/");
                        folder = end < 0 ? rest : rest.substring(0, end);
                    } else {
                        folder = FileUtils.getLastClickDirectory(lastClickPath);
                    }
                    // Only entries whose key is true are compared, by the name in value[0]; the
                    // first match is scrolled into view, and no match leaves the list where it is.
                    for (int i = 0; i < PathFileData.getInstance().currentFileList.size(); i++) {
                        if (PathFileData.getInstance().currentFileList.get(i).getKey()) {
                            if (PathFileData.getInstance().currentFileList.get(i).getValue()[0].equals(folder)) {
                                viewBinding.rvFileShow.scrollToPosition(i);
                                break;
                            }
                        }

                    }
                }

            }
        });
    }


    private void updateUI(boolean isNeedHide) {
        viewBinding.groupNotRootPath.setVisibility(isNeedHide ? View.GONE : View.VISIBLE);
    }
}
