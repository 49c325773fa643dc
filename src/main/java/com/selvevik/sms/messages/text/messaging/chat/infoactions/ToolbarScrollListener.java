/*
 * App-bar offset listener that recolors the top toolbar's navigation and overflow icons as the
 * header scrolls. On each offset change it picks one color. It uses black once the bar has
 * collapsed far enough; otherwise it picks a color based on the current uiMode. It then applies
 * that color to both icons as an SRC_IN filter.
 */
package com.selvevik.sms.messages.text.messaging.chat.infoactions;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.google.android.material.appbar.AppBarLayout;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ProfileLayoutBinding;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.activityMsg.ContactDetailActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ToolbarScrollListener implements AppBarLayout.OnOffsetChangedListener {
    public final ContactDetailActivity activity;
    public final ProfileLayoutBinding toolbarHolder;


    public ToolbarScrollListener(ContactDetailActivity contactInfoActivity, ProfileLayoutBinding profileLayoutBinding) {
        this.activity = contactInfoActivity;
        this.toolbarHolder = profileLayoutBinding;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        int i2;
        int i3 = ContactDetailActivity.REQUEST_CODE;
        // Icons switch to the dark tint once the app bar has collapsed past most of its range
        boolean z = Math.abs(i) >= appBarLayout.getTotalScrollRange() / 1.75;
        ContactDetailActivity contactInfoActivity = this.activity;
        // The offset is 0 when fully expanded and grows negative while collapsing. With a total
        // scroll range of 350 the threshold is 350 / 1.75 = 200, so offsets of -200 or lower pick
        // black.
        if (z) {
            i2 = contactInfoActivity.getColor(R.color.black_color);
        } else {
            Intrinsics.checkNotNullParameter(contactInfoActivity, "<this>");
            // uiMode must equal 33 exactly; any other combination of mode flags falls through to
            // app_background.
            if (contactInfoActivity.getTheme().getResources().getConfiguration().uiMode == 33) {
                i2 = contactInfoActivity.getColor(R.color.whiteOnlyColor);
            } else {
                i2 = contactInfoActivity.getColor(R.color.app_background);
            }
        }
        // Logs each offset change at error level with the flag and the chosen color.
        Log.e("Jordan", "setToolbarListener: " + z + " == " + i2);
        Drawable navigationIcon = this.toolbarHolder.topToolbar.getNavigationIcon();
        if (navigationIcon != null) {
            // SRC_IN keeps each icon's shape and replaces its color. Either icon may be absent,
            // hence the null checks.
            navigationIcon.setColorFilter(new PorterDuffColorFilter(i2, PorterDuff.Mode.SRC_IN));
        }
        Drawable overflowIcon = this.toolbarHolder.topToolbar.getOverflowIcon();
        if (overflowIcon != null) {
            overflowIcon.setColorFilter(new PorterDuffColorFilter(i2, PorterDuff.Mode.SRC_IN));
        }
    }
}
