/*
 * Stand-in for androidx.wear:wear's WearableRecyclerView. The served androidx.wear releases need a
 * newer androidx.core than this project's, so this plain RecyclerView with the two constructors
 * that layouts and code use takes its place.
 */
package androidx.wear.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class WearableRecyclerView extends RecyclerView {
    public WearableRecyclerView(Context context) {
        super(context);
    }

    public WearableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
