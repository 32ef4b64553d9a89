/*
 * Records which of seven entries the user taps for the bottom-right slot, as an integer in its own
 * private preferences file. onCreate installs the layout, creates a listener per entry and then
 * wires each listener to its LinearLayout by id. Every tap saves one code, finishes this screen
 * and launches AnalogComplicationConfigActivity. The intent carries no extras, so the choice is
 * passed on only through the preferences file.
 */
package gph.watchface.applewatch.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import gph.watchface.applewatch.R;
import gph.watchface.applewatch.config.AnalogComplicationConfigActivity;

public class BotRight extends Activity {
    /**
     * Seven rows, one fewer than the bottom-left screen: no entry here writes code 8.
     */
    private LinearLayout kongbai, xinlv, tianqi, dianliang, beijingshijian, uvi, aqi;

    /**
     * Assigned in onCreate and then only passed to setOnClickListener.
     */
    View.OnClickListener kongbaiListener = null;
    View.OnClickListener xinlvListener = null;
    View.OnClickListener tianqiListener = null;
    View.OnClickListener dianliangListener = null;
    View.OnClickListener beijingshijianListener = null;
    View.OnClickListener uviListener = null;
    View.OnClickListener aqiListener = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured by all seven listeners. A reader of this slot's pick needs both this file name
        // and the BotRightValue key.
        final SharedPreferences sharedPref = getSharedPreferences(
                "BotRightSelect", Context.MODE_PRIVATE);

        // Has to come before the lookups below, which search this content view; a missing id
        // yields null and a NullPointerException on the listener call.
        setContentView(R.layout.botright);

        kongbaiListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor ed = sharedPref.edit();
                // Code 0; later taps overwrite the same key rather than adding to it.
                ed.putInt("BotRightValue", 0);

                // apply() makes the new value visible in memory immediately and writes the file
                // asynchronously, so the tap is handled without waiting on disk.
                ed.apply();

                // Throws ClassCastException if the view's context is not an Activity.
                Activity activity = (Activity) v.getContext();
                activity.finish();

                // The new intent carries no extras; the pick is available only through the
                // preferences.
                Intent intent = new Intent(BotRight.this, AnalogComplicationConfigActivity.class);
                startActivity(intent);
            }
        };

        xinlvListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor ed = sharedPref.edit();
                ed.putInt("BotRightValue", 1);
                ed.apply();
                Activity activity = (Activity) v.getContext();
                activity.finish();

                Intent intent = new Intent(BotRight.this, AnalogComplicationConfigActivity.class);
                startActivity(intent);
            }
        };

        tianqiListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor ed = sharedPref.edit();
                ed.putInt("BotRightValue", 2);
                ed.apply();
                Activity activity = (Activity) v.getContext();
                activity.finish();

                Intent intent = new Intent(BotRight.this, AnalogComplicationConfigActivity.class);
                startActivity(intent);
            }
        };

        dianliangListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor ed = sharedPref.edit();
                ed.putInt("BotRightValue", 3);
                ed.apply();
                Activity activity = (Activity) v.getContext();
                activity.finish();

                Intent intent = new Intent(BotRight.this, AnalogComplicationConfigActivity.class);
                startActivity(intent);
            }
        };

        beijingshijianListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor ed = sharedPref.edit();
                // Codes jump from 3 to 5: this screen writes 0, 1, 2, 3, 5, 6 or 7 and never 4.
                ed.putInt("BotRightValue", 5);
                ed.apply();
                Activity activity = (Activity) v.getContext();
                activity.finish();

                Intent intent = new Intent(BotRight.this, AnalogComplicationConfigActivity.class);
                startActivity(intent);
            }
        };

        uviListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor ed = sharedPref.edit();
                ed.putInt("BotRightValue", 6);
                ed.apply();
                Activity activity = (Activity) v.getContext();
                activity.finish();

                Intent intent = new Intent(BotRight.this, AnalogComplicationConfigActivity.class);
                startActivity(intent);
            }
        };

        aqiListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor ed = sharedPref.edit();
                // 7 is the highest code written here.
                ed.putInt("BotRightValue", 7);
                ed.apply();
                Activity activity = (Activity) v.getContext();
                activity.finish();

                Intent intent = new Intent(BotRight.this, AnalogComplicationConfigActivity.class);
                startActivity(intent);
            }
        };

        // Row ids carry a botright suffix, and each is paired with the listener of the same name;
        // a tap on aqibotright, for instance, stores 7.
        kongbai = findViewById(R.id.kongbaibotright);
        kongbai.setOnClickListener(kongbaiListener);

        xinlv = findViewById(R.id.xinlvbotright);
        xinlv.setOnClickListener(xinlvListener);

        tianqi = findViewById(R.id.tianqibotright);
        tianqi.setOnClickListener(tianqiListener);

        dianliang = findViewById(R.id.dianliangbotright);
        dianliang.setOnClickListener(dianliangListener);

        beijingshijian = findViewById(R.id.beijingshijianbotright);
        beijingshijian.setOnClickListener(beijingshijianListener);

        uvi = findViewById(R.id.uvibotright);
        uvi.setOnClickListener(uviListener);

        aqi = findViewById(R.id.aqibotright);
        aqi.setOnClickListener(aqiListener);

    }
}
