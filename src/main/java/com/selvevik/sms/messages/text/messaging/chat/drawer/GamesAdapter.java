/*
 * Shows a list of game models as image cards and reports taps through a callback given at
 * construction. onCreateViewHolder inflates layout_games and builds the card binding by hand, and
 * onBindViewHolder loads each game's icon with Glide and attaches a click listener that carries
 * that game.
 */
package com.selvevik.sms.messages.text.messaging.chat.drawer;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.binding2.CardImageBinding;
import com.selvevik.sms.messages.text.messaging.chat.crashreport.ClickDispatcher;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.helpers2.ViewInflater;
import com.selvevik.sms.messages.text.messaging.chat.models.PlayzenGameModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class GamesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @NotNull
    private final List<PlayzenGameModel.GameModel> gameList;
    @NotNull
    private final Function1 onClick;

    public GamesAdapter(@NotNull List gameList, @NotNull Function1 onClick) {
        Intrinsics.checkNotNullParameter(gameList, "gameList");
        this.gameList = gameList;
        this.onClick = onClick;
    }

    /**
     * Static entry point that hands a game model to the onClick callback; it takes the adapter as
     * an argument instead of using this.
     */
    public static void dispatchClick(GamesAdapter gamesAdapter, PlayzenGameModel.GameModel gameModel) {
        gamesAdapter.onClick.invoke(gameModel);
    }

    @Override
    public final int getItemCount() {
        return this.gameList.size();
    }

    @Override
    public final void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        GameHolder gameHolder = (GameHolder) holder;
        PlayzenGameModel.GameModel gameModel = this.gameList.get(position);
        // Glide takes its context from the image view and loads into that same view, replacing
        // whatever a recycled holder showed before.
        Glide.with(gameHolder.getBinding().cardBg.getContext()).load(gameModel.getIcon()).into(gameHolder.getBinding().cardBg);
        // A new listener is set on every bind, so a tap carries the game at the current position
        // rather than the one the holder was first bound to.
        gameHolder.getBinding().cardBg.setOnClickListener(new ClickDispatcher(5, this, gameModel));
    }

    @Override
    @NotNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
        View view = ViewInflater.inflate(viewGroup, "parent", R.layout.layout_games, viewGroup, false);
        AppCompatImageView gameImage = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivGame);
        // The inflated layout must contain ivGame; if it does not, creation fails with a
        // NullPointerException that names the missing resource.
        if (gameImage == null) {
            String resourceName = view.getResources().getResourceName(R.id.ivGame);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        CardImageBinding cardImageBinding = new CardImageBinding((MaterialCardView) view, gameImage);
        return new GameHolder(cardImageBinding);
    }
}
