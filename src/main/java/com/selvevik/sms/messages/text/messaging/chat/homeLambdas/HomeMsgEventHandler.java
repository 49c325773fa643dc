/*
 * Dispatches the home activity's one-argument callbacks. The constructor fixes a case index, and
 * invoke casts its argument to the type that case expects. It then forwards to the activity, its
 * preferences, analytics, ad loading or a coroutine. Every numbered case returns Unit, while the
 * default case returns the activity's screen name as a String. An argument of the wrong type
 * throws ClassCastException at the cast. Cases 6 and 8 tolerate a null argument, and cases 1, 2,
 * 3, 7 and 10 reject it through Kotlin's parameter check.
 */
package com.selvevik.sms.messages.text.messaging.chat.homeLambdas;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.selrabex.systemlauncher.databases.entity.HomeScreenGridItem;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.AdLoaderKt;
import com.selvevik.sms.messages.text.messaging.chat.ads4.ActionInvoker;
import com.selvevik.sms.messages.text.messaging.chat.api.Result;
import com.selvevik.sms.messages.text.messaging.chat.api.Failure;
import com.selvevik.sms.messages.text.messaging.chat.api.Loading;
import com.selvevik.sms.messages.text.messaging.chat.api.Success;
import com.selvevik.sms.messages.text.messaging.chat.model.TokenResponse;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.search.SearchEngineLauncher;

import java.util.ArrayList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * One-argument callbacks used by {@link HomeMsgActivity}; {@code caseIndex} selects
 * which callback body runs:
 * <pre>
 * caseIndex 0 – update download handling
 * caseIndex 1 – back press: pops the fragment back stack
 * caseIndex 2 – grid item opened
 * caseIndex 3 – right swipe on the blank area: opens search
 * caseIndex 4 – grid item click
 * caseIndex 5 – immediate update start
 * caseIndex 6 – token response: stores the api token
 * caseIndex 7 – search query submitted
 * caseIndex 8 – extra feature list loaded
 * caseIndex 9 – badge count changed
 * caseIndex 10 – interstitial ad load for a key
 * other – current screen name
 * </pre>
 */
public final class HomeMsgEventHandler implements kotlin.jvm.functions.Function1 {
    private final HomeMsgActivity activity;
    /**
     * Fixed per instance; any value outside 0 to 10 falls to the default branch.
     */
    private final int caseIndex;

    public HomeMsgEventHandler(HomeMsgActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }


    @Override
    public Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 0: {
                HomeMsgActivity.onUpdateDownloaded(activity,
                        (com.google.android.play.core.appupdate.AppUpdateInfo) obj);
                return unit;
            }
            case 1: {
                androidx.activity.OnBackPressedCallback addCallback = (androidx.activity.OnBackPressedCallback) obj;
                Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");
                androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
                // Pop the top entry only when the back stack is not empty
                if (fragmentManager.getBackStackEntryCount() > 0) {
                    fragmentManager.popBackStack();
                }
                return unit;
            }
            case 2: {
                HomeScreenGridItem it = (HomeScreenGridItem) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                activity.openGridItem(it);
                return unit;
            }
            case 3: {
                View it2 = (View) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                // Search opens only when the swipe_right_show preference is set; otherwise the
                // swipe is ignored and no analytics event is logged.
                if (activity.getPreferences().getBoolean3("swipe_right_show")) {
                    AppUtils.logAnalyticsEvent(null, "launcher_home_search");
                    activity.openWebSearch();
                }
                return unit;
            }
            case 4: {
                HomeMsgActivity.onGridItemClicked(activity, (HomeScreenGridItem) obj);
                return unit;
            }
            case 5: {
                HomeMsgActivity.startImmediateUpdate(activity,
                        (com.google.android.play.core.appupdate.AppUpdateInfo) obj);
                return unit;
            }
            case 6: {
                Result apiResult = (Result) obj;
                // Loading results are ignored and only Success writes the token; a Failure, any
                // other result or a null argument leaves the stored token unchanged.
                if (!(apiResult instanceof Loading)) {
                    if (apiResult instanceof Success) {
                        AppPreferences appPreferences = activity.getPreferences();
                        String token = ((TokenResponse) ((Success) apiResult).getData()).getToken();
                        // A null token is stored as an empty string, so api_token is never written
                        // as null.
                        appPreferences.putString2("api_token", token == null ? "" : token);
                    } else if (!(apiResult instanceof Failure)) {
                    }
                }
                return unit;
            }
            case 7: {
                String query = (String) obj;
                Intrinsics.checkNotNullParameter(query, "it");
                Intrinsics.checkNotNullParameter(activity, "activity");
                // A blank query such as three spaces launches nothing. Any other query starts
                // SearchEngineLauncher in a new scope on the IO dispatcher, which is not cancelled
                // when the activity is destroyed.
                if (!kotlin.text.StringsKt.isBlank(query)) {
                    BuildersKt.launch(
                            kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                                    kotlinx.coroutines.Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchEngineLauncher(activity, null, query));
                }
                return unit;
            }
            case 8: {
                ArrayList arrayList = (ArrayList) obj;
                // A null or empty list skips both the task launch and the fragment refresh.
                if (arrayList != null && !arrayList.isEmpty()) {
                    if (!arrayList.isEmpty()) {
                        // The task runs in the activity's lifecycle scope, so it is cancelled with
                        // the activity. The refresh call below runs right away, without waiting
                        // for the launched task to finish.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new ExtraFeatureListTask(activity, arrayList, null));
                    }
                    activity.getExtraFeatureScreenFragment().getFragment().refreshAppsIfEmpty();
                }
                return unit;
            }
            case 9: {
                HomeMsgActivity.onBadgeCountChanged(activity, (Integer) obj);
                return unit;
            }
            case 10: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "key");
                // Loads an interstitial ad for the given key, tagged with the activity's current
                // screen name.
                AdLoaderKt.loadInterstitialExcludingCache(activity, AppUtils.getActivityScreenName(activity), str, true, new ActionInvoker(27));
                return unit;
            }
            // This is the only branch that returns a value other than Unit: the screen name
            // String, computed from the activity alone.
            default: {
                Context it3 = (Context) obj;
                return AppUtils.getActivityScreenName(activity);
            }
        }
    }
}
