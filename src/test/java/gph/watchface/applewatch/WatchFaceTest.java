/*
 * Robolectric tests that drive the watch face engine directly: they store settings the way the
 * settings screens do, fix the local time through the default time zone, call onDraw on a 368 by
 * 448 bitmap and check single pixels. A ring of radius 194 about the centre (184, 224) samples the
 * top-left battery arc and a disc of radius 120 finds hand colours. The helpers startEngine and
 * draw are package-level so Example can reuse them.
 */
package gph.watchface.applewatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.support.wearable.watchface.CanvasWatchFaceService;

import java.time.Duration;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WatchFaceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED);

    /**
     * The zone before any test changes it; restoreZone puts it back after each test.
     */
    private final TimeZone zone = TimeZone.getDefault();

    /** The face reads the local time: a zone whose offset puts it at hour:minute:00 now. */
    private static void setClock(int hour, int minute) {
        long day = 24 * 3600000L;
        // The offset makes local time equal hour:minute at the moment of the call and is folded
        // into plus or minus twelve hours. Example: if now is 03:00 UTC, 10:10 gives 36600000 -
        // 10800000 = 25800000 ms, a zone of +7:10.
        long offset = Math.floorMod((hour * 60 + minute) * 60000L - System.currentTimeMillis(), day);
        TimeZone.setDefault(new SimpleTimeZone((int) (offset < day / 2 ? offset : offset - day), "clock"));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    private void store(String file, String key, int value) {
        // commit writes at once, so the engine's next onDraw reads the new value.
        app.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putInt(key, value).commit();
    }

    static CanvasWatchFaceService.Engine startEngine() {
        CanvasWatchFaceService service = Robolectric.setupService(AnalogComplicationWatchFaceService.class);
        CanvasWatchFaceService.Engine engine = service.onCreateEngine();
        // Calls onCreate directly so the engine sets up its paints and creates its BatteryReceiver
        // before any draw.
        engine.onCreate(engine.getSurfaceHolder());
        return engine;
    }

    static Bitmap draw(CanvasWatchFaceService.Engine engine) {
        Bitmap frame = Bitmap.createBitmap(368, 448, Bitmap.Config.ARGB_8888);
        engine.onDraw(new Canvas(frame), new Rect(0, 0, 368, 448));
        return frame;
    }

    /** The color at angle degrees on the circle of radius 194 about the centre (184, 224). */
    private static int onRing(Bitmap frame, double degrees) {
        double radians = Math.toRadians(degrees);
        // Truncation picks the pixel; -140 degrees gives (35, 99) and -110 gives (117, 41).
        return frame.getPixel((int) (184 + 194 * Math.cos(radians)), (int) (224 + 194 * Math.sin(radians)));
    }

    private static boolean hasColorNearCentre(Bitmap frame, int color) {
        for (int x = 184 - 120; x < 184 + 120; x++) {
            for (int y = 224 - 120; y < 224 + 120; y++) {
                // Scans the 240 by 240 square but keeps only points strictly inside the circle of
                // radius 120.
                if ((x - 184) * (x - 184) + (y - 224) * (y - 224) < 120 * 120 && frame.getPixel(x, y) == color) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void drawsTheChosenFaceAndTheBatteryLevel() {
        store(app.getString(R.string.analog_complication_preference_file_key), "ThemeValue", 1);
        store("TopLeftSelect", "TopLeftValue", 3);
        setClock(10, 10);
        CanvasWatchFaceService.Engine engine = startEngine();
        // Creating the engine alone registers the battery receiver.
        assertEquals(1, shadowOf(app).getReceiversForIntent(battery).size());
        app.sendBroadcast(new Intent(battery).putExtra("level", 57).putExtra("scale", 100));
        shadowOf(Looper.getMainLooper()).idle();

        Bitmap frame = draw(engine);
        // At 10:10 the white face's background above the centre, and its black and blue hands.
        assertEquals(0xFFF2F2F7, frame.getPixel(184, 94));
        assertTrue(hasColorNearCentre(frame, 0xFF000000));
        assertTrue(hasColorNearCentre(frame, 0xFF0A60FF));
        // Top-left battery arc from -145 degrees: 57% fills 22 of its 40 degrees.
        assertEquals(0xFF61DF7C, onRing(frame, -140));
        assertEquals(0xFF174E31, onRing(frame, -110));

        // Hiding must drop the receiver, showing adds it again and onDestroy drops it for good.
        engine.onVisibilityChanged(false);
        assertEquals(0, shadowOf(app).getReceiversForIntent(battery).size());
        engine.onVisibilityChanged(true);
        engine.onDestroy();
        assertEquals(0, shadowOf(app).getReceiversForIntent(battery).size());
    }

    @Test
    public void complicationsFadeInOnlyWhenAnimationIsOn() {
        store("TopLeftSelect", "TopLeftValue", 3);
        store("AmationValueSelect", "AmationValue", 1);
        CanvasWatchFaceService.Engine engine = startEngine();
        // Entering and leaving ambient stamps the fade start, so the draw right after it runs at
        // alpha 0 and the arc pixel stays black.
        engine.onAmbientModeChanged(true);
        engine.onAmbientModeChanged(false);
        assertEquals(0xFF000000, onRing(draw(engine), -140));
        // Advancing the main looper by one second also moves SystemClock, so the next draw is past
        // FADE_MS and at full alpha.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0xFF471610, onRing(draw(engine), -110));

        // With the switch off the arc is at full alpha right after leaving ambient.
        store("AmationValueSelect", "AmationValue", 0);
        engine.onAmbientModeChanged(true);
        engine.onAmbientModeChanged(false);
        assertEquals(0xFF471610, onRing(draw(engine), -110));
    }

    @Test
    public void ambientDigitalStyleDrawsTheTimeAsDigits() {
        store("ScreenValueSelect", "ScreenValue", 1);
        setClock(12, 0);
        CanvasWatchFaceService.Engine engine = startEngine();
        engine.onAmbientModeChanged(true);
        // The watch moves to a time zone where it is 6:00; the digits follow it.
        setClock(6, 0);

        Bitmap frame = draw(engine);
        // "06:00" reaches further to both sides of the centre than the hands at 6:00 do, and
        // above the digits, where the minute hand would point at 12, all is black.
        boolean left = false, right = false;
        for (int x = 0; x < 368; x++) {
            for (int y = 224 - 60; y < 224 + 60; y++) {
                if (frame.getPixel(x, y) == 0xFFFFFFFF) {
                    left |= x < 184 - 95;
                    right |= x > 184 + 95;
                }
            }
        }
        assertTrue(left && right);
        assertEquals(0xFF000000, frame.getPixel(184, 120));
        // A new engine created under the 6:00 zone must draw exactly the same pixels, so the first
        // engine kept nothing from 12:00.
        CanvasWatchFaceService.Engine fresh = startEngine();
        fresh.onAmbientModeChanged(true);
        assertTrue(frame.sameAs(draw(fresh)));
    }
}
