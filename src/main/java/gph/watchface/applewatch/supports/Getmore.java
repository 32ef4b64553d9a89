/*
 * Shows the setmore layout with two clickable text views, each starting another activity:
 * mAboutMiTan opens About and mAboutGph opens Wechatgzh. Both listeners are created first and
 * attached only after the layout is inflated.
 */
package gph.watchface.applewatch.supports;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import gph.watchface.applewatch.R;

public class Getmore extends Activity{

    View.OnClickListener aboutMiTanListener = null;
    View.OnClickListener aboutGphListener = null;
    TextView aboutMiTanView;
    TextView aboutGphView;
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        aboutMiTanListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Getmore.this is needed because a plain this here would be the listener, not a
                // Context.
                Intent aboutIntent = new Intent(Getmore.this,About.class);
                Getmore.this.startActivity(aboutIntent);
            }
        };

        aboutGphListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent aboutWechatIntent = new Intent(Getmore.this, Wechatgzh.class);
                Getmore.this.startActivity(aboutWechatIntent);
            }
        };

        // The layout must be set before the lookups below, or findViewById returns null and
        // setting a listener throws.
        setContentView(R.layout.setmore);
        aboutMiTanView = findViewById(R.id.mAboutMiTan);
        aboutMiTanView.setOnClickListener(aboutMiTanListener);
        aboutGphView = findViewById(R.id.mAboutGph);
        aboutGphView.setOnClickListener(aboutGphListener);
    }
}
