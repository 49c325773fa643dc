/*
 * Handles popup menu item clicks for three hosts chosen by kind, casting target to that host: kind
 * 0 a NewsWebFragment, kind 1 a TopicsFragment, any other kind a HomeMsgActivity. The two fragment
 * kinds offer the same two actions on their view model's currentURL: copy puts it on the clipboard
 * and shows a short toast, and open_browser sends it out in an ACTION_VIEW intent. The activity
 * kind reacts only to the wallpapers item, logging an analytics event before opening
 * WallpaperStoreActivity.
 */
package com.selvevik.sms.messages.text.messaging.chat.imagefragment;

import android.os.Bundle;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.wallPaper.activity.WallpaperStoreActivity;

public final class PopupMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final int kind;
    public final Object target;

    /**
     * kind must match the type of obj, since each branch casts target without checking and a
     * mismatch throws ClassCastException.
     */
    public PopupMenuClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.kind) {
            case 0:
                NewsWebFragment newsWebFragment = (NewsWebFragment) this.target;
                if (menuItem.getItemId() == R.id.copy) {
                    // "clipboard" is the value of Context.CLIPBOARD_SERVICE; the clip is set only
                    // when the service is returned, but the toast is shown in either case.
                    ClipboardManager clipboardManager = (ClipboardManager) newsWebFragment.requireActivity().getSystemService("clipboard");
                    ClipData newPlainText = ClipData.newPlainText(newsWebFragment.getString(R.string.copied), newsWebFragment.getViewModel().getCurrentURL());
                    if (clipboardManager != null) {
                        clipboardManager.setPrimaryClip(newPlainText);
                    }
                    Toast.makeText(newsWebFragment.requireContext(), newsWebFragment.getString(R.string.copied), Toast.LENGTH_SHORT).show();
                } else if (menuItem.getItemId() == R.id.open_browser) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(newsWebFragment.getViewModel().getCurrentURL()));
                    newsWebFragment.startActivity(intent);
                }
                // Returns true for every item id, including ids that no branch matches, so the
                // click always counts as handled.
                return true;
            case 1:
                TopicsFragment topicsFragment = (TopicsFragment) this.target;
                if (menuItem.getItemId() == R.id.copy) {
                    // The copy runs only when AppUtils.isFragmentActive returns true for the
                    // fragment; requireActivity and requireContext throw IllegalStateException on
                    // a fragment that is not attached.
                    if (AppUtils.isFragmentActive(topicsFragment)) {
                        ClipboardManager clipboardManager2 = (ClipboardManager) topicsFragment.requireActivity().getSystemService("clipboard");
                        ClipData newPlainText2 = ClipData.newPlainText(topicsFragment.getString(R.string.copied), topicsFragment.getTopicViewModel().getCurrentURL());
                        if (clipboardManager2 != null) {
                            clipboardManager2.setPrimaryClip(newPlainText2);
                        }
                        Toast.makeText(topicsFragment.requireContext(), topicsFragment.getString(R.string.copied), Toast.LENGTH_SHORT).show();
                    }
                } else if (menuItem.getItemId() == R.id.open_browser) {
                    Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(topicsFragment.getTopicViewModel().getCurrentURL()));
                    topicsFragment.startActivity(intent2);
                }
                return true;
            default:
                HomeMsgActivity homeMsgActivity = (HomeMsgActivity) this.target;
                if (menuItem.getItemId() == R.id.wallpapers) {
                    AppUtils.logAnalyticsEvent((Bundle) null, "launcher_home_wallpaper");
                    homeMsgActivity.startActivity(new Intent(homeMsgActivity, WallpaperStoreActivity.class));
                }
                return true;
        }
    }
}
