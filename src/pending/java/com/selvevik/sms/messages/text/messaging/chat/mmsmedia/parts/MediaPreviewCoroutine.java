package com.selvevik.sms.messages.text.messaging.chat.mmsmedia.parts;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selvevik.sms.messages.text.messaging.chat.BsUTWEAMAI.TextUtils2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.mediaitem.MediaItemBuilder;
import com.selvevik.sms.messages.text.messaging.chat.mediaitem.MessageActionState;
import com.selvevik.sms.messages.text.messaging.chat.mediaitem.ObjectSupplier;
import com.selvevik.sms.messages.text.messaging.chat.mediaitem.PlayerBuilder;
import com.selvevik.sms.messages.text.messaging.chat.model.MmsPart;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.preconditions.Preconditions2;
import com.selvevik.sms.messages.text.messaging.chat.extractor.Dispatcher;
import com.selvevik.sms.messages.text.messaging.chat.renderers.ServiceConnector;
import com.selvevik.sms.messages.text.messaging.chat.datasource.DataSourceFactory;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.store.MediaSource;
import com.selvevik.sms.messages.text.messaging.chat.store.MediaSourceFactory;

import java.util.Collections;

/**
 * Binds one part to its holder. Images load through Glide and videos get a new player. Any other
 * holder type, such as audio, is left as it is.
 */
public final class MediaPreviewCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdWebViewRenderer contextHolder;
    public final RecyclerView.ViewHolder holder;
    public final MmsPart part;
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
        boolean isImage = viewHolder instanceof ImageViewHolder;
        MmsPart mmsPart = this.part;
        AdWebViewRenderer renderer = this.contextHolder;
        if (isImage) {
            // This is an exact string match, so only "image/gif" takes this request chain. A null
            // type, or any other type, takes the second chain.
            if (Intrinsics.areEqual((Object) this.type, (Object) "image/gif")) {
                // No load starts once the activity is destroyed, since Glide refuses requests tied
                // to a destroyed activity.
                if (!AdWebViewRenderer.getActivity(renderer).isDestroyed()) {
                    ImageViewHolder imageViewHolder = (ImageViewHolder) viewHolder;
                    Glide.with(imageViewHolder.getBinding().gestureImage.getContext()).eyd3OXAZgV().OoooOoo(mmsPart.getUri()).OoooOo0(imageViewHolder.getBinding().gestureImage);
                }
            } else if (!AdWebViewRenderer.getActivity(renderer).isDestroyed()) {
                ImageViewHolder imageViewHolder2 = (ImageViewHolder) viewHolder;
                Glide.with(imageViewHolder2.getBinding().gestureImage.getContext()).Wja3o2vx62().OoooOoo(mmsPart.getUri()).OoooOo0(imageViewHolder2.getBinding().gestureImage);
            }
        } else if (viewHolder instanceof VideoViewHolder) {
            Activity activity = AdWebViewRenderer.getActivity(renderer);
            ServiceConnector serviceConnector = new ServiceConnector(activity);
            Activity activity2 = AdWebViewRenderer.getActivity(renderer);
            PlayerBuilder playerBuilder = new PlayerBuilder(activity2);
            // The builder can only be changed before it is built. Each check fails if it has
            // already been built, and setting the flag below stops it from being reused.
            Preconditions2.checkState(true ^ playerBuilder.built);
            playerBuilder.renderersFactorySupplier = new ObjectSupplier(serviceConnector, 0);
            Preconditions2.checkState(true ^ playerBuilder.built);
            playerBuilder.built = true;
            MessageActionState mediaPlayerView = new MessageActionState(playerBuilder);
            ((VideoViewHolder) viewHolder).getBinding().playerView.setPlayer(mediaPlayerView);
            // Every video bind adds one player to this list, so the list grows with each bind.
            AdWebViewRenderer.getPlayers(renderer).add(mediaPlayerView);
            Activity activity3 = AdWebViewRenderer.getActivity(renderer);
            Context context = AdWebViewRenderer.getActivity(renderer);
            // "?" stays as the version when the package info can't be read.
            String name = "?";
            try {
                String packageName = context.getPackageName();
                name = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
            } catch (PackageManager.NameNotFoundException unused) {
            }
            // User agent for the data source: app name, version, Android release and player library
            String appendTwoStrings = TextUtils2.appendTwoStrings(TextUtils2.buildThreeStrings("messages/", name, " (Linux;Android "), Build.VERSION.RELEASE, ") ExoPlayerLib/2.19.1");
            // The user agent string built above goes to the data source for every read of this
            // part.
            MediaSourceFactory mediaSourceFactory = new MediaSourceFactory(new DataSourceFactory(activity3, appendTwoStrings), new Dispatcher());
            Uri uri = mmsPart.getUri();
            MediaItemBuilder mediaItemBuilder = new MediaItemBuilder();
            mediaItemBuilder.setUri(uri);
            MediaSource createMediaSource = mediaSourceFactory.createMediaSource(mediaItemBuilder.build());
            mediaPlayerView.reset();
            mediaPlayerView.reset();
            mediaPlayerView.reset();
            // A single source replaces whatever the player held. The player only starts loading it
            // after prepare.
            mediaPlayerView.setMediaSources(Collections.singletonList(createMediaSource));
            mediaPlayerView.prepare();
        }
        return Unit.INSTANCE;
    }
}
