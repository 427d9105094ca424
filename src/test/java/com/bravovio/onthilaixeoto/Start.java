/*
 * The "start" system property picks the Activity to run. "reader" and "trainer" map to the two
 * MainActivity classes, and any other value is loaded by its fully qualified class name. After
 * setup the main looper is run forward so that posted and background work can reach the screen.
 * The visible view tree is then printed depth-first and drawn into a bitmap, which is written out
 * as a PNG.
 */
package com.bravovio.onthilaixeoto;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravovio.onthilaixeoto.Activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Not a test (the test run skips it): starts one launcher under Robolectric, lets it settle,
 * prints the texts on its first screen and saves a screenshot to target/start-NAME.png.
 * mvn -q test -Dtest=Start -Dstart=trainer|reader|ACTIVITY_CLASS (README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        String name = System.getProperty("start", "trainer");
        Class<?> launcher = name.equals("reader") ? com.LanvaVex.AutoCADTutorials.MainActivity.class
                : name.equals("trainer") ? MainActivity.class : Class.forName(name);
        // asSubclass throws ClassCastException when the named class is not an Activity, and
        // Class.forName throws ClassNotFoundException for an unknown name.
        Activity activity = Robolectric.buildActivity(launcher.asSubclass(Activity.class)).setup().get();
        // Fifty rounds, each of 10 ms real sleep so other threads can post and 50 ms of looper
        // time, give 2.5 s of simulated time.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        View root = activity.getWindow().getDecorView().getRootView();
        print(root);
        // Uses the decor view's laid-out size. A zero width or height would make createBitmap
        // throw IllegalArgumentException.
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // folder does not exist.
        try (FileOutputStream out = new FileOutputStream("target/start-" + name + ".png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/start-" + name + ".png");
    }

    private static void print(View view) {
        // A view that is not VISIBLE is skipped along with all its children.
        if (view.getVisibility() != View.VISIBLE) return;
        // TextViews with empty text are left out of the printout.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
