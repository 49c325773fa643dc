/*
 * Serves files from the app's cache directory through a content provider, treating the URI path as
 * a file name relative to that directory. openFile resolves the path with resolveCacheFile and
 * opens the result, while delete and update report 0 rows and getType, insert and query return
 * null, so nothing is stored or listed through this provider.
 */
package com.selvevik.sms.messages.text.messaging.chat.com.kilnker.android.sendmessage;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class MmsFileProvider extends ContentProvider {

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public final String getType(Uri uri) {
        return null;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues contentValues) {
        return null;
    }

    @Override
    public final boolean onCreate() {
        return true;
    }

    @Override
    public final ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // "r" opens read-only; any other mode opens write-only, creating and truncating the file
        return ParcelFileDescriptor.open(resolveCacheFile(uri), TextUtils.equals(mode, "r") ? 268435456 : 738197504);
    }

    /**
     * Appends the URI path to the cache directory and compares canonical paths, so ".." segments
     * or symbolic links that lead out of the directory raise FileNotFoundException. The separator
     * is added to the base so a sibling such as "cache2" cannot pass a prefix test meant for
     * "cache", and the cache directory itself (path "/") is rejected because its canonical path
     * lacks the trailing separator.
     */
    private File resolveCacheFile(Uri uri) throws FileNotFoundException {
        File cacheDir = getContext().getCacheDir();
        File file = new File(cacheDir, uri.getPath());
        try {
            String basePath = cacheDir.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            if (!filePath.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator)) {
                throw new FileNotFoundException("File is outside the cache directory: " + uri);
            }
            return new File(filePath);
        } catch (IOException e) {
            // The rejection thrown inside the try is itself an IOException, so it is rethrown
            // unchanged here to keep its message; other failures from getCanonicalPath become
            // FileNotFoundException, the only checked exception openFile declares.
            if (e instanceof FileNotFoundException) {
                throw (FileNotFoundException) e;
            }
            throw new FileNotFoundException("Cannot resolve file: " + uri);
        }
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public final int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        return 0;
    }
}
