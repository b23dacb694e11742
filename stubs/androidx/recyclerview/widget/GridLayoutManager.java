/*
 * Stand-in for AndroidX GridLayoutManager (see RecyclerView): spanCount items a row.
 */
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    public GridLayoutManager(Context context, int spanCount) {
        super(spanCount);
    }
}
