/*
 * Builds a white AlertDialog in one of two styles and shows it on request: a prompt with left and
 * right buttons, or a prompt with top and bottom buttons. Both styles share one AlertDialog kept
 * in coverDialog. A create method must run before show, setCancelable or
 * setCanceledOnTouchOutside. Button clicks go to whichever HorizontalBtnEvent or VerticalBtnEvent
 * is set at the moment of the click. finish dismisses the dialog and drops it, so the next create
 * builds a fresh one; hide keeps it for a later show.
 */
package com.jx.jzrecording.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jx.jzrecording.R;

public class UtilTwoStyleDialogWhite {
    private final Activity activity;
    /**
     * Created lazily by either create method and reused across calls; each create swaps in a new
     * content view with setView. Only finish clears it.
     */
    private AlertDialog coverDialog;
    /**
     * Both listener fields are read inside the click lambdas at click time, so a listener set
     * after create still receives clicks.
     */
    private HorizontalBtnEvent horizontalBtnEvent;
    private VerticalBtnEvent verticalBtnEvent;

    public void setHorizontalBtnEvent(HorizontalBtnEvent horizontalBtnEvent) {
        this.horizontalBtnEvent = horizontalBtnEvent;
    }

    public void setVerticalBtnEvent(VerticalBtnEvent verticalBtnEvent) {
        this.verticalBtnEvent = verticalBtnEvent;
    }

    public UtilTwoStyleDialogWhite(Activity activity) {
        this.activity = activity;
    }

    /*创建常见的两个按钮的询问窗口样式*/
    public void createHorizontalDialog(String dialogTitle, String content, String leftBtnName, String rightBtnName, boolean is6Corner) {
        // Reusing an existing dialog means a second create call replaces the content of the dialog
        // already held rather than opening another one.
        if (coverDialog == null) {
            coverDialog = new AlertDialog.Builder(activity).create();
        }
        View inflate;
        // The two layouts differ only in corner style. Both must contain every view id looked up
        // below, or findViewById returns null.
        if (is6Corner) {
            inflate = activity.getLayoutInflater().inflate(R.layout.dialog_two_white_6_corner_btn, null);
        } else {
            inflate = activity.getLayoutInflater().inflate(R.layout.dialog_two_white_14_corner_btn, null);
        }
        coverDialog.setView(inflate);
        // The layout also carries the top and bottom button ids used by the vertical style; these
        // are hidden so only the left and right pair shows.
        inflate.findViewById(R.id.dialog_two_new_top).setVisibility(View.GONE);
        inflate.findViewById(R.id.dialog_two_new_bottom).setVisibility(View.GONE);
        TextView tv_title = inflate.findViewById(R.id.dialog_two_new_title);
        tv_title.setText(dialogTitle);
        TextView tv_content = inflate.findViewById(R.id.dialog_two_new_content);
        tv_content.setText(content);
        TextView tv_left = inflate.findViewById(R.id.dialog_two_new_left);
        tv_left.setText(leftBtnName);
        TextView tv_right = inflate.findViewById(R.id.dialog_two_new_right);
        tv_right.setText(rightBtnName);
        // With a null title the title view collapses. The content and the left button then get a
        // 30dp top margin to keep spacing. The casts require both views to sit directly in a
        // ConstraintLayout.
        if (dialogTitle == null) {
            tv_title.setVisibility(View.GONE);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tv_content.getLayoutParams();
            params.topMargin = (int) UtilsSystem.dp2px(activity, 30);
            tv_content.setLayoutParams(params);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tv_left.getLayoutParams();
            layoutParams.topMargin = (int) UtilsSystem.dp2px(activity, 30);
            tv_left.setLayoutParams(layoutParams);
        }
        // Clicks do nothing while no HorizontalBtnEvent is set. The dialog is not dismissed here;
        // the listener must call hide or finish.
        tv_left.setOnClickListener(v -> {
            if (horizontalBtnEvent != null) {
                horizontalBtnEvent.leftBtn();
            }
        });
        tv_right.setOnClickListener(v -> {
            if (horizontalBtnEvent != null) {
                horizontalBtnEvent.rightBtn();
            }
        });
    }

    //显示dialog窗口
    public void show() {
        // The window attributes are changed after show, so they apply to the window that is now on
        // screen.
        if (coverDialog != null) {
            coverDialog.show();
            Window window = coverDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams attributes = window.getAttributes();
            window.setGravity(Gravity.CENTER);
            attributes.x = 0;
            // Lifts the dialog 33dp above the vertical center.
            attributes.y = -(int) UtilsSystem.dp2px(activity, 33);
            // For example, a 1080 px wide screen gives 1080 / 1.27 ≈ 850.4, truncated to 850 px.
            attributes.width  = (int) (activity.getResources().getDisplayMetrics().widthPixels / 1.27);
            window.setAttributes(attributes);
        }
    }

    //隐藏dialog窗口
    public void hide() {
        if (coverDialog != null) {
            // Unlike finish, hide keeps coverDialog, so show can bring back the same dialog with
            // its views and listeners.
            coverDialog.hide();
        }
    }

    //删去dialog窗口
    public void finish() {
        if (coverDialog != null) {
            coverDialog.dismiss();
            // Clearing the field makes the next create build a new AlertDialog instead of reusing
            // the dismissed one.
            coverDialog = null;
        }
    }

    public void setCanceledOnTouchOutside(boolean isCanceledOnTouchOutSide) {
        // Needs a prior create call and no finish since then, because coverDialog is used without
        // a null check. The same holds for setCancelable.
        coverDialog.setCanceledOnTouchOutside(isCanceledOnTouchOutSide);
    }

    public void setCancelable(boolean isCanCancel) {
        coverDialog.setCancelable(isCanCancel);
    }

    /*创建两个按钮的上下样式对话框*/
    public void createVerticalDialog(String dialogTitle, CharSequence content, String topBtnName, boolean isNeedShowBottom) {
        if (coverDialog == null) {
            coverDialog = new AlertDialog.Builder(activity).create();
        }
        // The vertical style uses a single layout. The left and right button ids are hidden so
        // only the top and bottom buttons remain.
        View inflate = activity.getLayoutInflater().inflate(R.layout.dialog_common_two_gradient, null);
        coverDialog.setView(inflate);
        inflate.findViewById(R.id.dialog_two_new_left).setVisibility(View.GONE);
        inflate.findViewById(R.id.dialog_two_new_right).setVisibility(View.GONE);
        TextView tv_title = inflate.findViewById(R.id.dialog_two_new_title);
        tv_title.setText(dialogTitle);
        TextView tv_content = inflate.findViewById(R.id.dialog_two_new_content);
        tv_content.setText(content);
        // The bottom button is wired only when it is requested. Its text is not set here, so it
        // keeps the text from the layout.
        if (isNeedShowBottom) {
            inflate.findViewById(R.id.dialog_two_new_bottom).setOnClickListener(v -> {
                if (verticalBtnEvent != null) {
                    verticalBtnEvent.bottomBtn();
                }
            });
        } else {
            inflate.findViewById(R.id.dialog_two_new_bottom).setVisibility(View.GONE);
        }
        TextView tv_top = inflate.findViewById(R.id.dialog_two_new_top);
        tv_top.setText(topBtnName);
        tv_top.setOnClickListener(v -> {
            if (verticalBtnEvent != null) {
                verticalBtnEvent.topBtn();
            }
        });
    }

    /**
     * Callbacks for the horizontal style, one per button.
     */
    public interface HorizontalBtnEvent {
        void leftBtn();

        void rightBtn();
    }

    /**
     * Callbacks for the vertical style. bottomBtn fires only when createVerticalDialog was called
     * with isNeedShowBottom true.
     */
    public interface VerticalBtnEvent {
        void topBtn();

        void bottomBtn();
    }

}
