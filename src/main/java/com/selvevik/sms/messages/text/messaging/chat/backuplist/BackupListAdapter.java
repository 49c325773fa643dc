/*
 * Shows a list of backup files, one row each, with the date, a pluralised message count and a
 * readable file size. Rows are built from the backup_list_item_msg layout and wrapped in a
 * BackupViewHolder. Taps on the row or its icon go through BackupItemClickListener to the static
 * relays. These relays call the delete and select callbacks passed in by the activity.
 */
package com.selvevik.sms.messages.text.messaging.chat.backuplist;

import android.app.Activity;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.utils2.DateFormatter;
import com.selvevik.sms.messages.text.messaging.chat.backup4.BackupFileAction;
import com.selvevik.sms.messages.text.messaging.chat.binding2.IconTextRowBinding;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;
import com.selvevik.sms.messages.text.messaging.chat.model.BackupFile;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.backupMsg.activityMsg.BackupMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.utils.UiUtils;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class BackupListAdapter extends RecyclerView.Adapter {

    @NotNull
    private final Activity activity;

    @NotNull
    private final ArrayList<BackupFile> backupList;

    @NotNull
    private final DateFormatter dateFormatterMsg;

    @NotNull
    private final Function1 onDeleteClick;

    @NotNull
    private final Function1 onBackupSelected;

    /**
     * The list is kept by reference, not copied, so a caller that changes it must notify the
     * adapter. Only the list is null-checked here.
     */
    public BackupListAdapter(BackupMsgActivity activity, ArrayList<BackupFile> backupList, DateFormatter dateFormatterMsg, BackupFileAction onDeleteClick, BackupFileAction onBackupSelected) {
        Intrinsics.checkNotNullParameter(backupList, "backupList");
        this.activity = activity;
        this.backupList = backupList;
        this.dateFormatterMsg = dateFormatterMsg;
        this.onDeleteClick = onDeleteClick;
        this.onBackupSelected = onBackupSelected;
    }

    /**
     * Static so a listener holding just the adapter can reach the private callback; the callback's
     * return value is discarded.
     */
    public static void selectBackup(BackupListAdapter backupListAdapter, BackupFile backupFile) {
        backupListAdapter.onBackupSelected.invoke(backupFile);
    }

    public static void deleteBackup(BackupListAdapter backupListAdapter, BackupFile backupFile) {
        backupListAdapter.onDeleteClick.invoke(backupFile);
    }

    @Override
    public final int getItemCount() {
        return this.backupList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Every holder comes from onCreateViewHolder, so the cast holds; a null holder fails the
        // check that follows.
        BackupViewHolder holder = (BackupViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        BackupFile backupFile = this.backupList.get(i);
        Intrinsics.checkNotNullExpressionValue(backupFile, "get(...)");
        BackupFile backupFile2 = backupFile;
        int messages = backupFile2.getMessages();
        IconTextRowBinding binding = holder.getBinding();
        binding.timestamp.setText(this.dateFormatterMsg.format(backupFile2.getDate()));
        // The count both picks the plural form and fills the placeholder. In English, 1 gives the
        // singular form and 5 gives the plural form.
        String quantityString = this.activity.getResources().getQuantityString(R.plurals.backup_message_count, messages, Integer.valueOf(messages));
        binding.title.setText(quantityString);
        // Turns the raw byte count into a short string in the activity's locale, scaled to kB, MB
        // and so on.
        String formatFileSize = Formatter.formatFileSize(this.activity, backupFile2.getSize());
        binding.subtitle.setText(formatFileSize);
        // The icon deletes the backup, a tap on the row selects it
        binding.icon.setOnClickListener(new BackupItemClickListener(this, backupFile2, 0));
        // Listeners are set again on every bind, so a recycled row acts on the file it now shows,
        // not one it showed before.
        binding.getRootView().setOnClickListener(new BackupItemClickListener(this, backupFile2, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The item is inflated with attachToRoot false, because RecyclerView attaches the row
        // itself.
        View inflate = UiUtils.inflate(parent, R.layout.backup_list_item_msg, parent, false);
        // i2 always holds the ID being looked up, so the exception below names the first view that
        // is missing. For example, if delete is found but messages is not, i2 is R.id.messages.
        int i2 = R.id.delete;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.delete);
        if (appCompatImageView != null) {
            i2 = R.id.messages;
            MessagesTextViewMsg messagesTextViewMsg = (MessagesTextViewMsg) ViewBindings.findChildViewById(inflate, R.id.messages);
            if (messagesTextViewMsg != null) {
                i2 = R.id.size;
                MessagesTextViewMsg messagesTextViewMsg2 = (MessagesTextViewMsg) ViewBindings.findChildViewById(inflate, R.id.size);
                if (messagesTextViewMsg2 != null) {
                    i2 = R.id.title;
                    MessagesTextViewMsg messagesTextViewMsg3 = (MessagesTextViewMsg) ViewBindings.findChildViewById(inflate, R.id.title);
                    if (messagesTextViewMsg3 != null) {
                        i2 = R.id.view;
                        View findView = ViewBindings.findChildViewById(inflate, R.id.view);
                        if (findView != null) {
                            // The layout's root must be a LinearLayout, or this cast throws
                            // ClassCastException.
                            return new BackupViewHolder(new IconTextRowBinding((LinearLayout) inflate, appCompatImageView, messagesTextViewMsg, messagesTextViewMsg2, messagesTextViewMsg3, findView));
                        }
                    }
                }
            }
        }
        // Reached only when one of the five child lookups returns null. getResourceName gives the
        // readable ID name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
