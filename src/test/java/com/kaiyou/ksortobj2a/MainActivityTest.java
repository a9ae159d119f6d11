/*
 * Robolectric tests press back on MainActivity and inspect the ExitAdDialog it opens. They check
 * where the banner is placed and what is logged, that Yes and close appear only after a delay,
 * what each button does, and what happens when the banner fails. Each test gets a fresh activity
 * from the field initializer. pressBack returns the newest shown dialog, and idle advances the
 * paused main looper's clock so delayed tasks run. The shared AdConfig.bannerUnitId is put back
 * after every test.
 */
package com.kaiyou.ksortobj2a;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import ads.exit.AdConfig;
import ads.exit.ExitAdDialog;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final String unitId = AdConfig.bannerUnitId;

    @After
    public void restoreUnitId() {
        AdConfig.bannerUnitId = unitId;
    }

    private ExitAdDialog pressBack() {
        activity.onBackPressed();
        // ShadowDialog tracks the most recently shown dialog, so this is the one the back press
        // just opened.
        return (ExitAdDialog) ShadowDialog.getLatestDialog();
    }

    private static void idle(long millis) {
        // Runs tasks scheduled within the given time, so delayed visibility changes happen without
        // real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void backShowsPromptWithBannerOfConfiguredUnit() {
        ExitAdDialog dialog = pressBack();
        assertTrue(dialog.isShowing());
        FrameLayout container = dialog.findViewById(R.id.rward_banner_container);
        assertSame(dialog.bannerView, container.getChildAt(0));
        assertTrue(ShadowLog.getLogsForTag(dialog.logTag).stream()
                .anyMatch(log -> log.msg.startsWith("onAdShow") && log.msg.contains(unitId)));
    }

    @Test
    public void yesAndCloseShowOnlyAfterFourSeconds() {
        ExitAdDialog dialog = pressBack();
        // 3900 ms is just under the four-second delay: No is already visible while Yes and close
        // stay invisible, and 100 more ms reaches 4000.
        idle(3900);
        assertEquals(View.VISIBLE, dialog.noButton.getVisibility());
        assertEquals(View.INVISIBLE, dialog.yesButton.getVisibility());
        assertEquals(View.INVISIBLE, dialog.closeImage.getVisibility());
        idle(100);
        assertEquals(View.VISIBLE, dialog.yesButton.getVisibility());
        assertEquals(View.VISIBLE, dialog.closeImage.getVisibility());
    }

    @Test
    public void noAndCloseReturnToAppYesFinishesNullCallbackStays() {
        for (int id : new int[] {R.id.btn_no, R.id.reward_close_img}) {
            ExitAdDialog dialog = pressBack();
            dialog.findViewById(id).performClick();
            assertFalse(dialog.isShowing());
            assertFalse(activity.isFinishing());
        }
        // With theme 0 and a null callback, Yes and No clicks must not throw, and the dialog stays
        // showing because no callback dismisses it.
        ExitAdDialog dialog = new ExitAdDialog(activity, 0, null);
        dialog.show();
        dialog.yesButton.performClick();
        dialog.noButton.performClick();
        assertTrue(dialog.isShowing());
        dialog = pressBack();
        dialog.yesButton.performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerOutcomeShowsOrHidesBlockAndUnitIdIsReadAtLoad() {
        ExitAdDialog loaded = pressBack();
        // Changing the id after the first dialog has loaded leaves that banner visible, which
        // shows the id is read when each banner loads; the empty id makes the banner view report
        // an error.
        AdConfig.bannerUnitId = "";
        ExitAdDialog failed = pressBack();
        idle(4000);
        assertEquals(View.VISIBLE, loaded.rewardBanner.getVisibility());
        assertEquals(View.GONE, failed.rewardBanner.getVisibility());
        assertEquals(View.VISIBLE, failed.yesButton.getVisibility());
        assertEquals(View.VISIBLE, failed.noButton.getVisibility());
    }
}
