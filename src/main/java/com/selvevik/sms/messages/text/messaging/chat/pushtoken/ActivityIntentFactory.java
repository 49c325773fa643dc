/*
 * Serves as a three-argument Kotlin function whose behaviour is picked by switchId, with delegate
 * holding the object each branch needs. Id 0 turns a context, an activity name and a web URL into
 * a launch Intent: it asks the FunctionDispatcher delegate for the target class, adds the same
 * flags every time, and adds a "from" extra for some names. Ids 1 to 3 pass the arguments to the
 * delegate or wrap them in a new action object. Each branch casts delegate itself, so a wrong
 * pairing of id and delegate only fails when invoke runs.
 */
package com.selvevik.sms.messages.text.messaging.chat.pushtoken;

import android.content.Context;
import android.content.Intent;

import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.SearchEngineAction;
import com.selvevik.sms.messages.text.messaging.chat.backup3.FunctionDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.dispatch3.DispatchingFunction;
import com.selvevik.sms.messages.text.messaging.chat.grid.GridShortcutAction;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.selects.SelectInstance;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ActivityIntentFactory implements Function3 {
	/**
	 * Selects the branch in invoke and is fixed at construction, so one instance always does the
	 * same job.
	 */
	public final int switchId;
    /**
     * Its expected type depends on switchId: FunctionDispatcher for 0, DispatchingFunction for 1,
     * and any object for 2 and 3.
     */
    public final Object delegate;

    public ActivityIntentFactory(Object delegate, int switchId) {
        this.switchId = switchId;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        Intent intent;
        switch (this.switchId) {
            case 0:
                Context context = (Context) arg1;
                String activityName = (String) arg2;
                String url = (String) arg3;
                // These throw before any lookup if a caller passes null, so this branch never
                // builds an intent from a null name or URL.
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(activityName, "activityName");
                Intrinsics.checkNotNullParameter(url, "webUrl");
                FunctionDispatcher functionDispatcher = (FunctionDispatcher) this.delegate;
                try {
                    // 872415232 = FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
                    switch (activityName.hashCode()) {
                        case -1836994184:
                            if (activityName.equals("MessagesBubbleMsgActivity")) {
                                // Four names carry a "from" extra: this one gets 4,
                                // PayWallActivity 0, FeedBackActivity 1 and ExternalURL 2. For
                                // example, "PayWallActivity" yields an intent for the class the
                                // dispatcher returns, with the flags and from=0.
                                intent = new Intent(context, (Class<?>) functionDispatcher.invoke(activityName)).addFlags(872415232).putExtra("from", 4);
                                Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
                                return intent;
                            }
                            break;
                        case -1707677903:
                            if (activityName.equals("HomeMsgActivity")) {
                                // The home, blocking, settings, notification settings and language
                                // names get only the flags, which is the same result as the
                                // fallback after the switch.
                                intent = new Intent(context, (Class<?>) functionDispatcher.invoke(activityName));
                                intent.addFlags(872415232);
                                return intent;
                            }
                            break;
                        case -1433370719:
                            if (activityName.equals("PayWallActivity")) {
                                intent = new Intent(context, (Class<?>) functionDispatcher.invoke(activityName)).addFlags(872415232).putExtra("from", 0);
                                Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
                                return intent;
                            }
                            break;
                        case -1099780581:
                            if (activityName.equals("BlockingMsgActivity")) {
                                intent = new Intent(context, (Class<?>) functionDispatcher.invoke(activityName));
                                intent.addFlags(872415232);
                                return intent;
                            }
                            break;
                        case -507607564:
                            if (activityName.equals("FeedBackActivity")) {
                                intent = new Intent(context, (Class<?>) functionDispatcher.invoke(activityName)).addFlags(872415232).putExtra("from", 1);
                                Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
                                return intent;
                            }
                            break;
                        case 514782596:
                            if (activityName.equals("ExternalURL")) {
                                // Only this name copies the url argument into the intent; every
                                // other name ignores url, although it must still be non-null.
                                intent = new Intent(context, (Class<?>) functionDispatcher.invoke(activityName)).addFlags(872415232).putExtra("from", 2).putExtra("url", url);
                                Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
                                return intent;
                            }
                            break;
                        case 555990381:
                            if (activityName.equals("SettingsMsgActivity")) {
                                intent = new Intent(context, (Class<?>) functionDispatcher.invoke(activityName));
                                intent.addFlags(872415232);
                                return intent;
                            }
                            break;
                        case 1170404994:
                            if (activityName.equals("NotificationSettingsMsgActivity")) {
                                intent = new Intent(context, (Class<?>) functionDispatcher.invoke(activityName));
                                intent.addFlags(872415232);
                                return intent;
                            }
                            break;
                        case 1791776631:
                            if (activityName.equals("AppLanguageMsgActivity")) {
                                intent = new Intent(context, (Class<?>) functionDispatcher.invoke(activityName));
                                intent.addFlags(872415232);
                                return intent;
                            }
                            break;
                    }
                    // Reached for any name not matched above, such as an unknown name: the
                    // dispatcher still resolves the class, and the intent carries only the flags.
                    intent = new Intent(context, (Class<?>) functionDispatcher.invoke(activityName)).addFlags(872415232);
                    Intrinsics.checkNotNullExpressionValue(intent, "addFlags(...)");
                } catch (Exception e) {
                    // Any exception from the branches above leads here, and this repeats the
                    // dispatcher lookup; if that lookup throws again, the exception leaves invoke.
                    intent = new Intent(context, (Class<?>) functionDispatcher.invoke(activityName)).addFlags(872415232);
                    Intrinsics.checkNotNullExpressionValue(intent, "addFlags(...)");
                }
                return intent;
            // Passes arg1 to the delegate as a Throwable and returns Unit; arg2 and arg3 are
            // ignored.
            case 1:
                ((DispatchingFunction) this.delegate).invoke((Throwable) arg1);
                return Unit.INSTANCE;
            case 2:
                SelectInstance selectInstance = (SelectInstance) arg1;
                // Wraps arg3, the constant 1, the delegate and the select instance taken from
                // arg1; arg2 is unused in this branch.
                return new GridShortcutAction(arg3, 1, this.delegate, selectInstance);
            case 3:
                // Builds an action from the constant 4, the delegate and arg2; arg1 and arg3 are
                // ignored.
                return new SearchEngineAction(4, this.delegate, arg2);
            // Ids above 3 ran a library callback that R8 merged into this class (a ResultHandler's
            // handle(), a class the tree doesn't hold); it is kept, unbuilt, in
            // ActivityIntentFactoryLibraryCases (README). Nothing in the app creates those ids.
            default:
                return Unit.INSTANCE;
        }
    }
}
