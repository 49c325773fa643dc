/*
 * Runs one of several deferred actions, chosen by an integer kind, so one Runnable class can serve
 * each of them. The constructors store untyped references, and run casts them to the types its
 * kind expects, so callers must pass matching objects. Kinds 13 and 14 end a backup by setting an
 * IdleState and posting a SyncEvent on the default EventBus. Kinds 15 and 16 hand their values to
 * a fragment.
 */
package com.selvevik.sms.messages.text.messaging.chat.dispatch2;

import android.os.Handler;

import com.selvevik.sms.messages.text.messaging.chat.logging.AnalyticsLogger;
import com.selvevik.sms.messages.text.messaging.chat.grid.BubbleAnimationHolder;
import com.selvevik.sms.messages.text.messaging.chat.backup.BackupRestoreManager;
import com.selvevik.sms.messages.text.messaging.chat.backup.DeleteDownloadedFileCoroutine;
import com.selvevik.sms.messages.text.messaging.chat.backup.IdleState;
import org.greenrobot.eventbus.EventBus;
import com.selvevik.sms.messages.text.messaging.chat.conversation3.SyncEvent;
import com.selvevik.sms.messages.text.messaging.chat.fragments.ExtraFeatureFragment;
import com.selvevik.sms.messages.text.messaging.chat.imagefragment.SearchFragment;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import com.selvevik.sms.messages.text.messaging.chat.binding.PagerScreenBinding;
import com.selvevik.sms.messages.text.messaging.chat.newsstate.NewsState;
import com.selvevik.sms.messages.text.messaging.chat.views.HomeScreenGrid;

import java.io.File;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class MultiActionRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    /**
     * Stores obj1 as second, str as third and obj2 as first; kind is the third argument here but
     * the second in the other constructor.
     */
    public MultiActionRunnable(Object obj1, String str, int kind, Object obj2) {
        this.kind = kind;
        this.second = obj1;
        this.third = str;
        this.first = obj2;
    }

    /**
     * Stores obj1 as second, obj2 as first and obj3 as third.
     */
    public MultiActionRunnable(Object obj1, int kind, Object obj2, Object obj3) {
        this.kind = kind;
        this.second = obj1;
        this.first = obj2;
        this.third = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = third;
        Object obj2 = second;
        Object obj3 = first;
        // Kinds 0 to 12, 17, 18 and 19 up were library runnables that R8 merged in (IronSource and
        // LevelPlay, an ad initializer, the push SDK's notification tap, image fetch and debug log,
        // AppLovin's postback, Vungle's error metric, downloads, ad results, a web view, Retrofit's
        // callback relay, message composing, Moloco's Unity bridge); they are kept, unbuilt, in
        // the companion LibraryCases file (README, "Classes that stay out") and do nothing here.
        switch (kind) {
            // Acts only while a backup is in progress, and otherwise returns with nothing changed.
            // After cancelling, it sets the BooleanRef in third to true. A kind-14 runnable that
            // holds the same ref in first then skips the success event.
            case 13:
                BackupRestoreManager backupRestoreManager = (BackupRestoreManager) obj2;
                if (BackupRestoreManager.isInProgress(backupRestoreManager)) {
                    BackupRestoreManager.cancelBackup(backupRestoreManager);
                    // Removing the pending backup runnable from its handler before releasing the
                    // handler keeps the cancelled backup from running later. The runnable is read
                    // again through the getter, and checkNotNull throws if it has become null
                    // since the first read.
                    if (BackupRestoreManager.getBackupRunnable(backupRestoreManager) != null) {
                        Handler backupHandler = BackupRestoreManager.getBackupHandler(backupRestoreManager);
                        if (backupHandler != null) {
                            Runnable backupRunnable = BackupRestoreManager.getBackupRunnable(backupRestoreManager);
                            Intrinsics.checkNotNull(backupRunnable);
                            backupHandler.removeCallbacks(backupRunnable);
                        }
                        BackupRestoreManager.releaseBackupHandler(backupRestoreManager);
                        BackupRestoreManager.setBackupRunnable(backupRestoreManager, null);
                    }
                    AnalyticsLogger.logEvent(null, "bckup_rest_backup_cancel");
                    BackupRestoreManager.getStateLiveData(backupRestoreManager).setValue(new IdleState());
                    EventBus.getDefault().post(new SyncEvent());
                    // When the ObjectRef in first holds a file, its path is deleted by a
                    // DeleteDownloadedFileCoroutine launched on the background scope, so the file
                    // work stays off this thread.
                    File file2 = (File) ((Ref.ObjectRef) this.first).element;
                    if (file2 != null) {
                        String path = file2.getPath();
                        Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
                        BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteDownloadedFileCoroutine(backupRestoreManager, path, null));
                    }
                    ((Ref.BooleanRef) this.third).element = true;
                }
                return;
            case 14:
                BackupRestoreManager backupRestoreManager2 = (BackupRestoreManager) this.second;
                // The progress runnable is removed from the Handler passed in third, and then the
                // progress handler is released and the field cleared. When no progress runnable is
                // set, all three steps are skipped.
                Runnable progressRunnable = BackupRestoreManager.getProgressRunnable(backupRestoreManager2);
                if (progressRunnable != null) {
                    ((Handler) this.third).removeCallbacks(progressRunnable);
                    BackupRestoreManager.releaseProgressHandler(backupRestoreManager2);
                    BackupRestoreManager.setProgressRunnable(backupRestoreManager2, null);
                }
                // The success event is logged only while the BooleanRef in first is still false.
                // The state returns to idle and a SyncEvent is posted either way.
                if (!((Ref.BooleanRef) this.first).element) {
                    AnalyticsLogger.logEvent(null, "bckup_rest_backup_success");
                }
                BackupRestoreManager.getStateLiveData(backupRestoreManager2).setValue(new IdleState());
                EventBus.getDefault().post(new SyncEvent());
                return;
            case 15:
                // third and first are cast to String and passed, in that order, as the two
                // arguments of loadWeather; any other type there throws ClassCastException.
                int unused = ExtraFeatureFragment.DEFAULT_VALUE;
                ((ExtraFeatureFragment) this.second).loadWeather((String) this.third, (String) this.first);
                return;
            case 16:
                // third is cast to SearchFragment and passed between the binding in second and the
                // NewsState in first.
                SearchFragment.resetPagers((PagerScreenBinding) this.second, (SearchFragment) obj, (NewsState) this.first);
                return;
        }
    }
}
