package gph.watchface.applewatch.config;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import gph.watchface.applewatch.R;

/**
 * Top text setting: the entered text is stored as "toptext" in "TopTextSet", then the screen closes.
 */
public class TextSet extends Activity {

    View.OnClickListener saveListener = null;
    private EditText text;
    private Button xiugai;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Name and key must match where the top text is read.
        final SharedPreferences sharedPref = this.getSharedPreferences("TopTextSet", Context.MODE_PRIVATE);
        setContentView(R.layout.config);
        // Saves the entered top text and closes the screen
        saveListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text= findViewById(R.id.editText3);
                SharedPreferences.Editor editor = sharedPref.edit();
                String stext = text.getText().toString();
                // An empty entry overwrites the stored value too.
                editor.putString("toptext", stext);
                // apply writes asynchronously; finishing next does not wait for disk.
                editor.apply();
                Activity activity = (Activity) v.getContext();
                activity.finish();
            }
        };
        xiugai = findViewById(R.id.button3t);
        xiugai.setOnClickListener(saveListener);
    }
}
