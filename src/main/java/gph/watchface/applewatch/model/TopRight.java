/*
 * Provides the picker for the top-right slot: eight tappable rows, each bound to a fixed integer
 * code that is saved under TopRightValue in a private preferences file. onCreate loads the layout,
 * constructs the listeners, and then looks up every row and attaches its listener. Tapping saves
 * the code, finishes this activity and opens AnalogComplicationConfigActivity, passing nothing in
 * the intent.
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

public class TopRight extends Activity {
    /**
     * Rows of R.layout.topright; each matters only long enough to receive its listener.
     */
    private LinearLayout kongbai, xinlv, tianqi, dianliang, beijingshijian, uvi, aqi, riqi;

    /**
     * Left null until onCreate fills them in just before they are attached.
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
        // Every listener closes over this instance. A reader of the top-right pick needs this file
        // name together with the TopRightValue key.
        final SharedPreferences sharedPref = getSharedPreferences(
                "TopRightSelect", Context.MODE_PRIVATE);

        // Must come first: the findViewById calls look in this content view, and a null result for
        // a missing id would make setOnClickListener throw NullPointerException.
        setContentView(R.layout.topright);

        kongbaiListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fresh editor for this tap; edits stay pending until apply().
                SharedPreferences.Editor ed = sharedPref.edit();
                // Code 0, overwriting whatever code an earlier tap stored.
                ed.putInt("TopRightValue", 0);

                // apply() is asynchronous on disk but updates the in-memory preferences
                // immediately, so the handler returns without waiting on storage.
                ed.apply();

                // A ClassCastException results if the view's context is not an Activity.
                Activity activity = (Activity) v.getContext();
                // The activity is only flagged to finish; control continues to the startActivity
                // call.
                activity.finish();

                // No extras: the stored preference is the sole carrier of the pick.
                Intent intent = new Intent(TopRight.this, AnalogComplicationConfigActivity.class);
                startActivity(intent);
            }
        };

        xinlvListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor ed = sharedPref.edit();
                // Code 1; every listener follows the same save, close and relaunch steps.
                ed.putInt("TopRightValue", 1);
                ed.apply();
                Activity activity = (Activity) v.getContext();
                activity.finish();

                Intent intent = new Intent(TopRight.this, AnalogComplicationConfigActivity.class);
                startActivity(intent);
            }
        };

        tianqiListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor ed = sharedPref.edit();
                ed.putInt("TopRightValue", 2);
                ed.apply();
                Activity activity = (Activity) v.getContext();
                activity.finish();

                Intent intent = new Intent(TopRight.this, AnalogComplicationConfigActivity.class);
                startActivity(intent);
            }
        };

        dianliangListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor ed = sharedPref.edit();
                ed.putInt("TopRightValue", 3);
                ed.apply();
                Activity activity = (Activity) v.getContext();
                activity.finish();

                Intent intent = new Intent(TopRight.this, AnalogComplicationConfigActivity.class);
                startActivity(intent);
            }
        };

        beijingshijianListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor ed = sharedPref.edit();
                // 4 is skipped; the eight rows write 0, 1, 2, 3, 5, 6, 7 and 8.
                ed.putInt("TopRightValue", 5);
                ed.apply();
                Activity activity = (Activity) v.getContext();
                activity.finish();

                Intent intent = new Intent(TopRight.this, AnalogComplicationConfigActivity.class);
                startActivity(intent);
            }
        };

        uviListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor ed = sharedPref.edit();
                ed.putInt("TopRightValue", 6);
                ed.apply();
                Activity activity = (Activity) v.getContext();
                activity.finish();

                Intent intent = new Intent(TopRight.this, AnalogComplicationConfigActivity.class);
                startActivity(intent);
            }
        };

        aqiListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor ed = sharedPref.edit();
                ed.putInt("TopRightValue", 7);
                ed.apply();
                Activity activity = (Activity) v.getContext();
                activity.finish();

                Intent intent = new Intent(TopRight.this, AnalogComplicationConfigActivity.class);
                startActivity(intent);
            }
        };

        riqiListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor ed = sharedPref.edit();
                // The last and largest code, 8, belongs to the riqiright row.
                ed.putInt("TopRightValue", 8);
                ed.apply();
                Activity activity = (Activity) v.getContext();
                activity.finish();

                Intent intent = new Intent(TopRight.this, AnalogComplicationConfigActivity.class);
                startActivity(intent);
            }
        };

        // Ids end in right and pair one-to-one with the same-named listener; tapping uviright, for
        // example, stores 6.
        kongbai = findViewById(R.id.kongbairight);
        kongbai.setOnClickListener(kongbaiListener);

        xinlv = findViewById(R.id.xinlvright);
        xinlv.setOnClickListener(xinlvListener);

        tianqi = findViewById(R.id.tianqiright);
        tianqi.setOnClickListener(tianqiListener);

        dianliang = findViewById(R.id.dianliangright);
        dianliang.setOnClickListener(dianliangListener);

        beijingshijian = findViewById(R.id.beijingshijianright);
        beijingshijian.setOnClickListener(beijingshijianListener);

        uvi = findViewById(R.id.uviright);
        uvi.setOnClickListener(uviListener);

        aqi = findViewById(R.id.aqiright);
        aqi.setOnClickListener(aqiListener);

        riqi = findViewById(R.id.riqiright);
        // The last binding; once it runs, all eight rows respond to taps.
        riqi.setOnClickListener(riqiListener);

    }
}
