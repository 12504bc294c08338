/*
 * Walks the app's screens one activity at a time and saves a PNG of each under target/screens. It
 * starts from the launcher intent, builds and sets up that activity, and lets queued main-thread
 * work run. It then follows the next activity that this activity or the application started. The
 * loop stops when no further intent has a component, or when a class comes up a second time, so a
 * cycle between screens cannot run forever.
 */
package com.brirotix.id.photomaker.visa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

/**
 * The start (not part of the test run): does the host's part under Robolectric. Starts the launcher activity that the
 * manifest names, follows each activity that the screens start, and writes a PNG of every screen under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // This is null when the manifest declares no launcher activity, and the loop then never
        // runs.
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        File dir = new File("target/screens");
        dir.mkdirs();
        Set<String> seen = new HashSet<>();
        // seen.add returns false for a class that was already visited, which ends the walk.
        while (next != null && next.getComponent() != null && seen.add(next.getComponent().getClassName())) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            // Lets posted and delayed main-thread work run for five seconds of looper time, so
            // screens that fill in after a delay are drawn complete.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            // seen.size() numbers the files in visit order, for example 1-HomeActivity.png and
            // then 2-NewPhotoActivity.png.
            save(activity.getWindow().getDecorView(), new File(dir, seen.size() + "-" + type.getSimpleName() + ".png"));
            next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                // Falls back to the application's queue because some screens may start their next
                // activity through the application context.
                next = shadowOf(app).getNextStartedActivity();
            }
        }
    }

    private static void save(View view, File file) throws Exception {
        // A decor view that was never laid out has zero width, and Bitmap.createBitmap rejects a
        // zero size. It is therefore measured and laid out at an exact 1080 x 1920 first.
        if (view.getWidth() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 1920);
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file);
    }
}
