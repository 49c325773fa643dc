/*
 * Implements many small interfaces in one class, and the methods that vary switch on the type code
 * fixed in the constructor. The codes pair up: build for 20 or 22 wraps a new instance of type 19
 * or 21 in a BytesLoader, whose convert and getDataClass agree on ByteBuffer for 19 and
 * InputStream otherwise. Type 25 makes open, getDataClass and close all use ParcelFileDescriptor,
 * while other types use file streams, so open and close must be called on instances of the same
 * type. The cache methods keep nothing, bitmaps are allocated fresh and recycled on release, and
 * static checks guard colour and width arguments.
 */
package com.selvevik.sms.messages.text.messaging.chat.framework;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Base64;
import android.util.Log;

import coil.memory.MemoryCache;

import com.google.android.gms.internal.play_billing.zzjg;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.selvevik.sms.messages.text.messaging.chat.format.TextUtils2;
import com.selvevik.sms.messages.text.messaging.chat.memory.LabelValue;
import com.selvevik.sms.messages.text.messaging.chat.cache.CacheEntry;
import com.selvevik.sms.messages.text.messaging.chat.digest.PolicyConfig;
import com.selvevik.sms.messages.text.messaging.chat.loader.DisplayFlags;
import com.selvevik.sms.messages.text.messaging.chat.loader.FileOpener;
import com.selvevik.sms.messages.text.messaging.chat.loader.FooterSection;
import com.selvevik.sms.messages.text.messaging.chat.loader.LoaderLifecycle;
import com.selvevik.sms.messages.text.messaging.chat.loader.LoaderFactory;
import com.selvevik.sms.messages.text.messaging.chat.loader.LoaderRegistry;
import com.selvevik.sms.messages.text.messaging.chat.loader.UriBackedLoader;
import com.selvevik.sms.messages.text.messaging.chat.data.DataConverter;
import com.selvevik.sms.messages.text.messaging.chat.work.WorkHandler;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared implementation of several small interfaces; which behaviour applies depends on {@link #type}.
 */
public class ImageDataSource implements com.selvevik.sms.messages.text.messaging.chat.sqlite.OpenHelperFactory,
        WorkHandler,
        com.selvevik.sms.messages.text.messaging.chat.work.WorkCallback,
        com.selvevik.sms.messages.text.messaging.chat.executor.ShutdownHandler,
        LabelValue,
        com.selvevik.sms.messages.text.messaging.chat.range.ValueRange,
        com.selvevik.sms.messages.text.messaging.chat.bitmap.BitmapProvider,
        com.selvevik.sms.messages.text.messaging.chat.http.ConnectionFactory,
        com.selvevik.sms.messages.text.messaging.chat.request.Transformer,
        com.selvevik.sms.messages.text.messaging.chat.errors.ThrowableHandler,
        com.selvevik.sms.messages.text.messaging.chat.diskcache.DiskCache,
        com.selvevik.sms.messages.text.messaging.chat.key.KeyUpdater,
        DataConverter,
        com.selvevik.sms.messages.text.messaging.chat.pool.PoolFactory,
        com.selvevik.sms.messages.text.messaging.chat.pool.Resettable,
        com.selvevik.sms.messages.text.messaging.chat.decoder.DataDecoder,
        com.selvevik.sms.messages.text.messaging.chat.digest.DigestHandler,
        FileOpener,
        LoaderFactory,
        DisplayFlags,
        LoaderLifecycle {
    /**
     * Chooses the branch of every switch below and cannot change after construction, so an
     * instance keeps one role for its lifetime; a code matched by no case takes each switch's
     * default branch.
     */
    public final int type;

    public ImageDataSource(int type) {
        this.type = type;
    }

    private final void ignoreKind(int index) {
    }

    private final void ignoreKindAlt(int index) {
    }

    /**
     * Recycling frees the bitmap's pixel memory, so the caller must not draw or read the bitmap
     * afterwards.
     */
    @Override
    public void release(Bitmap bitmap) {
        bitmap.recycle();
    }

    /**
     * Intrinsics that the divider color is opaque.
     */
    public static final void checkDividerColorOpaque(int color) {
        // The unsigned shift leaves only the top byte of the ARGB int, which is the alpha channel.
        // For 0xFF336699 it yields 255 and passes, and for 0x80336699 it yields 128 and throws.
        // Using >>> rather than >> keeps the result non-negative, so an opaque colour, which is a
        // negative int, still compares equal to 255.
        if (color >>> 24 != 255) {
            String message = "Divider color must be opaque. Got: " + Integer.toHexString(color);
            throw new IllegalArgumentException(message.toString());
        }
    }

    @Override
    public void close(Object data) throws IOException {
        // The data must be what open returned for the same type: type 25 expects a
        // ParcelFileDescriptor and every other type an InputStream. Passing the other kind throws
        // ClassCastException before anything is closed.
        switch (this.type) {
            case 25:
                ParcelFileDescriptor descriptor = (ParcelFileDescriptor) data;
                descriptor.close();
                break;
            default:
                InputStream stream = (InputStream) data;
                stream.close();
        }
    }

    @Override
    public Class getDataClass() {
        // Reports the class that convert or open produce, so 19 matches convert's ByteBuffer and
        // 25 matches open's ParcelFileDescriptor; the explicit case for 21 returns the same class
        // as the default.
        switch (this.type) {
            case 19:
                return ByteBuffer.class;
            case 21:
                return InputStream.class;
            case 25:
                return ParcelFileDescriptor.class;
            default:
                return InputStream.class;
        }
    }

    @Override
    public float getMinimum() {
        return 0.0F;
    }

    /**
     * Allocates a new bitmap on every call instead of reusing one; Bitmap.createBitmap throws
     * IllegalArgumentException when width or height is zero or negative.
     */
    @Override
    public Bitmap obtainBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    /**
     * Returns no file for any key, and put stores nothing, so lookups in this disk cache always
     * miss.
     */
    @Override
    public File getFile(com.selvevik.sms.messages.text.messaging.chat.diskcache.CacheKey key) {
        return null;
    }

    @Override
    public boolean isReachable(float value) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public com.selvevik.sms.messages.text.messaging.chat.bounds.Bounds getBounds() {
        throw new IllegalStateException("not implemented");
    }

    /** Intrinsics that widthDp is non-negative or WIDTH_SYSTEM_DEFAULT (-1). */
    public static final void checkWidthDp(int widthDp) {
        // Accepts -1 and every value of 0 or above, so only -2 and below are rejected; for
        // example, -5 throws with a message built from the text and the number.
        if(widthDp == -1 || widthDp >= 0) {}else {
            String message = TextUtils2.concatIntString(widthDp, "widthDp must be greater than or equal to 0 or WIDTH_SYSTEM_DEFAULT. Got: ");
            throw new IllegalArgumentException(message.toString());
        }
    }

    @Override
    public com.selvevik.sms.messages.text.messaging.chat.sqlite.OpenHelper create(com.selvevik.sms.messages.text.messaging.chat.sqlite.OpenHelperConfig config) {
        // Copies each config field and passes them to DefaultOpenHelper in its constructor order,
        // context first and name second. A new helper is built on each call and nothing is cached.
        String name = config.name;
        com.selvevik.sms.messages.text.messaging.chat.sqlite.OpenHelperCallback callback = config.callback;
        Context context = config.context;
        boolean useNoBackupDirectory = config.useNoBackupDirectory;
        boolean allowDataLossOnRecovery = config.allowDataLossOnRecovery;
        return new DefaultOpenHelper(context, name, callback, useNoBackupDirectory, allowDataLossOnRecovery);
    }

    @Override
    public boolean contains(float value) {
        return false;
    }

    @Override
    public FooterSection build(LoaderRegistry registry) {
        // Type 23 gets a DefaultLoader, and types 20 and 22 get a BytesLoader that converts
        // through a fresh instance of type 19 or 21. Types 27, 28 and all others delegate to the
        // registry's Uri loader for AssetFileDescriptor, ParcelFileDescriptor or InputStream, so
        // the registry must be able to build that pair.
        switch (this.type) {
            case 20:
                return new com.selvevik.sms.messages.text.messaging.chat.loader.BytesLoader(new ImageDataSource(19));
            case 22:
                return new com.selvevik.sms.messages.text.messaging.chat.loader.BytesLoader(new ImageDataSource(21));
            case 23:
                return new com.selvevik.sms.messages.text.messaging.chat.loader.DefaultLoader();
            case 27:
                return new UriBackedLoader(registry.build(Uri.class, AssetFileDescriptor.class));
            case 28:
                return new UriBackedLoader(registry.build(Uri.class, ParcelFileDescriptor.class));
            default:
                return new UriBackedLoader(registry.build(Uri.class, InputStream.class));
        }
    }

    @Override
    public Object convert(byte[] bytes) {
        // Neither branch copies the array: ByteBuffer.wrap and ByteArrayInputStream both read the
        // caller's array, so later changes to bytes show through.
        switch (this.type) {
            case 19:
                ByteBuffer buffer = ByteBuffer.wrap(bytes);
                return buffer;
            default:
                ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
                return stream;
        }
    }

    @Override
    public void clear() {
    }

    @Override
    public void set(MemoryCache.Key key, Bitmap bitmap, Map extras, int size) {
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public float getMaximum() {
        return 1.0F;
    }

    @Override
    public Object open(File file) throws FileNotFoundException {
        // Both branches throw FileNotFoundException when the file cannot be opened. The caller
        // owns the returned object and releases it through close on an instance of the same type.
        switch (this.type) {
            case 25:
                ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                return descriptor;
            default:
                FileInputStream stream = new FileInputStream(file);
                return stream;
        }
    }

    @Override
    public void handle(Throwable throwable) {
        // The error is written only when the tag allows ERROR level, and the throwable is not
        // rethrown, so handling ends here.
        if (Log.isLoggable("GlideExecutor", Log.ERROR)) {
            Log.e("GlideExecutor", "Request threw uncaught throwable", throwable);
        }

    }

    public ByteArrayInputStream decodeDataUrl(String dataUrl) {
        // Validation runs in three steps before decoding: the prefix, a comma that separates
        // header from payload, and a header ending in ;base64. For data:image/png;base64,AAAA the
        // header is data:image/png;base64 and the payload is AAAA.
        if (!dataUrl.startsWith("data:image")) {
            String message = "Not a valid image data URL.";
            throw new IllegalArgumentException(message.toString());
        }
        // indexOf finds the first comma, so any later commas stay part of the payload.
        int commaIndex = dataUrl.indexOf(',');
        if (commaIndex == -1) {
            String message = "Missing comma in data URL.";
            throw new IllegalArgumentException(message.toString());
        }
        String header = dataUrl.substring(0, commaIndex);
        if (!header.endsWith(";base64")) {
            String message = "Not a base64 image data URL.";
            throw new IllegalArgumentException(message.toString());
        }
        String payload = dataUrl.substring(commaIndex + 1);
        // Flag 0 selects Base64.DEFAULT, and malformed base64 makes decode throw
        // IllegalArgumentException, so every failure in this method surfaces as that exception
        // type.
        byte[] bytes = Base64.decode(payload, 0);
        return new ByteArrayInputStream(bytes);
    }

    public com.selvevik.sms.messages.text.messaging.chat.http.ConnectionResponse openConnection(String url) throws IOException {
        // The cast expects an http or https URL, because the performance-monitoring wrapper
        // returns a different connection type for other schemes.
        HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
        connection.setRequestMethod("GET");
        // connect opens the connection now, so network failures surface here as IOException rather
        // than later when the response is read.
        connection.connect();
        return new com.selvevik.sms.messages.text.messaging.chat.http.ConnectionResponse(connection);
    }

    @Override
    public void updateDigest(byte[] keyBytes, Object value, MessageDigest digest) {
    }

    @Override
    public Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void put(com.selvevik.sms.messages.text.messaging.chat.diskcache.CacheKey key, com.selvevik.sms.messages.text.messaging.chat.cache.CacheWriter writer) {
    }

    @Override
    public Object newInstance() {
        // Type 13 creates an empty CacheEntry; every other type builds a PolicyConfig around its
        // own new SHA-256 digest, so instances never share digest state.
        switch (this.type) {
            case 13:
                return new CacheEntry();
            default:
                try {
                    MessageDigest digest = MessageDigest.getInstance("SHA-256");
                    return new PolicyConfig(digest);
                } catch (NoSuchAlgorithmException e) {
                    // Every Java platform must support SHA-256, so this branch is not expected to
                    // run; wrapping the exception keeps the method free of checked exceptions.
                    RuntimeException exception = new RuntimeException(e);
                    throw exception;
                }
        }
    }

    @Override
    public Object apply(Object value) {
        // The cast is unchecked, so any value that is not a zzjg throws ClassCastException.
        return ((zzjg) value).zzQ();
    }

    /**
     * Returns no entry for any key, and set keeps nothing, so this memory cache always misses.
     */
    @Override
    public com.selvevik.sms.messages.text.messaging.chat.memory.CachedValue get(MemoryCache.Key key) {
        return null;
    }

    @Override
    public void trimMemory(int level) {
        int currentType = this.type;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public void shutdown() {

    }
}
