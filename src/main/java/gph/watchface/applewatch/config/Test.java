/*
 * An entry menu with three text buttons that each start another activity: Functionset for the
 * function settings, ThemeSelectionActivity for choosing a face, and About. It only wires the
 * clicks and keeps no state of its own.
 */
package gph.watchface.applewatch.config;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import gph.watchface.applewatch.R;
import gph.watchface.applewatch.supports.About;

public class Test extends Activity {
    TextView button0,button1,button2;
    View.OnClickListener listener0 = null,listener1 = null,listener2 = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The listeners are built before the layout is set, since they only need the activity as
        // the Intent's context and are attached to the views afterwards.
        listener0 = new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent0 = new Intent(Test.this, Functionset.class);
                startActivity(intent0);
            }
        };

        listener1 = new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(Test.this, ThemeSelectionActivity.class);
                startActivity(intent1);
            }
        };

        listener2 = new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent2 = new Intent(Test.this, About.class);
                startActivity(intent2);
            }
        };


        // The layout must be in place before the findViewById calls below, or they return null and
        // setting the listeners throws.
        setContentView(R.layout.test);

        button0 = findViewById(R.id.mSetFunction);
        button0.setOnClickListener(listener0);

        button1 = findViewById(R.id.mStartTheme);
        button1.setOnClickListener(listener1);

        button2 = findViewById(R.id.mAboutAuthor);
        button2.setOnClickListener(listener2);


    }
}
