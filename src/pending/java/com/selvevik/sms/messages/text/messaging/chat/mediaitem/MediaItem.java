/*
 * Immutable value made of a media id and five parts, convertible to and from an Android Bundle.
 * toBundle writes only the id and the parts that differ from their defaults, each under a key that
 * is the base-36 string of a small index. fromBundle reads the same keys and puts a default in
 * place of any absent entry, so leaving out defaults loses nothing. Local configuration is read by
 * fromBundle but never written by toBundle, so a round trip through a Bundle leaves it null.
 * equals and hashCode both cover all six fields.
 */
package com.selvevik.sms.messages.text.messaging.chat.mediaitem;

import android.os.Bundle;

import com.selvevik.sms.messages.text.messaging.chat.analytics.IndexedCreator;
import com.selvevik.sms.messages.text.messaging.chat.messageutil.BuildVersion;

import java.util.Objects;

/** Representation of a media item. */
public final class MediaItem implements Bundleable {

  /** Identifies a media item. */
  public final String mediaId;
  /** {@code null} when the item has no local configuration. */
  public final LocalConfiguration localConfiguration;
  /**
   * fromBundle gives these four parts non-null defaults, and hashCode and toBundle call methods on
   * them without null checks, so a null here makes those methods throw.
   */
  public final LiveConfiguration liveConfiguration;
  public final MediaMetadata mediaMetadata;
  public final ClippingProperties clippingProperties;
  public final RequestMetadata requestMetadata;

  /**
   * Built from a MediaItemBuilder with nothing set; fromBundle on an empty Bundle rebuilds the
   * defaults without going through this instance.
   */
  public static final MediaItem EMPTY =
      new MediaItemBuilder().build();
  /**
   * Keys are the base-36 form of their index, for example Integer.toString(5, 36) gives "5", so
   * keys 0 to 5 are the strings "0" to "5".
   */
  private static final String FIELD_MEDIA_ID = Integer.toString(0, Character.MAX_RADIX);
  private static final String FIELD_LIVE_CONFIGURATION =
      Integer.toString(1, Character.MAX_RADIX);
  private static final String FIELD_MEDIA_METADATA = Integer.toString(2, Character.MAX_RADIX);
  private static final String FIELD_CLIPPING_PROPERTIES =
      Integer.toString(3, Character.MAX_RADIX);
  private static final String FIELD_REQUEST_METADATA = Integer.toString(4, Character.MAX_RADIX);
  private static final String FIELD_LOCAL_CONFIGURATION =
      Integer.toString(5, Character.MAX_RADIX);

  /** Creator for {@link Bundleable} instances. */
  public static final IndexedCreator CREATOR = new IndexedCreator(26);

  /**
   * Stores each argument as given, with no null checks. The parameter order (id, clipping, local,
   * live, metadata, request) differs from the field order, so callers must match it.
   */
  public MediaItem(
      String mediaId,
      ClippingProperties clippingProperties,
      LocalConfiguration localConfiguration,
      LiveConfiguration liveConfiguration,
      MediaMetadata mediaMetadata,
      RequestMetadata requestMetadata) {

    this.mediaId = mediaId;
    this.localConfiguration = localConfiguration;
    this.liveConfiguration = liveConfiguration;
    this.mediaMetadata = mediaMetadata;
    this.clippingProperties = clippingProperties;
    this.requestMetadata = requestMetadata;
  }

  public static MediaItem fromBundle(Bundle bundle) {
    // An absent id key yields the default "", which matches toBundle leaving out an empty id.
    String mediaId = Objects.requireNonNull(bundle.getString(FIELD_MEDIA_ID, ""));
    Bundle liveConfigurationBundle = bundle.getBundle(FIELD_LIVE_CONFIGURATION);
    LiveConfiguration liveConfiguration =
        liveConfigurationBundle == null
            ? LiveConfiguration.UNSET
            : LiveConfiguration.fromBundle(liveConfigurationBundle);

    Bundle mediaMetadataBundle = bundle.getBundle(FIELD_MEDIA_METADATA);
    MediaMetadata mediaMetadata =
        mediaMetadataBundle == null
            ? MediaMetadata.EMPTY
            : MediaMetadata.fromBundle(mediaMetadataBundle);

    Bundle clippingPropertiesBundle = bundle.getBundle(FIELD_CLIPPING_PROPERTIES);
    ClippingProperties clippingProperties =
        clippingPropertiesBundle == null
            ? ClippingProperties.UNSET_PROPERTIES
            : ClippingConfiguration.fromBundle(clippingPropertiesBundle);

    Bundle requestMetadataBundle = bundle.getBundle(FIELD_REQUEST_METADATA);
    RequestMetadata requestMetadata =
        requestMetadataBundle == null
            ? RequestMetadata.EMPTY
            : RequestMetadata.fromBundle(requestMetadataBundle);

    Bundle localConfigurationBundle = bundle.getBundle(FIELD_LOCAL_CONFIGURATION);
    // Local configuration is the only part whose absence gives null rather than a default object.
    LocalConfiguration localConfiguration =
        localConfigurationBundle == null
            ? null
            : LocalConfiguration.fromBundle(localConfigurationBundle);
    return new MediaItem(
        mediaId,
        clippingProperties,
        localConfiguration,
        liveConfiguration,
        mediaMetadata,
        requestMetadata);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof MediaItem)) {
      return false;
    }
    MediaItem other = (MediaItem) obj;

    // clippingProperties.equals is called directly, so it must be non-null on this instance. The
    // other fields go through BuildVersion.areEqual.
    return (BuildVersion.areEqual(mediaId, other.mediaId)
        && clippingProperties.equals(other.clippingProperties)
        && BuildVersion.areEqual(localConfiguration, other.localConfiguration)
        && BuildVersion.areEqual(liveConfiguration, other.liveConfiguration)
        && BuildVersion.areEqual(mediaMetadata, other.mediaMetadata)
        && BuildVersion.areEqual(requestMetadata, other.requestMetadata));
  }

  @SuppressWarnings("ReferenceEquality")
  @Override
  public int hashCode() {
    // Standard 31-multiplier combination. mediaId is dereferenced directly, and only
    // localConfiguration is guarded for null (it counts as 0).
    int result = mediaId.hashCode();
    result = 31 * result + (localConfiguration != null ? localConfiguration.hashCode() : 0);
    result = 31 * result + liveConfiguration.hashCode();
    result = 31 * result + clippingProperties.hashCode();
    result = 31 * result + mediaMetadata.hashCode();
    result = 31 * result + requestMetadata.hashCode();
    return result;
  }

  /** Writes only the fields that differ from their defaults; the local configuration is not written. */
  @Override
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    // An empty id is left out; fromBundle returns "" for the missing key, so the value survives
    // the round trip.
    if (!mediaId.equals("")) {
      bundle.putString(FIELD_MEDIA_ID, mediaId);
    }
    if (!liveConfiguration.equals(LiveConfiguration.UNSET)) {
      bundle.putBundle(FIELD_LIVE_CONFIGURATION, liveConfiguration.toBundle());
    }
    if (!mediaMetadata.equals(MediaMetadata.EMPTY)) {
      bundle.putBundle(FIELD_MEDIA_METADATA, mediaMetadata.toBundle());
    }
    if (!clippingProperties.equals(ClippingConfiguration.UNSET)) {
      bundle.putBundle(FIELD_CLIPPING_PROPERTIES, clippingProperties.toBundle());
    }
    if (!requestMetadata.equals(RequestMetadata.EMPTY)) {
      bundle.putBundle(FIELD_REQUEST_METADATA, requestMetadata.toBundle());
    }

    return bundle;
  }

}
