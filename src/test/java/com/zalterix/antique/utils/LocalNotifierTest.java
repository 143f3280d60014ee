/*
 * Shows a local notification while no screen is open and follows it through. The notification uses
 * the "default" channel, and that is the only channel. Its text lives in a custom RemoteViews
 * layout, and its content intent opens LocalNtfActivity, which finishes as soon as it is set up
 * and starts the loading screen.
 */
package com.zalterix.antique.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zalterix.antique.R;

import com.zalterix.antique.view.AntiqueLoadingActivity;
import com.zalterix.antique.view.LocalNtfActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LocalNotifierTest {

    @Test
    public void localNotificationShowsAndOpensItsScreen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The app is closed: no screen is open.
        ActivityCollector.getActivities().clear();
        LocalNotifier.getInstance(app).show("今日奖励已发放");
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up under id 1.
        Notification notification = shadowOf(manager).getNotification(1);
        assertEquals("default", notification.getChannelId());
        // Showing one notification must create exactly one channel.
        assertTrue(shadowOf(manager).getNotificationChannels().size() == 1);
        // The shade inflates the custom view the way RemoteViews allows.
        View shown = notification.contentView.apply(app, new FrameLayout(app));
        assertEquals("今日奖励已发放", ((TextView) shown.findViewById(R.id.local_ntf_content_textView)).getText().toString());
        // Sending the intent only records the start, so the screen is then built from the recorded
        // intent.
        notification.contentIntent.send();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LocalNtfActivity.class.getName(), opened.getComponent().getClassName());
        // The screen must be finishing straight after setup.
        assertTrue(Robolectric.buildActivity(LocalNtfActivity.class, opened).setup().get().isFinishing());
        // Read after the build, this next recorded start is the one LocalNtfActivity made, not the
        // notification's.
        Intent launcher = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AntiqueLoadingActivity.class.getName(), launcher.getComponent().getClassName());
    }
}
