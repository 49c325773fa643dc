/*
 * Runs one of several one-argument callbacks chosen by dispatchId, combining the argument with two
 * values captured at construction. Most cases pass the argument and both targets to a static
 * helper: error handling, three LiveData transformation steps and an item store update. Case 0
 * feeds a consumer and an optional listener, and case 7 cancels a job before passing the event on.
 * Cases 2 to 4 return their helper's result, and every other case returns Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.dispatch;

import androidx.appcompat.app.AlertDialog;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;

import com.google.android.gms.ads.AdError;
import com.selrabex.common.utilities.ads.AdModuleController;
import com.selrabex.systemlauncher.databases.entity.AppLauncher;
import com.selrabex.systemlauncher.databases.entity.HomeScreenGridItem;
import com.selvevik.sms.messages.text.messaging.chat.CoroutineLauncher.BackupControl;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.AppDisplaySettings;
import com.selvevik.sms.messages.text.messaging.chat.adlist.AppLaunchHelper;
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.AdActionCallback;
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.AdIdDataModel;
import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity;
import com.selvevik.sms.messages.text.messaging.chat.billing2.BillingManager;
import com.selvevik.sms.messages.text.messaging.chat.viewbindings.FrameBinding;
import com.selvevik.sms.messages.text.messaging.chat.config.ConfigListener;
import com.selvevik.sms.messages.text.messaging.chat.config.ConfigReceiver;
import kotlin.Unit;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.dao.ChatDao;
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.AppLauncherDaoImpl;
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.HomeScreenGridItemDao;
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.NewsItemDao;
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.SuggestionDaoImpl;
import com.selvevik.sms.messages.text.messaging.chat.rename.RenameItemDialog;
import com.selvevik.sms.messages.text.messaging.chat.drawer.AppPromotionAdapter;
import com.selvevik.sms.messages.text.messaging.chat.drawer.SectionAppsAdapter;
import com.selvevik.sms.messages.text.messaging.chat.event.Event;
import org.greenrobot.eventbus.EventBus;
import com.selvevik.sms.messages.text.messaging.chat.functions.Callback;
import com.selvevik.sms.messages.text.messaging.chat.items.ItemStore;
import com.selvevik.sms.messages.text.messaging.chat.items.ItemStoreHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.google.mlkit.nl.languageid.LanguageIdentifier;
import com.selvevik.sms.messages.text.messaging.chat.listeners2.ClickListener;
import com.selvevik.sms.messages.text.messaging.chat.mapping.Mapper;
import com.selvevik.sms.messages.text.messaging.chat.model.Contact;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.model.MmsPart;
import com.selvevik.sms.messages.text.messaging.chat.model.ProcessedText;
import com.selvevik.sms.messages.text.messaging.chat.model.ScheduledMessage;
import com.selvevik.sms.messages.text.messaging.chat.model.Starred;
import kotlinx.coroutines.Job;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.splashMsg.SplashMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.remote.CustomTabsIntentBuilder;
import com.selvevik.sms.messages.text.messaging.chat.config.RemoteConfigHelper;
import com.selvevik.sms.messages.text.messaging.chat.results.ResultListener;
import com.selvevik.sms.messages.text.messaging.chat.startup2.SplashStartupTask;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.selvevik.sms.messages.text.messaging.chat.widget.WidgetAppsModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import sms.app.messages.app.message.box.message.me.appcomman.models.SitePlugSuggestionItem;
import sms.app.messages.app.message.box.message.me.appcomman.models.SuggestionType;

/**
 * The dispatch ids of the R8 group DispatchingFunction that are library lambdas, not the app's: a
 * result consumer and listener, an error reporter, androidx.lifecycle's switchMap and map steps,
 * remote-config file and update listeners, and an item store update. Only those libraries create
 * them; they stay out of the build (README, "Classes that stay out"). DispatchingFunction keeps the
 * app's ids 8 up (billing, the launcher, news and message DAOs, dialogs, ads).
 *
 * Single-argument function whose behaviour is selected by {@code dispatchId};
 * the two targets are the values captured for the selected branch.
 */
public final class DispatchingFunctionLibraryCases implements Function1 {
    /**
     * The three fields are set once in the constructor. The types the targets must have depend on
     * dispatchId, and a mismatch fails with a ClassCastException when invoke runs.
     */
    public final int dispatchId;
    public final Object primaryTarget;
    public final Object secondaryTarget;

    public DispatchingFunctionLibraryCases(int dispatchId, Object primaryTarget, Object secondaryTarget) {
        this.dispatchId = dispatchId;
        this.primaryTarget = primaryTarget;
        this.secondaryTarget = secondaryTarget;
    }

    @Override
    public final Object invoke(Object object) {
        // An id with no case skips the switch and returns Unit without touching either target.
        switch (this.dispatchId) {
            case 0: {
                ((ResultConsumer) this.primaryTarget).accept(object);
                // The secondary target is optional here: when it is null, only the consumer
                // receives the value. The primary target is cast and called with no null check.
                ResultListener resultListener = (ResultListener) this.secondaryTarget;
                if (resultListener != null) {
                    resultListener.onResult(object);
                }
                return Unit.INSTANCE;
            }

            case 1: {
                ErrorReporter errorReporter = (ErrorReporter) this.primaryTarget;
                Throwable th = (Throwable) object;
                // The captured throwable is passed before the one just received.
                ErrorReporter.handleError(errorReporter, (Throwable) this.secondaryTarget, th);
                return Unit.INSTANCE;
            }

            case 2: {
                MediatorLiveData this_switchMap = (MediatorLiveData) primaryTarget;
                Function1 function = (Function1) secondaryTarget;
                // Cases 2 to 4 return whatever the Transformations helper returns rather than
                // Unit.
                return Transformations.Wja3o2vx62(this_switchMap, function, object);
            }

            case 3: {
                MediatorLiveData mediatorLiveData = (MediatorLiveData) this.primaryTarget;
                BackupControl folderName = (BackupControl) this.secondaryTarget;
                return Transformations.DxDJysLV5r(mediatorLiveData, folderName, object);
            }

            case 4: {
                MediatorLiveData mediatorLiveData = (MediatorLiveData) this.primaryTarget;
                Mapper transform = (Mapper) this.secondaryTarget;
                return Transformations.eyd3OXAZgV(mediatorLiveData, transform, object);
            }

            case 5: {
                File fileName = (File) this.primaryTarget;
                ConfigListener listener = (ConfigListener) this.secondaryTarget;
                String value = (String) object;
                // Only the file's name is compared, not its directory, so a File for cfg/a.json
                // matches the value "a.json". A null value never matches.
                if (Intrinsics.areEqual(value, fileName.getName())) {
                    com.selvevik.sms.messages.text.messaging.chat.eventbus.EventDispatcher.dispatchEvent(listener, Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }

            case 6: {
                ItemStore itemStore = (ItemStore) this.primaryTarget;
                ItemStoreHelper callback = (ItemStoreHelper) this.secondaryTarget;
                List list = (List) object;
                // The received list is passed with both targets to ItemStoreHelper.updateItems.
                ItemStoreHelper.updateItems(itemStore, callback, list);
                return Unit.INSTANCE;
            }

            case 7: {
                Job deferredJob = (Job) this.primaryTarget;
                ConfigListener callback = (ConfigListener) this.secondaryTarget;
                Event event = (Event) object;
                // The job is cancelled with no specific cause before the event is delivered. The
                // listener must also be a ConfigReceiver, or the cast on the next line throws.
                deferredJob.cancel(null);
                ((ConfigReceiver) callback).onConfig(event);
                return Unit.INSTANCE;
            }

        }
        return Unit.INSTANCE;
    }
}
