/*
 * Runs the app's start sequence with the test backend up and prints the texts of each screen it
 * reaches: FirstStartActivity, then WelcomeActivity, then MainActivity. It clicks the consent
 * dialog's confirm button, and StartTest.waitForStart yields each Intent that launches the
 * following screen.
 */
package com.jx.jzrecording;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.server.TestBackend;

/**
 * The start command of the README (not part of the test suite): starts the app from its launcher with the
 * stand-in backend up, agrees to the consent, and prints each screen it reaches with its texts.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        TestBackend.get();
        // Runs the lifecycle up to resume without making the activity visible; the consent click
        // comes before visible() and windowFocusChanged(true).
        ActivityController<FirstStartActivity> c = Robolectric.buildActivity(FirstStartActivity.class)
                .create().start().postCreate(null).resume();
        print(c.get());
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.btn_start_certain).performClick();
        c.visible().windowFocusChanged(true);
        Intent next = StartTest.waitForStart(c.get());
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class, next).setup().get();
        print(welcome);
        next = StartTest.waitForStart(welcome);
        print(Robolectric.buildActivity(MainActivity.class, next).setup().get());
    }

    private static void print(Activity activity) {
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("SCREEN " + activity.getClass().getSimpleName() + ":" + texts);
    }

    private static void collect(View view, StringBuilder texts) {
        // An invisible view is skipped along with its whole subtree, so hidden texts are left out.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Adds only non-empty TextView texts, each as [text], in depth-first order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
