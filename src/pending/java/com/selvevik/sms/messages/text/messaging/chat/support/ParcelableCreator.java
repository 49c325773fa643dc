/*
 * Restores one of four parcelable types from a Parcel, chosen by the kind passed to the
 * constructor: 0 gives a SnapshotStateList, 1 gives AbsSavedState.EMPTY_STATE, 2 gives a
 * ParcelableSparseArray, and any other value gives an ExtendableSavedState. Both createFromParcel
 * overloads branch identically, with the one-argument overload passing a null loader. newArray
 * allocates arrays using the same kind mapping.
 */
package com.selvevik.sms.messages.text.messaging.chat.support;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.customview.view.AbsSavedState;

import com.google.android.material.internal.ParcelableSparseArray;
import com.google.android.material.stateful.ExtendableSavedState;

import com.selvevik.sms.messages.text.messaging.chat.Oooo0OO.OooO0O0;
import com.selvevik.sms.messages.text.messaging.chat.Oooo0OO.cWbN6pumKk;

public final class ParcelableCreator implements Parcelable.ClassLoaderCreator {
    // Selects which parcelable type this creator produces.
    public final int kind;

    public ParcelableCreator(int i) {
        this.kind = i;
    }

    @Override // android.os.Parcelable.ClassLoaderCreator
    public final Object createFromParcel(Parcel source, ClassLoader loader) {
        switch (this.kind) {
            case 0:
                return readList(source, loader);
            case 1:
                // Kind 1 only accepts an empty super state: a null parcelable maps to the shared
                // EMPTY_STATE, and anything else throws.
                Parcelable readParcelable = source.readParcelable(loader);
                if (readParcelable == null) {
                    return AbsSavedState.EMPTY_STATE;
                }
                throw new IllegalStateException("superState must be null");
            case 2:
                return new ParcelableSparseArray(source, loader);
            default:
                return new ExtendableSavedState(source, loader);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel source) {
        switch (this.kind) {
            case 0:
                return readList(source, null);
            case 1:
                Parcelable readParcelable = source.readParcelable(null);
                if (readParcelable == null) {
                    return AbsSavedState.EMPTY_STATE;
                }
                throw new IllegalStateException("superState must be null");
            case 2:
                return new ParcelableSparseArray(source, null);
            default:
                return new ExtendableSavedState(source, null);
        }
    }

    // Reads a size-prefixed sequence of values into a SnapshotStateList.
    public static SnapshotStateList readList(Parcel parcel, ClassLoader classLoader) {
        // A null loader falls back to this class's own loader, so readValue can still resolve
        // classes when the one-argument overload is used.
        if (classLoader == null) {
            classLoader = ParcelableCreator.class.getClassLoader();
        }
        // The first int is the element count. For example, 3 followed by three values yields a
        // three-element list, while 0 returns an empty list without building anything.
        int readInt = parcel.readInt();
        if (readInt == 0) {
            return new SnapshotStateList();
        }
        cWbN6pumKk builder = OooO0O0.HISPj7KHQ7().builder();
        // Values are read in the order they were written, so the list keeps the writer's order.
        for (int i = 0; i < readInt; i++) {
            builder.add(parcel.readValue(classLoader));
        }
        return new SnapshotStateList(builder.DxDJysLV5r());
    }

    @Override // android.os.Parcelable.ClassLoaderCreator, android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Kind 1 produces AbsSavedState arrays, matching the type of EMPTY_STATE.
        switch (this.kind) {
            case 0:
                return new SnapshotStateList[i];
            case 1:
                return new AbsSavedState[i];
            case 2:
                return new ParcelableSparseArray[i];
            default:
                return new ExtendableSavedState[i];
        }
    }
}
