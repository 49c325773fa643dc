/*
 * Routes a view click to one of many handlers, picked by the integer actionId given at
 * construction, so one listener class serves many adapters, dialogs, fragments and activities.
 * Each caller stores the object that owns the behaviour in target and the clicked item or a helper
 * in payload. onClick casts both to the types its branch expects and usually hands them to a
 * static helper or stored callback on the target. A few branches do the work here: flipping FAQ
 * expansion, animating a pager's height, picking an OTP extractor by locale, and building the FAQ
 * list from an XML resource. Between clicks, only what the branches write into their targets or
 * shared companions persists.
 */
package com.selvevik.sms.messages.text.messaging.chat.crashreport;

import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2;
import androidx.appcompat.app.AlertDialog;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;


import com.selrabex.systemlauncher.databases.entity.AppLauncher;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.applauncher.AppPagesAdapter;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import com.selvevik.sms.messages.text.messaging.chat.drawer.listener.AllAppsListener;
import com.selvevik.sms.messages.text.messaging.chat.binding.ProfileItemBinding;
import com.selvevik.sms.messages.text.messaging.chat.binding.ShimmerPagerBinding;
import com.selvevik.sms.messages.text.messaging.chat.binding2.MessageBubbleBinding;
import com.selvevik.sms.messages.text.messaging.chat.binding2.PreferenceListBinding;
import com.selvevik.sms.messages.text.messaging.chat.binding2.VolumePanelBinding;
import com.selvevik.sms.messages.text.messaging.chat.calllog.MoreOption;
import com.selvevik.sms.messages.text.messaging.chat.calllog.MoreOptionMenuAdapter;
import com.selvevik.sms.messages.text.messaging.chat.contactlist.ContactListAdapter;
import com.selvevik.sms.messages.text.messaging.chat.calllog.ConversationListAdapter;
import com.selvevik.sms.messages.text.messaging.chat.dialogs.CommonDialog;
import com.selvevik.sms.messages.text.messaging.chat.dialogs.NoInternetDialog;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.TaskDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.drawer.FaqAdapter;
import com.selvevik.sms.messages.text.messaging.chat.drawer.FaqItem;
import com.selvevik.sms.messages.text.messaging.chat.drawer.FaqViewHolder;
import com.selvevik.sms.messages.text.messaging.chat.drawer.GamesAdapter;
import com.selvevik.sms.messages.text.messaging.chat.drawer.HiddenIconsAdapter;
import com.selvevik.sms.messages.text.messaging.chat.drawer.LauncherListAdapter;
import com.selvevik.sms.messages.text.messaging.chat.drawer.OptionsAdapter;
import com.selvevik.sms.messages.text.messaging.chat.drawer.SearchQueryAdapter;
import com.selvevik.sms.messages.text.messaging.chat.drawer.ShortcutAdapter;
import com.selvevik.sms.messages.text.messaging.chat.extrafeature.HomeActionFunction;
import com.selvevik.sms.messages.text.messaging.chat.feedback.FeedbackSubCategoryAdapter;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.imagefragment.ReelFragment;
import com.selvevik.sms.messages.text.messaging.chat.languagelist.LanguageAdapter;
import com.selvevik.sms.messages.text.messaging.chat.languagelist.LanguageViewHolder;
import com.selvevik.sms.messages.text.messaging.chat.messageAdapters.MessagesAdapter;
import com.selvevik.sms.messages.text.messaging.chat.model.ContactItem;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.model.FeedbackSubCategoryData;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import com.selvevik.sms.messages.text.messaging.chat.model.ScheduledMessage;
import com.selvevik.sms.messages.text.messaging.chat.models.PlayzenGameModel;
import com.selvevik.sms.messages.text.messaging.chat.newsui.CategoryAdapter;
import com.selvevik.sms.messages.text.messaging.chat.newsui.CategoryItem;
import com.selvevik.sms.messages.text.messaging.chat.notification2.NotificationChannelUtils;
import com.selvevik.sms.messages.text.messaging.chat.optiondialog.CoroutineScopeRef;
import com.selvevik.sms.messages.text.messaging.chat.browser.GridOption;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.backupMsg.activityMsg.BackupMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.launcherSettingMsg.SettingAppDrawerActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.launcherSettingMsg.SettingAppDrawerStyleActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.SettingsMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.fragment.hilt.BookmarkToggleAction;
import com.selvevik.sms.messages.text.messaging.chat.fragment.hilt.TopicDetailsFragment;
import com.selvevik.sms.messages.text.messaging.chat.fragment.hilt.TopicReelFragment;
import com.selvevik.sms.messages.text.messaging.chat.fragment.hilt.ViewHeightAnimator;
import com.selvevik.sms.messages.text.messaging.chat.scheduledlist.ScheduleMenuAdapter;
import com.selvevik.sms.messages.text.messaging.chat.scheduledlist.ScheduledMessagesAdapter;
import com.selvevik.sms.messages.text.messaging.chat.searchlist.SearchResultAdapter;
import com.selvevik.sms.messages.text.messaging.chat.searchresult.SearchResult;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import sms.app.messages.app.message.box.message.me.appcomman.models.SitePlugSuggestionItem;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/** Click listener that runs one of several actions, chosen by an action id. */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the branch in onClick: ids 0 to 3 and 24 do nothing, 4 to 23 and 25 to 28 each have
     * their own case, and any other value, negative ones included, falls to the FAQ-list branch.
     */
    public final int actionId;
    /**
     * Receiver of the action; its runtime type must match the cast in the chosen branch, or
     * onClick throws ClassCastException.
     */
    public final Object target;
    /**
     * Second input of the action, usually the clicked item; in case 17 and the default branch it
     * is a fragment or activity, and in cases 11, 12 and 19 it is an action or binding.
     */
    public final Object payload;

    /**
     * Stores the three values as given; nothing is checked until a click arrives, so a wrong id
     * and object pairing only shows up then.
     */
    public ClickDispatcher(int actionId, Object target, Object payload) {
        this.actionId = actionId;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // Every branch returns after its one action, so ids never fall through into each other;
        // the casts inside each branch are the only check that target and payload fit the id.
        switch (actionId) {
            // Ids 0 to 3 ran library click lambdas that R8 merged into this class (CustomActivityOnCrash's
            // error-details dialog, InMobi and IronSource views, the push SDK's News Hub item); they are
            // kept, unbuilt, in ClickDispatcherLibraryCases (README, "Classes that stay out"). Nothing in
            // the app creates them; here they do nothing.
            // Id 24 (a settings badge on a binding that the tree holds under no name) is there too.
            case 0: case 1: case 2: case 3: case 24:
                return;

            case 4: {
                // Toggle the expanded state of the clicked FAQ entry
                int bindingAdapterPosition = ((FaqViewHolder) target).getAbsoluteAdapterPosition();
                FaqAdapter faqAdapter = (FaqAdapter) payload;
                // The absolute adapter position indexes the adapter's list directly, so list order
                // and adapter positions must stay in step; the same index goes to
                // notifyItemChanged so only that row rebinds.
                FaqItem faqItem = (FaqItem) FaqAdapter.getFaqList(faqAdapter).get(bindingAdapterPosition);
                faqItem.setExpanded(!faqItem.isExpanded());
                faqAdapter.notifyItemChanged(bindingAdapterPosition);
                return;
            }

            case 5: {
                PlayzenGameModel.GameModel game = (PlayzenGameModel.GameModel) payload;
                GamesAdapter.dispatchClick((GamesAdapter) target, game);
                return;
            }

            case 6: {
                // Reads the adapter's stored selection callback and calls it with the clicked grid
                // option; nothing else changes here.
                OptionsAdapter.getOnOptionSelected((OptionsAdapter) target).invoke((GridOption) payload);
                return;
            }

            case 7: {
                HiddenIconsAdapter hiddenIconsAdapter = (HiddenIconsAdapter) target;
                // In selection mode a tap toggles the app's selection instead of opening it, and
                // the app-click callback is skipped until selection mode ends.
                if (HiddenIconsAdapter.isInSelectionMode(hiddenIconsAdapter)) {
                    hiddenIconsAdapter.toggleSelection((AppLauncher) payload);
                } else {
                    HiddenIconsAdapter.getOnAppClick(hiddenIconsAdapter).invoke((AppLauncher) payload);
                }
                return;
            }

            case 8: {
                SearchQueryAdapter.getCallback((SearchQueryAdapter) target).invoke((SitePlugSuggestionItem) payload);
                return;
            }

            case 9: {
                // When the adapter holds no listener the removal request is dropped without error;
                // case 15 applies the same rule to AppPagesAdapter.
                AllAppsListener allAppsListener = LauncherListAdapter.getAllAppsListener((LauncherListAdapter) target);
                if (allAppsListener != null) {
                    allAppsListener.onAppRemoved((AppLauncher) payload);
                    return;
                }
                return;
            }

            case 10: {
                ShortcutInfo shortcutInfo = (ShortcutInfo) payload;
                ShortcutAdapter this$0 = (ShortcutAdapter) target;
                ShortcutAdapter.onShortcutClick(this$0, shortcutInfo);
                return;
            }

            case 11: {
                HomeActionFunction postAction = (HomeActionFunction) payload;
                // Cases 11 and 12 pass the same kind of post-action to the dialog but through
                // different helpers, dismissThenRun and dismissThenInvoke, so each id must stay
                // paired with its helper.
                NoInternetDialog.dismissThenRun((NoInternetDialog) target, postAction);
                return;
            }

            case 12: {
                HomeActionFunction postAction = (HomeActionFunction) payload;
                NoInternetDialog.dismissThenInvoke((NoInternetDialog) target, postAction);
                return;
            }

            case 13: {
                Function2 onClickTitle = ((FeedbackSubCategoryAdapter) target).getOnClickTitle();
                FeedbackSubCategoryData item = (FeedbackSubCategoryData) payload;
                String name = item.getName();
                // A null name or id becomes an empty string, so the two-argument title callback
                // always gets non-null values; for example an item named Billing with no id calls
                // onClickTitle with "Billing" and "".
                if (name == null) {
                    name = "";
                }
                String str2 = name;
                String id = item.getId();
                if (id == null) {
                    id = "";
                }
                onClickTitle.invoke(str2, id);
                return;
            }

            case 14: {
                // Here payload is the view holder rather than a data item, so whoever builds this
                // dispatcher for id 14 must pass the holder.
                LanguageAdapter.onItemClicked((LanguageAdapter) target, (LanguageViewHolder) payload);
                return;
            }

            case 15: {
                AllAppsListener allAppsListener = AppPagesAdapter.getAllAppsListener((AppPagesAdapter) target);
                if (allAppsListener != null) {
                    allAppsListener.onAppRemoved((AppLauncher) payload);
                    return;
                }
                return;
            }

            case 16: {
                CategoryItem category = (CategoryItem) payload;
                CategoryAdapter.onCategoryClicked((CategoryAdapter) target, category);
                return;
            }

            case 17: {
                // Animate the pager height between its saved and its expanded height
                Ref.BooleanRef backupControl = (Ref.BooleanRef) target;
                // The flag picks the direction: true animates back to the saved height and sets it
                // false, false animates up to the parent height and sets it true; it flips even
                // when the binding is null and no animation runs.
                boolean z = backupControl.element;
                TopicReelFragment topicReelFragment = (TopicReelFragment) payload;
                if (z) {
                    ShimmerPagerBinding binding = TopicDetailsFragment.getBinding();
                    if (binding != null) {
                        ViewPager2 pager = binding.pager;
                        // getClass() on a null fragment throws NullPointerException, so a missing
                        // payload fails here before any animation starts.
                        topicReelFragment.getClass();
                        int i2 = pager.getLayoutParams().height;
                        // The saved height is captured from the pager's measured height the first
                        // time this path runs with none stored; 0 marks "not yet saved", so a
                        // pager measured at 0 is captured again on the next collapse.
                        if (ReelFragment.Companion.getOriginalHeight() == 0) {
                            ReelFragment.Companion.setOriginalHeight(pager.getMeasuredHeight());
                        }
                        // Example: layout height 1800 and saved height 900 give a 200 ms animation
                        // from 1800 down to 900, eased at both ends by
                        // AccelerateDecelerateInterpolator.
                        ValueAnimator ofInt = ValueAnimator.ofInt(i2, ReelFragment.Companion.getOriginalHeight());
                        ofInt.setDuration(200L);
                        ofInt.setInterpolator(new AccelerateDecelerateInterpolator());
                        ofInt.addUpdateListener(new ViewHeightAnimator(pager, 1));
                        ofInt.start();
                    }
                    backupControl.element = false;
                } else {
                    ShimmerPagerBinding binding2 = TopicDetailsFragment.getBinding();
                    if (binding2 != null) {
                        ViewPager2 pager2 = binding2.pager;
                        topicReelFragment.getClass();
                        // With no saved height yet, a task is posted to the pager's message queue,
                        // so it runs after this handler returns and after the animation below has
                        // started.
                        if (ReelFragment.Companion.getOriginalHeight() == 0) {
                            pager2.post(new com.selvevik.sms.messages.text.messaging.chat.dispatch2.TaskDispatcher(pager2, 19));
                        }
                        // Expansion starts from the measured height, not the layout-params height
                        // used when collapsing, and ends at the height
                        // TopicDetailsFragment.getParentHeight() reports.
                        ValueAnimator ofInt2 = ValueAnimator.ofInt(pager2.getMeasuredHeight(), TopicDetailsFragment.getParentHeight());
                        ofInt2.setDuration(200L);
                        ofInt2.setInterpolator(new AccelerateDecelerateInterpolator());
                        ofInt2.addUpdateListener(new ViewHeightAnimator(pager2, 0));
                        ofInt2.start();
                    }
                    backupControl.element = true;
                }
                return;
            }

            case 18: {
                TopicReelFragment topicReelFragment = (TopicReelFragment) target;
                // The bookmark toggle runs as a coroutine in the fragment's lifecycle scope, so it
                // is cancelled when that lifecycle is destroyed; the click returns at once without
                // waiting for it.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(topicReelFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BookmarkToggleAction(topicReelFragment, (ProfileItemBinding) payload, null));
                return;
            }

            case 19: {
                // Ask before stopping a running backup or restore
                final AppCompatActivity activity2 = (BackupMsgActivity) target;
                CommonDialog commonDialog = new CommonDialog(activity2);
                String string = activity2.getResources().getString(R.string.backup_restore_stop_title);
                String string2 = activity2.getResources().getString(R.string.backup_restore_stop_message);
                String string3 = activity2.getResources().getString(R.string.button_stop);
                String string4 = activity2.getResources().getString(R.string.button_cancel);
                // The title, message, stop and cancel texts come from resources, and the
                // TaskDispatcher built with id 13 carries the activity and binding into the dialog
                // call alongside them.
                TaskDispatcher taskDispatcher = new TaskDispatcher(13, activity2, (MessageBubbleBinding) payload);
                CommonDialog.showDialog$default(commonDialog, activity2, string, string2, string3, string4, taskDispatcher, null, null, 1920);
                return;
            }

            case 20: {
                MoreOptionMenuAdapter this$02 = (MoreOptionMenuAdapter) target;
                // Only the option's name reaches the callback, so handlers tell options apart by
                // that name string.
                MoreOptionMenuAdapter.getOnItemClick(this$02).invoke(((MoreOption) payload).getName());
                return;
            }

            case 21: {
                // Cases 21 and 22 forward the row's model to the adapter's own notify helper; the
                // adapter decides what the click means.
                ConversationListAdapter.notifyConversationClick((ConversationListAdapter) target, (Conversation) payload);
                return;
            }

            case 22: {
                ContactListAdapter.notifyContactClick((ContactListAdapter) target, (ContactItem) payload);
                return;
            }

            case 23: {
                // Extract the OTP from the snippet using the rules of the chosen locale
                com.selvevik.sms.messages.text.messaging.chat.clicklisteners.ConversationListAdapter otpConversationAdapter = (com.selvevik.sms.messages.text.messaging.chat.clicklisteners.ConversationListAdapter) target;
                // The stored country code chooses the parser: only "pt" uses extractPortugueseOtp,
                // while "en" and every other code use extractOtpFromMessage; for example "fr"
                // reads the snippet with the general extractor.
                String countryCode = otpConversationAdapter.getAppPreference().getStringOrEmpty("localeCountryCode");
                boolean isEnglish = Intrinsics.areEqual(countryCode, "en");
                Conversation item = (Conversation) payload;
                String otp = isEnglish ? NotificationChannelUtils.extractOtpFromMessage(item.getSnippet()) : Intrinsics.areEqual(countryCode, "pt") ? NotificationChannelUtils.extractPortugueseOtp(item.getSnippet()) : NotificationChannelUtils.extractOtpFromMessage(item.getSnippet());
                // Whatever the extractor returned goes straight to the adapter's OTP callback; no
                // null or empty check is made here.
                otpConversationAdapter.getOtpClick().invoke(otp);
                return;
            }

            case 25: {
                MessagesAdapter.handleMessageClick((MessagesAdapter) target, (Message) payload);
                return;
            }

            case 26: {
                // Payload here is a CoroutineScopeRef rather than a list item and is passed
                // through to the menu adapter unchanged.
                ScheduleMenuAdapter.onMenuItemClicked((ScheduleMenuAdapter) target, (CoroutineScopeRef) payload);
                return;
            }

            case 27: {
                // Cases 25 to 28 hand the clicked model to a static helper on their adapter, which
                // owns the click behaviour.
                ScheduledMessagesAdapter.onBindViewHolder$lambda$1((ScheduledMessagesAdapter) target, (ScheduledMessage) payload);
                return;
            }

            case 28: {
                SearchResultAdapter.dispatchConversationClick((SearchResultAdapter) target, (SearchResult) payload);
                return;
            }

            default:
                // Show the FAQ list, read from the "faq_info" entry of the remote config defaults
                AppUtils.logAnalyticsEvent(null, "sett_faq");
                PreferenceListBinding prefViewsBinding = (PreferenceListBinding) target;
                // The title changes to the FAQ title and the scroll view is made visible (0 is
                // View.VISIBLE) before parsing, so the screen switches even if no FAQ items are
                // found.
                prefViewsBinding.includedBinding.title.setText(((SettingsMsgActivity) payload).getResources().getString(R.string.faq_title));
                prefViewsBinding.scrollView.setVisibility(0);
                ArrayList arrayList = new ArrayList();
                // Reads the compiled XML resource holding the config defaults; the finally block
                // closes it whether parsing succeeds or fails.
                XmlPullParser xml = ((SettingsMsgActivity) payload).getResources().getXml(R.xml.firebase_rc_defaults);
                try {
                    String faqDataString = null;
                    String strNextText = null;
                    boolean found = false;
                    // Event codes follow XmlPullParser: 1 is END_DOCUMENT, which ends the scan,
                    // and 2 is START_TAG, the only event inspected.
                    int eventType = xml.getEventType();
                    while (true) {
                        if (eventType == 1) {
                            break;
                        }
                        if (eventType == 2) {
                            String name2 = xml.getName();
                            if (Intrinsics.areEqual(name2, "key")) {
                                // strNextText keeps the latest key text, so a value tag is
                                // accepted only when the key read before it was "faq_info";
                                // nextText also moves the parser past that element's text.
                                strNextText = StringUtils2.trim(xml.nextText()).toString();
                            } else if (Intrinsics.areEqual(name2, "value") && Intrinsics.areEqual(strNextText, "faq_info")) {
                                faqDataString = StringUtils2.trim(xml.nextText()).toString();
                                found = true;
                                // Breaking here stops at the first matching value, so later
                                // entries in the resource are never read.
                                break;
                            }
                        }
                        eventType = xml.next();
                    }
                    // With no matching entry the list stays empty and the adapter shows no rows.
                    if (found && faqDataString != null) {
                        // Two formats are accepted: a JSON array whose objects carry a "value"
                        // string, shown as questions with empty answers, or an object whose "faq"
                        // array holds question and answer pairs; for example [{"value":"How to
                        // back up?"}] yields one item with that question and answer "".
                        if (StringUtils2.startsWith(faqDataString, "[", false)) {
                            JSONArray jSONArray = new JSONArray(faqDataString);
                            int length = jSONArray.length();
                            for (int i = 0; i < length; i++) {
                                // optString with a default of "" means an object lacking "value"
                                // still adds an item, with empty question text.
                                String string5 = jSONArray.getJSONObject(i).optString("value", "");
                                Intrinsics.checkNotNull(string5);
                                arrayList.add(new FaqItem(string5, ""));
                            }
                        } else {
                            JSONArray jSONArray2 = new JSONObject(faqDataString).getJSONArray("faq");
                            int length2 = jSONArray2.length();
                            for (int i5 = 0; i5 < length2; i5++) {
                                JSONObject jSONObject = jSONArray2.getJSONObject(i5);
                                // getString throws when question or answer is missing; the catch
                                // below then stops parsing, but items added before the bad entry
                                // stay in the list, since it lives outside the try.
                                String string6 = jSONObject.getString("question");
                                String string7 = jSONObject.getString("answer");
                                arrayList.add(new FaqItem(string6, string7));
                            }
                        }
                    }
                } catch (Exception e2) {
                    // Any resource or JSON error is only printed; the code below still shows
                    // whatever items were collected.
                    e2.printStackTrace();
                } finally {
                    ((android.content.res.XmlResourceParser) xml).close();
                }
                // A new adapter and layout manager are set on each click, replacing any FAQ list
                // the recycler view showed before.
                FaqAdapter faqAdapter2 = new FaqAdapter(arrayList);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager((SettingsMsgActivity) payload);
                RecyclerView recyclerView = prefViewsBinding.recyclerView;
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setAdapter(faqAdapter2);
                return;
        }
    }
}
