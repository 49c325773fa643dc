/*
 * Rebuilds one of thirty Parcelable types from a Parcel, choosing the type by the integer fixed at
 * construction. createFromParcel and newArray switch on the same creatorType, so id 0 yields
 * MediaSessionCompat$QueueItem objects and arrays, and so on up to 28 for ChapterFrame, with every
 * other value falling to ChapterTocFrame. Most cases hand the parcel to the target class's own
 * parcel constructor. The rest read fields directly here, so their read order must match the order
 * in which the writing side wrote them.
 */
package com.selvevik.sms.messages.text.messaging.chat.binder;

import android.content.Intent;
import android.content.IntentSender;
import android.media.MediaDescription;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat$MediaItem;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v4.os.ResultReceiver;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.versionedparcelable.ParcelImpl;

import coil.memory.MemoryCache$Key;

import com.facebook.ads.internal.util.parcelable.WrappedParcelable;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.dvbsi.AppInfoTable;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;
import com.google.android.exoplayer2.metadata.flac.PictureFrame;
import com.google.android.exoplayer2.metadata.flac.VorbisComment;
import com.google.android.exoplayer2.metadata.icy.IcyHeaders;
import com.google.android.exoplayer2.metadata.icy.IcyInfo;
import com.google.android.exoplayer2.metadata.id3.ApicFrame;
import com.google.android.exoplayer2.metadata.id3.BinaryFrame;
import com.google.android.exoplayer2.metadata.id3.ChapterFrame;
import com.google.android.exoplayer2.metadata.id3.ChapterTocFrame;
import com.google.android.exoplayer2.metadata.mp4.MdtaMetadataEntry;
import com.google.android.exoplayer2.metadata.mp4.MotionPhotoMetadata;
import com.google.android.exoplayer2.metadata.mp4.SmtaMetadataEntry;
import com.google.android.exoplayer2.offline.StreamKey;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.receiver.ResultReceiverInterface;
import com.selvevik.sms.messages.text.messaging.chat.receiver.ResultReceiverProxy;
import com.selvevik.sms.messages.text.messaging.chat.receiver.ResultReceiverStub;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Final, so the type an instance builds and the array type it allocates cannot drift apart
     * after construction.
     */
    public final int creatorType;

    public TypedParcelCreator(int i) {
        this.creatorType = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Declared outside the switch with null defaults, so case 8 can return a null Intent and
        // case 10 a null receiver when the parcel carries none.
        Intent intent = null;
        ResultReceiverInterface receiverInterface = null;
        switch (this.creatorType) {
            case 0:
                // Cases that pass the parcel straight to a constructor leave the read order to
                // that class.
                return new MediaSessionCompat$QueueItem(parcel);
            case 1:
                // With a null class loader, readParcelable uses the default loader; the inner
                // parcelable is read and wrapped as the token.
                Parcelable token = parcel.readParcelable(null);
                return new MediaSessionCompat$Token(token);
            case 2:
                // Five ints are read into the fields in sequence. Because every value is an int,
                // swapping any two reads would silently put values in the wrong fields rather than
                // fail.
                ParcelableVolumeInfo parcelableVolumeInfo2 = new ParcelableVolumeInfo();
                parcelableVolumeInfo2.OooOo0 = parcel.readInt();
                parcelableVolumeInfo2.OooOo0o = parcel.readInt();
                parcelableVolumeInfo2.OooOo = parcel.readInt();
                parcelableVolumeInfo2.OooOoO0 = parcel.readInt();
                parcelableVolumeInfo2.OooOo0O = parcel.readInt();
                return parcelableVolumeInfo2;
            case 3:
                return new PlaybackStateCompat(parcel);
            case 4:
                return new MediaBrowserCompat$MediaItem(parcel);
            case 5:
                // Reads a framework MediaDescription first, then passes it to
                // MediaDescriptionCompat.HISPj7KHQ7 to get the returned object.
                return MediaDescriptionCompat.HISPj7KHQ7(MediaDescription.CREATOR.createFromParcel(parcel));
            case 6:
                return new MediaMetadataCompat(parcel);
            case 7:
                // Java evaluates arguments left to right, so the int is read before the float,
                // matching their order in the parcel.
                return new RatingCompat(parcel.readInt(), parcel.readFloat());
            case 8:
                // Only cases 8 and 9 check the parcel for null up front.
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Layout: a result code, then a presence flag. Only a nonzero flag means an Intent
                // follows; otherwise intent stays null.
                int readInt = parcel.readInt();
                if (parcel.readInt() != 0) {
                    intent = Intent.CREATOR.createFromParcel(parcel);
                }
                return new ActivityResult(readInt, intent);
            case 9:
                Intrinsics.checkNotNullParameter(parcel, "inParcel");
                // The IntentSender is required, and checkNotNull throws if it is absent. The
                // Intent after it may be null, and two ints follow, all read in left-to-right
                // argument order.
                Parcelable readParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                Intrinsics.checkNotNull(readParcelable);
                return new IntentSenderRequest((IntentSender) readParcelable, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            case 10:
                ResultReceiver resultReceiver = new ResultReceiver();
                // A null binder skips the lookup and leaves receiverInterface null, so the
                // receiver is returned without one.
                IBinder binder = parcel.readStrongBinder();
                int stubId = ResultReceiverStub.stubId;
                if (binder != null) {
                    // Reuse a local implementation when the binder lives in this process
                    IInterface localInterface = binder.queryLocalInterface(ResultReceiverInterface.DESCRIPTOR);
                    // The instanceof check sends a local object that is not a
                    // ResultReceiverInterface to the proxy branch, just like a remote binder.
                    receiverInterface = localInterface != null && localInterface instanceof ResultReceiverInterface
                            ? (ResultReceiverInterface) localInterface
                            : new ResultReceiverProxy(binder);
                }
                resultReceiver.OooOo0 = receiverInterface;
                return resultReceiver;
            case 11:
                return new StreamKey(parcel);
            case 12:
                return new ParcelImpl(parcel);
            case 13:
                // Layout: a non-null string, a count, then that many key/value string pairs.
                String readString = parcel.readString();
                Intrinsics.checkNotNull(readString);
                int readInt2 = parcel.readInt();
                // LinkedHashMap keeps the pairs in read order. A repeated key keeps its last
                // value, a count of 0 gives an empty map, and a negative count makes the
                // constructor throw IllegalArgumentException.
                Map linkedHashMap = new LinkedHashMap(readInt2);
                for (int index = 0; index < readInt2; index++) {
                    String key = parcel.readString();
                    // A null key or value throws through checkNotNull, so no key is built from a
                    // partial map.
                    Intrinsics.checkNotNull(key);
                    String value = parcel.readString();
                    Intrinsics.checkNotNull(value);
                    linkedHashMap.put(key, value);
                }
                return new MemoryCache$Key(readString, linkedHashMap);
            case 14:
                return new WrappedParcelable(parcel);
            case 15:
                return new DrmInitData(parcel);
            case 16:
                return new Metadata(parcel);
            case 17:
                String url = parcel.readString();
                // getClass() on a null url throws NullPointerException, rejecting a missing string
                // before construction.
                url.getClass();
                int readInt3 = parcel.readInt();
                // The url is read before the int even though the constructor takes the int first;
                // the parcel order, not the argument order, decides which read happens first.
                return new AppInfoTable(readInt3, url);
            case 18:
                return new EventMessage(parcel);
            case 19:
                return new PictureFrame(parcel);
            case 20:
                return new VorbisComment(parcel);
            case 21:
                return new IcyHeaders(parcel);
            case 22:
                return new IcyInfo(parcel);
            case 23:
                return new MdtaMetadataEntry(parcel);
            case 24:
                return new MotionPhotoMetadata(parcel);
            case 25:
                return new SmtaMetadataEntry(parcel);
            case 26:
                return new ApicFrame(parcel);
            case 27:
                return new BinaryFrame(parcel);
            case 28:
                return new ChapterFrame(parcel);
            // Reached for any id outside 0 to 28, including negatives, so an unknown id still
            // produces a ChapterTocFrame rather than an error.
            default:
                return new ChapterTocFrame(parcel);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.creatorType) {
            case 0:
                return new MediaSessionCompat$QueueItem[i];
            case 1:
                return new MediaSessionCompat$Token[i];
            case 2:
                return new ParcelableVolumeInfo[i];
            case 3:
                return new PlaybackStateCompat[i];
            case 4:
                return new MediaBrowserCompat$MediaItem[i];
            case 5:
                return new MediaDescriptionCompat[i];
            case 6:
                return new MediaMetadataCompat[i];
            case 7:
                return new RatingCompat[i];
            case 8:
                return new ActivityResult[i];
            case 9:
                return new IntentSenderRequest[i];
            case 10:
                return new ResultReceiver[i];
            case 11:
                return new StreamKey[i];
            case 12:
                return new ParcelImpl[i];
            case 13:
                return new MemoryCache$Key[i];
            case 14:
                return new WrappedParcelable[i];
            case 15:
                return new DrmInitData[i];
            case 16:
                return new Metadata[i];
            case 17:
                return new AppInfoTable[i];
            case 18:
                return new EventMessage[i];
            case 19:
                return new PictureFrame[i];
            case 20:
                return new VorbisComment[i];
            case 21:
                return new IcyHeaders[i];
            case 22:
                return new IcyInfo[i];
            case 23:
                return new MdtaMetadataEntry[i];
            case 24:
                return new MotionPhotoMetadata[i];
            case 25:
                return new SmtaMetadataEntry[i];
            case 26:
                return new ApicFrame[i];
            case 27:
                return new BinaryFrame[i];
            case 28:
                return new ChapterFrame[i];
            // Same fallback as in createFromParcel, which keeps the two switches in step for
            // unmatched ids.
            default:
                return new ChapterTocFrame[i];
        }
    }
}
