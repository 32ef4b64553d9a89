/*
 * A settings screen with two text buttons and one switch. The buttons start
 * AnalogComplicationConfigActivity and SelectScreenActivity. The switch stores 1 or 0 under
 * "AmationValue" in the private preference file "AmationValueSelect", and onCreate reads that
 * value back to set the switch's starting state.
 */
package gph.watchface.applewatch.config;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import gph.watchface.applewatch.R;

public class Functionset extends Activity {
    TextView button0,button1;
    Switch switch0;
    View.OnClickListener listener0 = null,listener1 = null,listener2 = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Opened once here and captured by listener2, so each click writes to this same preference
        // file.
        SharedPreferences sharedPref = getSharedPreferences("AmationValueSelect", Context.MODE_PRIVATE);

        listener0 = new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent0 = new Intent(Functionset.this, AnalogComplicationConfigActivity.class);
                startActivity(intent0);
            }
        };

        listener1 = new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(Functionset.this, SelectScreenActivity.class);
                startActivity(intent1);
            }
        };

        listener2 = new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // A Switch toggles itself before its click listener runs, so isChecked already
                // holds the new state and the stored value matches what the user sees.
                if(switch0.isChecked()){
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putInt("AmationValue", 1);
                    // commit writes synchronously, so the value is on disk before this click
                    // handler returns.
                    editor.commit();
                }else {
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putInt("AmationValue", 0);
                    editor.commit();
                }
            }
        };

        // The layout has to be set before any findViewById call, or the lookups return null and
        // the setOnClickListener calls throw.
        setContentView(R.layout.changescreen);
        button0 = findViewById(R.id.mSetComplication);
        button0.setOnClickListener(listener0);

        button1 = findViewById(R.id.mSetScreen);
        button1.setOnClickListener(listener1);

        switch0 = findViewById(R.id.switch1);
        // A click listener, unlike a checked-change listener, is not fired by the setChecked calls
        // below, so restoring the state does not write the preference again.
        switch0.setOnClickListener(listener2);

        // An unset key reads as 0, so the switch starts off; any stored value other than 0 or 1
        // leaves the switch as the layout declares it.
        int amationValue = sharedPref.getInt("AmationValue", 0);
        if (amationValue == 1){
            switch0.setChecked(true);
        }
        if (amationValue == 0){
            switch0.setChecked(false);
        }

    }
}
