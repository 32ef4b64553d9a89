/*
 * Robolectric tests for complication setup and the battery model. They check that the setup list
 * shows one preview with four buttons opening the four slot pickers, that a picker row stores its
 * code under its slot and goes back to setup, that the setup activity is single task, and how
 * BatteryReceiver turns a broadcast into a percent and an arc sweep and handles repeated
 * registration.
 */
package gph.watchface.applewatch.model;

import static gph.watchface.applewatch.config.SettingsTest.assertStarts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import gph.watchface.applewatch.R;
import gph.watchface.applewatch.config.AnalogComplicationConfigActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ComplicationsTest {

    @Test
    public void setupShowsFourSlotButtonsOpeningTheirPickers() {
        Activity setup = Robolectric.buildActivity(AnalogComplicationConfigActivity.class).setup().get();
        RecyclerView list = setup.findViewById(R.id.wearable_recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 400, 400);
        // One child: the single preview item that holds the four slot buttons.
        assertEquals(1, list.getChildCount());

        int[] buttons = {R.id.top_left_complication, R.id.top_right_complication,
                R.id.bottom_left_complication, R.id.bottom_right_complication};
        Class<?>[] pickers = {TopLeft.class, TopRight.class, BotLeft.class, BotRight.class};
        for (int i = 0; i < buttons.length; i++) {
            Button button = setup.findViewById(buttons[i]);
            assertEquals(R.drawable.add_complication,
                    shadowOf(button.getCompoundDrawables()[1]).getCreatedFromResId());
            assertStarts(setup, buttons[i], pickers[i]);
        }
    }

    @Test
    public void pickerRowsStoreTheirCodeUnderTheirSlot() {
        // The codes stored are ones drawSlot handles: 8 date, 5 Beijing time, 3 battery, 7 the air
        // quality row.
        assertPick(TopLeft.class, R.id.riqi3, "TopLeft", 8);
        assertPick(TopRight.class, R.id.beijingshijianright, "TopRight", 5);
        assertPick(BotLeft.class, R.id.dianliangbotleft, "BotLeft", 3);
        assertPick(BotRight.class, R.id.aqibotright, "BotRight", 7);
    }

    @Test
    public void aPickReturnsToTheOpenSetupInsteadOfStackingAnother() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With single task launch mode, the setup activity started from a picker comes back
        // instead of a second copy being opened.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, app.getPackageManager().getActivityInfo(
                new ComponentName(app, AnalogComplicationConfigActivity.class), 0).launchMode);
    }

    private static void assertPick(Class<? extends Activity> picker, int row, String slot, int code) {
        Activity activity = Robolectric.buildActivity(picker).setup().get();
        // A row click starts setup, stores the code under the slot's file and key, and finishes
        // the picker.
        assertStarts(activity, row, AnalogComplicationConfigActivity.class);
        assertEquals(code, activity.getSharedPreferences(slot + "Select", Context.MODE_PRIVATE)
                .getInt(slot + "Value", -1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void batteryReceiverTurnsLevelIntoPercentAndArc() {
        Application app = RuntimeEnvironment.getApplication();
        BatteryReceiver receiver = new BatteryReceiver(app);
        receiver.onReceive(app, new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra("level", 57).putExtra("scale", 100));
        assertEquals(57, receiver.currentbattery);
        // A 57 of 100 broadcast gives 57 percent and a sweep of 22, the same numbers the watch
        // face test reads off the drawn arc.
        assertEquals(22, receiver.currentSweep);
    }

    @Test
    public void batteryReceiverRegistersAndUnregistersOnce() {
        Application app = RuntimeEnvironment.getApplication();
        BatteryReceiver receiver = new BatteryReceiver(app);
        // The constructor registers the receiver by itself.
        assertEquals(1, shadowOf(app).getReceiversForIntent(new Intent(Intent.ACTION_BATTERY_CHANGED)).size());
        receiver.unregister();
        // A second unregister leaves no receiver and does not throw; a second register leaves one
        // receiver.
        receiver.unregister();
        assertEquals(0, shadowOf(app).getReceiversForIntent(new Intent(Intent.ACTION_BATTERY_CHANGED)).size());
        receiver.register();
        receiver.register();
        assertEquals(1, shadowOf(app).getReceiversForIntent(new Intent(Intent.ACTION_BATTERY_CHANGED)).size());
    }
}
