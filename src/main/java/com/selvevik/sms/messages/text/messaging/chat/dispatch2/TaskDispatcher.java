/*
 * Runs one of twenty-one UI actions behind a single Runnable. The constructor stores any target
 * object and an opcode. run switches on the opcode, casts the target to the type that branch
 * expects and acts on it, either inline or through a private helper that reads and casts the same
 * final field again. Nothing changes between calls, so running an instance twice repeats the same
 * action. Most branches change views, which Android allows only on the thread that created them,
 * so run belongs on that thread.
 */
package com.selvevik.sms.messages.text.messaging.chat.dispatch2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.backup.BackupRestoreManager;
import com.selvevik.sms.messages.text.messaging.chat.backup.IdleState;
import androidx.viewbinding.ViewBinding;
import com.selvevik.sms.messages.text.messaging.chat.binding2.AllAppsFragmentBinding;
import com.selvevik.sms.messages.text.messaging.chat.binding2.AppScanningBinding;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ChatScreenBinding;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ConversationLayoutBinding;
import com.selvevik.sms.messages.text.messaging.chat.binding2.HomeBinding;
import org.greenrobot.eventbus.EventBus;
import com.selvevik.sms.messages.text.messaging.chat.conversation3.OpenEvent;
import com.selvevik.sms.messages.text.messaging.chat.conversation3.SyncEvent;
import com.selvevik.sms.messages.text.messaging.chat.dialogs.HomeDefaultDialog;
import com.selvevik.sms.messages.text.messaging.chat.extrafeature.HomeActionFunction;
import com.selvevik.sms.messages.text.messaging.chat.fragments.AllAppsFragment;
import com.selvevik.sms.messages.text.messaging.chat.imagefragment.NewsReelFragment;
import com.selvevik.sms.messages.text.messaging.chat.imagefragment.ReelFragment;
import com.selvevik.sms.messages.text.messaging.chat.imagefragment.SearchFragment;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.messageAdapters.MessagesAdapter;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.NewsActivity;
import com.selvevik.sms.messages.text.messaging.chat.carousel.AdCarousel;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.appScanMsg.activity.AppScanningActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.contactMsg.scrollerMsg.IndexFastScrollRecyclerView;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.messagereplyMsg.MessagesReplyMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.tasks3.DispatchRunnable;
import com.selvevik.sms.messages.text.messaging.chat.fragment.hilt.TopicListFragment;
import com.selvevik.sms.messages.text.messaging.chat.fragment.hilt.TopicDetailsFragment;

/**
 * Runnable that performs one of several actions on its target, chosen by the opcode.
 */
public final class TaskDispatcher implements Runnable {

    /**
     * Opcodes 8 to 28 have their own branch. The target must be the type that the chosen branch
     * casts to, or run throws ClassCastException.
     */
    public final int opcode;
    /**
     * No type check is made before any cast, so a target of the wrong class fails only when run
     * executes.
     */
    public final Object target;

    /**
     * Nothing is validated here. A wrong target or an opcode with no branch shows up only when run
     * executes.
     */
    public TaskDispatcher(Object target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    private final void applyOriginalHeight() {
        // getMeasuredHeight returns 0 until the pager has been measured, so this must run after
        // layout or 0 is stored through the companion.
        ReelFragment.Companion.setOriginalHeight(((ViewPager2) target).getMeasuredHeight());
    }

    private final void refreshBinding() {
        // Opcode 18: the whole action is handing the fragment to the static showHeader helper.
        TopicListFragment.showHeader((TopicListFragment) target);
    }

    /**
     * Opcode 14: value 4 is View.INVISIBLE, so the layout keeps its space, unlike the GONE (8)
     * used by the icon helpers.
     */
    private final void hideLayout() {
        ((LinearLayoutCompat) target).setVisibility(4);
    }

    private final void resetTouchDown() {
        int i = HomeMsgActivity.DEFAULT_SENTINEL;
        ViewBinding binding = (ViewBinding) target;
        // Any other ViewBinding is left alone without error, but a target that is not a
        // ViewBinding fails at the cast above.
        if (binding instanceof HomeBinding) {
            ((HomeBinding) binding).getRoot().touchDownX = -1;
        }
    }

    /**
     * Opcode 25 calls the function object's invoke with no arguments, and any exception it throws
     * propagates out of run.
     */
    private final void invokeAction() {
        int i = HomeMsgActivity.DEFAULT_SENTINEL;
        ((HomeActionFunction) target).invoke();
    }

    private final void onReplyAction() {
        MessagesReplyMsgActivity.resetPrevContentId((MessagesReplyMsgActivity) target);
    }

    private final void hideScrollDownIcon() {
        // Opcode 27 reads closeIcon. The ivScrollDown label appears only in the
        // NullPointerException that checkNotNullExpressionValue throws if the view is null.
        View ivScrollDown = ((ConversationLayoutBinding) target).closeIcon;
        Intrinsics.checkNotNullExpressionValue(ivScrollDown, "ivScrollDown");
        ivScrollDown.setVisibility(8);
    }

    private final void updateState() {
        // Opcode 28: passing the adapter to clearStopHandler is the whole action.
        MessagesAdapter.clearStopHandler((MessagesAdapter) target);
    }

    private final void refreshFastScroll() {
        IndexFastScrollRecyclerView.refreshScroller((IndexFastScrollRecyclerView) target);
    }

    private final void updateScanProgress() {

        AppScanningActivity activity = (AppScanningActivity) target;

        AppScanningBinding binding = AppScanningActivity.bindingOf(activity);
        // A null binding means the property was read before it was set. The Kotlin helper throws
        // UninitializedPropertyAccessException, and the throw null after it only satisfies Java's
        // flow analysis because that call never returns.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Progress is read from the activity when run executes, not when the dispatcher was built,
        // so a delayed post shows the latest value.
        binding.progressIndicator.setProgress(AppScanningActivity.progressOf(activity));
    }

    /**
     * Opcode 22: invalidate only schedules a redraw. It neither rebinds items nor notifies the
     * adapter.
     */
    private final void invalidateList() {
        ((RecyclerView) target).invalidate();
    }

    private final void refreshNews() {
        // Opcode 16 passes the activity to selectHomePage.
        NewsActivity.selectHomePage((NewsActivity) target);
    }

    private final void hideScrollDownButton() {
        // Opcode 21 hides menuIcon, whereas opcode 27 hides closeIcon. Both use GONE (8), so the
        // view also gives up its layout space.
        View ivScrollDown = ((ChatScreenBinding) target).menuIcon;
        Intrinsics.checkNotNullExpressionValue(ivScrollDown, "ivScrollDown");
        ivScrollDown.setVisibility(8);
    }

    private final void updateOverlay() {
        // Opcode 17 passes the fragment to resetLoadingViews.
        TopicDetailsFragment.resetLoadingViews((TopicDetailsFragment) target);
    }

    @Override
    public final void run() {

        // The field is read once, so every case casts the same reference.
        Object value = target;

        // Opcodes 0 to 7 and any value past 28 were library runnables that R8 merged in (IronSource,
        // the push SDK's custom notification view, an ad web view, AppLovin); they are kept, unbuilt, in the companion
        // LibraryCases file (README, "Classes that stay out") and do nothing here.
        switch (opcode) {

            // Every case returns, so no branch falls through into the next.
            case 8:
                HomeDefaultDialog.dismissIfAttached((HomeDefaultDialog) value);
                return;
            case 9:
                AdCarousel.scrollToNext((AdCarousel) value);
                return;
            case 10:
                // The state is set to idle before either event is posted. SyncEvent and then
                // OpenEvent go to the default bus in that order, and subscribers that run during
                // post already see the idle state.
                BackupRestoreManager.stateOf((BackupRestoreManager) value).setValue(new IdleState());
                EventBus.getDefault().post(new SyncEvent());
                EventBus.getDefault().post(new OpenEvent());
                return;
            case 11:
                int i = AllAppsFragment.DEFAULT_STATE;
                AllAppsFragment fragment = (AllAppsFragment) value;
                Context context = fragment.getContext();
                // A detached fragment has no context. Returning here skips the binding access and
                // the post below.
                if (context == null) {
                    return;
                }
                ((AllAppsFragmentBinding) fragment.getBinding()).searchMenu.getBinding().editText.requestFocus();
                View searchEditText = ((AllAppsFragmentBinding) fragment.getBinding()).searchMenu.getBinding().editText;
                // Focus is requested at once. The follow-up is queued with View.post, so it runs
                // after the current message on the view's thread. The 19 here is an opcode of
                // DispatchRunnable, not of this class, and that constructor takes the opcode
                // first.
                searchEditText.post(new DispatchRunnable(19, searchEditText, context));
                return;
            case 12:
                NewsReelFragment fragment2 = (NewsReelFragment) value;
                // The checkNotNull call only guards the Kotlin non-null contract on the resolved
                // string.
                String string = fragment2.getString(R.string.something_went_wrong);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                fragment2.showMessage(string, false);
                return;
            // Value 0 is View.VISIBLE. Any ViewGroup works here, while opcode 14 needs a
            // LinearLayoutCompat.
            case 13:
                ((ViewGroup) value).setVisibility(0);
                return;
            case 14:
                hideLayout();
                return;
            case 15:
                SearchFragment.setupViews((SearchFragment) value);
                return;
            case 16:
                refreshNews();
                return;
            case 17:
                updateOverlay();
                return;
            case 18:
                refreshBinding();
                return;
            case 19:
                applyOriginalHeight();
                return;
            case 20:
                updateScanProgress();
                return;
            case 21:
                hideScrollDownButton();
                return;
            case 22:
                invalidateList();
                return;
            case 23:
                refreshFastScroll();
                return;
            case 24:
                resetTouchDown();
                return;
            case 25:
                invokeAction();
                return;
            case 26:
                onReplyAction();
                return;
            case 27:
                hideScrollDownIcon();
                return;
            case 28:
                updateState();
                return;
        }
    }
}
