/*
 * Lets the user pick one of eight entries for the bottom-left slot and stores the pick as an
 * integer in a private preferences file. onCreate sets the layout, builds one click listener per
 * entry, then finds each entry's LinearLayout and attaches its listener. A tap writes the entry's
 * code under one key, closes this screen and opens AnalogComplicationConfigActivity. This class
 * never reads the stored value back.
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

public class BotLeft extends Activity {
    /**
     * Rows from R.layout.botleft, one per entry; once onCreate attaches their listeners they are
     * not touched again.
     */
    private LinearLayout kongbai, xinlv, tianqi, dianliang, beijingshijian, uvi, aqi, riqi;

    /**
     * Null until onCreate assigns them; they only serve as arguments to setOnClickListener.
     */
    View.OnClickListener kongbaiListener = null;
    View.OnClickListener xinlvListener = null;
    View.OnClickListener tianqiListener = null;
    View.OnClickListener dianliangListener = null;
    View.OnClickListener beijingshijianListener = null;
    View.OnClickListener uviListener = null;
    View.OnClickListener aqiListener = null;
    View.OnClickListener riqiListener = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Final because every listener captures it. The file name separates bottom-left picks from
        // the other slots' files, and MODE_PRIVATE keeps the file to this app.
        final SharedPreferences sharedPref = getSharedPreferences(
                "BotLeftSelect", Context.MODE_PRIVATE);

        // Must come before the findViewById calls: an id absent from this view returns null, and
        // the next setOnClickListener would then throw NullPointerException.
        setContentView(R.layout.botleft);

        kongbaiListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor ed = sharedPref.edit();
                // Each tap overwrites the same key, so only the latest pick is kept.
                ed.putInt("BotLeftValue", 0);

                // apply() updates the in-memory preferences at once and saves to disk in the
                // background, so the click handler does not block on file I/O.
                ed.apply();

                // The cast assumes the tapped view's context is an Activity; otherwise it throws
                // ClassCastException.
                Activity activity = (Activity) v.getContext();
                // finish() only schedules the close and execution continues, so the config screen
                // below is still started.
                activity.finish();

                // No extras are attached, so the pick reaches the next screen only through the
                // preferences file.
                Intent intent = new Intent(BotLeft.this, AnalogComplicationConfigActivity.class);
                startActivity(intent);
            }
        };

        xinlvListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor ed = sharedPref.edit();
                ed.putInt("BotLeftValue", 1);
                ed.apply();
                Activity activity = (Activity) v.getContext();
                activity.finish();

                Intent intent = new Intent(BotLeft.this, AnalogComplicationConfigActivity.class);
                startActivity(intent);
            }
        };

        tianqiListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor ed = sharedPref.edit();
                ed.putInt("BotLeftValue", 2);
                ed.apply();
                Activity activity = (Activity) v.getContext();
                activity.finish();

                Intent intent = new Intent(BotLeft.this, AnalogComplicationConfigActivity.class);
                startActivity(intent);
            }
        };

        dianliangListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor ed = sharedPref.edit();
                ed.putInt("BotLeftValue", 3);
                ed.apply();
                Activity activity = (Activity) v.getContext();
                activity.finish();

                Intent intent = new Intent(BotLeft.this, AnalogComplicationConfigActivity.class);
                startActivity(intent);
            }
        };

        beijingshijianListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor ed = sharedPref.edit();
                // Codes skip 4: the eight entries write 0, 1, 2, 3, 5, 6, 7 and 8, so this screen
                // never stores 4.
                ed.putInt("BotLeftValue", 5);
                ed.apply();
                Activity activity = (Activity) v.getContext();
                activity.finish();

                Intent intent = new Intent(BotLeft.this, AnalogComplicationConfigActivity.class);
                startActivity(intent);
            }
        };

        uviListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor ed = sharedPref.edit();
                ed.putInt("BotLeftValue", 6);
                ed.apply();
                Activity activity = (Activity) v.getContext();
                activity.finish();

                Intent intent = new Intent(BotLeft.this, AnalogComplicationConfigActivity.class);
                startActivity(intent);
            }
        };

        aqiListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor ed = sharedPref.edit();
                ed.putInt("BotLeftValue", 7);
                ed.apply();
                Activity activity = (Activity) v.getContext();
                activity.finish();

                Intent intent = new Intent(BotLeft.this, AnalogComplicationConfigActivity.class);
                startActivity(intent);
            }
        };

        riqiListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor ed = sharedPref.edit();
                // 8 is the largest code this screen writes.
                ed.putInt("BotLeftValue", 8);
                ed.apply();
                Activity activity = (Activity) v.getContext();
                activity.finish();

                Intent intent = new Intent(BotLeft.this, AnalogComplicationConfigActivity.class);
                startActivity(intent);
            }
        };


        // Each row id is paired with the listener of the same name, so the row tapped fixes the
        // stored code; tapping riqibotleft, for example, stores 8.
        kongbai = findViewById(R.id.kongbaibotleft);
        kongbai.setOnClickListener(kongbaiListener);

        xinlv = findViewById(R.id.xinlvbotleft);
        xinlv.setOnClickListener(xinlvListener);

        tianqi = findViewById(R.id.tianqibotleft);
        tianqi.setOnClickListener(tianqiListener);

        dianliang = findViewById(R.id.dianliangbotleft);
        dianliang.setOnClickListener(dianliangListener);

        beijingshijian = findViewById(R.id.beijingshijianbotleft);
        beijingshijian.setOnClickListener(beijingshijianListener);

        uvi = findViewById(R.id.uvibotleft);
        uvi.setOnClickListener(uviListener);

        aqi = findViewById(R.id.aqibotleft);
        aqi.setOnClickListener(aqiListener);

        riqi = findViewById(R.id.riqibotleft);
        riqi.setOnClickListener(riqiListener);

    }
}
