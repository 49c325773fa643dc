/*
 * Draws one app tile in a drawer section, either as a promoted app or as a suggested app, and sets
 * its tap action. A promotion bind checks whether the package is installed, which decides the
 * download badge and the ad card. It loads the icon with Glide and passes the install flag to the
 * click action. A suggestion bind hides both extras, shows a placeholder, and starts a background
 * coroutine that loads the launcher icon and reports back through setIconDrawable. The iconJob
 * field carries that coroutine across binds, so each new bind cancels a load that may still be
 * running for the row's previous item.
 */
package com.selvevik.sms.messages.text.messaging.chat.drawer;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selrabex.systemlauncher.databases.entity.AppLauncher;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ImageItemBinding;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ExtensionsKt;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.AdCallback;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.DispatchingFunction;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import com.selvevik.sms.messages.text.messaging.chat.appicon.AppIconLoader;
import com.bumptech.glide.RequestBuilder;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.sections.PromotionApp;
import com.selvevik.sms.messages.text.messaging.chat.widgets.DisplayUtilsKt;

import org.jetbrains.annotations.NotNull;

public final class SectionAppViewHolder extends RecyclerView.ViewHolder {
    public final SectionAppsAdapter adapter;
    @NotNull
    private final ImageItemBinding binding;
    /**
     * The icon load started by the last suggestion bind; it stays null until the first one.
     */
    private kotlinx.coroutines.Job iconJob;

    public SectionAppViewHolder(SectionAppsAdapter adapter, ImageItemBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }

    /**
     * Changes only the main icon; the badge and card visibility stay as the last bind set them.
     */
    public static void setIconDrawable(SectionAppViewHolder holder, @NotNull Drawable drawable) {
        holder.binding.shapeableImage.setImageDrawable(drawable);
    }

    public final void bindPromotionApp(@NotNull PromotionApp promotionApp) {
        // Cancelling first stops an unfinished suggestion load from later writing its icon over
        // this promotion tile in a recycled row.
        if (iconJob != null) iconJob.cancel(null);
        SectionAppsAdapter homeSectionAdapter = adapter;
        boolean isInstalled = DisplayUtilsKt.isPackageInstalled(SectionAppsAdapter.getActivity(homeSectionAdapter),
                promotionApp.getPackageName());
        // Download badge and ad card are only shown for apps that are not installed yet
        binding.image.setVisibility(isInstalled ? View.GONE : View.VISIBLE);
        binding.card.setVisibility(isInstalled ? View.GONE : View.VISIBLE);
        HomeMsgActivity activity = SectionAppsAdapter.getActivity(homeSectionAdapter);
        ((RequestBuilder) ((RequestBuilder) Glide.with(activity)
                .load(promotionApp.getAppIcon())
                .placeholder(R.drawable.ic_game_controller))
                .error(R.drawable.ic_game_controller)).into(binding.shapeableImage);
        ConstraintLayout root = binding.getRoot();
        // The install flag is captured now, so a tap uses the state seen at bind time, even if the
        // app is installed afterwards.
        ExtensionsKt.setOnClickAction(root, new PromotionAction(isInstalled, homeSectionAdapter, promotionApp));
    }

    public final void bindSuggestionApp(@NotNull AppLauncher appLauncher) {
        binding.image.setVisibility(View.GONE);
        binding.card.setVisibility(View.GONE);
        // The placeholder stays until the background loader delivers a drawable, or for good if no
        // icon arrives.
        binding.shapeableImage.setImageResource(R.drawable.ic_game_controller);
        SectionAppsAdapter homeSectionAdapter = adapter;
        HomeMsgActivity activity = SectionAppsAdapter.getActivity(homeSectionAdapter);
        PackageManager packageManager = SectionAppsAdapter.getActivity(homeSectionAdapter).getPackageManager();
        String packageName = appLauncher.getPackageName();
        // The loaded icon is delivered back through setIconDrawable
        AdCallback iconTarget = new AdCallback(this, 15);
        // Replacing the job after cancelling means only the load for this launcher is still
        // tracked for the row.
        if (iconJob != null) iconJob.cancel(null);
        // It runs on the shared background scope and starts at once; the loader gets the package
        // manager, the package name, the activity and the callback target.
        iconJob = kotlinx.coroutines.BuildersKt.launch(AppScopes.getBackgroundScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> new AppIconLoader(packageManager, packageName, activity, iconTarget).load(continuation));
        ConstraintLayout root = binding.getRoot();
        ExtensionsKt.setOnClickAction(root, new DispatchingFunction(20, homeSectionAdapter, appLauncher));
    }
}
