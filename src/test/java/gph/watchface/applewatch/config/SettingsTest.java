/*
 * Robolectric tests for the settings screens: each builds an activity, clicks a view and checks
 * either the next started activity or the value written to the shared preferences file that the
 * watch face reads. Screens that store a value are rebuilt to confirm they show the stored choice
 * again. assertStarts and prefs are shared with ComplicationsTest. The JUnit annotation is written
 * out in full because Test in this package names the top menu activity.
 */
package gph.watchface.applewatch.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import gph.watchface.applewatch.R;
import gph.watchface.applewatch.supports.About;
import gph.watchface.applewatch.supports.Getmore;
import gph.watchface.applewatch.supports.Wechatgzh;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** Clicks the view and checks that the activity started target. */
    public static void assertStarts(Activity activity, int id, Class<?> target) {
        activity.findViewById(id).performClick();
        // getNextStartedActivity takes the intent off the shadow's queue, so each call checks only
        // the activity its own click started.
        assertEquals(target.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    static SharedPreferences prefs(String name) {
        // Reads the same application preferences the activities and the engine use, so values
        // written by a click are visible here.
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @org.junit.Test
    public void topMenuOpensFunctionsThemesAndAbout() {
        Activity menu = Robolectric.buildActivity(Test.class).setup().get();
        assertStarts(menu, R.id.mSetFunction, Functionset.class);
        assertStarts(menu, R.id.mStartTheme, ThemeSelectionActivity.class);
        assertStarts(menu, R.id.mAboutAuthor, About.class);
    }

    @org.junit.Test
    public void functionSettingsOpenScreensAndStoreTheSwitch() {
        Activity functions = Robolectric.buildActivity(Functionset.class).setup().get();
        assertStarts(functions, R.id.mSetComplication, AnalogComplicationConfigActivity.class);
        assertStarts(functions, R.id.mSetScreen, SelectScreenActivity.class);

        // The first click turns the switch on and stores 1; the second click on the reopened
        // screen stores 0.
        functions.findViewById(R.id.switch1).performClick();
        assertEquals(1, prefs("AmationValueSelect").getInt("AmationValue", -1));
        Activity reopened = Robolectric.buildActivity(Functionset.class).setup().get();
        assertTrue(((Switch) reopened.findViewById(R.id.switch1)).isChecked());

        reopened.findViewById(R.id.switch1).performClick();
        assertEquals(0, prefs("AmationValueSelect").getInt("AmationValue", -1));
        Activity again = Robolectric.buildActivity(Functionset.class).setup().get();
        assertFalse(((Switch) again.findViewById(R.id.switch1)).isChecked());
    }

    @org.junit.Test
    public void screenStyleIsStoredAndCheckedOnReopen() {
        int[] buttons = {R.id.nomal, R.id.digital, R.id.colorful};
        // The index of each radio button is the value stored: nomal 0, digital 1, colorful 2, the
        // ScreenValue codes onDraw uses.
        for (int value = 0; value < buttons.length; value++) {
            Activity screen = Robolectric.buildActivity(SelectScreenActivity.class).setup().get();
            screen.findViewById(buttons[value]).performClick();
            assertEquals(value, prefs("ScreenValueSelect").getInt("ScreenValue", -1));

            Activity reopened = Robolectric.buildActivity(SelectScreenActivity.class).setup().get();
            assertTrue(((RadioButton) reopened.findViewById(buttons[value])).isChecked());
        }
    }

    @org.junit.Test
    public void themeGridShowsBothFacesAndStoresTheTappedOne() {
        Activity themes = Robolectric.buildActivity(ThemeSelectionActivity.class).setup().get();
        RecyclerView grid = themes.findViewById(R.id.theme_sellect_view);
        // Measuring and laying out the grid by hand is what makes RecyclerView create its child
        // views, which the checks below count and click.
        grid.measure(0, 0);
        grid.layout(0, 0, 400, 400);
        assertEquals(2, grid.getChildCount());
        assertEquals("Graphic Black",
                ((TextView) grid.getChildAt(0).findViewById(R.id.mNameView)).getText().toString());
        assertEquals("Graphic White",
                ((TextView) grid.getChildAt(1).findViewById(R.id.mNameView)).getText().toString());

        grid.getChildAt(1).performClick();
        assertEquals(1, prefs(themes.getString(R.string.analog_complication_preference_file_key))
                .getInt("ThemeValue", -1));
        // After a tap the theme screen closes itself.
        assertTrue(themes.isFinishing());
    }

    @org.junit.Test
    public void topTextIsStoredEvenWhenEmpty() {
        for (String text : new String[] {"Hello", ""}) {
            Activity textSet = Robolectric.buildActivity(TextSet.class).setup().get();
            ((EditText) textSet.findViewById(R.id.editText3)).setText(text);
            textSet.findViewById(R.id.button3t).performClick();
            // The default is null, so getting back "" shows that the empty text was written and
            // not just left missing.
            assertEquals(text, prefs("TopTextSet").getString("toptext", null));
            assertTrue(textSet.isFinishing());
        }
    }

    @org.junit.Test
    public void moreOpensAboutAndWechat() {
        Activity more = Robolectric.buildActivity(Getmore.class).setup().get();
        assertStarts(more, R.id.mAboutMiTan, About.class);
        assertStarts(more, R.id.mAboutGph, Wechatgzh.class);
        // About and Wechatgzh are only built, to check that their layouts inflate without
        // throwing.
        Robolectric.buildActivity(About.class).setup();
        Robolectric.buildActivity(Wechatgzh.class).setup();
    }
}
