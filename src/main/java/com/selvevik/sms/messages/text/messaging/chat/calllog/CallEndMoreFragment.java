/*
 * Shows the extra call-end menu as a RecyclerView list of four entries: contact, archive, backup
 * and schedule, each an icon with a localized label. The same label strings go to
 * CallEndOptionClickListener, which picks the action by matching the clicked label. The view
 * binding exists only between onCreateView and onDestroyView, and onViewCreated reads it in that
 * window. The listener reads permissionManager and viewModel from this fragment when it handles a
 * click.
 */
package com.selvevik.sms.messages.text.messaging.chat.calllog;

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.binding2.FragmentCallEndMoreBinding;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.permissions.PermissionChecker;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.callerSdkMsg.viewmodel.CallEndViewModel;
import androidx.viewbinding.ViewBindings;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@AndroidEntryPoint
public final class CallEndMoreFragment
extends HiltBaseFragmentInjecting {
    /**
     * The listener reads this for the contact, archive and backup options; it throws
     * UninitializedPropertyAccessException if the field is still null at click time.
     */
    public PermissionChecker permissionManager;
    @Nullable
    private FragmentCallEndMoreBinding _binding;
    @Nullable
    private MoreOptionMenuAdapter moreOptionMenuAdapter;
    /**
     * The listener passes the activity and a CallEndActionHandler to sendCallEndDetails on this
     * object.
     */
    public CallEndViewModel viewModel;
    public CallEndMoreFragment() {
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with attachToRoot false; the root returned from onCreateView is what the
        // fragment shows.
        View view = layoutInflater.inflate(R.layout.fragment_call_end_more, viewGroup, false);
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
        // Without the RecyclerView, creating the view fails with a message naming the missing
        // resource.
        if (recyclerView == null) {
            String resourceName = view.getResources().getResourceName(R.id.recyclerView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        FragmentCallEndMoreBinding recyclerListBinding = new FragmentCallEndMoreBinding((ConstraintLayout) view, recyclerView);
        this._binding = recyclerListBinding;
        ConstraintLayout constraintLayout = recyclerListBinding.getRootLayout();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
        return constraintLayout;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding stops the fragment from holding the destroyed view tree.
        this._binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentActivity activity = this.getActivity();
        // If the activity is gone or finishing, no adapter is set and the list stays empty.
        if (activity != null && this.getActivity() != null && this.isAdded() && !this.isDetached() && !this.isRemoving() && !activity.isFinishing()) {
            // Array order sets display order: contact, archive, backup, schedule.
            MoreOption[] arrmoreOption = new MoreOption[4];
            String contactLabel = activity.getString(R.string.view_contact);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(contactLabel, "getString(...)");
            String archiveLabel = activity.getString(R.string.view_archive_message);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(archiveLabel, "getString(...)");
            String backupLabel = activity.getString(R.string.backup_title);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(backupLabel, "getString(...)");
            String scheduleLabel = activity.getString(R.string.compose_schedule_cd);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(scheduleLabel, "getString(...)");
            arrmoreOption[0] = new MoreOption(R.drawable.ic_call_more_add_contact, contactLabel);
            arrmoreOption[1] = new MoreOption(R.drawable.ic_archive_new, archiveLabel);
            arrmoreOption[2] = new MoreOption(R.drawable.ic_backup_and_restore, backupLabel);
            arrmoreOption[3] = new MoreOption(R.drawable.ic_schedule_new, scheduleLabel);
            List optionList = ListUtils.toList(arrmoreOption);
            // The labels go in the listener's order (contact, archive, schedule, backup), which
            // differs from display order; matching is by string, so display order does not matter.
            // If two labels resolve to the same text, the earlier branch in the listener wins.
            CallEndOptionClickListener callEndOptionClickListener = new CallEndOptionClickListener(this, contactLabel, archiveLabel, scheduleLabel, backupLabel);
            this.moreOptionMenuAdapter = new MoreOptionMenuAdapter(optionList, callEndOptionClickListener);
            FragmentCallEndMoreBinding binding = this._binding;
            // Throws if the view has already been destroyed.
            Intrinsics.checkNotNull(binding);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
            binding.recyclerView.setLayoutManager(linearLayoutManager);
            FragmentCallEndMoreBinding adapterBinding = this._binding;
            Intrinsics.checkNotNull(adapterBinding);
            adapterBinding.recyclerView.setAdapter(this.moreOptionMenuAdapter);
        }
    }
}
