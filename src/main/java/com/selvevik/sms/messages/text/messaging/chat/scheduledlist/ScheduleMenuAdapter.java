/*
 * Shows the fixed set of options for a scheduled message as a RecyclerView list. loadMenuItems
 * reads the scheduled_options string array into menu items, each carrying its title and its index.
 * getItemCount and onBindViewHolder then read that list, so loadMenuItems has to run before the
 * list is shown, or the adapter reports zero rows. Each bound row gets its title, a per-position
 * icon and divider, and a click listener built from the adapter and the row's item.
 * onMenuItemClicked hands an item to the callback given to the constructor.
 */
package com.selvevik.sms.messages.text.messaging.chat.scheduledlist;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.binding2.LinearImageBinding;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;
import com.selvevik.sms.messages.text.messaging.chat.crashreport.ClickDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.dispatch3.DispatchingFunction;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.optiondialog.CoroutineScopeRef;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.scheduleMsg.activityMsg.ScheduleMsgActivity;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.utils.UiUtils;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class ScheduleMenuAdapter extends RecyclerView.Adapter {
   @NotNull
   private final Activity activity;
   @NotNull
   private final Function1 menuItemClick;
   @NotNull
   private ArrayList<CoroutineScopeRef> menuItemList;

   public ScheduleMenuAdapter(@NotNull ScheduleMsgActivity activity, @NotNull DispatchingFunction menuItemClick) {
      super();
      Intrinsics.checkNotNullParameter(activity, "activity");
      this.activity = activity;
      this.menuItemClick = menuItemClick;
      this.menuItemList = new ArrayList<>();
   }

   /**
    * Static entry point that forwards one item, unchanged, to the constructor's callback.
    */
   public static void onMenuItemClicked(ScheduleMenuAdapter adapter, CoroutineScopeRef menuItem) {
      adapter.menuItemClick.invoke(menuItem);
   }

   // Builds one menu item per entry of the scheduled_options array, indexed by position.
   public static void loadMenuItems(ScheduleMenuAdapter adapter) {
      String[] titles = adapter.activity.getResources().getStringArray(R.array.scheduled_options);
      Intrinsics.checkNotNullExpressionValue(titles, "getStringArray(...)");
      ArrayList<CoroutineScopeRef> list = new ArrayList<CoroutineScopeRef>(titles.length);
      int i = 0;

      for (String title : titles) {
         Intrinsics.checkNotNull(title);
         // i counts up from 0 alongside the loop, so each item keeps the index of its title in the
         // array; three titles give items 0, 1 and 2.
         CoroutineScopeRef menuItem = new CoroutineScopeRef(title, i);
         list.add(menuItem);
         i++;
      }

      // Assigns a new list instead of adding to the old one, so a second call replaces the rows
      // rather than duplicating them; nothing here notifies the RecyclerView of the change.
      adapter.menuItemList = list;
   }

   @Override
   public final int getItemCount() {
      return this.menuItemList.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      // The cast relies on every holder coming from onCreateViewHolder, which only returns a
      // BindingViewHolder.
      BindingViewHolder holder = (BindingViewHolder)viewHolder;
      Intrinsics.checkNotNullParameter(holder, "holder");
      Object item = this.menuItemList.get(position);
      Intrinsics.checkNotNullExpressionValue(item, "get(...)");
      CoroutineScopeRef menuItem = (CoroutineScopeRef)item;
      LinearImageBinding binding = holder.getBinding();
      binding.message.setText(menuItem.getTitle());
      // Positions 0 and 1 show the divider, while position 2 hides it but keeps its space
      // (INVISIBLE, not GONE); each of the three gets its own icon. At any other position, neither
      // the icon nor the divider is set here.
      if (position == 0) {
         holder.getBinding().divider.setVisibility(View.VISIBLE);
         LinearImageBinding binding2 = holder.getBinding();
         binding2.icon.setImageDrawable(this.activity.getDrawable(R.drawable.ic_schedule_send_msg));
      }

      if (position == 1) {
         holder.getBinding().divider.setVisibility(View.VISIBLE);
         LinearImageBinding binding2 = holder.getBinding();
         binding2.icon.setImageDrawable(this.activity.getDrawable(R.drawable.ic_copy_msg));
      }

      if (position == 2) {
         holder.getBinding().divider.setVisibility(View.INVISIBLE);
         LinearImageBinding binding2 = holder.getBinding();
         binding2.icon.setImageDrawable(this.activity.getDrawable(R.drawable.ic_delete_msg));
      }

      // A new listener is built on every bind, so it captures the item of the row being bound
      // rather than one from an earlier use of this recycled view.
      holder.getBinding().getRootView().setOnClickListener(new ClickDispatcher(26, this, menuItem));
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // Inflated without attaching to parent, because RecyclerView attaches item views itself.
      View v = UiUtils.inflate(parent, R.layout.schedule_menu_list_item_msg, parent, false);
      // missingId always holds the ID currently being looked up, so a failed lookup makes the
      // exception below name that view; for example, a layout without ivOptionView reports
      // ivOptionView.
      int missingId = R.id.divider;
      View divider = ViewBindings.findChildViewById(v, R.id.divider);
      if (divider != null) {
         // The layout root is cast to LinearLayout, the type the binding takes as its root.
         LinearLayout root = (LinearLayout)v;
         missingId = R.id.ivOptionView;
         AppCompatImageView icon = (AppCompatImageView)ViewBindings.findChildViewById(v, R.id.ivOptionView);
         if (icon != null) {
            missingId = R.id.title;
            MessagesTextViewMsg title = (MessagesTextViewMsg)ViewBindings.findChildViewById(v, R.id.title);
            if (title != null) {
               LinearImageBinding binding = new LinearImageBinding(root, divider, icon, title);
               return new BindingViewHolder(binding);
            }
         }
      }

      // Every child view is required; report the first one that is missing.
      String message = "Missing required view with ID: ".concat(v.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }
}
