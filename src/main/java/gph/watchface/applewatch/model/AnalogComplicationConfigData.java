package gph.watchface.applewatch.model;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;

import gph.watchface.applewatch.AnalogComplicationWatchFaceService;
import gph.watchface.applewatch.R;

import java.util.ArrayList;

public class AnalogComplicationConfigData {
    /**
     * Raw Class of the watch face service that these settings belong to.
     */
    public static Class getWatchFaceServiceClass() {
        return AnalogComplicationWatchFaceService.class;
    }

    /**
     * Builds a new list of 21 colors on every call, with White first and Black last. A position in
     * the list is its add order, so inserting a color shifts every later index.
     */
    public static ArrayList<Integer> getColorOptionsDataSet() {
        ArrayList<Integer> colorOptionsDataSet = new ArrayList<>();

        colorOptionsDataSet.add(Color.parseColor("#FFFFFF")); // White

        // Material Yellow.
        colorOptionsDataSet.add(Color.parseColor("#FFEB3B"));

        // AMBER
        colorOptionsDataSet.add(Color.parseColor("#FFC107"));

        // ORANGE
        colorOptionsDataSet.add(Color.parseColor("#FF9800"));

        // RED ORANGE
        colorOptionsDataSet.add(Color.parseColor("#FF5722"));

        // RED
        colorOptionsDataSet.add(Color.parseColor("#F44336"));

        // PINK RED
        colorOptionsDataSet.add(Color.parseColor("#E91E63"));

        // LIGHT PURPLE
        colorOptionsDataSet.add(Color.parseColor("#9C27B0"));

        // PURPLE BLUE
        colorOptionsDataSet.add(Color.parseColor("#673AB7"));

        // DEEP BLUE
        colorOptionsDataSet.add(Color.parseColor("#3F51B5"));

        // BLUE
        colorOptionsDataSet.add(Color.parseColor("#2196F3"));

        // L-BLUE
        colorOptionsDataSet.add(Color.parseColor("#03A9F4"));

        // CYAN
        colorOptionsDataSet.add(Color.parseColor("#00BCD4"));

        // GREEN-BLUE
        colorOptionsDataSet.add(Color.parseColor("#009688"));

        // GREEN
        colorOptionsDataSet.add(Color.parseColor("#4CAF50"));

        // L-GREEN
        colorOptionsDataSet.add(Color.parseColor("#8BC34A"));

        // LIME
        colorOptionsDataSet.add(Color.parseColor("#CDDC39"));

        // BLUE-GREY
        colorOptionsDataSet.add(Color.parseColor("#607D8B"));

        // GREY
        colorOptionsDataSet.add(Color.parseColor("#9E9E9E"));

        // BROWN
        colorOptionsDataSet.add(Color.parseColor("#795548"));

        // BLACK
        colorOptionsDataSet.add(Color.parseColor("#000000"));

        return colorOptionsDataSet;
    }

    // Interface all ConfigItems must implement.
    public interface ConfigItemType {
        /**
         * Tells the adapter which kind of item this is.
         */
        int getConfigType();
    }

    // Data for Watch Face Preview with Complications Preview item in RecyclerView.
    public static class PreviewAndComplicationsConfigItem implements ConfigItemType {

        private int defaultComplicationResourceId;

        PreviewAndComplicationsConfigItem(int defaultComplicationResourceId) {
            this.defaultComplicationResourceId = defaultComplicationResourceId;
        }

        /**
         * 0 is the only type produced by this model.
         */
        @Override
        public int getConfigType() {
            return 0;
        }

        /**
         * Logs on every call, including repeated binds of the same item.
         */
        public int getDefaultComplicationResourceId() {
            Log.d("监控", "Set默认值: " + defaultComplicationResourceId);
            return defaultComplicationResourceId;
        }
    }

    // Returns list of ConfigItems to show in the RecyclerView: a single watch face preview with complications.
    public static ArrayList<ConfigItemType> getDataToPopulateAdapter(Context context) {

        ArrayList<ConfigItemType> settingsConfigData = new ArrayList<>();

        // Data for watch face preview and complications UX in settings Activity.
        ConfigItemType complicationConfigItem = new PreviewAndComplicationsConfigItem(R.drawable.add_complication);
        settingsConfigData.add(complicationConfigItem);

        return settingsConfigData;
    }

}
