/*
 * Adapts the search menu's callbacks to a single Kotlin one-argument function. Each instance is
 * bound to one menu and one mode, and invoke casts its argument to a View or a String according to
 * that mode, then forwards it to the menu. Modes 0, 1, 2 and 4 delegate to static helpers on the
 * menu class, modes 3 and 5 act on the menu directly, and any other value sets the query.
 */
package com.selvevik.sms.messages.text.messaging.chat.ui.listeners;

import android.view.View;

import com.selrabex.systemlauncher.views.MySearchMenu;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.horizontalAppView.SearchViewActivity;
import kotlin.Unit;

/**
 * One function object that stands in for several search-menu callbacks; mode chooses the action
 * and the argument type.
 */
public final class SearchMenuAction implements Function1 {

    public final MySearchMenu menu;
    /**
     * Set once at construction, so an instance performs the same action on every call.
     */
    public final int mode;

    public SearchMenuAction(MySearchMenu menu, int mode) {
        this.mode = mode;
        this.menu = menu;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch returns this same Unit value, so callers get only the side effect.
        Unit unit = Unit.INSTANCE;
        Function0 onSettingClickListener;
        switch (this.mode) {
            case 0:
                // An argument of the wrong type for the mode, such as a String in mode 0, fails
                // this cast with a ClassCastException.
                MySearchMenu.onNavigateOrCloseClick(this.menu, (View) obj);
                return unit;
            case 1:
                MySearchMenu.onSettingClick(this.menu, (View) obj);
                return unit;
            case 2:
                MySearchMenu.onSearchTextChanged(this.menu, (String) obj);
                return unit;
            case 3:
                View view = (View) obj;
                int i = MySearchMenu.DEFAULT_STATE;
                // A null argument throws here before the search is closed; the same check guards
                // mode 5 and the default branch.
                Intrinsics.checkNotNullParameter(view, "it");
                this.menu.closeSearch();
                return unit;
            case 4:
                MySearchMenu.notifySearchTextViewClicked(this.menu, (View) obj);
                return unit;
            case 5:
                View view2 = (View) obj;
                int i2 = SearchViewActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(view2, "it");
                // The listener is optional; if none is set, the click does nothing.
                onSettingClickListener = this.menu.getOnSettingClickListener();
                if (onSettingClickListener != null) {
                    onSettingClickListener.invoke();
                }
                return unit;
            default:
                // Any unlisted mode, including negative ones, treats the argument as the new
                // query.
                String str = (String) obj;
                int i3 = SearchViewActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(str, "it");
                this.menu.setQuery(str);
                return unit;
        }
    }
}
