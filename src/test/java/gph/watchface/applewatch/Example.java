/*
 * Robolectric walkthrough rather than a check: it prints the three top-menu labels, starts the
 * watch face engine, feeds it an 80 of 100 battery broadcast and writes one drawn frame to a PNG
 * file. Nothing is asserted, so it fails only when setup, drawing or writing throws.
 */
package gph.watchface.applewatch;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.wearable.watchface.CanvasWatchFaceService;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric: the top menu, then one frame of the watch face. Run it with
 * mvn -q test -Dtest=Example (the plain test run leaves it out).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Example {
    @Test
    public void start() throws Exception {
        // Test here is the menu activity of the config package, written with its full name because
        // JUnit's Test is imported in this file.
        Activity menu = Robolectric.buildActivity(gph.watchface.applewatch.config.Test.class).setup().get();
        for (int id : new int[] {R.id.mSetFunction, R.id.mStartTheme, R.id.mAboutAuthor}) {
            System.out.println("menu: " + ((TextView) menu.findViewById(id)).getText());
        }

        Application app = RuntimeEnvironment.getApplication();
        CanvasWatchFaceService.Engine engine = WatchFaceTest.startEngine();
        // The broadcast comes after startEngine so the engine's BatteryReceiver is registered and
        // receives it.
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 80).putExtra("scale", 100));
        // Runs the queued broadcast on the main looper so the level is stored before the frame is
        // drawn.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        Bitmap frame = WatchFaceTest.draw(engine);
        // Relative path, so the PNG lands under target in the directory the test runs from.
        File png = new File("target/face.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            frame.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("face: " + png.getAbsolutePath());
    }
}
