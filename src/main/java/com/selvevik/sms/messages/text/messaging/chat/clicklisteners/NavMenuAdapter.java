/*
 * Shows the navigation drawer as a RecyclerView adapter with two row kinds: a fixed title row, and
 * menu rows with an icon, a title, an optional count badge and optional markers.
 * onCreateViewHolder inflates and checks the layout for each kind. onBindViewHolder colours each
 * row for a light or dark theme read from AppPreferences and highlights the selected row. The two
 * message counts can change later through setters, and each setter redraws the whole list; the
 * red-dot flag is fixed at construction. Clicks go through selectItem, which always forwards to
 * the callback but moves the highlight only for the first two rows.
 */
package com.selvevik.sms.messages.text.messaging.chat.clicklisteners;

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.AppDisplaySettings;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ChatMessageTextBinding;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ThreeIconItemBinding;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ExtensionsKt;
import com.selvevik.sms.messages.text.messaging.chat.extrafeature.MessengerConversationCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.modelMsg.NavigationItemMsgModel;
import com.selvevik.sms.messages.text.messaging.chat.spantext.CategoryClickListener;
import com.selvevik.sms.messages.text.messaging.chat.utils.UiUtils;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class NavMenuAdapter extends RecyclerView.Adapter {
    /**
     * These are the view type values. getItemViewType maps each item's getType() onto one of them,
     * and onCreateViewHolder accepts no others.
     */
    private static final int VIEW_TYPE_MENU = 0;
    private static final int VIEW_TYPE_TITLE = 1;
    @NotNull
    private final Context context;
    @NotNull
    private final AppPreferences appPreference;
    @NotNull
    private final ArrayList<NavigationItemMsgModel> items;
    /**
     * Callback that takes a Boolean flag and an Integer position, invoked on every selectItem
     * call.
     */
    @NotNull
    private final Function2 onItemClick;
    /**
     * Count badges for ordinary and archive menu rows. A value of zero or less hides the badge.
     */
    private int messageSize;
    /**
     * Starts at 0, so the first row is highlighted until selectItem moves the highlight.
     */
    private int selectedItemPosition;
    private int archiveMessageSize;
    /**
     * The red dot can show only on rows whose isShowRedDot() is 1, and only when this flag is
     * true.
     */
    private boolean isShowRedDot;

    public NavMenuAdapter(@NotNull HomeMsgActivity context, @NotNull AppPreferences appPreference, @NotNull ArrayList<NavigationItemMsgModel> items, int messageSize, int archiveMessageSize, boolean isShowRedDot, @NotNull MessengerConversationCallback onItemClick) {
        Intrinsics.checkNotNullParameter(appPreference, "appPreference");
        Intrinsics.checkNotNullParameter(items, "items");

        this.context = context;
        this.appPreference = appPreference;
        this.items = items;
        this.messageSize = messageSize;
        this.archiveMessageSize = archiveMessageSize;
        this.isShowRedDot  = isShowRedDot;
        this.onItemClick = onItemClick;
    }

    /**
     * Rebinds every row, so any row showing the archive badge picks up the new count.
     */
    public final void setArchiveMessageSize(int size) {
        this.archiveMessageSize = size;
        notifyDataSetChanged();
    }

    public final void setMessageSize(int size) {
        this.messageSize = size;
        notifyDataSetChanged();
    }

    /**
     * The callback fires for every position, but only positions 0 and 1 take the highlight; any
     * other row leaves the old highlight in place. The old and new rows are both rebound so the
     * old one loses its highlight. Selecting the row that is already selected rebinds it twice.
     */
    public final void selectItem(int position, boolean value) {

        onItemClick.invoke(Boolean.valueOf(value), Integer.valueOf(position));
        if (position != 0 && position != 1) {
            return;
        }
        int previousPosition = this.selectedItemPosition;
        this.selectedItemPosition = position;
        notifyItemChanged(previousPosition);
        notifyItemChanged(this.selectedItemPosition);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // A position with no item is treated as a menu row instead of failing. Any item type other
        // than 1 is also a menu row.
        NavigationItemMsgModel item = (NavigationItemMsgModel) ListUtils.getOrNull(i, items);
        if (item == null) {
            return VIEW_TYPE_MENU;
        }
        return item.getType() == VIEW_TYPE_TITLE ? VIEW_TYPE_TITLE : VIEW_TYPE_MENU;
    }

    @Override
    public final void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        NavigationItemMsgModel item = (NavigationItemMsgModel) obj;
        // A stored 2 selects dark colours and any other stored non-zero value selects light
        // colours. 0 means the theme is derived from the system.
        int themePreference = this.appPreference.getIntWithDefault(0, "themeMode");
        if (themePreference == 0) {
            // uiMode & 48 keeps the night-mode bits of Configuration. 16 means night mode is off
            // and gives 1, 32 means it is on and gives 2, and an undefined value falls back to 1.
            // For example, a device in dark mode with no stored preference binds with theme 2 and
            // dark colours.
            themePreference = (this.context.getResources().getConfiguration().uiMode & 48) == 16 ? 1 : ((this.context.getResources().getConfiguration().uiMode & 48) == 32 ? 2 : 1);
        }

        if(item.getType() == VIEW_TYPE_TITLE) {
            // The cast holds because onCreateViewHolder makes a ListAdViewHolder for type 1, the
            // same check getItemViewType applies.
            ChatMessageTextBinding binding = ((ListAdViewHolder) holder).getBinding();
            ConstraintLayout chatSent = binding.layout;
            Intrinsics.checkNotNullExpressionValue(chatSent, "cnlOther");
            ExtensionsKt.setBackgroundColorRes(themePreference == 2 ? R.color.app_background_dark : R.color.app_background_light,
                    chatSent);

            MessagesTextViewMsg tv = binding.message;
            // The title row always shows the more_option string, whatever the item's own title is.
            tv.setText(tv.getContext().getString(R.string.more_option));
            tv.setTypeface(new AppDisplaySettings(context).getAppTypeface(), tv.getTypeface().getStyle());
            ExtensionsKt.setTextColorRes(tv, R.color.drawer_title);
        } else {
            Typeface typeface = new AppDisplaySettings(context)
                    .getAppTypeface();

            ThreeIconItemBinding itemViewBinding = ((NavItemViewHolder) holder).getBinding();

            // Selected and unselected rows set their background on different views. In the binding
            // that onCreateViewHolder builds, both of those views are the same ConstraintLayout.
            if(selectedItemPosition == position){
                ExtensionsKt.setTextColorRes(itemViewBinding.text3, R.color.btn_copy_bg);
                itemViewBinding.text3.setTypeface(null, Typeface.BOLD);
                ConstraintLayout topContainer = itemViewBinding.container;
                Intrinsics.checkNotNullExpressionValue(topContainer, "top");
                ExtensionsKt.setBackgroundColorRes(themePreference == 2 ? R.color.drawer_select_back_dark : R.color.drawer_select_back_light, topContainer);
            } else{
                ExtensionsKt.setTextColorRes(itemViewBinding.text3, themePreference == 2 ? R.color.black_color_dark : R.color.black_color_light);
                ConstraintLayout rlContainer = itemViewBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(rlContainer, "getRoot(...)");
                ExtensionsKt.setBackgroundColorRes(themePreference == 2 ? R.color.app_background_dark : R.color.app_background_light, rlContainer);
            }

            itemViewBinding.text3.setText(item.getTitle());
            // This call sets the final text style: the app typeface, bold only for the selected
            // row. It replaces the null typeface set just above.
            itemViewBinding.text3.setTypeface(typeface, selectedItemPosition == position ? Typeface.BOLD : Typeface.NORMAL);

            // An icon id of 0 clears the image, so a recycled row does not keep the previous
            // item's icon.
            if (item.getMenuIcon() != 0) {
                itemViewBinding.firstIcon.setImageDrawable(this.context.getDrawable(item.getMenuIcon()));
            } else {
                itemViewBinding.firstIcon.setImageDrawable(null);
            }

            // Only an isVip() value of 2 shows the second icon.
            if (item.isVip() == 2) {
                View n = itemViewBinding.secondIcon;
                n.setVisibility(View.VISIBLE);
            } else {
                View n = itemViewBinding.secondIcon;
                n.setVisibility(View.GONE);
            }

            // Any non-zero isArrowType hides the count, and only 0 can show one. The count comes
            // from archiveMessageSize when isMessageType() is 1 and from messageSize otherwise.
            // For example, with archiveMessageSize 3 an archive row shows "3", and with 0 its
            // badge is hidden.
            int i2 = item.isArrowType();
            MessagesTextViewMsg tvMessageCount = itemViewBinding.text2;
            if (i2 != 0) {
                if (i2 != 1) {
                    if (i2 != 2) {
                        tvMessageCount.setVisibility(View.GONE);
                    } else {
                        tvMessageCount.setVisibility(View.GONE);
                    }
                } else {
                    tvMessageCount.setVisibility(View.GONE);
                }
            } else {
                if (item.isMessageType() == 1) {
                    if (this.archiveMessageSize > 0) {
                        tvMessageCount.setVisibility(View.VISIBLE);
                        tvMessageCount.setText(String.valueOf(this.archiveMessageSize));
                    } else {
                        tvMessageCount.setVisibility(View.GONE);
                    }
                } else {
                    if (this.messageSize > 0) {
                        tvMessageCount.setVisibility(View.VISIBLE);
                        tvMessageCount.setText(String.valueOf(this.messageSize));
                    } else {
                        tvMessageCount.setVisibility(View.GONE);
                    }
                }
            }
            View n2 = itemViewBinding.thirdIcon;
            // The red dot needs both the item value 1 and the adapter's isShowRedDot flag. Every
            // other value hides it.
            switch (item.isShowRedDot()) {
                case 0:
                    n2.setVisibility(View.GONE);
                    break;

                case 1:
                    n2.setVisibility(isShowRedDot ? View.VISIBLE : View.GONE);
                    break;
                default:
                    n2.setVisibility(View.GONE);
                    break;
            }
            // text1 is shown only on the row whose title equals the nav_menu_item_moreapp string.
            itemViewBinding.text1.setVisibility(Intrinsics.areEqual(item.getTitle(), this.context.getString(R.string.nav_menu_item_moreapp)) ? View.VISIBLE : View.GONE);
            tvMessageCount.setBackgroundResource(themePreference == 2 ? R.drawable.nav_menu_item_bg_round_dark_msg : R.drawable.nav_menu_item_bg_round_light_msg);
            tvMessageCount.setTypeface(typeface, tvMessageCount.getTypeface().getStyle());

            ConstraintLayout rloItemContainer = itemViewBinding.getRoot();
            // The listener is built from the adapter and the bound position. A new listener is set
            // on every bind, so a recycled row never keeps an older position.
            rloItemContainer.setOnClickListener(new CategoryClickListener(this, position, 6));
        }
    }

    @NotNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType == VIEW_TYPE_MENU) {
            View view = UiUtils.inflate(parent, com.selvevik.sms.messages.text.messaging.chat.R.layout.nav_drawer_menu_msg, parent, false);
            // missingId is moved forward before each lookup, so when a lookup returns null the
            // exception names that view. For example, if tvAdTag is absent the message names
            // R.id.tvAdTag, because the three icons were already found.
            int missingId = R.id.iv_nav_menu_icon;
            AppCompatImageView firstIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_nav_menu_icon);
            if (firstIcon != null) {
                missingId = R.id.iv_nav_menu_item_free;
                AppCompatImageView secondIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_nav_menu_item_free);
                if (secondIcon != null) {
                    missingId = R.id.setting_red_dot;
                    AppCompatImageView thirdIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.setting_red_dot);
                    if (thirdIcon != null) {
                        // The inflated root is itself the container passed to the binding, so the
                        // layout's root must be a ConstraintLayout or this cast throws
                        // ClassCastException.
                        ConstraintLayout container = (ConstraintLayout) view;
                        missingId = R.id.tvAdTag;
                        MessagesTextViewMsg adTag = (MessagesTextViewMsg) ViewBindings.findChildViewById(view, R.id.tvAdTag);
                        if (adTag != null) {
                            missingId = R.id.tv_nav_menu_messages_count;
                            MessagesTextViewMsg messagesCount = (MessagesTextViewMsg) ViewBindings.findChildViewById(view, R.id.tv_nav_menu_messages_count);
                            if (messagesCount != null) {
                                missingId = R.id.tv_nav_menu_title;
                                MessagesTextViewMsg title = (MessagesTextViewMsg) ViewBindings.findChildViewById(view, R.id.tv_nav_menu_title);
                                if (title != null) {
                                    // The same ConstraintLayout is passed as both the first and
                                    // the fifth argument.
                                    ThreeIconItemBinding f = new ThreeIconItemBinding(container, firstIcon, secondIcon, thirdIcon, container, adTag, messagesCount, title);
                                    return new NavItemViewHolder(f);
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        if (viewType == VIEW_TYPE_TITLE) {
            View view = UiUtils.inflate(parent, com.selvevik.sms.messages.text.messaging.chat.R.layout.nav_drawer_other_title_msg, parent, false);
            ConstraintLayout layout = (ConstraintLayout) view;
            MessagesTextViewMsg message = (MessagesTextViewMsg) ViewBindings.findChildViewById(view, R.id.tv_nav_other_menu_title);
            // The title layout needs only this one child. Without it, the error names
            // tv_nav_other_menu_title.
            if (message == null) {
                String resourceName = view.getResources().getResourceName(R.id.tv_nav_other_menu_title);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            ChatMessageTextBinding f2 = new ChatMessageTextBinding(layout, layout, message);
            return new ListAdViewHolder(f2);
        }
        // Any view type other than 0 or 1 ends with an Exception carrying "Not Supported layout".
        // The leading throw only satisfies the compiler, because sneakyThrow never returns.
        throw sneakyThrow(new Exception("Not Supported layout"));
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // With T erased, this cast is unchecked and does nothing at run time, so the original
        // Exception is thrown unchanged. The RuntimeException return type is never actually
        // produced.
        throw (T) thrown;
    }
}
