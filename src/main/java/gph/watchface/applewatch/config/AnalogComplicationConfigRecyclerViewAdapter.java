/*
 * Binds the setup list: each config item becomes a preview view whose four buttons start the
 * TopLeft, TopRight, BotLeft and BotRight picker activities. Binding only sets the icon shown on
 * the buttons; the pickers store the chosen code themselves and the watch face reads it on its
 * next frame.
 */
package gph.watchface.applewatch.config;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import gph.watchface.applewatch.R;
import gph.watchface.applewatch.model.AnalogComplicationConfigData.ConfigItemType;
import gph.watchface.applewatch.model.AnalogComplicationConfigData.PreviewAndComplicationsConfigItem;
import gph.watchface.applewatch.model.BotLeft;
import gph.watchface.applewatch.model.BotRight;
import gph.watchface.applewatch.model.TopLeft;
import gph.watchface.applewatch.model.TopRight;

import java.util.ArrayList;

/**
 * Shows the config items; each item's view type is its getConfigType().
 */
public class AnalogComplicationConfigRecyclerViewAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<ConfigItemType> mSettingsDataSet;

    public AnalogComplicationConfigRecyclerViewAdapter(ArrayList<ConfigItemType> settingsDataSet) {
        mSettingsDataSet = settingsDataSet;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The preview with complications (type 0) is the only type that the data holds.
        return new PreviewAndComplicationsViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.config_list_preview_and_complications_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Every item must be a PreviewAndComplicationsConfigItem, or this cast throws
        // ClassCastException.
        PreviewAndComplicationsConfigItem item =
                (PreviewAndComplicationsConfigItem) mSettingsDataSet.get(position);
        ((PreviewAndComplicationsViewHolder) viewHolder)
                .setDefaultComplicationDrawable(item.getDefaultComplicationResourceId());
    }

    @Override
    public int getItemViewType(int position) {
        // RecyclerView passes this value back as viewType to onCreateViewHolder.
        return mSettingsDataSet.get(position).getConfigType();
    }

    @Override
    public int getItemCount() {
        return mSettingsDataSet.size();
    }

    /** The face preview with one button per slot, each opening that slot's picker. */
    public class PreviewAndComplicationsViewHolder extends RecyclerView.ViewHolder {
        private Button[] mComplicationButtons;

        public PreviewAndComplicationsViewHolder(View view) {
            super(view);
            // The array order matches the SLOTS order in the watch face: top left, top right,
            // bottom left, bottom right.
            mComplicationButtons = new Button[] {
                    slot(view, R.id.top_left_complication, TopLeft.class),
                    slot(view, R.id.top_right_complication, TopRight.class),
                    slot(view, R.id.bottom_left_complication, BotLeft.class),
                    slot(view, R.id.bottom_right_complication, BotRight.class)};
        }

        /**
         * Finds one button in the inflated item and makes a click start the picker class passed
         * in; picker is final so the listener can capture it.
         */
        private Button slot(View view, int id, final Class<?> picker) {
            Button button = view.findViewById(id);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Context context = v.getContext();
                    // Starts the picker from the button's own context, which in the setup screen
                    // is the activity.
                    context.startActivity(new Intent(context, picker));
                }
            });
            return button;
        }

        void setDefaultComplicationDrawable(int resourceId) {
            for (Button button : mComplicationButtons) {
                // The drawable goes in the top position (the second argument) and the zeros leave
                // the other three sides empty, so each button shows the icon above its label.
                button.setCompoundDrawablesWithIntrinsicBounds(0, resourceId, 0, 0);
            }
        }
    }
}
