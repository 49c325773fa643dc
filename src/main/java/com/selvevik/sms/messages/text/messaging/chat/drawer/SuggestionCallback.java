/*
 * One callback class plays two roles in the home search row, chosen by type. A tapped suggestion
 * is opened according to its SuggestionType: SITE_PLUG and GOOGLE items start a launcher coroutine
 * on the IO dispatcher once their redirect passes AppLog.isValidUrl, PLAY_ZEN items go straight to
 * UrlOpener, and UNKNOWN ones are ignored. A search result list may first have the owner's
 * buildPlayzenSuggestions items put in front, and it then goes to the owner's SearchQueryAdapter.
 * Both paths return Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.drawer;

import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.search.SearchEngineLauncher;
import com.selvevik.sms.messages.text.messaging.chat.search.UrlLauncher;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import kotlinx.coroutines.CoroutineScopeKt;
import com.selvevik.sms.messages.text.messaging.chat.logging.AppLog;
import com.selvevik.sms.messages.text.messaging.chat.browser.UrlOpener;

import java.util.ArrayList;
import java.util.Iterator;

import sms.app.messages.app.message.box.message.me.appcomman.models.SitePlugSuggestionItem;
import sms.app.messages.app.message.box.message.me.appcomman.models.SuggestionType;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Type 0 handles a click on a suggestion item, any other type receives the loaded suggestion list.
 */
public final class SuggestionCallback implements Function1 {
    /**
     * The type decides what invoke casts its argument to: a SitePlugSuggestionItem for 0, and an
     * ArrayList for anything else.
     */
    public final int type;
    public final HomeSectionAdapter owner;

    public SuggestionCallback(HomeSectionAdapter owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        HomeSectionAdapter owner = this.owner;
        switch (type) {
            case 0:
                {
                    SitePlugSuggestionItem item = (SitePlugSuggestionItem) o;
                    SuggestionType suggestionType = item.getSuggestionType();
                    // This is a switch over an enum, so a null suggestion type throws a
                    // NullPointerException here.
                    switch (suggestionType) {
                        case SITE_PLUG:
                            {
                                HomeMsgActivity activity = HomeSectionAdapter.getActivity(owner);
                                String redirectUrl = item.getRedirectUrl();
                                // An empty redirect is dropped with no feedback; UrlLauncher checks
                                // the address itself.
                                if (AppLog.isValidUrl(redirectUrl)) {
                                    // A new IO-dispatcher scope is made for each tap, so the
                                    // launch is not tied to the activity's lifecycle.
                                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                            new UrlLauncher(activity, null, redirectUrl));
                                }
                                break;
                            }
                        case GOOGLE:
                            {
                                HomeMsgActivity activity = HomeSectionAdapter.getActivity(owner);
                                // A Google suggestion holds its encoded text, not an address:
                                // SearchEngineLauncher builds the search engine's URL from it.
                                String redirectUrl = item.getRedirectUrl();
                                if (AppLog.isValidUrl(redirectUrl)) {
                                    // This path differs from SITE_PLUG only in using
                                    // SearchEngineLauncher instead of UrlLauncher.
                                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                            new SearchEngineLauncher(activity, null, redirectUrl));
                                }
                                break;
                            }
                        case PLAY_ZEN:
                            // Unlike the two cases above, this one has no isValidUrl check and
                            // runs on the calling thread.
                            UrlOpener.openUrl(HomeSectionAdapter.getActivity(owner), item.getRedirectUrl());
                            break;
                        case UNKNOWN:
                            break;
                    }
                    return unit;
                }
            default:
                {
                    // The incoming list is changed in place rather than copied.
                    ArrayList list = (ArrayList) o;
                    // Extra suggestions are added unless show_pz_at_app_search is stored as false,
                    // since true is passed as its default.
                    if (HomeSectionAdapter.getActivity(owner).getPreferences().getBooleanWithDefault("show_pz_at_app_search", true)) {
                        Iterator iterator = HomeSectionAdapter.buildPlayzenSuggestions(owner).iterator();
                        while (iterator.hasNext()) {
                            // Each insert goes to index 0, so the extra items end up in front in
                            // reverse order. For example, built items [A, B] and results [X] give
                            // [A, X] and then [B, A, X].
                            list.add(0, iterator.next());
                        }
                    }
                    SearchQueryAdapter queryAdapter = HomeSectionAdapter.getQueryAdapter(owner);
                    // When the owner has no query adapter yet, the list is dropped.
                    if (queryAdapter != null) {
                        queryAdapter.setSuggestions(list);
                    }
                    return unit;
                }
        }
    }
}
