/*
 * Shows the available watch face themes in a two-column grid on a WearableRecyclerView, handing
 * ThemeAdapter both the Faces list and the string the launching intent carried under
 * EXTRA_SHARED_PREF.
 */
package gph.watchface.applewatch.config;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.wear.widget.WearableRecyclerView;

import gph.watchface.applewatch.R;

import java.util.ArrayList;
import java.util.List;

public class ThemeSelectionActivity extends Activity {
    static final String EXTRA_SHARED_PREF = "saved_background_img";

    private List<Faces> facesList = new ArrayList<>();
    private WearableRecyclerView mRecycler;
    private ThemeAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme);
        // Copies the entries of Faces.getList() into this instance's own list before the adapter
        // is created.
        facesList.addAll(Faces.getList());

        // getStringExtra returns null when the extra is absent, and that null is passed to the
        // adapter as is.
        String sharedPrefString = getIntent().getStringExtra(EXTRA_SHARED_PREF);
        mAdapter = new ThemeAdapter(sharedPrefString, facesList);
        mRecycler = findViewById(R.id.theme_sellect_view);

        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 2);
        mRecycler.setLayoutManager(layoutManager);
        mRecycler.setAdapter(mAdapter);
    }
}
