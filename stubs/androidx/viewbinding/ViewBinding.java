// Stand-in for androidx.viewbinding:viewbinding (served from Google's Maven only, not reachable here):
// the one interface that the app's generated view-binding classes implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A class that holds the views of one inflated layout. */
public interface ViewBinding {
    /** The top view of the layout. */
    @NonNull
    View getRoot();
}
