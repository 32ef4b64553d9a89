/*
 * Shows the selectable entries for the top-left slot and saves the one tapped as an integer under
 * TopLeftValue in a private preferences file. onCreate sets the layout, defines eight click
 * listeners that differ only in the code they write, then binds each listener to its LinearLayout.
 * After saving, a listener closes this screen and starts AnalogComplicationConfigActivity without
 * extras.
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

public class TopLeft extends Activity {

    /**
     * Eight rows, one per code; none is used after its listener is attached.
     */
    private LinearLayout kongbai, xinlv, tianqi, dianliang, beijingshijian, uvi, aqi, riqi3;

    /**
     * Null until onCreate runs; used only as arguments to setOnClickListener.
     */
    View.OnClickListener kongbaiListener = null;
    View.OnClickListener xinlvListener = null;
    View.OnClickListener tianqiListener = null;
    View.OnClickListener dianliangListener = null;
    View.OnClickListener beijingshijianListener = null;
    View.OnClickListener uviListener = null;
    View.OnClickListener aqiListener = null;
    View.OnClickListener riqi3Listener = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shared by all eight listeners through this final local. This class writes only the
        // TopLeftValue key in the TopLeftSelect file.
        final SharedPreferences sharedPref = getSharedPreferences(
                "TopLeftSelect", Context.MODE_PRIVATE);

        // Precedes the lookups on purpose: findViewById searches this content view and returns
        // null for an id it lacks, so the following setOnClickListener would fail with
        // NullPointerException.
        setContentView(R.layout.topleft);

        kongbaiListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new Editor per tap; nothing is stored until apply() runs.
                SharedPreferences.Editor ed = sharedPref.edit();
                // Code 0; each tap replaces the previous value under the key.
                ed.putInt("TopLeftValue", 0);

                // apply() changes the in-memory copy right away and leaves the disk write to the
                // background, keeping the click handler quick; commit() would block until written.
                ed.apply();

                // Relies on the view's context being an Activity; otherwise it throws
                // ClassCastException.
                Activity activity = (Activity) v.getContext();
                // Finishing does not end this method, so the start below still runs. With this
                // order, this screen is already marked to close when the new one launches.
                activity.finish();

                // Starts a fresh config screen each time; the pick travels only through the
                // preferences file.
                Intent intent = new Intent(TopLeft.this, AnalogComplicationConfigActivity.class);
                startActivity(intent);
            }
        };

        xinlvListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor ed = sharedPref.edit();
                ed.putInt("TopLeftValue", 1);
                ed.apply();
                Activity activity = (Activity) v.getContext();
                activity.finish();

                Intent intent = new Intent(TopLeft.this, AnalogComplicationConfigActivity.class);
                startActivity(intent);
            }
        };

        tianqiListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor ed = sharedPref.edit();
                ed.putInt("TopLeftValue", 2);
                ed.apply();
                Activity activity = (Activity) v.getContext();
                activity.finish();

                Intent intent = new Intent(TopLeft.this, AnalogComplicationConfigActivity.class);
                startActivity(intent);
            }
        };

        dianliangListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor ed = sharedPref.edit();
                ed.putInt("TopLeftValue", 3);
                ed.apply();
                Activity activity = (Activity) v.getContext();
                activity.finish();

                Intent intent = new Intent(TopLeft.this, AnalogComplicationConfigActivity.class);
                startActivity(intent);
            }
        };

        beijingshijianListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor ed = sharedPref.edit();
                // No entry writes 4: the codes are 0, 1, 2, 3, 5, 6, 7 and 8.
                ed.putInt("TopLeftValue", 5);
                ed.apply();
                Activity activity = (Activity) v.getContext();
                activity.finish();

                Intent intent = new Intent(TopLeft.this, AnalogComplicationConfigActivity.class);
                startActivity(intent);
            }
        };

        uviListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor ed = sharedPref.edit();
                ed.putInt("TopLeftValue", 6);
                ed.apply();
                Activity activity = (Activity) v.getContext();
                activity.finish();

                Intent intent = new Intent(TopLeft.this, AnalogComplicationConfigActivity.class);
                startActivity(intent);
            }
        };

        aqiListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor ed = sharedPref.edit();
                ed.putInt("TopLeftValue", 7);
                ed.apply();
                Activity activity = (Activity) v.getContext();
                activity.finish();

                Intent intent = new Intent(TopLeft.this, AnalogComplicationConfigActivity.class);
                startActivity(intent);
            }
        };
        // Highest code, 8, tied to the riqi3 row below.
        riqi3Listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor ed = sharedPref.edit();
                ed.putInt("TopLeftValue", 8);
                ed.apply();
                Activity activity = (Activity) v.getContext();
                activity.finish();

                Intent intent = new Intent(TopLeft.this, AnalogComplicationConfigActivity.class);
                startActivity(intent);
            }
        };

        // Top-left ids have no suffix, unlike the other slots' ids. Each row gets the listener
        // sharing its name; tapping xinlv, for example, stores 1.
        kongbai = findViewById(R.id.kongbai);
        kongbai.setOnClickListener(kongbaiListener);

        xinlv = findViewById(R.id.xinlv);
        xinlv.setOnClickListener(xinlvListener);

        tianqi = findViewById(R.id.tianqi);
        tianqi.setOnClickListener(tianqiListener);

        dianliang = findViewById(R.id.dianliang);
        dianliang.setOnClickListener(dianliangListener);

        beijingshijian = findViewById(R.id.beijingshijian);
        beijingshijian.setOnClickListener(beijingshijianListener);

        uvi = findViewById(R.id.uvi);
        uvi.setOnClickListener(uviListener);

        aqi = findViewById(R.id.aqi);
        aqi.setOnClickListener(aqiListener);
        riqi3 = findViewById(R.id.riqi3);
        riqi3.setOnClickListener(riqi3Listener);

    }
}
