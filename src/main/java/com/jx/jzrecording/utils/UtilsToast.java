/*
 * Shows short messages either as custom-layout toasts or, when the overlay variant is chosen and
 * overlay permission is granted, as views added through the window manager. Each public show
 * method checks whether the caller is on the main looper. If it is not, the work is posted to the
 * main looper's handler before any view is built. The static toast field is shared by every
 * instance, so each new toast first cancels the previous one. The static view field holds the last
 * overlay so the next overlay call can remove it before adding its own.
 */
package com.jx.jzrecording.utils;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jx.jzrecording.R;

public class UtilsToast {
    /**
     * Shared across all instances; it holds the most recently shown toast so the next show call
     * can cancel it before creating a new one.
     */
    private static Toast toast;
    /**
     * The last overlay view added by showWMHandle; it is static so a later instance can still
     * remove it.
     */
    private static View view;
    private final Context context;
    private final String message;
    /**
     * Left false by the two-argument constructor, which sends show() down the toast path.
     */
    private boolean isWindowManager;


    public UtilsToast(Context context, String sString) {
        this.context = context;
        this.message = sString;
    }

    public UtilsToast(Context context, String sString, boolean isWindowManager) {
        this.context = context;
        this.message = sString;
        this.isWindowManager = isWindowManager;
    }


    /*主方法*/
    public void show(final int time, final int gravity) {
        // Uses the overlay only when isWindowManager is set and Settings.canDrawOverlays returns
        // true, and a toast otherwise; time is a Toast length constant and gravity a Gravity
        // value.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            if (isWindowManager) {
                if (!Settings.canDrawOverlays(context)) {
                    // Without overlay permission the toast is posted to a Handler on the current
                    // main looper, so it runs after the current message rather than at once.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            showHandle(time, gravity);
                        }
                    });
                } else {
                    showWMHandle(time, gravity);
                }
            } else {
                showHandle(time, gravity);
            }
        } else {
            // Off the main thread, all view and toast work is posted to the main looper, so views
            // are only created on the UI thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (isWindowManager) {
                        if (!Settings.canDrawOverlays(context)) {
                            // new Handler() here binds to the main looper because this Runnable
                            // already runs on it.
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    showHandle(time, gravity);
                                }
                            });
                        } else {
                            showWMHandle(time, gravity);
                        }
                    } else {
                        showHandle(time, gravity);
                    }
                }
            });
        }
    }


    /**
     * Adds an overlay view holding the message after removing any earlier overlay, then schedules
     * its removal after 2000 ms for LENGTH_SHORT or 3500 ms for any other time value.
     */
    private void showWMHandle(final int time, final int gravity) {
        try {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            // Removing the old overlay keeps at most one on screen; if its timer already removed
            // it, only a debug line is logged.
            if (view != null && view.isAttachedToWindow()) {
                windowManager.removeView(view);
                view = null;
            } else {
                UtilLog.debug("Error", "View is not attached to window manager");
            }

            view = LayoutInflater.from(context).inflate(R.layout.window_manager_toast, null);
            TextView textView = (TextView) view.findViewById(R.id.tv_wm_toast);
            textView.setText(message);
            WindowManager.LayoutParams mLayoutParams = null;
            // Params are built only on API 26 and above with TYPE_APPLICATION_OVERLAY; below that
            // mLayoutParams stays null, no view is added, and the removal timer later finds it
            // unattached.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mLayoutParams = new WindowManager.LayoutParams(
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        PixelFormat.TRANSLUCENT);
            }
            if (mLayoutParams != null) {
                mLayoutParams.gravity = gravity;
                // Offsets the view 200 pixels from the edge chosen by gravity.
                mLayoutParams.y = 200;
                windowManager.addView(view, mLayoutParams);
            }
            // Captured in a final local so each timer removes the view it added, even after a
            // later call replaces the static field.
            final View shown = view;
            if (time == Toast.LENGTH_SHORT) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (shown != null && shown.isAttachedToWindow()) {
                            windowManager.removeView(shown);
                        } else {
                            UtilLog.debug("Error", "View is not attached to window manager");
                        }

                    }
                }, 2000);
            } else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (shown != null && shown.isAttachedToWindow()) {
                            windowManager.removeView(shown);
                        } else {
                            UtilLog.debug("Error", "View is not attached to window manager");
                        }

                    }
                }, 3500);
            }
        } catch (Exception ex) {
            // Runs only on a thread without a looper: it prepares one, shows the shared toast and
            // then blocks in Looper.loop().
            if (Looper.myLooper() == null) {
                Looper.prepare();
                toast.show();
                Looper.loop();
            }
        }
    }

    /**
     * Cancels the shared toast, inflates the toast layout with the message and shows it.
     * Gravity.CENTER uses no offset, and any other gravity is offset 200 pixels on y, so
     * Gravity.BOTTOM sits 200 px above the bottom edge.
     */
    private void showHandle(final int time, final int gravity) {
        try {
            if (toast != null) {
                toast.cancel();
                toast = null;
            }
            toast = new Toast(context);
            View view = LayoutInflater.from(context).inflate(R.layout.activity_toast, null);
            TextView content = (TextView) view.findViewById(R.id.tv_notify_content);
            content.setText(message);
            toast.setDuration(time);
            if (gravity == Gravity.CENTER) {
                toast.setGravity(Gravity.CENTER, 0, 0);
            } else {
                toast.setGravity(gravity, 0, 200);
            }
            toast.setView(view);
            toast.show();
        } catch (Exception ex) {
            if (Looper.myLooper() == null && toast != null) {
                Looper.prepare();
                toast.show();
                Looper.loop();
            }
        }
    }

    /**
     * Unlike the other show methods this one does not switch threads, so the caller needs a thread
     * with a looper; isPaySuccess selects both the status text and the icon drawable.
     */
    public void show(final int time, final int gravity, boolean isPaySuccess) {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
        toast = new Toast(context);
        View view = LayoutInflater.from(context).inflate(R.layout.toast_pay_status, null);
        TextView tvPayStatus = (TextView) view.findViewById(R.id.tv_pay_status_content);
        tvPayStatus.setText(isPaySuccess ? "支付成功" : "支付失败");
        ImageView ivPayStatus = (ImageView) view.findViewById(R.id.iv_pay_status);
        ivPayStatus.setBackgroundResource(isPaySuccess ? R.drawable.pay_success : R.drawable.pay_fail);
        toast.setDuration(time);
        if (gravity == Gravity.CENTER) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            toast.setGravity(gravity, 0, 200);
        }
        toast.setView(view);
        toast.show();
    }

    /**
     * Same flow as showHandle but with the error layout; in this class it is reached only through
     * showErrorSafe.
     */
    private void showErrorState(final int time, final int gravity) {
        try {
            if (toast != null) {
                toast.cancel();
                toast = null;
            }
            toast = new Toast(context);
            View view = LayoutInflater.from(context).inflate(R.layout.activity_toast_error, null);
            TextView content = (TextView) view.findViewById(R.id.tv_notify_content);
            content.setText(message);
            toast.setDuration(time);
            if (gravity == Gravity.CENTER) {
                toast.setGravity(Gravity.CENTER, 0, 0);
            } else {
                toast.setGravity(gravity, 0, 200);
            }
            toast.setView(view);
            toast.show();
        } catch (Exception ex) {
            if (Looper.myLooper() == null) {
                Looper.prepare();
                toast.show();
                Looper.loop();
            }
        }
    }

    /**
     * Runs showErrorState on the main thread, posting it to the main looper when called from any
     * other thread.
     */
    public void showErrorSafe(final int time, final int gravity) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            showErrorState(time, gravity);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> showErrorState(time, gravity));
        }
    }

    /*显示大的吐司*/
    public void showBig(final int time, final int gravity, boolean state) {
        // state picks the icon, with true showing toast_finish and false toast_cancel; the toast
        // is built on the main thread, as in showErrorSafe.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            showBigToast(time, gravity, state);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> showBigToast(time, gravity, state));
        }
    }

    /**
     * Cancels the shared toast and builds the large layout, setting the icon background and the
     * message text before duration and gravity are applied.
     */
    private void showBigToast(final int time, final int gravity, boolean state) {
        try {
            if (toast != null) {
                toast.cancel();
                toast = null;
            }
            toast = new Toast(context);
            View view = LayoutInflater.from(context).inflate(R.layout.activity_big_toast, null);
            View iv = view.findViewById(R.id.big_iv);
            iv.setBackgroundResource(state ? R.drawable.toast_finish : R.drawable.toast_cancel);

            TextView content = (TextView) view.findViewById(R.id.big_tv);
            content.setText(message);

            toast.setDuration(time);
            if (gravity == Gravity.CENTER) {
                toast.setGravity(Gravity.CENTER, 0, 0);
            } else {
                toast.setGravity(gravity, 0, 200);
            }
            toast.setView(view);
            toast.show();
        } catch (Exception ex) {
            if (Looper.myLooper() == null) {
                Looper.prepare();
                toast.show();
                Looper.loop();
            }
        }
    }

}
