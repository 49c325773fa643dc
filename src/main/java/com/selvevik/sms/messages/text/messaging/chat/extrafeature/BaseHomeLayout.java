/*
 * Abstract RelativeLayout base for the home panels. Subclasses receive the hosting HomeMsgActivity
 * in onActivityAttached, show or hide loading in setLoading, and release what they hold in
 * onDetached, which closeContainer also calls. The binding must be set before getBinding is read.
 * The activity field is only stored here and may be null.
 */
package com.selvevik.sms.messages.text.messaging.chat.extrafeature;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseHomeLayout extends RelativeLayout {
    public static final int INITIAL_STATE = 0;
    /**
     * Until it is set, this holds null. Because it is public, code can assign it directly and skip
     * setBinding's null check.
     */
    public ViewBinding binding;
    @Nullable
    private HomeMsgActivity activity;

    public abstract void onActivityAttached(@NotNull HomeMsgActivity activity);

    public abstract void onDetached();

    public abstract void setLoading(boolean z);

    /** The panel has closed (HomeMsgLoadAction): it lets go of what it holds, as onDetached does. */
    public final void closeContainer() {
        onDetached();
    }

    /**
     * This is the two-argument form that layout inflation uses. It throws if either argument is
     * null.
     */
    public BaseHomeLayout(@NotNull Context context, @NotNull AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
    }

    @Nullable
    public final HomeMsgActivity getActivity() {
        return activity;
    }

    @NotNull
    public final ViewBinding getBinding() {
        ViewBinding current = binding;
        if (current != null) {
            return current;
        }
        // This call always throws, so the line after it is never reached; it is there only to
        // satisfy Java's return check.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final void setActivity(@Nullable HomeMsgActivity activity) {
        this.activity = activity;
    }

    public final void setBinding(@NotNull ViewBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    /**
     * A hook that does nothing here. Subclasses may override it.
     */
    public void onViewReady() {
    }
}
