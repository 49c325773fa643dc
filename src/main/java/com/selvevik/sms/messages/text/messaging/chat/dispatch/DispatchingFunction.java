/*
 * Packs many small callbacks into one Function1: the constructor stores an integer id and two
 * captured values, and invoke switches on that id to pick how the captured values and the single
 * argument are cast and what runs. Most branches take an androidx.sqlite SQLiteConnection and
 * either hand it to a static DAO helper or prepare, bind, step and close a statement inline,
 * returning the query result or Unit. The other branches set up a rename dialog after it is shown,
 * open a URL in a Custom Tab, forward an item click, launch an app, request app-open ads and
 * install language modules. Instances share no state, but each caller must pair an id with targets
 * and an argument of exactly the types that branch casts to.
 */
package com.selvevik.sms.messages.text.messaging.chat.dispatch;

import androidx.appcompat.app.AlertDialog;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.Window;

import com.google.android.gms.ads.AdError;
import com.selrabex.common.utilities.ads.AdModuleController;
import com.selrabex.systemlauncher.databases.entity.AppLauncher;
import com.selrabex.systemlauncher.databases.entity.HomeScreenGridItem;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.AppDisplaySettings;
import com.selvevik.sms.messages.text.messaging.chat.adlist.AppLaunchHelper;
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.FullScreenAdListener;
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.AdIdDataModel;
import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity;
import com.selvevik.sms.messages.text.messaging.chat.billing2.BillingManager;
import com.selvevik.sms.messages.text.messaging.chat.viewbindings.FrameBinding;
import kotlin.Unit;
import androidx.room.util.SQLiteStatementUtil;
import com.selvevik.sms.messages.text.messaging.chat.dao.ChatDao;
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.AppLauncherDaoImpl;
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.HomeScreenGridItemDao;
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.NewsItemDao;
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.SuggestionDaoImpl;
import com.selvevik.sms.messages.text.messaging.chat.rename.RenameItemDialog;
import com.selvevik.sms.messages.text.messaging.chat.drawer.AppPromotionAdapter;
import com.selvevik.sms.messages.text.messaging.chat.drawer.SectionAppsAdapter;
import com.selvevik.sms.messages.text.messaging.chat.functions.Callback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.google.mlkit.nl.languageid.LanguageIdentifier;
import com.selvevik.sms.messages.text.messaging.chat.listeners2.ClickListener;
import com.selvevik.sms.messages.text.messaging.chat.model.Contact;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.model.MmsPart;
import com.selvevik.sms.messages.text.messaging.chat.model.ProcessedText;
import com.selvevik.sms.messages.text.messaging.chat.model.ScheduledMessage;
import com.selvevik.sms.messages.text.messaging.chat.model.Starred;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.splashMsg.SplashMsgActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import com.selvevik.sms.messages.text.messaging.chat.config.RemoteConfigHelper;
import com.selvevik.sms.messages.text.messaging.chat.startup2.SplashStartupTask;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.selvevik.sms.messages.text.messaging.chat.widget.WidgetAppsModel;

import java.util.ArrayList;
import java.util.List;

import sms.app.messages.app.message.box.message.me.appcomman.models.SitePlugSuggestionItem;
import sms.app.messages.app.message.box.message.me.appcomman.models.SuggestionType;

/**
 * Single-argument function whose behaviour is selected by {@code dispatchId};
 * the two targets are the values captured for the selected branch.
 */
public final class DispatchingFunction implements Function1 {
    /**
     * Selects the branch in invoke; 0 to 28 have their own cases, and any other value, including
     * negatives, falls to the default scheduled-message insert.
     */
    public final int dispatchId;
    /**
     * Captured values whose real types depend on dispatchId; a mismatch shows up only as a
     * ClassCastException when invoke runs, never at construction.
     */
    public final Object primaryTarget;
    public final Object secondaryTarget;

    /**
     * Stores the three values as given with no checks, so one instance can be invoked many times
     * with different arguments.
     */
    public DispatchingFunction(int dispatchId, Object primaryTarget, Object secondaryTarget) {
        this.dispatchId = dispatchId;
        this.primaryTarget = primaryTarget;
        this.secondaryTarget = secondaryTarget;
    }

    /**
     * The argument's type also depends on the id: a SQLiteConnection for the database branches, a
     * List for 8, an AlertDialog for 17, an AdError for 18, an AdIdDataModel for 21 and 22, and a
     * Boolean for 23; 19 and 20 never read it.
     */
    @Override
    public final Object invoke(Object object) {
        // Ids 0 to 7 were library lambdas that R8 merged in (result and error relays, androidx.lifecycle's
        // switchMap and map steps, remote-config listeners, an item store); they are kept, unbuilt, in the
        // companion LibraryCases file (README, "Classes that stay out") and do nothing here.
        switch (this.dispatchId) {
            case 0: case 1: case 2: case 3: case 4: case 5: case 6: case 7:
                return Unit.INSTANCE;
            case 8: {
                // The incoming list is passed straight to the billing manager's static builder
                // together with the callback that receives the result.
                BillingManager billingManager = (BillingManager) this.primaryTarget;
                Function1 dataCallback = (Function1) this.secondaryTarget;
                List list = (List) object;
                BillingManager.buildSubscriptionModels(billingManager, dataCallback, list);
                return Unit.INSTANCE;
            }

            case 9: {
                // Returns whatever the DAO's package-name lookup produces for this connection, so
                // the caller gets the query result rather than Unit.
                String string = (String) this.primaryTarget;
                AppLauncherDaoImpl appLauncherDaoImpl = (AppLauncherDaoImpl) this.secondaryTarget;
                SQLiteConnection databaseConnection = (SQLiteConnection) object;
                return AppLauncherDaoImpl.queryAppByPackageName(string, appLauncherDaoImpl, databaseConnection);
            }

            case 10: {
                // Returns the helper's insert result instead of Unit, unlike the other insert
                // branches.
                AppLauncherDaoImpl appLauncherDaoImpl = (AppLauncherDaoImpl) this.primaryTarget;
                HomeScreenGridItem homeScreenGridItem = (HomeScreenGridItem) this.secondaryTarget;
                SQLiteConnection databaseConnection = (SQLiteConnection) object;
                return AppLauncherDaoImpl.insertGridItemStatic(appLauncherDaoImpl, homeScreenGridItem, databaseConnection);
            }

            case 11: {
                // Runs caller-supplied SQL once, binding every string in items as text to
                // successive placeholders.
                final String _sql = (String) primaryTarget;
                final ArrayList<String> items = (ArrayList<String>) secondaryTarget;
                final SQLiteConnection _connection = (SQLiteConnection) object;

                // Throws a NullPointerException right away if no connection was passed, before
                // anything is prepared.
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    // SQLite bind indices start at 1, so three items fill placeholders 1, 2 and 3;
                    // an empty list runs the statement with nothing bound.
                    int _argIndex = 1;
                    for (String item : items) {
                        _stmt.bindText(_argIndex, item);
                        _argIndex++;
                    }
                    // A single step is enough for a write statement; any rows a query might return
                    // are ignored.
                    _stmt.step();
                    return Unit.INSTANCE;
                } finally {
                    // Closing in finally releases the statement even when a bind or the step
                    // throws.
                    _stmt.close();
                }
            }

            case 12: {
                // Writes the whole list of grid items through the DAO helper on this connection.
                HomeScreenGridItemDao item = (HomeScreenGridItemDao) primaryTarget;
                ArrayList<HomeScreenGridItem> itemsToUpdate = (ArrayList<HomeScreenGridItem>) secondaryTarget;
                SQLiteConnection database = (SQLiteConnection) object;

                HomeScreenGridItemDao.insertItems(item, itemsToUpdate, database);
                return Unit.INSTANCE;
            }

            case 13: {
                // Returns the helper's result for the given id rather than Unit.
                String id = (String) primaryTarget;
                NewsItemDao dao = (NewsItemDao) secondaryTarget;
                SQLiteConnection connection = (SQLiteConnection) object;

                return NewsItemDao.getNewsItemById(id, dao, connection);
            }

            case 14: {
                // Casts happen inline, so a wrong target type throws before the insert starts.
                NewsItemDao.insert(
                        (NewsItemDao) primaryTarget,
                        (ProcessedText) secondaryTarget,
                        (SQLiteConnection) object
                );
                return Unit.INSTANCE;
            }

            case 15: {
                String str = (String) primaryTarget;
                SQLiteConnection connection = (SQLiteConnection) object;
                // The term is wrapped in wildcards and both sides are lowercased, so a term "Foo"
                // matches a brand "myfoo store"; an empty term becomes '%%' and matches every
                // non-null brand, newest first.
                final String _sql = "SELECT * FROM search_history WHERE LOWER(`brand`) LIKE LOWER('%' || ? || '%') ORDER BY timestamp DESC";
                // The connection here is not null-checked, unlike branch 11, so a null argument
                // fails on this call.
                final SQLiteStatement _stmt = connection.prepare(_sql);
                try {
                    int _argIndex = 1;
                    _stmt.bindText(_argIndex, str);
                    // Column positions are looked up once before the loop, and a missing column
                    // throws instead of yielding bad rows.
                    final int _cursorIndexOfBrand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brand");
                    final int _cursorIndexOfDisplayUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayUrl");
                    final int _cursorIndexOfRedirectUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "redirectUrl");
                    final int _cursorIndexOfImageData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageData");
                    final int _cursorIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
                    final int _cursorIndexOfRank = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rank");
                    final int _cursorIndexOfBid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bid");
                    final int _cursorIndexOfImpressionUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "impressionUrl");
                    final int _cursorIndexOfSuggestionType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "suggestionType");
                    final int _cursorIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
                    final ArrayList<SitePlugSuggestionItem> _result_0 = new ArrayList<SitePlugSuggestionItem>();
                    // Each step moves to the next row; no matching rows leaves the result list
                    // empty rather than null.
                    while (_stmt.step()) {
                        final SitePlugSuggestionItem _item_0;
                        final String _tmpBrand;
                        _tmpBrand = _stmt.getText(_cursorIndexOfBrand);
                        final String _tmpDisplayUrl;
                        _tmpDisplayUrl = _stmt.getText(_cursorIndexOfDisplayUrl);
                        final String _tmpRedirectUrl;
                        _tmpRedirectUrl = _stmt.getText(_cursorIndexOfRedirectUrl);
                        final String _tmpImageData;
                        // Image data, image URL, rank, bid and impression URL may be NULL and map
                        // to null; brand, both URLs, type and timestamp are read as they are.
                        if (_stmt.isNull(_cursorIndexOfImageData)) {
                            _tmpImageData = null;
                        } else {
                            _tmpImageData = _stmt.getText(_cursorIndexOfImageData);
                        }
                        final String _tmpImageUrl;
                        if (_stmt.isNull(_cursorIndexOfImageUrl)) {
                            _tmpImageUrl = null;
                        } else {
                            _tmpImageUrl = _stmt.getText(_cursorIndexOfImageUrl);
                        }
                        final String _tmpRank;
                        if (_stmt.isNull(_cursorIndexOfRank)) {
                            _tmpRank = null;
                        } else {
                            _tmpRank = _stmt.getText(_cursorIndexOfRank);
                        }
                        final String _tmpBid;
                        if (_stmt.isNull(_cursorIndexOfBid)) {
                            _tmpBid = null;
                        } else {
                            _tmpBid = _stmt.getText(_cursorIndexOfBid);
                        }
                        final String _tmpImpressionUrl;
                        if (_stmt.isNull(_cursorIndexOfImpressionUrl)) {
                            _tmpImpressionUrl = null;
                        } else {
                            _tmpImpressionUrl = _stmt.getText(_cursorIndexOfImpressionUrl);
                        }
                        final SuggestionType _tmpSuggestionType;
                        final String _tmp = _stmt.getText(_cursorIndexOfSuggestionType);
                        // The stored text is converted back into a SuggestionType by the DAO's
                        // converter.
                        _tmpSuggestionType = SuggestionDaoImpl.toSuggestionType(_tmp);
                        final long _tmpTimestamp;
                        _tmpTimestamp = _stmt.getLong(_cursorIndexOfTimestamp);
                        _item_0 = new SitePlugSuggestionItem(_tmpBrand,_tmpDisplayUrl,_tmpRedirectUrl,_tmpImageData,_tmpImageUrl,_tmpRank,_tmpBid,_tmpImpressionUrl,_tmpSuggestionType,_tmpTimestamp);
                        _result_0.add(_item_0);
                    }
                    // Rows arrive in timestamp-descending order, so the list is ordered newest
                    // first.
                    return _result_0;
                } finally {
                    // Closed in finally so the statement is released even if a read or a
                    // conversion throws partway through the rows.
                    _stmt.close();
                }
            }

            case 16: {
                // Inserts the captured suggestion through the DAO helper; the connection comes in
                // as the argument.
                SuggestionDaoImpl suggestionDaoImpl = (SuggestionDaoImpl) primaryTarget;
                SitePlugSuggestionItem item = (SitePlugSuggestionItem) secondaryTarget;
                SQLiteConnection connection = (SQLiteConnection) object;
                SuggestionDaoImpl.insertItem(suggestionDaoImpl, item, connection);
                return Unit.INSTANCE;
            }

            case 17: {
                AlertDialog alertDialog = (AlertDialog) object;
                FrameBinding binding = (FrameBinding) primaryTarget;
                RenameItemDialog listener = (RenameItemDialog) secondaryTarget;
                // The dialog's edit text receives focus so typing can start at once.
                View initialFocus = binding.editText;
                Window window = alertDialog.getWindow();
                if (window != null) {
                    // Value 5 is the platform's always-visible soft input state, so the keyboard
                    // opens with the dialog; a dialog without a window skips this step.
                    window.setSoftInputMode(5);
                }
                initialFocus.requestFocus();
                // Posted to run from the view's message queue after focus has been requested, not
                // inline.
                initialFocus.post(new Callback(initialFocus, 22));
                // Value -1 is the positive button; getButton returns null until the dialog has
                // been shown, so this branch must run only after show.
                View positiveButton = alertDialog.getButton(-1);
                // Replacing the button's listener bypasses the dialog's default dismiss on click,
                // so closing now depends on the ClickListener, which receives the binding, the
                // rename dialog and the alert dialog.
                positiveButton.setOnClickListener(new ClickListener(binding, 1, listener, alertDialog));
                return Unit.INSTANCE;
            }

            case 18: {
                final Context context = (Context) primaryTarget;
                // The URL comes from the captured string; the AdError argument has no effect on
                // what opens.
                final String clickUrl = (String) secondaryTarget;
                final AdError adError = (AdError) object;

                // Opens the URL in a Custom Tab with default builder settings, using the captured
                // context.
                new CustomTabsIntent.Builder()
                        .build()
                        .launchUrl(context, Uri.parse(clickUrl));
                return Unit.INSTANCE;
            }

            case 19: {
                AppPromotionAdapter adapter = (AppPromotionAdapter) primaryTarget;
                WidgetAppsModel.App app = (WidgetAppsModel.App) secondaryTarget;
                // Forwards the captured app to the adapter's current item-click function, read
                // each time this runs.
                adapter.getOnItemClick().invoke(app);
                return Unit.INSTANCE;
            }

            case 20: {
                final SectionAppsAdapter this_with = (SectionAppsAdapter) primaryTarget;
                final AppLauncher appLauncher = (AppLauncher) secondaryTarget;
                // The adapter's activity supplies both the launch context and the launcher DAO
                // passed to the helper, with the app's package and activity names.
                AppLaunchHelper.launchPackage(SectionAppsAdapter.getActivity(this_with), appLauncher.getPackageName(), appLauncher.getActivityName(), SectionAppsAdapter.getActivity(this_with).getAppLaunchersDao());

                return Unit.INSTANCE;
            }

            case 21: {
                AdIdDataModel item = (AdIdDataModel) object;
                HomeMsgActivity activity = (HomeMsgActivity) primaryTarget;
                Function0 callback = (Function0) secondaryTarget;
                // A null item throws a NullPointerException here, before the remote config is read
                // or any ad is requested.
                Intrinsics.checkNotNullParameter(item, "item");
                String keyForAdIDFromAdIdModelMap = item.getKeyFrom();
                String adID = item.getAdid();
                // The remote flag is read on every call, so a config change takes effect on the
                // next invocation.
                boolean makeAppOpenLoadedStage = RemoteConfigHelper.getBooleanConfig("is_show_open_ad_on_game_click");
                Intrinsics.checkNotNullParameter(adID, "adID");
                Intrinsics.checkNotNullParameter(keyForAdIDFromAdIdModelMap, "keyForAdIDFromAdIdModelMap");
                // The ads-free setting is read fresh from a new AppDisplaySettings each time; the
                // listener wraps the captured callback.
                AdModuleController.Companion.with().showAppOpen(activity, adID, makeAppOpenLoadedStage,
                        new AppDisplaySettings(activity).isAdsFree(), keyForAdIDFromAdIdModelMap,false,
                        new FullScreenAdListener(callback, 1));
                return Unit.INSTANCE;
            }

            case 22: {
                AdIdDataModel item = (AdIdDataModel) object;
                SplashMsgActivity activity = (SplashMsgActivity) primaryTarget;
                SplashStartupTask task = (SplashStartupTask) secondaryTarget;
                Intrinsics.checkNotNullParameter(item, "item");
                String keyForAdIDFromAdIdModelMap = item.getKeyFrom();
                String adID = item.getAdid();
                // Same flow as branch 21 but for the splash screen, with its own remote flag and
                // the captured startup task wrapped in the listener.
                boolean makeAppOpenLoadedStage = RemoteConfigHelper.getBooleanConfig("enable_splash_ad");

                Intrinsics.checkNotNullParameter(activity, "activity");
                Intrinsics.checkNotNullParameter(adID, "adID");
                Intrinsics.checkNotNullParameter(keyForAdIDFromAdIdModelMap, "keyForAdIDFromAdIdModelMap");

                AdModuleController.Companion.with().showAppOpen(
                        activity,
                        adID,
                        makeAppOpenLoadedStage,
                        new AppDisplaySettings(activity).isAdsFree(),
                        keyForAdIDFromAdIdModelMap,
                        false,
                        new FullScreenAdListener(task, 1)
                );
                return Unit.INSTANCE;
            }

            case 23: {
                LanguageIdentifier languageIdentifier = (LanguageIdentifier) primaryTarget;
                MessageBaseActivity messageBaseActivity = (MessageBaseActivity) secondaryTarget;
                // Unboxing a null argument here throws a NullPointerException before the install
                // helper runs.
                boolean isSoft = (boolean) object;
                MessageBaseActivity.installModulesIfNeeded(languageIdentifier, messageBaseActivity, isSoft);
                return Unit.INSTANCE;
            }

            case 24: {
                // Branches 24 to 28 and the default share one shape: a ChatDao and one record or
                // list captured, the connection passed in, and Unit returned.
                ChatDao chatDao = (ChatDao) primaryTarget;
                Starred starred = (Starred) secondaryTarget;
                SQLiteConnection connection = (SQLiteConnection) object;
                ChatDao.insertStarred(chatDao, starred, connection);
                return Unit.INSTANCE;
            }

            case 25: {
                ChatDao chatDao = (ChatDao) primaryTarget;
                Conversation conversation = (Conversation) secondaryTarget;
                SQLiteConnection connection = (SQLiteConnection) object;
                ChatDao.insertConversation(chatDao, conversation, connection);
                return Unit.INSTANCE;
            }

            case 26: {
                ChatDao chatDao = (ChatDao) primaryTarget;
                Contact contact = (Contact) secondaryTarget;
                SQLiteConnection connection = (SQLiteConnection) object;
                ChatDao.updateContact(chatDao, contact, connection);
                return Unit.INSTANCE;
            }

            case 27: {
                ChatDao chatDao = (ChatDao) primaryTarget;
                // The recipients list is cast without checking its element type, so bad elements
                // fail only inside the helper.
                List recipients = (List) secondaryTarget;
                SQLiteConnection connection = (SQLiteConnection) object;
                ChatDao.insertRecipients(chatDao, recipients, connection);
                return Unit.INSTANCE;
            }

            case 28: {
                ChatDao chatDao = (ChatDao) primaryTarget;
                MmsPart mmsPart = (MmsPart) secondaryTarget;
                SQLiteConnection connection = (SQLiteConnection) object;
                ChatDao.insertMmsPart(chatDao, mmsPart, connection);
                return Unit.INSTANCE;
            }

            default: {
                // Reached by any id not handled above, so an id of 29 or a negative id also lands
                // here and needs ChatDao and ScheduledMessage targets.
                ChatDao chatDao = (ChatDao) primaryTarget;
                ScheduledMessage scheduledMsg = (ScheduledMessage) secondaryTarget;
                SQLiteConnection connection = (SQLiteConnection) object;
                ChatDao.insertScheduledMessage(chatDao, scheduledMsg, connection);
                return Unit.INSTANCE;
            }
        }
    }
}
