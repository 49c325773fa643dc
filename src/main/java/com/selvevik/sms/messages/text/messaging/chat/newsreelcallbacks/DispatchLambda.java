/*
 * Routes one-argument callbacks from many screens through a single Function1. The constructor
 * stores a receiver and a case number, and each invoke casts both receiver and argument to the
 * types that case expects, then forwards them. Most cases call a receiver's method or a static
 * helper on its class. Some launch suspend jobs on background, IO or main scopes, and three return
 * a Boolean instead of Unit. FunctionObserver wraps an instance so LiveData can deliver values to
 * it. A receiver or argument of the wrong type for its case fails with a ClassCastException when
 * invoked.
 */
package com.selvevik.sms.messages.text.messaging.chat.newsreelcallbacks;

import android.app.Application;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import com.selrabex.systemlauncher.databases.entity.AppLauncher;
import com.selvevik.sms.messages.text.messaging.chat.MessagesApplicationMsg;
import com.selvevik.sms.messages.text.messaging.chat.clicklisteners.ConversationListAdapter;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.AppDisplaySettings;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.SearchEngineDialog;
import com.selvevik.sms.messages.text.messaging.chat.adinit.AdAwareApplication;
import com.selvevik.sms.messages.text.messaging.chat.api.Result;
import com.selvevik.sms.messages.text.messaging.chat.backup.CompletedState;
import com.selvevik.sms.messages.text.messaging.chat.backup.LoadState;
import com.selvevik.sms.messages.text.messaging.chat.backup.LoadingState;
import com.selvevik.sms.messages.text.messaging.chat.backup.PendingState;
import com.selvevik.sms.messages.text.messaging.chat.backup.ProgressState;
import com.selvevik.sms.messages.text.messaging.chat.binding2.MessageBubbleBinding;
import com.selvevik.sms.messages.text.messaging.chat.binding2.SearchBarBinding;
import com.selvevik.sms.messages.text.messaging.chat.databinding.ActivityWebSearchBinding;
import com.selvevik.sms.messages.text.messaging.chat.blocklist.BlockListLoadSuspend;
import com.selvevik.sms.messages.text.messaging.chat.lambdas2.DispatchingCallback;
import com.selvevik.sms.messages.text.messaging.chat.backup3.CallEndDetails;
import com.selvevik.sms.messages.text.messaging.chat.backup3.FunctionDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.callend.UpdateCallerSuspend;
import androidx.activity.OnBackPressedCallback;
import com.selvevik.sms.messages.text.messaging.chat.conversation.ActionDispatcher;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import com.selvevik.sms.messages.text.messaging.chat.fragment.hilt.TopicListFragment;
import com.selvevik.sms.messages.text.messaging.chat.permissionguide.SetHomeAppHintDialog;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.pages.AppLauncherPager;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.NewsActivity;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.scheduledmessages.LoadRecipientsContinuation;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import com.selvevik.sms.messages.text.messaging.chat.searchresult.SearchResult;
import com.selvevik.sms.messages.text.messaging.chat.starred.StarredRecipientsFiller;
import com.selvevik.sms.messages.text.messaging.chat.startup2.SplashStartupCoroutine;
import com.selvevik.sms.messages.text.messaging.chat.sync2.ConversationObserver;
import com.selvevik.sms.messages.text.messaging.chat.sync2.ConversationSyncJob;
import com.selvevik.sms.messages.text.messaging.chat.tasks4.TaskDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.newsstate.NewsState;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.backupMsg.activityMsg.BackupMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.blockMsg.viewmodelMsg.BlockMsgViewModel;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.callerSdkMsg.CallEndActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.launcherSettingMsg.SettingGestureActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.localeMsg.activityMsg.AppLanguageMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.scheduleMsg.viewmodelMsg.ScheduleMessagesMsgViewModel;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.searchMsg.activityMsg.SearchMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.notificationMsg.NotificationSettingsMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.splashMsg.SplashMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.starredMsg.viewmodelMsg.StarredMessagesMsgViewModel;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.toolsMsg.AppPromotionActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.web_search.WebSearchActivity;
import com.selvevik.sms.messages.text.messaging.chat.utilsMsg.CopyOtpActivity;
import com.selvevik.sms.messages.text.messaging.chat.wallPaper.activity.FullWallpaperActivity;
import com.selvevik.sms.messages.text.messaging.chat.weather.viewmodelMsg.WeatherDetailsViewModel;

import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Shared callback that runs one of several actions, chosen by caseIndex, against its receiver.
 */
public final class DispatchLambda implements Function1 {
    /**
     * Selects the branch in invoke and is fixed at construction, so one instance always performs
     * the same action.
     */
    public final int caseIndex;
    /**
     * The object the chosen case acts on, cast to a different type per case: for example a
     * NewsActivity for case 0 and a MessageBubbleBinding for case 2.
     */
    public final Object receiver;

    /**
     * The receiver comes first and the case number second. The receiver's type must match what
     * that case casts to, or the first invoke throws.
     */
    public DispatchLambda(Object receiver, int caseIndex) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }

    /**
     * Most cases return Unit. Cases 7 and 10 return a Boolean match result and case 15 returns
     * FALSE. Cases 27 and up are the library's (DispatchLambdaLibraryCases) and do nothing here.
     */
    @Override
    public final Object invoke(Object argument) {
        // Starts at 1 (show). Case 2 clears it to 0 only when a determinate progress state has no
        // positive maximum.
        int visibleFlag = 1;
        ProgressState progressState = null;
        // Returned by every case that does not return early, including case numbers with no
        // branch.
        Unit unit = Unit.INSTANCE;
        Object target = this.receiver;
        // Only cases 7, 10 and 15 return from inside the switch. Every other case breaks and
        // reaches the shared Unit return.
        switch (this.caseIndex) {
            case 0:
                NewsActivity.applyPageTransformer((NewsActivity) target, (Boolean) argument);
                break;
            case 1:
                TopicListFragment.handleTopicsState((TopicListFragment) target, (NewsState) argument);
                break;
            case 2:
                // Maps the load state onto the bubble's progress bar. Progress states drive a real
                // bar, pending and loading show it, and completed and any other state hide it.
                LoadState loadState = (LoadState) argument;
                int backupState = BackupMsgActivity.DEFAULT_STATE;
                if (loadState instanceof ProgressState) {
                    if (loadState instanceof ProgressState) {
                        progressState = (ProgressState) loadState;
                    }
                    MessageBubbleBinding messageBubbleBinding = (MessageBubbleBinding) target;
                    ProgressBar progressBar = messageBubbleBinding.progress;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                    LoadState currentState = (ProgressState) loadState;
                    // Shown while indeterminate or once a maximum is known
                    if (!currentState.isIndeterminate()) {
                        // Example: with isIndeterminate false and getMax 0, visibleFlag drops to 0
                        // and the bar goes GONE; with getMax 5 it stays visible.
                        if ((progressState != null ? progressState.getMax() : 0) <= 0) {
                            visibleFlag = 0;
                        }
                    }
                    // 8 and 0 are View.GONE and View.VISIBLE.
                    progressBar.setVisibility(visibleFlag == 0 ? 8 : 0);
                    ProgressBar barView = messageBubbleBinding.progress;
                    // Max and progress come from the same state. For example, count 3 with max 10
                    // fills three tenths of a determinate bar.
                    barView.setIndeterminate(currentState.isIndeterminate());
                    barView.setMax(progressState != null ? progressState.getMax() : 0);
                    barView.setProgress(progressState != null ? progressState.getCount() : 0);
                } else if (loadState instanceof PendingState) {
                    View pendingProgress = ((MessageBubbleBinding) target).progress;
                    Intrinsics.checkNotNullExpressionValue(pendingProgress, "progress");
                    // Pending and loading only make the bar visible and leave its indeterminate
                    // flag, max and progress as the last progress state set them.
                    pendingProgress.setVisibility(0);
                } else if (loadState instanceof LoadingState) {
                    View loadingProgress = ((MessageBubbleBinding) target).progress;
                    Intrinsics.checkNotNullExpressionValue(loadingProgress, "progress");
                    loadingProgress.setVisibility(0);
                } else if (loadState instanceof CompletedState) {
                    View completedProgress = ((MessageBubbleBinding) target).progress;
                    Intrinsics.checkNotNullExpressionValue(completedProgress, "progress");
                    // Completed hides the bar, just as the fallback branch does for any state not
                    // matched above.
                    completedProgress.setVisibility(8);
                } else {
                    View idleProgress = ((MessageBubbleBinding) target).progress;
                    Intrinsics.checkNotNullExpressionValue(idleProgress, "progress");
                    idleProgress.setVisibility(8);
                }
                break;
            case 3:
                List blockedList = (List) argument;
                // Hands the blocked list to a suspend job on the app-wide background scope with
                // the IO dispatcher, not on the view model's own scope as cases 16 and 20 use.
                BuildersKt.launch(AppScopes.getBackgroundScope(), Dispatchers.getIO(), CoroutineStart.DEFAULT, new BlockListLoadSuspend((BlockMsgViewModel) target, blockedList, null));
                break;
            case 4:
                ((ActionDispatcher) target).invoke(((Conversation) argument).getId());
                break;
            case 5:
                // A null caller detail does nothing. Otherwise the details are shown at once, and
                // an update job is launched on the activity's lifecycle scope with the main
                // dispatcher; the job is given the details as two of its arguments.
                CallEndDetails callerInfo = (CallEndDetails) argument;
                if (callerInfo != null) {
                    CallEndActivity callEndActivity = (CallEndActivity) target;
                    CallEndActivity.showCallEndDetails(callEndActivity, callerInfo);
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(callEndActivity), Dispatchers.getMain(), CoroutineStart.DEFAULT, new UpdateCallerSuspend(callEndActivity, callerInfo, callerInfo, null));
                    break;
                }
                break;
            case 6:
                ((DispatchingCallback) target).invoke(((Conversation) argument).getId());
                break;
            case 7:
                // Predicate that is true only when the argument has the same id as the receiver
                // conversation. Ids 42 and 42 give TRUE; 42 and 43 give FALSE. A null argument
                // throws at the check below.
                Conversation conversation = (Conversation) argument;
                Intrinsics.checkNotNullParameter(conversation, "it");
                return Boolean.valueOf(conversation.getId() == ((Conversation) target).getId());
            // Refreshes one adapter row with the payload "ad_payload". With a payload,
            // RecyclerView can make a partial update of that row instead of a full rebind.
            case 8:
                ((ConversationListAdapter) target).notifyItemChanged(((Number) argument).intValue(), "ad_payload");
                break;
            case 9:
                List recipients = (List) argument;
                // A null recipient list is rejected before launch. The sync job adds no context of
                // its own, so it runs on whatever dispatcher the background scope carries.
                Intrinsics.checkNotNullParameter(recipients, "recipientsList");
                BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConversationSyncJob((ConversationObserver) target, recipients, null));
                break;
            case 10:
                // Predicate that is true when the receiver's list contains this launcher entry's
                // package name.
                return Boolean.valueOf(((List) target).contains(((AppLauncher) argument).getPackageName()));
            case 11:
                View clickedView = (View) argument;
                int gestureState = SettingGestureActivity.DEFAULT_STATE;
                // The clicked view is only null-checked; the gesture controller is reset whichever
                // view was clicked.
                Intrinsics.checkNotNullParameter(clickedView, "it");
                ((SettingGestureActivity) target).getGestureController().reset();
                break;
            case 12:
                AppLanguageMsgActivity.onLanguageSelected((AppLanguageMsgActivity) target, ((Number) argument).intValue());
                break;
            case 13:
                ((DispatchingCallback) target).invoke(((Conversation) argument).getId());
                break;
            case 14:
                AppLauncherPager.notifyItemReordered((AppLauncherPager) target, (List) argument);
                break;
            case 15:
                // Any non-null touch event dismisses the hint dialog. The caller then receives
                // FALSE rather than the Unit most cases return.
                Intrinsics.checkNotNullParameter((MotionEvent) argument, "it");
                ((SetHomeAppHintDialog) target).dismiss();
                return Boolean.FALSE;
            case 16:
                List scheduledList = (List) argument;
                ScheduleMessagesMsgViewModel scheduleMessagesMsgViewModel = (ScheduleMessagesMsgViewModel) target;
                // Loads recipients on the view model's scope with IO. This continuation takes null
                // first, then the view model and the list, an argument order that differs from
                // case 20's filler.
                BuildersKt.launch(ViewModelKt.getViewModelScope(scheduleMessagesMsgViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadRecipientsContinuation(null, scheduleMessagesMsgViewModel, scheduledList));
                break;
            case 17:
                SearchMsgActivity.handleSearchResult((SearchMsgActivity) target, (SearchResult) argument);
                break;
            case 18:
                NotificationSettingsMsgActivity.handleSelection((NotificationSettingsMsgActivity) target, ((Number) argument).intValue());
                break;
            // The Boolean argument only has to be non-null, because unboxing a null throws; its
            // value does not affect what follows.
            case 19:
                ((Boolean) argument).booleanValue();
                int splashState = SplashMsgActivity.DEFAULT_STATE;
                SplashMsgActivity splashMsgActivity = (SplashMsgActivity) target;
                Application application = splashMsgActivity.getApplication();
                // If the application is not a MessagesApplicationMsg, the ad setup is skipped, but
                // the splash coroutine below still launches.
                MessagesApplicationMsg messagesApplicationMsg = application instanceof MessagesApplicationMsg ? (MessagesApplicationMsg) application : null;
                if (messagesApplicationMsg != null) {
                    FunctionDispatcher functionDispatcher = new FunctionDispatcher(22);
                    // When isLowEndDevice is false or the settings report ads-free, the follow-up
                    // task is posted directly. Otherwise mobile ads are initialised with the same
                    // dispatcher carried inside an ActionDispatcher.
                    if (!AppUtils.isLowEndDevice(messagesApplicationMsg) || new AppDisplaySettings(splashMsgActivity).isAdsFree()) {
                        AppUtils.postTask(new TaskDispatcher(functionDispatcher, 16));
                    } else {
                        AdAwareApplication.initializeMobileAds(messagesApplicationMsg, messagesApplicationMsg, new ActionDispatcher(29, messagesApplicationMsg, functionDispatcher));
                    }
                }
                // Launched on every case 19 call, whether or not the application-type check above
                // matched.
                BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashStartupCoroutine(splashMsgActivity, null));
                break;
            case 20:
                List starredList = (List) argument;
                StarredMessagesMsgViewModel starredMessagesMsgViewModel = (StarredMessagesMsgViewModel) target;
                // Same pattern as case 16, here for starred messages: the IO work runs on the view
                // model's own scope.
                BuildersKt.launch(ViewModelKt.getViewModelScope(starredMessagesMsgViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new StarredRecipientsFiller(starredList, starredMessagesMsgViewModel, null));
                break;
            case 21:
                View closeView = (View) argument;
                int promotionState = AppPromotionActivity.REQUEST_CODE;
                // A close click finishes the promotion screen; the view itself is only
                // null-checked.
                Intrinsics.checkNotNullParameter(closeView, "it");
                ((AppPromotionActivity) target).finish();
                break;
            case 22:
                View clearView = (View) argument;
                int searchState = WebSearchActivity.DEFAULT_INDEX;
                // Clears the search field's existing editable text in place.
                Intrinsics.checkNotNullParameter(clearView, "it");
                ((ActivityWebSearchBinding) target).edSearch.getEditableText().clear();
                break;
            case 23:
                OnBackPressedCallback backPressedCallback = (OnBackPressedCallback) argument;
                int otpState = CopyOtpActivity.NONE;
                // The argument is the back-press callback added for the screen. A back press logs
                // "otp_noti_close" with a null first argument and then finishes the activity.
                Intrinsics.checkNotNullParameter(backPressedCallback, "$this$addCallback");
                CopyOtpActivity copyOtpActivity = (CopyOtpActivity) target;
                copyOtpActivity.getClass();
                AppUtils.logAnalyticsEvent(null, "otp_noti_close");
                copyOtpActivity.finish();
                break;
            // Cases 24 to 26 pass the argument unchanged to a static handler on the receiver's
            // class.
            case 24:
                SearchEngineDialog.onApplyClicked((SearchEngineDialog) target, (View) argument);
                break;
            case 25:
                FullWallpaperActivity.onWallpapersLoaded((FullWallpaperActivity) target, (Result) argument);
                break;
            case 26:
                WeatherDetailsViewModel.postWeather((WeatherDetailsViewModel) target, (Result) argument);
                break;
            default:
                // Cases 27 and up are library lambdas: DispatchLambdaLibraryCases (README).
                break;
        }
        // Shared Unit result for every case that breaks and for case numbers with no branch.
        return unit;
    }
}
