/*
 * Shows CarouselAdModel items in a RecyclerView using the list held by AdapterConfig's differ. It
 * inflates one AdItemBinding per CarouselViewHolder and binds each position's model to it. The two
 * callbacks given at construction are kept here, and AdLoadedAction reads them through the static
 * getters to report load success or failure.
 */
package com.selvevik.sms.messages.text.messaging.chat.carousel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.bitset.AdapterConfig;
import androidx.recyclerview.widget.DiffUtil.ItemCallback;
import com.selvevik.sms.messages.text.messaging.chat.drawer.DiffCallback;
import com.selvevik.sms.messages.text.messaging.chat.binding2.AdItemBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class CarouselAdapter extends AdapterConfig {
    @NotNull
    private static final ItemCallback diffCallback = new DiffCallback(1);

    @NotNull
    private final Function1 onAdFailedToLoad;
    @NotNull
    private final Function1 onAdLoad;

    public CarouselAdapter(CarouselAdCallback onAdFailedToLoad, CarouselAdCallback onAdLoad) {
        super(diffCallback);
        this.onAdFailedToLoad = onAdFailedToLoad;
        this.onAdLoad = onAdLoad;
        // Stable ids let RecyclerView match items across list changes. The flag must be set before
        // the adapter is attached to a RecyclerView, and setting it in the constructor guarantees
        // that.
        setHasStableIds(true);
    }

    public static final Function1 getOnAdFailedToLoad(CarouselAdapter adapter) {
        return adapter.onAdFailedToLoad;
    }

    public static final Function1 getOnAdLoad(CarouselAdapter adapter) {
        return adapter.onAdLoad;
    }
    
    @Override
    public final long getItemId(int position) {
        // The int uniqueId widens to the long item id, so two models with the same uniqueId would
        // break the stable-id contract.
        return ((CarouselAdModel) differ.getCurrentList().get(position)).getUniqueId();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CarouselViewHolder viewHolder = (CarouselViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        CarouselAdModel adModel = (CarouselAdModel) differ.getCurrentList().get(position);
        Intrinsics.checkNotNull(adModel);
        viewHolder.display(adModel);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new CarouselViewHolder(this, AdItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }
}
