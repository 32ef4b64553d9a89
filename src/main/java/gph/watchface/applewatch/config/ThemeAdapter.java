/*
 * Fills a RecyclerView with one row per watch face, each showing the face's preview image and
 * name. A tap on a row stores that row's position as "ThemeValue" in the preference file named by
 * the analog_complication_preference_file_key string, then finishes the hosting activity. Because
 * rows map to positions, the value stored follows the order of Faces.getList, so 0 means the first
 * face.
 */
package gph.watchface.applewatch.config;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import gph.watchface.applewatch.R;

import java.util.List;

public class ThemeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "ThemeAdapter";

    private List<Faces> facesList;
    private String mSharedPrefString;

    /**
     * facesList is read by position in onBindViewHolder, so it needs at least as many entries as
     * getItemCount reports.
     */
    public ThemeAdapter(String sharedPrefString,List<Faces> facesList) {
        mSharedPrefString = sharedPrefString;
        this.facesList = facesList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FaceViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.theme_config_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Always a FaceViewHolder, since onCreateViewHolder creates no other type.
        FaceViewHolder faceViewHolder = (FaceViewHolder) viewHolder;
        // The name and image come from the same list index, so row n always shows the nth face.
        String name = facesList.get(position).name;
        faceViewHolder.face_img.setImageResource(facesList.get(position).imgid);
        faceViewHolder.face_name.setText(name);
    }

    @Override
    public int getItemCount() {
        // Returns a constant rather than facesList.size(); with Faces.getList's two entries this
        // matches, while a shorter list makes get(position) throw.
        return 2;
    }

    /**
     * Each row's whole item view is its click target, and the holder handles the click itself so
     * it can ask for its own position.
     */
    class FaceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView face_img;
        private TextView face_name;
        public FaceViewHolder(View view) {
            super(view);
            face_img = view.findViewById(R.id.mIcon);
            face_name = view.findViewById(R.id.mNameView);
            view.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // Can be RecyclerView.NO_POSITION (-1) while the adapter is updating, in which case
            // neither branch below runs and nothing is saved.
            int position = getAdapterPosition();
            Log.d(TAG, "AdapterPosition: " + position);
            // The cast needs the item view's context to be the Activity; that holds because rows
            // are inflated from the parent RecyclerView's context.
            Activity activity = (Activity) view.getContext();
            if (position == 0) {
                // Updates user's theme preference.
                SharedPreferences sharedPref = activity.getSharedPreferences(activity.getString(R.string.analog_complication_preference_file_key), Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putInt("ThemeValue", position);
                editor.commit();
                // Finishing after commit closes the selection screen only once the choice is
                // written.
                activity.finish();

            } else if (position == 1) {
                SharedPreferences sharedPref = activity.getSharedPreferences(activity.getString(R.string.analog_complication_preference_file_key), Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putInt("ThemeValue", position);
                editor.commit();
                activity.finish();
            }
        }
    }
}
