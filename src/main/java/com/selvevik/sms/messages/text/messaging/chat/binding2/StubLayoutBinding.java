/*
 * Holds a RelativeLayout root with two ViewStubs, a FrameLayout, a divider View, an inner
 * RelativeLayout and two nested bindings, HomeSearchBinding and HomeBinding. The constructor only
 * stores them, and two getters return the nested bindings under other names, so each can be read
 * either as a field or through its getter.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class StubLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * When a ViewStub is inflated it replaces itself in its parent, so afterwards these stub
     * fields still point at the detached stubs, not at the inflated views.
     */
    @NonNull
    public final ViewStub firstStub;

    @NonNull
    public final ViewStub secondStub;

    @NonNull
    public final FrameLayout stubFrame;

    @NonNull
    public final HomeSearchBinding stubBinding;

    @NonNull
    public final View footerDivider;

    @NonNull
    public final RelativeLayout stubLayout;

    @NonNull
    public final HomeBinding stubOptions;

    public StubLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ViewStub firstStub, @NonNull ViewStub secondStub,
            @NonNull FrameLayout stubFrame, @NonNull HomeSearchBinding stubBinding,
            @NonNull View footerDivider, @NonNull RelativeLayout stubLayout,
            @NonNull HomeBinding stubOptions) {
        this.rootView = rootView;
        this.firstStub = firstStub;
        this.secondStub = secondStub;
        this.stubFrame = stubFrame;
        this.stubBinding = stubBinding;
        this.footerDivider = footerDivider;
        this.stubLayout=stubLayout;
        this.stubOptions=stubOptions;
    }

    public final RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public final View getRootView() {
        return rootView;
    }

    /** The messenger panel's binding (messenger_fragment), as HomeMsgActivity names it. */
    @NonNull
    public final HomeBinding getMessengerFragment() {
        // Returns the stored stubOptions object itself, so the field and this getter always give
        // the same binding.
        return stubOptions;
    }

    /** The home grid's binding (home_screen_grid), as HomeMsgActivity names it. */
    @NonNull
    public final HomeSearchBinding getHomeScreenGrid() {
        // Likewise returns the stored stubBinding object, not a new binding.
        return stubBinding;
    }

}
