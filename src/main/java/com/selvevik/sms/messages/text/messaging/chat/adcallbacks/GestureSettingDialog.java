/*
 * Bottom-sheet dialog that lets the user pick one gesture from a list and hands the choice to a
 * listener. onCreate runs on first show. It inflates the binding, sets the title, builds a
 * GestureListAdapter over itemList, and wires the cancel and select buttons through
 * DialogClickListener with types 0 and 1. showDialog stores the listener and hint, then shows the
 * dialog. The select button leads to confirmSelection, which passes the adapter's selected item to
 * the listener and hides the dialog. The binding is cleared on every dismiss, while the adapter
 * and item list live as long as the dialog object.
 */
package com.selvevik.sms.messages.text.messaging.chat.adcallbacks;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.backup3.FunctionDispatcher;
import androidx.viewbinding.ViewBinding;
import com.selvevik.sms.messages.text.messaging.chat.binding2.CustomDialogBinding;
import com.selvevik.sms.messages.text.messaging.chat.billing2.AdCallbackAdapter;
import com.selvevik.sms.messages.text.messaging.chat.bottomsheet.BottomSheetBase;
import com.selvevik.sms.messages.text.messaging.chat.drawer.GestureListAdapter;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.gesture.GestureCallback;
import com.selvevik.sms.messages.text.messaging.chat.models.GestureModel;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.launcherSettingMsg.SettingGestureActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GestureSettingDialog extends BottomSheetBase implements DialogInterface.OnDismissListener {
    @Nullable
    private GestureListAdapter adapter;
    @Nullable
    private GestureSelectionListener gestureDialogClickListener;
    @Nullable
    private CustomDialogBinding mDialogBinding;
    @NotNull
    private final Activity mContext;
    @NotNull
    private final String title;
    @NotNull
    private final List<GestureModel> itemList;
    @NotNull
    private final Function1 callback;

    /**
     * Only title and itemList are null-checked; the activity and callback are stored as given.
     */
    public GestureSettingDialog(SettingGestureActivity mContext, String title, List itemList, GestureCallback callback) {
        super(mContext);
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(itemList, "itemList");
        this.mContext = mContext;
        this.title = title;
        this.itemList = itemList;
        this.callback = callback;
    }

    /**
     * Static so DialogClickListener can reach the private adapter and listener. The item comes
     * from the adapter, which exists only after onCreate; with no adapter or no selection, control
     * falls to the toast branch.
     */
    public static void confirmSelection(GestureSettingDialog dialog) {
        GestureListAdapter gestureListAdapter = dialog.adapter;
        GestureModel model = gestureListAdapter != null ? gestureListAdapter.getSelectedItem() : null;
        if (model != null) {
            GestureSelectionListener gestureSelectionListener = dialog.gestureDialogClickListener;
            if (gestureSelectionListener != null) {
                ((AdCallbackAdapter) gestureSelectionListener).callback.invoke(model);
            }
            dialog.hideDialog();
            return;
        }
        // Duration 0 is Toast.LENGTH_SHORT; the dialog stays open so the user can pick again.
        Toast.makeText(dialog.getContext(), "Please select an item", 0).show();
    }

    public final void showDialog(String title, String hint, AdCallbackAdapter dialogClickListener) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(hint, "hint");
        this.gestureDialogClickListener = dialogClickListener;
        // The hint reaches the adapter only when onCreate has already built it, that is, from the
        // second showDialog on a given dialog onward.
        GestureListAdapter gestureListAdapter = this.adapter;
        if (gestureListAdapter != null) {
            gestureListAdapter.setHint(hint);
        }
        // Skips show while the activity is finishing, and never calls show on a dialog that is
        // already visible.
        if (this.mContext.isFinishing() || isShowing()) {
            return;
        }
        show();
    }

    public final void hideDialog() {
        // Nothing happens while the activity is finishing or the dialog is hidden; the binding is
        // released only on an actual dismiss. The adapter stays, as onCreate does not run again.
        if (!this.mContext.isFinishing() && isShowing()) {
            dismiss();
            this.mDialogBinding = null;
        }
    }

    /**
     * Returns a new CustomDialogBinding on each call, separate from the instance onCreate inflates
     * and keeps in mDialogBinding.
     */
    @Override
    public final ViewBinding createBinding() {
        return CustomDialogBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Runs for every dismiss path, including taps outside and the back key, so the binding is
        // cleared even when hideDialog is not used.
        this.mDialogBinding = null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomDialogBinding inflate = CustomDialogBinding.inflate(getLayoutInflater());
        this.mDialogBinding = inflate;
        setContentView(inflate.getRoot());
        setCanceledOnTouchOutside(true);
        // Registering itself here is what makes onDismiss run.
        setOnDismissListener(this);
        CustomDialogBinding customDialogBinding = this.mDialogBinding;
        TextView textView = customDialogBinding != null ? customDialogBinding.titleText : null;
        if (textView != null) {
            textView.setText(this.title);
        }
        if (this.mDialogBinding != null) {
            // The adapter is built here and nowhere else, so confirmSelection and showDialog see a
            // null adapter until the first show.
            this.adapter = new GestureListAdapter(this.itemList, new FunctionDispatcher(27));
            CustomDialogBinding customDialogBinding2 = this.mDialogBinding;
            RecyclerView recyclerView = customDialogBinding2 != null ? customDialogBinding2.list : null;
            if (recyclerView != null) {
                // Orientation 1 is vertical, not reversed.
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
            }
            CustomDialogBinding customDialogBinding3 = this.mDialogBinding;
            RecyclerView recyclerView2 = customDialogBinding3 != null ? customDialogBinding3.list : null;
            if (recyclerView2 != null) {
                recyclerView2.setAdapter(this.adapter);
            }
        }
        CustomDialogBinding customDialogBinding4 = this.mDialogBinding;
        if (customDialogBinding4 != null) {
            // Type 0 hides the dialog; type 1 runs confirmSelection.
            customDialogBinding4.cancelButton.setOnClickListener(new DialogClickListener(this, 0));
            customDialogBinding4.selectButton.setOnClickListener(new DialogClickListener(this, 1));
        }
    }
}
