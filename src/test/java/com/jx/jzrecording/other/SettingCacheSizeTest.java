/*
 * Checks that Settings measures the cache dir in binary megabytes and shows the size with two
 * decimals.
 */
package com.jx.jzrecording.other;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.jx.jzrecording.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/** Settings shows the size of the app's caches in megabytes with two decimals. */
@RunWith(RobolectricTestRunner.class)
public class SettingCacheSizeTest {

    @Test
    public void showsThreeAndAHalfMegabytesAsThreePointFifty() throws Exception {
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        // 3 * 1024 * 1024 + 512 * 1024 is 3670016 bytes, exactly 3.5 when divided by 1048576;
        // decimal megabytes would give 3.67 instead.
        Files.write(new File(cache, "a").toPath(), new byte[3 * 1024 * 1024 + 512 * 1024]);
        ActivitySetting activity = Robolectric.buildActivity(ActivitySetting.class).setup().get();
        assertEquals("3.50M", ((TextView) activity.findViewById(R.id.tv_clean)).getText().toString());
    }
}
