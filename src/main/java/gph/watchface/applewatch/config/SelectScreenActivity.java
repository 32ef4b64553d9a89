/*
 * A screen with a radio group of three display modes that stores the choice as 0, 1 or 2 under
 * "ScreenValue" in the private preference file "ScreenValueSelect". On open it checks the button
 * that matches the stored value, with 0 as the default.
 */
package gph.watchface.applewatch.config;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import gph.watchface.applewatch.R;

public class SelectScreenActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SharedPreferences sharedPref = getSharedPreferences("ScreenValueSelect", Context.MODE_PRIVATE);
        setContentView(R.layout.selectscreen);

        RadioGroup rg = findViewById(R.id.rg);
        // The listener is attached before the saved choice is restored, so the setChecked call
        // below also fires this listener and commits the same value again.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedid) {
                // Each known button id maps to its own value; any other id, such as -1 after the
                // group's check is cleared, writes nothing.
                if (checkedid == R.id.nomal) {
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putInt("ScreenValue", 0);
                    editor.commit();
                }
                if (checkedid == R.id.digital) {
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putInt("ScreenValue", 1);
                    editor.commit();
                }
                if (checkedid == R.id.colorful) {
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putInt("ScreenValue", 2);
                    editor.commit();
                }
            }
        });

        // An unset key reads as 0 and selects the nomal button; a stored value outside 0 to 2
        // leaves no button checked.
        int screen = sharedPref.getInt("ScreenValue", 0);
        if (screen == 0){
            RadioButton rb_checked = rg.findViewById(R.id.nomal);  //获得按钮
            rb_checked.setChecked(true);  //变为选中状态
        }
        if (screen == 1){
            RadioButton rb_checked = rg.findViewById(R.id.digital);  //获得按钮
            rb_checked.setChecked(true);  //变为选中状态
        }
        if (screen == 2){
            RadioButton rb_checked = rg.findViewById(R.id.colorful);  //获得按钮
            rb_checked.setChecked(true);  //变为选中状态
        }
    }
}
