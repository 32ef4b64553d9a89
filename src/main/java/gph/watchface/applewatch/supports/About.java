package gph.watchface.applewatch.supports;

import android.app.Activity;
import android.os.Bundle;

import gph.watchface.applewatch.R;

/**
 * Static screen showing only the about layout; it has no interaction.
 */
public class About extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);
    }
}
