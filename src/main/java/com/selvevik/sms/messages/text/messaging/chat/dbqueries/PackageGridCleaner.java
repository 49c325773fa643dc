/*
 * Wraps one package-name operation on HomeScreenGridItemDao as a Function1 that takes an
 * SQLiteConnection, picked by kind. Kind 0 clears the package through the DAO's instance methods
 * and returns Unit.INSTANCE. Kind 1 and every other kind pass the name, DAO and connection to two
 * different static selects and return their results.
 */
package com.selvevik.sms.messages.text.messaging.chat.dbqueries;

import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PackageGridCleaner implements Function1 {
    public final HomeScreenGridItemDao owner;
    public final int kind;
    public final String packageName;

    /**
     * Always sets kind 0, the clearing operation.
     */
    public PackageGridCleaner(HomeScreenGridItemDao homeScreenGridItemDao, String str) {
        this.kind = 0;
        this.owner = homeScreenGridItemDao;
        this.packageName = str;
    }

    /**
     * Arguments come name first, then DAO, then kind.
     */
    public PackageGridCleaner(String str, HomeScreenGridItemDao homeScreenGridItemDao, int i2) {
        this.kind = i2;
        this.packageName = str;
        this.owner = homeScreenGridItemDao;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // The cast precedes the switch, so any kind throws ClassCastException for a non-connection
        // argument.
        SQLiteConnection connection = (SQLiteConnection) obj;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(connection, "<unused var>");
                HomeScreenGridItemDao homeScreenGridItemDao = this.owner;
                // The result is discarded; the call throws NullPointerException when owner is
                // null.
                homeScreenGridItemDao.getClass();
                String str = this.packageName;
                Intrinsics.checkNotNullParameter(str, "packageName");
                // clearPackage runs before clearPackageItems.
                homeScreenGridItemDao.clearPackage(str);
                homeScreenGridItemDao.clearPackageItems(str);
                return Unit.INSTANCE;
            case 1:
                return HomeScreenGridItemDao.selectAppByPackage(packageName, owner, connection);
            default:
                return HomeScreenGridItemDao.selectByClassName(packageName, owner, connection);
        }
    }
}
