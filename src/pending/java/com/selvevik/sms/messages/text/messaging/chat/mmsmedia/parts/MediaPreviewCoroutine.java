/*
 * Fills a media row once its MIME type is known. Image holders get a Glide load into the gesture
 * image view, and video holders get a new ExoPlayer wired to the part's URI. PartLoadCoroutine
 * launches it on the main scope. The renderer supplies the activity and a list that collects every
 * player built here. The body has no suspension point, so all of it runs in one pass.
 */
package com.selvevik.sms.messages.text.messaging.chat.mmsmedia.parts;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selvevik.sms.messages.text.messaging.chat.format.TextUtils2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.selvevik.sms.messages.text.messaging.chat.model.MmsPart;
import kotlinx.coroutines.CoroutineScope;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;

import java.util.Collections;

public final class MediaPreviewCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdWebViewRenderer contextHolder;
    public final RecyclerView.ViewHolder holder;
    public final MmsPart part;
    /**
     * MIME type from the content resolver. It can be null, and only the exact string "image/gif"
     * selects the GIF branch.
     */
    public final String type;

    public MediaPreviewCoroutine(RecyclerView.ViewHolder viewHolder, String type, AdWebViewRenderer contextHolder, MmsPart mmsPart, Continuation continuation2) {
        super(2, continuation2);
        this.holder = viewHolder;
        this.type = type;
        this.contextHolder = contextHolder;
        this.part = mmsPart;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        return new MediaPreviewCoroutine(this.holder, this.type, this.contextHolder, this.part, continuation2);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MediaPreviewCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        RecyclerView.ViewHolder viewHolder = this.holder;
        // Only image and video holders are handled; any other holder, such as AudioViewHolder,
        // falls through and the coroutine returns without touching the view.
        boolean isImage = viewHolder instanceof ImageViewHolder;
        MmsPart mmsPart = this.part;
        AdWebViewRenderer renderer = this.contextHolder;
        if (isImage) {
            if (Intrinsics.areEqual((Object) this.type, (Object) "image/gif")) {
                // Glide work is skipped once the activity is destroyed, because the image view no
                // longer belongs to a live screen.
                if (!AdWebViewRenderer.getActivity(renderer).isDestroyed()) {
                    ImageViewHolder imageViewHolder = (ImageViewHolder) viewHolder;
                    // asGif decodes every frame so the animation plays in the gesture view.
                    Glide.with(imageViewHolder.getBinding().gestureImage.getContext()).asGif().load(mmsPart.getUri()).into(imageViewHolder.getBinding().gestureImage);
                }
            } else if (!AdWebViewRenderer.getActivity(renderer).isDestroyed()) {
                ImageViewHolder imageViewHolder2 = (ImageViewHolder) viewHolder;
                // Any other type, including null, takes this path: asBitmap decodes one still
                // image.
                Glide.with(imageViewHolder2.getBinding().gestureImage.getContext()).asBitmap().load(mmsPart.getUri()).into(imageViewHolder2.getBinding().gestureImage);
            }
        } else if (viewHolder instanceof VideoViewHolder) {
            // The video branch has no destroyed check, so a player is built even for a finishing
            // activity.
            Activity activity = AdWebViewRenderer.getActivity(renderer);
            DefaultRenderersFactory serviceConnector = new DefaultRenderersFactory(activity);
            Activity activity2 = AdWebViewRenderer.getActivity(renderer);
            ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(activity2);
            playerBuilder.setRenderersFactory(serviceConnector);
            ExoPlayer mediaPlayerView = playerBuilder.build();
            ((VideoViewHolder) viewHolder).getBinding().playerView.setPlayer(mediaPlayerView);
            // Every bind of a video row adds another player, so rebinding the same holder twice
            // leaves two entries in the list.
            AdWebViewRenderer.getPlayers(renderer).add(mediaPlayerView);
            Activity activity3 = AdWebViewRenderer.getActivity(renderer);
            Context context = AdWebViewRenderer.getActivity(renderer);
            // Stays "?" when the package lookup throws, so the user agent still has a version
            // slot.
            String name = "?";
            try {
                String packageName = context.getPackageName();
                name = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
            } catch (PackageManager.NameNotFoundException unused) {
            }
            // User agent for the data source: app name, version, Android release and player library
            String appendTwoStrings = TextUtils2.appendTwoStrings(TextUtils2.buildThreeStrings("messages/", name, " (Linux;Android "), Build.VERSION.RELEASE, ") ExoPlayerLib/2.19.1");
            // A progressive source reads the URI as a single stream through the activity-backed
            // data source, which also serves content: URIs from the MMS provider.
            ProgressiveMediaSource.Factory mediaSourceFactory = new ProgressiveMediaSource.Factory(new DefaultDataSourceFactory(activity3, appendTwoStrings), new DefaultExtractorsFactory());
            Uri uri = mmsPart.getUri();
            MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
            mediaItemBuilder.setUri(uri);
            MediaSource createMediaSource = mediaSourceFactory.createMediaSource(mediaItemBuilder.build());
            // The single source replaces anything the player held. prepare starts buffering, but
            // playback waits because playWhenReady is left at its default of false.
            mediaPlayerView.setMediaSources(Collections.singletonList(createMediaSource));
            mediaPlayerView.prepare();
        }
        return Unit.INSTANCE;
    }
}
