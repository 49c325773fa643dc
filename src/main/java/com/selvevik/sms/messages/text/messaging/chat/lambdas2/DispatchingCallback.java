/*
 * Implements one Function1 callback whose behaviour is fixed by the integer kind given at
 * construction, together with up to three captured objects (primary, secondary, tertiary) that
 * each case casts to the types it needs. invoke switches on kind. Its cases launch a Play Billing
 * purchase flow, run a recipient query on a database connection, store a downloaded game's data in
 * preferences, open or asynchronously launch a conversation for a thread id, gate home navigation
 * behind a remote-config interstitial, and forward clicks to adapters, dialogs and settings
 * screens. A kind without a case returns Unit untouched. Any Throwable raised inside is rethrown
 * as its own type through rethrow.
 */
package com.selvevik.sms.messages.text.messaging.chat.lambdas2;

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils;
import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import androidx.lifecycle.ViewModelKt;

import com.selrabex.common.utilities.subscription_module.data.PaywallModel;
import com.selrabex.common.utilities.subscription_module.data.SubscriptionOfferDetailsModel;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.PaywallManager;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.SearchEngineDialog;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.TelephonyIntentsKt;
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.AdLoaderKt;
import com.selvevik.sms.messages.text.messaging.chat.api.Result;
import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.selvevik.sms.messages.text.messaging.chat.billing2.BillingManager;
import com.selvevik.sms.messages.text.messaging.chat.binding2.CountdownAdsBinding;
import com.selvevik.sms.messages.text.messaging.chat.binding2.OutMsgItemBinding;
import com.selvevik.sms.messages.text.messaging.chat.binding2.RecyclerTextBinding;
import org.greenrobot.eventbus.EventBus;
import com.selvevik.sms.messages.text.messaging.chat.composeactions.CallEndNotifyCoroutine;
import com.selvevik.sms.messages.text.messaging.chat.contactmsg.ThreadOpenLambda;
import com.selvevik.sms.messages.text.messaging.chat.conversation3.ArchiveEvent;
import kotlin.Pair;
import com.selvevik.sms.messages.text.messaging.chat.core.ResultUnwrapper;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.dao.ChatDao;
import androidx.sqlite.SQLiteConnection;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.AdCallback;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.CallbackDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.browser.GridOption;
import com.selvevik.sms.messages.text.messaging.chat.featureMsg.playzen.PlayzenApp;
import com.selvevik.sms.messages.text.messaging.chat.fragments.ExtraFeatureFragment;
import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.functions.SwitchLambda;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import com.selvevik.sms.messages.text.messaging.chat.homeLambdas.HomeMsgEventHandler;
import com.selvevik.sms.messages.text.messaging.chat.homeLambdas.HomeNavigateAction;
import com.selvevik.sms.messages.text.messaging.chat.logging.AppLog;
import com.selvevik.sms.messages.text.messaging.chat.messageAdapters.MessagesAdapter;
import com.selvevik.sms.messages.text.messaging.chat.model.Contact;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import com.selvevik.sms.messages.text.messaging.chat.model.PaywallAllDataModel;
import com.selvevik.sms.messages.text.messaging.chat.model.PhoneNumber;
import com.selvevik.sms.messages.text.messaging.chat.model.Recipient;
import com.selvevik.sms.messages.text.messaging.chat.models.GestureModel;
import com.selvevik.sms.messages.text.messaging.chat.models.PlayzenGameModel;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.paywall2.PlanAdapter;
import com.selvevik.sms.messages.text.messaging.chat.prefs2.PreferenceStore;
import com.selvevik.sms.messages.text.messaging.chat.config.RemoteConfigHelper;
import com.selvevik.sms.messages.text.messaging.chat.runtime.ByteCounter;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import com.selvevik.sms.messages.text.messaging.chat.wrappers.CallbackAdapter;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.callerSdkMsg.viewmodel.CallEndViewModel;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.activityMsg.ComposeInfoMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.activityMsg.ContactDetailActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.launcherSettingMsg.SettingAppDrawerStyleActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.launcherSettingMsg.SettingGestureActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.utilsMsg.GsonExtensionsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import sms.app.messages.app.message.box.message.me.appcomman.models.SearchEngine;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

// One callback class shared by many call sites; "kind" selects the behaviour and the three slots hold the captured values.
public final class DispatchingCallback implements Function1 {
    /**
     * Selects the case in invoke. The library lambdas of this R8 group (0 to 3, 22 and the default,
     * 25) and kinds 4, 7 and 9, which nothing creates, are in the DispatchingCallback LibraryCases
     * file, which stays out of the build (README).
     */
    public final int kind;
    /**
     * Captured value whose type depends on kind, for example a BillingManager for kind 5, a
     * MessengerFragment for kinds 10 and 11, a ComposeMsgActivity for kind 17 and a Recipient for
     * kinds 23 and 24.
     */
    public final Object primary;
    /**
     * Captured value whose type depends on kind, for example the purchasing Activity for kind 5, a
     * ChatDao for kind 6, a Dialog for kind 10, a PopupWindow for kind 14, and the address string
     * for kinds 23 and 24.
     */
    public final Object secondary;
    /**
     * Captured value whose type depends on kind, for example a PaywallModel for kind 5, a
     * PlayzenApp for kind 8, the ByteCounter thread-id holder for kinds 11 and 12, and the calling
     * activity for kinds 10, 13, 23 and 24.
     */
    public final Object tertiary;

    /**
     * The argument order differs from the field order: tertiary comes first, then kind, primary
     * and secondary. A caller that swaps slots gets a ClassCastException at invoke time, not at
     * construction.
     */
    public DispatchingCallback(Object tertiary, int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.tertiary = tertiary;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Each call runs one case picked by kind; most return Unit, while kind 6 returns what it
     * computes.
     */
    @Override
    public final Object invoke(Object input) {
        // The whole switch sits inside the try, so every exception from any case, checked or not,
        // reaches rethrow and propagates unchanged.
        try {
            // Every case returns this Unit except kind 6, which returns its query result.
            Unit unit = Unit.INSTANCE;
            Object currentSecondary = this.secondary;
            Object currentPrimary = this.primary;
            Object currentTertiary = this.tertiary;

            // There is no default branch; kinds that match no case fall through to the final
            // return of Unit.
            switch (this.kind) {
                case 5: {
                    // For kind 5 the input is the list of ProductDetails returned by a billing
                    // query, and the PaywallModel in tertiary says which product to buy.
                    List products = (List) input;
                    Intrinsics.checkNotNullParameter(products, "productDetails");
                    PaywallModel paywallModel = (PaywallModel) currentTertiary;
                    SubscriptionOfferDetailsModel offerDetails = paywallModel.getSubscriptionOfferDetailsModel();
                    // The flow starts when the model has a subscription offer token, or when the
                    // purchase type is anything other than "subs". For example, an "inapp" product
                    // with no offer model proceeds, but a "subs" product whose offer token is null
                    // returns Unit without launching anything.
                    if ((offerDetails != null ? offerDetails.getSubOfferToken() : null) != null
                            || !Intrinsics.areEqual(paywallModel.getProductDetailsModel().getPurchaseType(), "subs")) {

                        String productId = paywallModel.getProductDetailsModel().getPurchaseProductId();
                        BillingManager billingHandler = (BillingManager) currentPrimary;

                        // This is a linear search for the first product whose id equals the
                        // model's id, ignoring case. If nothing matches, found stays null.
                        Object found = null;
                        for (Object item : products) {
                            Object detail = (Object) item;
                            if (StringUtils2.equalsIgnoreCase(((ProductDetails) detail).getProductId(), productId, true)) {
                                found = item;
                                break;
                            }
                        }

                        ProductDetails productDetailsInternal = (ProductDetails) found;
                        BillingFlowParams.ProductDetailsParams.Builder offerTokenBuilderInternal = BillingFlowParams.ProductDetailsParams.newBuilder();
                        // When no product matched, setProductDetails is skipped and the params are
                        // built without product details.
                        if (productDetailsInternal != null) {
                            offerTokenBuilderInternal.setProductDetails(productDetailsInternal);
                        }

                        // The offer token is set only when both the offer model and its token are
                        // non-null, so one-time products get no token.
                        SubscriptionOfferDetailsModel subDetails = paywallModel.getSubscriptionOfferDetailsModel();
                        if (subDetails != null) {
                            String token = subDetails.getSubOfferToken();
                            if (token != null) {
                                offerTokenBuilderInternal.setOfferToken(token);
                            }
                        }

                        BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
                        // The list always holds exactly one ProductDetailsParams, so each flow
                        // buys one product.
                        BillingFlowParams.ProductDetailsParams[] productParams = new BillingFlowParams.ProductDetailsParams[]{offerTokenBuilderInternal.build()};
                        builder.setProductDetailsParamsList(ListUtils.listOf(productParams));

                        BillingFlowParams flowParams = builder.build();
                        Activity activity = (Activity) currentSecondary;
                        // The billing client is obtained for the same activity that hosts the
                        // flow, and the BillingResult that launchBillingFlow returns is not
                        // examined here.
                        billingHandler.getBillingClient(activity).launchBillingFlow(activity, flowParams);
                        return unit;
                    }
                    return unit;
                }
                case 6: {
                    // Kind 6 runs on a database connection supplied by the caller. It is the only
                    // case whose return value is not Unit.
                    SQLiteConnection conn = (SQLiteConnection) input;
                    // The tertiary string and the primary id list are passed through to
                    // ChatDao.queryRecipientsByIds together with the DAO and the connection.
                    return ChatDao.queryRecipientsByIds((String) currentTertiary, (java.util.List) currentPrimary, (ChatDao) currentSecondary, conn);
                }
                case 8: {
                    // For kind 8 the unwrapped value is either the downloaded File or a kotlin
                    // Result.Failure, and the instanceof test picks between them.
                    Object result = ((ResultUnwrapper) input).getValue();
                    boolean isFailure = result instanceof kotlin.Result.Failure;
                    PlayzenApp app = (PlayzenApp) currentTertiary;

                    // On success the path is logged and the captured GameModel is serialised with
                    // Gson and stored under the app's storedGameKey. Then an ArchiveEvent is
                    // posted on the default EventBus for its subscribers.
                    if (!isFailure) {
                        File file = (File) result;
                        AppLog.info("PlayzenApp", "Game downloaded successfully at. " + file.getAbsolutePath());

                        PreferenceStore prefs = new PreferenceStore((Context) currentPrimary);
                        String key = app.storedGameKey;
                        String json = GsonExtensionsKt.getGson().toJson((PlayzenGameModel.GameModel) currentSecondary);
                        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
                        prefs.putString(key, json);

                        AppLog.info("PlayzenApp", "Game data store in shared preferences");
                        EventBus.getDefault().post(new ArchiveEvent());
                    }

                    // exceptionOf returns the Throwable only for a failure; a successful File
                    // yields null, so this log line runs only when the download failed.
                    Throwable error = ResultUnwrapper.exceptionOf(result);
                    if (error != null) {
                        AppLog.info("PlayzenApp", "Game downloaded Failed: " + error.getMessage());
                    }

                    // clearIconDownloadProcess runs after both the success and the failure path.
                    app.clearIconDownloadProcess();
                    return unit;
                }
                case 10: {
                    // For kind 10 the input string is only checked for null. The case shows the
                    // feedback_failed_to_add toast on the activity and then dismisses the dialog.
                    String value = (String) input;
                    int failedToAddFeedback = MessengerFragment.MAX_HOME_SESSIONS;
                    Intrinsics.checkNotNullParameter(value, "it");

                    String failedMsg = ((MessengerFragment) currentPrimary)
                            .getResources()
                            .getString(R.string.feedback_failed_to_add);

                    Intrinsics.checkNotNullExpressionValue(failedMsg, "getString(...)");
                    HomeMsgActivity activity = (HomeMsgActivity) currentTertiary;
                    AppUtils.showToast(activity, failedMsg);

                    Dialog dialog = (Dialog) currentSecondary;
                    dialog.dismiss();

                    return unit;
                }
                case 11: {
                    // Kinds 11 and 12 both write the new thread id into the shared ByteCounter
                    // first, so any other holder of the same object sees it before the
                    // conversation opens.
                    long threadId = (Long) input;
                    ByteCounter ref = (ByteCounter) currentTertiary;
                    ref.threadId = threadId;

                    Activity activity = ((MessengerFragment) currentPrimary).getActivity();
                    // getActivity returns null once the fragment is detached; in that case no
                    // conversation is opened, though the thread id is still stored.
                    if (activity != null) {
                        // Only the stored thread id and the secondary string vary between calls.
                        // The other arguments are fixed, including a fresh empty list and map.
                        TelephonyIntentsKt.openConversation(
                                activity,
                                ref.threadId,
                                null,
                                0L,
                                false,
                                null,
                                false,
                                false,
                                true,
                                (String) currentSecondary,
                                new ArrayList(),
                                new HashMap(),
                                false
                        );
                    }
                    return unit;
                }
                case 12: {
                    long threadId = (Long) input;
                    ByteCounter ref = (ByteCounter) currentTertiary;
                    ref.threadId = threadId;

                    // The conversation is opened by ThreadOpenLambda on the main scope after
                    // invoke has returned. The lambda receives the dispatcher, the same
                    // ByteCounter and the string.
                    BuildersKt.launch(
                            AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new ThreadOpenLambda((CallbackDispatcher) currentPrimary, ref, (String) currentSecondary, null));
                    return unit;
                }
                case 13: {
                    // For kind 13 the input key is handed to the interstitial loader along with
                    // the activity's screen name.
                    String key = (String) input;
                    int useMobileStorage = HomeMsgActivity.DEFAULT_SENTINEL;
                    Intrinsics.checkNotNullParameter(key, "key");

                    MessageBaseActivity activity = (HomeMsgActivity) currentTertiary;
                    // The session count defaults to 1 when nothing is stored, so a first launch
                    // takes the first-swipe branch.
                    int sessionCount = activity.getAppPrefs().getIntWithDefault(1, "homeSessionCount");
                    Function0 continueAction = (Function0) currentPrimary;
                    HomeMsgEventHandler homeActions = (HomeMsgEventHandler) currentSecondary;

                    // Example: with homeSessionCount unset the count is 1 and
                    // "enable_home_first_swipe_interstitial" decides; with a count of 3,
                    // "enable_home_swipe_interstitial" decides. Whenever the chosen flag is off,
                    // continueAction runs at once.
                    if (sessionCount == 1) {
                        if (RemoteConfigHelper.getBooleanConfig("enable_home_first_swipe_interstitial")) {
                            // This case does not call continueAction itself. It is wrapped in two
                            // CallbackAdapters (variants 4 and 5) and a HomeNavigateAction
                            // (variant 0), and the ad loader decides which of them runs.
                            AdLoaderKt.showCappedInterstitialExcludeCache(
                                    activity,
                                    AppUtils.getActivityScreenName(activity),
                                    key,
                                    new CallbackAdapter(continueAction, 4),
                                    new CallbackAdapter(continueAction, 5),
                                    new HomeNavigateAction(continueAction, homeActions, 0)
                            );
                        } else {
                            continueAction.invoke();
                        }
                    } else {
                        if (RemoteConfigHelper.getBooleanConfig("enable_home_swipe_interstitial")) {
                            // This is the same gate as the first session, but it uses adapter
                            // variants 6 and 7 and navigate variant 1.
                            AdLoaderKt.showCappedInterstitialExcludeCache(
                                    activity,
                                    AppUtils.getActivityScreenName(activity),
                                    key,
                                    new CallbackAdapter(continueAction, 6),
                                    new CallbackAdapter(continueAction, 7),
                                    new HomeNavigateAction(continueAction, homeActions, 1)
                            );
                        } else {
                            continueAction.invoke();
                        }
                    }
                    return unit;
                }
                case 14: {
                    GridOption option = (GridOption) input;
                    int readPermissionFailFlag = SettingAppDrawerStyleActivity.DEFAULT_STYLE;
                    Intrinsics.checkNotNullParameter(option, "selectedOption");

                    // For kind 14 the steps run in order: the selected option is passed to the
                    // captured function, then the activity applies the style, then the popup
                    // closes.
                    Function1 applyStyle = (Function1) currentTertiary;
                    applyStyle.invoke(option);

                    SettingAppDrawerStyleActivity activity = (SettingAppDrawerStyleActivity) currentPrimary;
                    activity.applyStyle();

                    PopupWindow popup = (PopupWindow) currentSecondary;
                    popup.dismiss();

                    return unit;
                }
                case 15: {
                    GestureModel gesture = (GestureModel) input;
                    // For kind 15 the chosen gesture is handed, with the captured function,
                    // activity and string, to handleGestureSelection.
                    SettingGestureActivity.handleGestureSelection(
                            (Function1) currentTertiary,
                            (SettingGestureActivity) currentPrimary,
                            (String) currentSecondary,
                            gesture
                    );
                    return unit;
                }
                case 16: {
                    long threadId = (Long) input;
                    CallEndViewModel vm = (CallEndViewModel) currentTertiary;
                    // For kind 16 the coroutine runs in the view model's scope on the IO
                    // dispatcher, so it is cancelled when that view model is cleared.
                    CoroutineScope scope = ViewModelKt.getViewModelScope(vm);

                    BuildersKt.launch(
                            scope,
                            Dispatchers.getIO(), CoroutineStart.DEFAULT,
                            new CallEndNotifyCoroutine((Function2) currentPrimary, threadId, (String) currentSecondary, null));
                    return unit;
                }
                case 17: {
                    // For kind 17 the captured Function0 runs before the thread opens.
                    long threadId = (Long) input;
                    int intentFlags = ComposeMsgActivity.DEFAULT_FLAG;
                    ((Function0) currentTertiary).invoke();

                    ComposeMsgActivity activity = (ComposeMsgActivity) currentPrimary;
                    activity.openThread(threadId);

                    java.util.List addresses = (java.util.List) currentSecondary;
                    // The compose screen is finished only when more than one address was captured;
                    // with a single address it stays open behind the thread.
                    if (addresses.size() > 1) {
                        activity.finish();
                    }
                    return unit;
                }
                case 18: {
                    Message message = (Message) currentSecondary;
                    View view = (View) input;
                    OutMsgItemBinding binding = (OutMsgItemBinding) currentPrimary;

                    // For kind 18 the click is forwarded to the adapter together with the row
                    // binding and the message the row shows.
                    MessagesAdapter.onDelayedMessageClick(
                            (MessagesAdapter) currentTertiary,
                            binding,
                            message,
                            view
                    );
                    return unit;
                }
                case 19: {
                    Intrinsics.checkNotNullParameter((View) input, "it");

                    PaywallAllDataModel paywallAllData = (PaywallAllDataModel) currentTertiary;
                    // For kind 19, when a paywall model is present it goes to the plan adapter's
                    // item click listener. Otherwise a some_thing_wrong toast is shown, using the
                    // context of the binding's layout.
                    if (paywallAllData.getPaywallDataModel() != null) {
                        Function1 itemClickListener = PlanAdapter.getOnItemClickListener((PlanAdapter) currentPrimary);
                        PaywallModel paywallModel = paywallAllData.getPaywallDataModel();
                        Intrinsics.checkNotNull(paywallModel);
                        itemClickListener.invoke(paywallModel);
                    } else {
                        CountdownAdsBinding binding = (CountdownAdsBinding) currentSecondary;
                        Context localContext = binding.getLayout().getContext();
                        Intrinsics.checkNotNullExpressionValue(localContext, "getContext(...)");

                        String errorMsg = binding.getLayout().getContext().getString(R.string.some_thing_wrong);
                        Intrinsics.checkNotNullExpressionValue(errorMsg, "getString(...)");
                        AppUtils.showToast(localContext, errorMsg);
                    }
                    return unit;
                }
                case 20: {
                    String selectedOption = (String) input;
                    Intrinsics.checkNotNullParameter(selectedOption, "it");

                    // Options that are empty or only whitespace log nothing. For example, "  "
                    // trims to length 0 and skips the event.
                    if (StringUtils2.trim(selectedOption).toString().length() > 0) {
                        Bundle logBundle = new Bundle();
                        // "from" records the captured source string, which tells apart the places
                        // where this paywall event can come from.
                        logBundle.putString("from", (String) currentTertiary);

                        // Lower-casing with Locale.ROOT keeps the logged value the same whatever
                        // the device language.
                        String lowerCaseOption = selectedOption.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCaseOption, "toLowerCase(...)");
                        logBundle.putString("paywall_bnotsup", lowerCaseOption);

                        ((PaywallManager) currentPrimary).getClass();

                        PackageManager pm = ((Activity) currentSecondary).getPackageManager();
                        boolean isPlayStoreAvailable = false;
                        // getPackageInfo throws NameNotFoundException when the Play Store package
                        // is not installed. The flag stays false in that case, and the exception
                        // message is printed rather than propagated.
                        try {
                            pm.getPackageInfo("com.android.vending", 1);
                            isPlayStoreAvailable = true;
                        } catch (PackageManager.NameNotFoundException e) {
                            String exMsg = e.getMessage();
                            System.out.println(exMsg);
                        }

                        logBundle.putBoolean("playstore_available", isPlayStoreAvailable);

                        // The event name matches the bundle key that holds the lower-cased option.
                        AppUtils.logAnalyticsEvent(logBundle, "paywall_bnotsup");
                    }
                    return unit;
                }
                case 21: {
                    SearchEngine engine = (SearchEngine) currentPrimary;
                    RecyclerTextBinding binding = (RecyclerTextBinding) currentSecondary;
                    View clickedView = (View) input;

                    // For kind 21 the clicked view, its row binding and the engine that row
                    // represents are passed to the dialog's selectEngine.
                    SearchEngineDialog.selectEngine(
                            (SearchEngineDialog) currentTertiary,
                            engine,
                            binding,
                            clickedView
                    );
                    return unit;
                }
                case 23: {
                    long threadId = (Long) input;
                    int addressListSize = ComposeInfoMsgActivity.DEFAULT_FLAG;
                    ComposeInfoMsgActivity activity = (ComposeInfoMsgActivity) currentTertiary;

                    // A non-zero thread id opens that existing conversation and finishes the info
                    // screen. A zero id means there is no thread yet, and the screen stays open.
                    if (threadId != 0) {
                        TelephonyIntentsKt.openConversation(
                                activity,
                                threadId,
                                null, 0L, false, null, false, false, false, "", new ArrayList(), new HashMap(), false
                        );
                        activity.finish();
                    } else {
                        // With no thread, a map from address to a (lookup key, name) pair is
                        // built, so the new conversation can show the recipient.
                        Recipient recipient = (Recipient) currentPrimary;
                        Contact contact = recipient.getContact();

                        HashMap mappings = new HashMap();
                        ArrayList list;
                        Contact displayContact = null;

                        if (contact == null) {
                            list = ListUtils.toArrayList(
                                    new PhoneNumber[]{
                                            new PhoneNumber(0L, "", (String) currentSecondary, "", false, false)
                                    }
                            );
                            Object secondaryField = this.secondary;
                            displayContact = new Contact("", list, (String) secondaryField, null, false, 0L);
                        }

                        if (contact != null) {
                            String address = null;
                            // The address is chosen in order: the contact's default number, else
                            // its first number, and, if that is empty, the recipient's own
                            // address. For example, a contact with no default and a first number
                            // of "" maps under recipient.getAddress().
                            PhoneNumber defaultNumber = contact.getDefaultNumber();
                            if (defaultNumber != null) {
                                address = defaultNumber.getContactAddress();
                            }
                            if (address == null) {
                                // This get(0) requires the contact to have at least one number
                                // whenever it has no default number.
                                PhoneNumber firstNumber = (PhoneNumber) contact.getNumbers().get(0);
                                address = firstNumber.getContactAddress();
                            }

                            if (address.length() == 0) {
                                address = recipient.getAddress();
                            }

                            Pair ad = new Pair(contact.getLookupKey(), contact.getName());
                            mappings.put(address, ad);

                        } else if (displayContact != null) {
                            String key = null;
                            PhoneNumber defaultNumber = displayContact.getDefaultNumber();
                            if (defaultNumber != null) {
                                key = defaultNumber.getContactAddress();
                            }

                            if (key == null) {
                                ArrayList<PhoneNumber> numbers = displayContact.getNumbers();
                                PhoneNumber firstNumberEntry = numbers != null ? numbers.get(0) : null;
                                key = firstNumberEntry != null ? firstNumberEntry.getContactAddress() : null;
                            }

                            if (key == null || key.length() == 0) {
                                key = recipient.getAddress();
                            }

                            String lookupKey = displayContact != null ? displayContact.getLookupKey() : null;
                            Intrinsics.checkNotNull(lookupKey);
                            Pair ad = new Pair(lookupKey, displayContact.getName());
                            mappings.put(key, ad);
                        }

                        // A new conversation is opened with thread id 0 and the address map.
                        // Unlike the existing-thread path, the info screen is not finished.
                        TelephonyIntentsKt.openConversation(
                                activity,
                                0L,
                                null, 0L, false, null, true, false, false, "", new ArrayList(), mappings, false
                        );
                    }
                    return unit;
                }
                case 24: {
                    long threadId = (Long) input;
                    int noSystemResolveFlag = ContactDetailActivity.DEFAULT_CODE;
                    ContactDetailActivity activity = (ContactDetailActivity) currentTertiary;

                    // Kind 24 follows kind 23 step for step for the contact detail screen. A
                    // non-zero id opens the thread and finishes the screen; zero starts a new
                    // conversation with an address map.
                    if (threadId != 0) {
                        TelephonyIntentsKt.openConversation(activity, threadId, null, 0L, false, null, false, false, false, "", new ArrayList(), new HashMap(), false);
                        activity.finish();
                    } else {
                        Recipient recipient = (Recipient) currentPrimary;
                        Contact contact = recipient.getContact();

                        HashMap mappings = new HashMap();
                        Contact displayContact = null;

                        if (contact == null) {
                            ArrayList list = ListUtils.toArrayList(
                                    new PhoneNumber[]{
                                            new PhoneNumber(0L, "", (String) currentSecondary, "", false, false)
                                    }
                            );
                            displayContact = new Contact("", list, (String) currentSecondary, null, false, 0L);
                        }

                        if (contact != null) {
                            String address = null;
                            PhoneNumber defaultNumber = contact.getDefaultNumber();
                            if (defaultNumber != null) {
                                address = defaultNumber.getContactAddress();
                            }
                            // The same fallback order applies here: the default number, then the
                            // first number (which must exist), then the recipient's address when
                            // the result is empty.
                            if (address == null) {
                                PhoneNumber firstNumber = (PhoneNumber) contact.getNumbers().get(0);
                                address = firstNumber.getContactAddress();
                            }

                            if (address.length() == 0) {
                                address = recipient.getAddress();
                            }

                            Pair ad = new Pair(contact.getLookupKey(), contact.getName());
                            mappings.put(address, ad);

                        } else if (displayContact != null) {
                            String address = null;
                            PhoneNumber defaultNumber = displayContact.getDefaultNumber();
                            if (defaultNumber != null) {
                                address = defaultNumber.getContactAddress();
                            }

                            if (address == null) {
                                ArrayList<PhoneNumber> numbers = displayContact.getNumbers();
                                PhoneNumber firstNumber = numbers != null ? numbers.get(0) : null;
                                address = firstNumber != null ? firstNumber.getContactAddress() : null;
                            }

                            if (address == null || address.length() == 0) {
                                address = recipient.getAddress();
                            }

                            String lookupKey = displayContact != null ? displayContact.getLookupKey() : null;
                            Intrinsics.checkNotNull(lookupKey);
                            Pair ad = new Pair(lookupKey, displayContact.getName());
                            mappings.put(address, ad);
                        }

                        TelephonyIntentsKt.openConversation(
                                activity,
                                0L,
                                null, 0L, false, null, true, false, false, "", new ArrayList(), mappings, false
                        );
                    }
                    return unit;
                }
            }
            // Reached only by kinds that have no case above.
            return unit;
        } catch (Throwable thrown) {
            // rethrow always throws on its own, so this throw is never reached. It only gives the
            // catch block a statement that ends it.
            throw rethrow(thrown);
        }
    }

    // Lets checked exceptions (such as IOException from the connection) pass through the unchecked callback.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is erased at run time, so the original Throwable, including a checked
        // one, leaves unwrapped and keeps its own type and stack trace.
        throw (T) thrown;
    }
}
