/*
 * Runs one of several small jobs on a payload, chosen by the type fixed at construction, so one
 * Runnable class can be posted for many unrelated tasks. Type 1 fills an emoji category's item
 * list from a static array picked by the category name, type 2 refreshes an emoji category helper,
 * and types 9 through 18 each hand the payload to one method. Every other type, including 0 and 3
 * to 8, falls to the default branch, which casts the payload to OooO and destroys it. The
 * payload's real class must match the type, or run throws ClassCastException.
 */
package com.selvevik.sms.messages.text.messaging.chat.adlist;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.selvevik.sms.messages.text.messaging.chat.deferred.DeferredTask;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.observer.ObserverHolder;
import com.selvevik.sms.messages.text.messaging.chat.pending.PendingTask;
import com.selvevik.sms.messages.text.messaging.chat.reward.Dismissable;
import com.selvevik.sms.messages.text.messaging.chat.reward.ResolvedTarget;
import com.selvevik.sms.messages.text.messaging.chat.reward.RewardSettings;
import com.selvevik.sms.messages.text.messaging.chat.reward.TargetAction;
import com.selvevik.sms.messages.text.messaging.chat.reward.TargetHolder;
import com.selvevik.sms.messages.text.messaging.chat.reward.TargetRef;
import com.selvevik.sms.messages.text.messaging.chat.session.Session;
import com.selvevik.sms.messages.text.messaging.chat.tasks.TaskHolder;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.OooO;
import com.selvevik.sms.messages.text.messaging.chat.emoji.EmojiCategoryHelper;
import com.selvevik.sms.messages.text.messaging.chat.emoji.EmojiCategoryState;
import com.selvevik.sms.messages.text.messaging.chat.emojicategories.CountryFlags;
import com.selvevik.sms.messages.text.messaging.chat.emojicategories.EmojiElectronics;
import com.selvevik.sms.messages.text.messaging.chat.emojidata.EmojiNature;
import com.selvevik.sms.messages.text.messaging.chat.emojicategories.EmojiPeople;
import com.selvevik.sms.messages.text.messaging.chat.emojicategories.EmojiSport;
import com.selvevik.sms.messages.text.messaging.chat.emojicategories.EmojiSymbols;
import com.selvevik.sms.messages.text.messaging.chat.emojicategories.FoodEmojis;
import com.selvevik.sms.messages.text.messaging.chat.emojicategories.TravelEmojis;
import java.util.ArrayList;
import java.util.Collections;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * The cases of the R8 group DispatchRunnable that are library runnables, not the app's: an emoji
 * keyboard's category loading and refresh, ad SDK
 * deferred, pending, observer, session and reward tasks, an IronSource LevelPlay native ad, Moloco's event
 * processor and ad destroy. Nothing in the app creates them; they stay out of the build (README, "Classes
 * that stay out"). DispatchRunnable keeps the app's cases.
 */
public final class DispatchRunnableLibraryCases implements Runnable {
    /**
     * Selects the branch in run. It is set once and never checked against the payload's class, so
     * a mismatch only shows up when run casts the payload.
     */
    public final int type;
    public final Object payload;

    /**
     * The payload comes first and the type second.
     */
    public DispatchRunnableLibraryCases(Object obj, int i) {
        this.type = i;
        this.payload = obj;
    }

    @Override
    public final void run() {
        // Starts at 1 because the "People" case only breaks and relies on this default. For
        // example, "People" keeps i = 1, and the second switch then adds EmojiPeople.EMOJIS.
        int i = 1;
        Object obj = this.payload;
        switch (this.type) {
            case 1:
                EmojiCategoryState emojiCategoryState = (EmojiCategoryState) obj;
                String str = emojiCategoryState.categoryName;
                // A null category name fails here with NullPointerException, before the string
                // switch.
                str.getClass();
                ArrayList arrayList = emojiCategoryState.items;
                // Matching is exact and case-sensitive. For example, "Electr" maps to 7, while
                // "Electronics" or "nature" map to -1 and leave the list unchanged.
                switch (str) {
                    case "Nature":
                        i = 0;
                        break;
                    case "People":
                        break;
                    case "Symbols":
                        i = 2;
                        break;
                    // "Cars" maps to index 3, which appends TravelEmojis.EMOJIS.
                    case "Cars":
                        i = 3;
                        break;
                    case "Food":
                        i = 4;
                        break;
                    case "Flags":
                        i = 5;
                        break;
                    case "Sport":
                        i = 6;
                        break;
                    case "Electr":
                        i = 7;
                        break;
                    default:
                        i = -1;
                        break;
                }
                // Appends the whole chosen array to the state's items list. Nothing clears the
                // list first, so running the same state twice adds every emoji twice.
                switch (i) {
                    case 0:
                        Collections.addAll(arrayList, EmojiNature.EMOJIS);
                        return;
                    case 1:
                        Collections.addAll(arrayList, EmojiPeople.EMOJIS);
                        return;
                    case 2:
                        Collections.addAll(arrayList, EmojiSymbols.EMOJIS);
                        return;
                    case 3:
                        Collections.addAll(arrayList, TravelEmojis.EMOJIS);
                        return;
                    case 4:
                        Collections.addAll(arrayList, FoodEmojis.EMOJIS);
                        return;
                    case 5:
                        Collections.addAll(arrayList, CountryFlags.FLAGS);
                        return;
                    case 6:
                        Collections.addAll(arrayList, EmojiSport.EMOJIS);
                        return;
                    case 7:
                        Collections.addAll(arrayList, EmojiElectronics.EMOJIS);
                        return;
                    // Reached for -1, an unknown category name, and returns without touching the
                    // list.
                    default:
                        return;
                }
            // The helper is passed to a static refresh method rather than called on the instance.
            case 2:
                EmojiCategoryHelper emojiCategoryHelper = (EmojiCategoryHelper) obj;
                EmojiCategoryHelper.refresh(emojiCategoryHelper);
                return;
            // Types 9 through 15 each pass the payload to a static helper declared on the
            // payload's own class.
            case 9:
                DeferredTask.run$lambda$0((DeferredTask) obj);
                return;
            case 10:
                TaskHolder.execute((TaskHolder) obj);
                return;
            case 11:
                PendingTask.runPending((PendingTask) obj);
                return;
            case 12:
                LevelPlayNativeAd.Wja3o2vx62((LevelPlayNativeAd) obj);
                return;
            case 13:
                ObserverHolder.notifyChanged$lambda$0((ObserverHolder) obj);
                return;
            case 14:
                Session.SessionListener.dispatchClose$lambda$0((Session.SessionListener) obj);
                return;
            case 15:
                RewardSettings.grantReward$lambda$0((RewardSettings) obj);
                return;
            case 16:
                ((Dismissable) obj).dismiss();
                return;
            // Reads the holder's target and resolves it through TargetRef. It wraps the same ref
            // in a TargetAction with code 14 and submits that to the resolved object, which must
            // be a RewardSettings or the cast fails.
            case 17:
                TargetRef targetRef = ((TargetHolder) obj).target;
                ResolvedTarget resolvedTarget = TargetRef.getResolved(targetRef);
                TargetAction targetAction = new TargetAction(targetRef, 14);
                ((RewardSettings) resolvedTarget).submit(targetAction);
                return;
            // Launches a coroutine on the processor's scope field with an empty context and the
            // default start. The work therefore runs asynchronously, and run returns without
            // waiting for it.
            case 18:
                com.moloco.sdk.acm.eventprocessing.OooO0Oo eventProcessor = (com.moloco.sdk.acm.eventprocessing.OooO0Oo) obj;
                BuildersKt.launch((CoroutineScope) eventProcessor.DxDJysLV5r_2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new com.moloco.sdk.acm.eventprocessing.OooO0O0(eventProcessor, null));
                return;
            // Catches every type not listed above, including 0 and 3 to 8.
            default:
                ((OooO) obj).destroy();
                return;
        }
    }
}
