/*
 * Shows the complication setup screen: a WearableRecyclerView filled by
 * AnalogComplicationConfigRecyclerViewAdapter with the items from AnalogComplicationConfigData,
 * one of which holds the four slot buttons.
 */
package gph.watchface.applewatch.config;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.wear.widget.WearableRecyclerView;

import gph.watchface.applewatch.R;
import gph.watchface.applewatch.model.AnalogComplicationConfigData;

/**
 * Complication setup: lists the items of AnalogComplicationConfigData, whose preview item opens
 * the picker of each slot.
 */
public class AnalogComplicationConfigActivity extends Activity {

    private WearableRecyclerView mWearableRecyclerView;
    private AnalogComplicationConfigRecyclerViewAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_analog_complication_config);

        mAdapter = new AnalogComplicationConfigRecyclerViewAdapter(
                AnalogComplicationConfigData.getDataToPopulateAdapter(this));
        mWearableRecyclerView = findViewById(R.id.wearable_recycler_view);
        // A plain vertical LinearLayoutManager, so items appear in the order
        // getDataToPopulateAdapter returns them.
        mWearableRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mWearableRecyclerView.setAdapter(mAdapter);
    }
}
