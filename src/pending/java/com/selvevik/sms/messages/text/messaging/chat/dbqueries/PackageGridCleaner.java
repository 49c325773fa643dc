package com.selvevik.sms.messages.text.messaging.chat.dbqueries;

import com.selvevik.sms.messages.text.messaging.chat.oO00OO0O.OooO0o0;
import androidx.sqlite.SQLiteConnection;
import com.selvevik.sms.messages.text.messaging.chat.oO0Ooo0o.OooOo0o;
import com.selvevik.sms.messages.text.messaging.chat.oO0O0OOO.DxDJysLV5r;

/**
 * Runs one package-name operation through HomeScreenGridItemDao. Kind 0 removes, 1 queries and any
 * other value executes.
 */
public final class PackageGridCleaner implements DxDJysLV5r {
    public final HomeScreenGridItemDao owner;
    public final int kind;
    public final String packageName;

    /**
     * This constructor always selects kind 0.
     */
    public PackageGridCleaner(HomeScreenGridItemDao homeScreenGridItemDao, String str) {
        this.kind = 0;
        this.owner = homeScreenGridItemDao;
        this.packageName = str;
    }

    public PackageGridCleaner(String str, HomeScreenGridItemDao homeScreenGridItemDao, int i2) {
        this.kind = i2;
        this.packageName = str;
        this.owner = homeScreenGridItemDao;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // The cast runs before the switch, so an argument of another type throws
        // ClassCastException even for kind 0, which never uses the connection.
        SQLiteConnection connection = (SQLiteConnection) obj;
        switch (kind) {
            case 0:
                OooO0o0.Oooo0OO(connection, "<unused var>");
                HomeScreenGridItemDao homeScreenGridItemDao = this.owner;
                homeScreenGridItemDao.getClass();
                String str = this.packageName;
                OooO0o0.Oooo0OO(str, "packageName");
                // removeByPackage runs before removeRelatedByPackage.
                homeScreenGridItemDao.removeByPackage(str);
                homeScreenGridItemDao.removeRelatedByPackage(str);
                return OooOo0o.HISPj7KHQ7;
            case 1:
                return HomeScreenGridItemDao.queryByPackageName(packageName, owner, connection);
            default:
                return HomeScreenGridItemDao.executeByPackageName(packageName, owner, connection);
        }
    }
}
