/*
 * Binds one promoted app to a row: its name, an icon loaded through Glide, and an ad card plus a
 * download image that are shown only when the app's package is not installed. A tap anywhere on
 * the row runs a DispatchingFunction built with the owning adapter and the bound app.
 */
package com.selvevik.sms.messages.text.messaging.chat.drawer;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ExtensionsKt;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.DispatchingFunction;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ItemAppPromotionBinding;
import com.selvevik.sms.messages.text.messaging.chat.widget.WidgetAppsModel;
import com.selvevik.sms.messages.text.messaging.chat.widgets.DisplayUtilsKt;

import org.jetbrains.annotations.NotNull;

public final class AppPromotionViewHolder extends RecyclerView.ViewHolder {
    /**
     * Handed to the click handler on every bind.
     */
    public final AppPromotionAdapter adapter;

    @NotNull
    private final ItemAppPromotionBinding binding;

    public AppPromotionViewHolder(final AppPromotionAdapter appPromotionAdapter, final ItemAppPromotionBinding binding) {
        super(binding.getRoot());
        this.adapter = appPromotionAdapter;
        this.binding = binding;
    }

    public final void bind(final WidgetAppsModel.App app) {
        this.binding.title.setText((CharSequence)app.getName());
        final View cvAd = this.binding.card;
        final String packageName = app.getPackageName();
        final Context context = this.binding.title.getContext();
        // Shown only while the promoted app is not installed
        cvAd.setVisibility(!DisplayUtilsKt.isPackageInstalled(context, packageName) ? 0 : 8);
        final View ivDownload = this.binding.image;
        final String packageName2 = app.getPackageName();
        final Context context2 = this.binding.title.getContext();
        // Repeats the installed check used for the card, so the card and the image always agree.
        // The values 0 and 8 are View.VISIBLE and View.GONE.
        ivDownload.setVisibility(!DisplayUtilsKt.isPackageInstalled(context2, packageName2) ? 0 : 8);
        // Glide replaces any earlier request on the same ImageView, so a recycled row does not
        // keep loading the previous app's icon.
        Glide.with(this.binding.getRoot().getContext()).load(app.getIcon()).into(this.binding.icon);
        final ConstraintLayout root = this.binding.getRootView();
        // A new click action is set on each bind, so a recycled row always acts on the app it now
        // shows.
        ExtensionsKt.setOnClickAction((View)root, new DispatchingFunction(19, this.adapter, app));
    }
}
