/*
 * One callback class whose behavior is fixed by actionType when it is built. Action 0 opens a
 * tapped suggestion according to its type. Action 1 takes a suggestion list, optionally puts the
 * current games in front, and hands the list to the query adapter. Any other value asks a
 * HomeMsgActivity for the home role. All the state it touches lives in the given AppDrawerAdapter
 * and is read through that adapter's static accessors, and invoke always returns Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.applauncher;

import android.app.Activity;
import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.browser.UrlOpener;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.Dispatchers;
import com.selvevik.sms.messages.text.messaging.chat.drawer.SearchQueryAdapter;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.search.SearchEngineLauncher;
import com.selvevik.sms.messages.text.messaging.chat.search.UrlLauncher;
import com.selvevik.sms.messages.text.messaging.chat.logging.AppLog;

import java.util.ArrayList;
import java.util.Iterator;

import sms.app.messages.app.message.box.message.me.appcomman.models.SitePlugSuggestionItem;
import sms.app.messages.app.message.box.message.me.appcomman.models.SuggestionType;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class HomeActionHandler implements Function1 {
    /**
     * AlertViewHolder passes 2, which reaches the default branch.
     */
    public final int actionType;
    public final AppDrawerAdapter adapter;

    public HomeActionHandler(AppDrawerAdapter appDrawerAdapter, int i) {
        this.actionType = i;
        this.adapter = appDrawerAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        AppDrawerAdapter this_with = this.adapter;
        switch (this.actionType) {
            case 0:
                // For action 0 the argument must be a SitePlugSuggestionItem, or the cast throws.
                SitePlugSuggestionItem it = (SitePlugSuggestionItem) obj;
                SuggestionType suggestionType = it.getSuggestionType();
                // UNKNOWN items are ignored on purpose. Any suggestion type without its own case
                // throws NoWhenBranchMatchedException, so a new enum value needs a case here.
                switch (suggestionType) {
                    case SITE_PLUG: {
                        Activity activity2 = AppDrawerAdapter.getActivity(this_with);
                        String redirectUrl3 = it.getRedirectUrl();
                        // An empty redirect is dropped silently (UrlLauncher checks the address). The launch happens in a
                        // scope built on Dispatchers.IO, not on the calling thread.
                        if (AppLog.isValidUrl(redirectUrl3)) {
                            BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UrlLauncher(activity2, null, redirectUrl3));
                        }
                        break;
                    }
                    // Uses the same address check as SITE_PLUG, but launches through
                    // SearchEngineLauncher in a new scope on the IO dispatcher.
                    case GOOGLE: {
                        Activity activity = AppDrawerAdapter.getActivity(this_with);
                        String redirectUrl2 = it.getRedirectUrl();
                        if (AppLog.isValidUrl(redirectUrl2)) {
                            BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchEngineLauncher(activity, null, redirectUrl2));
                        }
                        break;
                    }
                    // Game entries open their address directly through UrlOpener on the calling
                    // thread, with no isValidUrl check here.
                    case PLAY_ZEN:
                        UrlOpener.openUrl(AppDrawerAdapter.getActivity(this_with), it.getRedirectUrl());
                        break;
                    case UNKNOWN:
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                break;
            case 1:
                // The list is changed in place, so the caller's list also gains the game entries.
                ArrayList it2 = (ArrayList) obj;
                // The preference defaults to true. Games [A, B] come back as [B, A], and each is
                // inserted at index 0, so suggestions [X] end as [A, B, X].
                if (new AppPreferences(AppDrawerAdapter.getActivity(this_with)).getBooleanWithDefault("show_pz_at_app_search", true)) {
                    Iterator it3 = AppDrawerAdapter.refreshSitePlugItems(this_with).iterator();
                    while (it3.hasNext()) {
                        it2.add(0, (SitePlugSuggestionItem) it3.next());
                    }
                }
                // If no query adapter is installed, the merged list is dropped.
                SearchQueryAdapter queryAdapter = AppDrawerAdapter.getQueryAdapter(this_with);
                if (queryAdapter != null) {
                    queryAdapter.setSuggestions(it2);
                    break;
                }
                break;
            default:
                Activity activity3 = AppDrawerAdapter.getActivity(this_with);
                // For any other activity type, this action does nothing.
                HomeMsgActivity homeMsgActivity = activity3 instanceof HomeMsgActivity ? (HomeMsgActivity) activity3 : null;
                if (homeMsgActivity != null) {
                    homeMsgActivity.requestHomeRole();
                    break;
                }
                break;
        }
        return unit;
    }
}
