/*
 * Holds the app context and the conversation-info repository, and turns each thread request into a
 * coroutine on the background scope. Each request becomes an ArchiveThreadsAction,
 * DeleteThreadsAction or UpdateThreadTitleAction, and each action is handed this model. Callers
 * get no result back, because every public action returns before its work is done. The static
 * getAppContext and setDeletingThreads give code that holds the model access to its context and
 * its deleting list.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.viewmodelMsg;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.selvevik.sms.messages.text.messaging.chat.conversationInfoActions.ArchiveThreadsAction;
import com.selvevik.sms.messages.text.messaging.chat.conversationInfoActions.DeleteThreadsAction;
import com.selvevik.sms.messages.text.messaging.chat.conversationInfoActions.UpdateThreadTitleAction;
import com.selvevik.sms.messages.text.messaging.chat.conversationinfo.ConversationInfoRepository;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The view model of the conversation-info and contact-detail screens: archives, renames and deletes
 * threads through the conversationInfoActions tasks.
 */
public final class ConversationInfoMsgViewModel extends ViewModel {
    private final Context context;
    private final ConversationInfoRepository repository;
    /**
     * Starts as an empty list and is replaced, not filled, by setDeletingThreads;
     * getDeletingThreads returns whatever list was stored last.
     */
    private List deletingThreads = new ArrayList();

    public ConversationInfoMsgViewModel(Context context, ConversationInfoRepository repository) {
        this.context = context;
        this.repository = repository;
    }

    public final ConversationInfoRepository getRepository() {
        return repository;
    }

    /** The store that the info screens' archive toggles read the thread from (infoactions). */
    public final ConversationInfoRepository getConversationRepository() {
        return repository;
    }

    /** Archives (true) or unarchives (false) the threads: the archive toggles of both info screens. */
    public final void updateConversations(boolean archived, List threadIds) {
        // Only reorders the arguments for setArchived, so it too returns before any thread is
        // updated.
        setArchived(threadIds, archived);
    }

    public final List getDeletingThreads() {
        return deletingThreads;
    }

    public static Context getAppContext(ConversationInfoMsgViewModel model) {
        return model.context;
    }

    public static void setDeletingThreads(ConversationInfoMsgViewModel model, List threadIds) {
        model.deletingThreads = threadIds;
    }

    public final void setArchived(List threadIds, boolean archived) {
        // Fire and forget: the caller cannot wait for the archive to finish.
        BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ArchiveThreadsAction(this, archived, threadIds, null));
    }

    public final void deleteThreads(List threadIds) {
        // Same pattern as setArchived; the id list is passed on as given.
        BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new DeleteThreadsAction(this, threadIds, null));
    }

    public final void updateTitle(long threadId, String title) {
        // Renames one thread in the background and returns at once.
        BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new UpdateThreadTitleAction(this, threadId, title, null));
    }
}
