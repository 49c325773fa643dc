/*
 * A contact chip that inflates a layout holding an avatar, a delete icon and two text views, then
 * shows one Recipient's avatar, display name and address. It starts hidden and focusable.
 * setRecipient fills the views, setOnDeleteListener hooks up the delete child, and fadeOutAndHide
 * hides the chip again. The constructor must succeed first, since every other method goes through
 * the binding it builds.
 */
package com.selvevik.sms.messages.text.messaging.chat.customviews;

import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.binding2.AvatarRowBinding;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.AvatarViewMsg;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.listeners2.ClickDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.model.Contact;
import com.selvevik.sms.messages.text.messaging.chat.model.Recipient;
import androidx.viewbinding.ViewBindings;

import org.jetbrains.annotations.NotNull;

public final class ContactChipView extends RelativeLayout {

    /**
     * Set only when all four children are found, because the constructor throws otherwise, so
     * later methods use it without null checks.
     */
    @NotNull
    private AvatarRowBinding binding;

    public ContactChipView(Context context) {
        super(context);

        Intrinsics.checkNotNullParameter(context, "context");
        // Inflating against this parent with attachToRoot false gives the root layout params from
        // this view, and addView then attaches the root explicitly.
        View rootView = LayoutInflater.from(context).inflate(R.layout.contact_chip_detailed_msg, this, false);
        addView(rootView);

        // Tracks the child being looked up: each step stores the next ID before its lookup. If
        // avatar and delete are found but info is not, the exception names R.id.info.
        int missingId = R.id.avatar;
        AvatarViewMsg avatar = (AvatarViewMsg) ViewBindings.findChildViewById(rootView, R.id.avatar);
        if (avatar != null) {
            ConstraintLayout root = (ConstraintLayout) rootView;
            missingId = R.id.delete;
            ImageView delete = (ImageView) ViewBindings.findChildViewById(rootView, R.id.delete);
            if (delete != null) {
                missingId = R.id.info;
                MessagesTextViewMsg info = (MessagesTextViewMsg) ViewBindings.findChildViewById(rootView, R.id.info);
                if (info != null) {
                    missingId = R.id.name;
                    MessagesTextViewMsg name = (MessagesTextViewMsg) ViewBindings.findChildViewById(rootView, R.id.name);
                    if (name != null) {
                        binding = new AvatarRowBinding(root, avatar, delete, info, name);
                        setOnClickListener(new ClickDispatcher(this, 17));
                        // setOnClickListener above already made the view clickable; the chip stays
                        // hidden until a caller makes it visible.
                        setVisibility(View.GONE);
                        setFocusable(true);
                        setFocusableInTouchMode(true);
                        return;
                    }
                }
            }
        }
        // A required child view is missing from the inflated layout
        String resourceName = rootView.getResources().getResourceName(missingId);
        // Reached only when a lookup returned null; the resource name of missingId identifies the
        // absent child.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Public instance methods
    public final void fadeOutAndHide() {
        // Runs a 200 ms fade from opaque to transparent, then hides the chip, drops its focus and
        // stops it taking clicks.
        Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setDuration(200L);
        startAnimation(fadeOut);
        setVisibility(View.GONE);
        clearFocus();
        setClickable(false);
    }

    public final void setOnDeleteListener(@NotNull Function1 listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        binding.badge.setOnClickListener(new ClickDispatcher(listener, 18));
    }

    public final void setRecipient(@NotNull Recipient recipient) {
        Intrinsics.checkNotNullParameter(recipient, "recipient");
        binding.avatar.setRecipient(recipient);

        String displayName;
        TextView status = binding.status;
        Contact contact = recipient.getContact();
        if (contact != null) {
            String name = contact.getName();
            if (name != null) {
                // Worked cases: a name made only of spaces counts as blank and becomes null, so
                // the address is shown; a null contact or a null name also shows the address.
                displayName = StringUtils2.isBlankText(name) ? null : name;
                if (displayName == null) {
                    displayName = recipient.getAddress();
                }
                status.setText(displayName);
            } else {
                status.setText(recipient.getAddress());
            }
        } else {
            status.setText(recipient.getAddress());
        }

        // In this method the name view always receives the raw address, whatever the status view
        // shows.
        binding.name.setText(recipient.getAddress());
    }
}
