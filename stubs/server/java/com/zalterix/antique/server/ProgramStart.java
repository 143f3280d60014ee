package com.zalterix.antique.server;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.zalterix.antique.network.ApiConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start (not a test): it runs the game-server stand-in on this machine, launches the
 * launcher activity in Robolectric, its host, and lets the program run on its own, with no clicks,
 * for start.seconds (default 30). Each screen it reaches is printed and drawn to
 * target/screens/NN-Name.png. Run: mvn test -Dtest=ProgramStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgramStart {
    private int screens;
    /** Where the current screen is drawn when the program leaves it or the run ends. */
    private File shot;

    @Test
    public void run() throws Exception {
        Host.prepare();
        GameServer server = new GameServer().start();
        System.setProperty(ApiConfig.SERVER_SETTING, server.url());
        try {
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity current = start(launch);
            long end = System.currentTimeMillis() + 1000 * Long.getLong("start.seconds", 30);
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (next != null && next.getComponent() != null) {
                    draw(current, shot);
                    current = start(next);
                } else if (current.isFinishing()) {
                    System.out.println("screen finished: " + current.getClass().getSimpleName());
                }
                Thread.sleep(50);
            }
            draw(current, shot);
        } finally {
            server.stop();
        }
    }

    @SuppressWarnings("unchecked")
    private Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shot = new File("target/screens", String.format("%02d-%s.png", ++screens, type.getSimpleName()));
        System.out.println("screen " + screens + ": " + type.getName() + " -> " + shot);
        return activity;
    }

    /** Draws the activity's window into a PNG. */
    static void draw(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        int width = 720, height = 1280;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
