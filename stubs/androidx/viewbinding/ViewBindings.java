// Stand-in for androidx.viewbinding:viewbinding (served from Google's Maven only, not reachable here):
// the lookup that the app's view-binding classes use to find a layout's views.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

/** Finds views below a binding's root. */
public final class ViewBindings {
    private ViewBindings() {
    }

    /** The view with {@code id} below {@code rootView} (the root itself left out), or null. */
    @Nullable
    public static <T extends View> T findChildViewById(View rootView, @IdRes int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            T view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
