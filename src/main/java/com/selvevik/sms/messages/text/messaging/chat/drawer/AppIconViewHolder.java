/*
 * Binds one hidden-app entry into a grid cell. The holder keeps the item binding and the owning
 * HiddenIconsAdapter, and each bind reads the selection, the activity and the icon padding from
 * that adapter through its static accessors. The icon drawable is loaded with Glide. Click and
 * long-click handlers are rebuilt for the bound item on every bind, so a recycled row never keeps
 * the handlers of the app it showed before.
 */
package com.selvevik.sms.messages.text.messaging.chat.drawer;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.systemlauncher.databases.entity.AppLauncher;
import com.selrabex.systemlauncher.views.MySquareImageView;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ItemHiddenIconBinding;
import com.selvevik.sms.messages.text.messaging.chat.extensions.ColorUtils;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.selvevik.sms.messages.text.messaging.chat.crashreport.ClickDispatcher;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import org.jetbrains.annotations.NotNull;

public final class AppIconViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    private final ItemHiddenIconBinding binding;
    public final HiddenIconsAdapter adapter;

    public AppIconViewHolder(HiddenIconsAdapter adapter, ItemHiddenIconBinding binding) {
        super(binding.getRootView());
        this.adapter = adapter;
        this.binding = binding;
    }

    public final ItemHiddenIconBinding getBinding() {
        return this.binding;
    }

    public final void bind(AppLauncher item) {

        ItemHiddenIconBinding itemHiddenIconBinding = this.binding;

        // Selection is checked by list membership, so it depends on AppLauncher equality; the
        // adapter's payload path sets this same flag without rebinding the rest of the row.
        itemHiddenIconBinding.layout.setSelected(HiddenIconsAdapter.getSelectedApps(this.adapter).contains(item));
        String name = item.getTitle();
        TextView textView = itemHiddenIconBinding.caption;

        textView.setText(name);
        // The caption color comes from the adapter's activity, so every cell in one adapter shares
        // it.
        textView.setTextColor(ColorUtils.getTextColor(HiddenIconsAdapter.getActivity(this.adapter)));
        MySquareImageView imageView = itemHiddenIconBinding.image;
        // Left, top and right get the adapter's icon padding and bottom gets 0; with a 270 px
        // column that is 29 px on three sides.
        imageView.setPadding(HiddenIconsAdapter.getIconPadding(this.adapter), HiddenIconsAdapter.getIconPadding(this.adapter),
                HiddenIconsAdapter.getIconPadding(this.adapter), 0);

        // Load the launcher icon drawable into the image view
        DrawableCrossFadeFactory.Builder factoryBuilder = new DrawableCrossFadeFactory.Builder();
        factoryBuilder.setCrossFadeEnabled(true);
        DrawableCrossFadeFactory transitionFactory = factoryBuilder.build();
        AppCompatActivity activity = HiddenIconsAdapter.getActivity(this.adapter);
        RequestManager com2 = com.bumptech.glide.Glide.with(activity);
        Drawable drawable = item.getDrawable();

        RequestBuilder bvw2 = com2.as(Drawable.class).load(drawable);
        // Center-crop fills the square image view; the cross-fade transition built above is
        // attached after dontAnimate in the same request chain.
        RequestBuilder bvw3 = (RequestBuilder) bvw2.apply((RequestOptions) new RequestOptions()
                .centerCrop()).dontAnimate();
        DrawableTransitionOptions requestOptions2 = new DrawableTransitionOptions();

        requestOptions2.crossFade(transitionFactory);

        bvw3.transition(requestOptions2).into(imageView);
        // The click dispatcher is given kind 7 with the adapter and item; the long-click listener
        // is given kind 0, which runs the app's long-click action only outside selection mode.
        itemHiddenIconBinding.getRootView().setOnClickListener(new ClickDispatcher(7, this.adapter,
                item));
        itemHiddenIconBinding.getRootView().setOnLongClickListener(new HiddenIconLongClickListener(this.adapter,
                item, 0));
    }


}
