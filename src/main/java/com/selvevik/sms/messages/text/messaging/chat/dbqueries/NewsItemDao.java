/*
 * Reads, inserts and deletes the rows of the news_items table, and turns each row into a
 * ProcessedText. There are two kinds of entry point. The instance methods are suspend functions
 * seen from Java: each takes a Continuation, may return COROUTINE_SUSPENDED, and hands a block to
 * DBUtil.performSuspending. The static methods take the DAO plus an open SQLiteConnection and do
 * the SQL work directly. Both row readers look up the 35 column indices by name, step the
 * statement, turn integer flags into booleans and JSON text into objects and lists, and close the
 * statement in a finally block.
 */
package com.selvevik.sms.messages.text.messaging.chat.dbqueries;

import com.google.gson.Gson;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import com.selvevik.sms.messages.text.messaging.chat.ads.AdInListDataModel;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.room.util.SQLiteStatementUtil;
import com.selvevik.sms.messages.text.messaging.chat.database.TypeConverters;
import androidx.room.util.DBUtil;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.AdCallback;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.DispatchingFunction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.model.ProcessedText;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Data access for the news_items table. Each row maps to one ProcessedText built from 35 columns.
 * The static read and insert methods work on a connection the caller already holds. The instance
 * methods hand their work to DBUtil.performSuspending on the database.
 */
public final class NewsItemDao {

    /**
     * Database that every instance method passes to performSuspending; these methods reach a
     * connection only through that call.
     */
    @NotNull
    private final RoomDatabase __db;

    /**
     * One insert adapter, built in the constructor and reused by every call to the static insert
     * method.
     */
    @NotNull
    private final EntityInsertAdapter __insertAdapterOfProcessedText;

    /**
     * Converter instance owned by this DAO; in this file only getConverters reads it, since the
     * readers call TypeConverters.jsonToStringList statically.
     */
    @NotNull
    private final TypeConverters __converters;

    /**
     * Builds the DAO around one database; no connection is opened here, as each later call gets
     * one through performSuspending or from its caller.
     */
    public NewsItemDao(@NotNull RoomDatabase __db) {
        // A null database throws Kotlin's null-parameter exception here and is never stored.
        Intrinsics.checkNotNullParameter(__db, "__db");
        this.__converters = new TypeConverters();
        this.__db = __db;
        // The converters and the database are assigned first, so the DAO reference handed to the
        // adapter already has both fields set.
        this.__insertAdapterOfProcessedText = new MixedInsertionAdapter(this, 1);
    }

    /**
     * Static accessor to the private converters for code that holds only a NewsItemDao reference;
     * a null dao throws NullPointerException at the field read.
     */
    public static final TypeConverters getConverters(NewsItemDao dao) {
        return dao.__converters;
    }


    /**
     * Deletes by hash id; the last argument is the caller's continuation, and the return value is
     * either the suspension marker or Unit.
     */
    @Nullable
    public final Object deleteById(@NotNull String hashId,
                                   @NotNull SuspendLambda $completion) {
        // The flags false and true ask Room for a writable connection inside a transaction; the
        // block built with the hash id is what runs on it.
        Object result = DBUtil.performSuspending(this.__db, false, true, new PackageNameBlock(hashId, 3), $completion);

        // When the work cannot finish at once, the COROUTINE_SUSPENDED marker must go back
        // unchanged so the coroutine machinery can resume the caller later.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        // Otherwise the block's own return value is dropped and Unit is returned, as a suspend
        // function with no result requires.
        return Unit.INSTANCE;
    }

    /**
     * Loads all news items: read-only flag true, no transaction, and the result of
     * performSuspending, the suspension marker included, is returned as is.
     */
    @Nullable
    public final Object getNewsItems(@NotNull kotlin.coroutines.Continuation<? super java.util.List<ProcessedText>> $completion) {
        return DBUtil.performSuspending(this.__db, true, false, new AdCallback(this, 11), $completion);
    }

    @Nullable
    public final Object insertNewsItem(@NotNull ProcessedText newsItem,
                                       @NotNull kotlin.coroutines.Continuation $completion) {
        // Runs writable and inside a transaction, like deleteById; the block carries both this DAO
        // and the item to insert.
        Object result = DBUtil.performSuspending(this.__db, false, true, new DispatchingFunction(14, this, newsItem), $completion);

        // Same rule as in deleteById: the suspension marker must be passed back unchanged.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        // The insert's own result is discarded, so callers only learn that it finished.
        return Unit.INSTANCE;
    }

    /**
     * Reads every row of news_items into a new ArrayList, highest id first. The caller must
     * already hold the connection, and an empty table gives an empty list, not null.
     */
    @NotNull
    public static ArrayList getAllNewsItems(NewsItemDao dao,
                                            @NotNull SQLiteConnection _connection)
            throws Exception {

        // Only the connection is checked; the dao argument is not read in this method.
        Intrinsics.checkNotNullParameter(_connection, "_connection");

        // SELECT * returns columns in table order, which is why each index is looked up by name
        // below instead of assumed.
        SQLiteStatement _stmt = _connection.prepare("SELECT * FROM news_items order by id DESC");

        // The try starts right after prepare, so the finally closes the statement even when a
        // column lookup, a getter or JSON parsing throws.
        try {

            /* ---- Column indices ---- */
            int columnIndexOfId1 =
                    SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isAd");

            // getColumnIndexOrThrow throws when a name is missing, so a table without any one of
            // these 35 columns fails before any row is read.
            int columnIndexOfId2 =
                    SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isAdRequested");

            int columnIndexOfId3 =
                    SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isBannerAdRequested");

            int columnIndexOfId4 =
                    SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isNativeAdGotFailed");

            int columnIndexOfId5 =
                    SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isBannerAdGotFailed");

            int columnIndexOfId6 =
                    SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isBannerGotLoaded");

            int columnIndexOfId7 =
                    SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adIndexId");

            int columnIndexOfId8 =
                    SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shortCode");

            int columnIndexOfId9 =
                    SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isAdLoaded");

            int columnIndexOfId10 =
                    SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adListItem");

            int columnIndexOfId11 =
                    SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isBookMarked");

            int columnIndexOfId12 =
                    SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");

            int columnIndexOfId13 =
                    SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");

            int columnIndexOfId14 =
                    SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hashId");

            int columnIndexOfId15 =
                    SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "oldHashId");

            int columnIndexOfId16 =
                    SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");

            int columnIndexOfId17 =
                    SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtitle");

            int columnIndexOfId18 =
                    SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "authorName");

            int columnIndexOfId19 =
                    SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");

            int columnIndexOfId20 =
                    SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourceUrl");

            int columnIndexOfId21 =
                    SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourceName");

            int columnIndexOfId22 =
                    SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "important");

            int columnIndexOfId23 =
                    SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");

            int columnIndexOfId24 =
                    SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shortenedUrl");

            int columnIndexOfId25 =
                    SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "score");

            int columnIndexOfId26 =
                    SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryNames");

            int columnIndexOfId27 =
                    SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "relevancyTags");

            int columnIndexOfId28 =
                    SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");

            int columnIndexOfId29 =
                    SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countryCode");

            int columnIndexOfId30 =
                    SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalTokensUsed");

            int columnIndexOfId31 =
                    SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "processedText");

            int columnIndexOfId32 =
                    SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "newsCategory");

            int columnIndexOfId33 =
                    SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isActive");

            int columnIndexOfId34 =
                    SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");

            int columnIndexOfId35 =
                    SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");

            // Raw list, filled with one ProcessedText for each row stepped.
            ArrayList result =
                    new ArrayList();

            // step returns true while a row is current; after the last row, or at once for an
            // empty table, it returns false and the loop ends.
            while (_stmt.step()) {

                String ad0 = _stmt.getText(columnIndexOfId1);

                // Integer flags become booleans by comparing with zero: a stored 1 gives true and
                // 0 gives false, and SQLite reads NULL as 0, so NULL also gives false.
                boolean isAdRequested =
                        (int) _stmt.getLong(columnIndexOfId2) != 0;

                boolean isBannerAdRequested =
                        (int) _stmt.getLong(columnIndexOfId3) != 0;

                boolean isNativeAdGotFailed =
                        (int) _stmt.getLong(columnIndexOfId4) != 0;

                boolean isBannerAdGotFailed =
                        (int) _stmt.getLong(columnIndexOfId5) != 0;

                boolean isBannerGotLoaded =
                        (int) _stmt.getLong(columnIndexOfId6) != 0;

                // Read as a plain long with no null check; SQLite returns 0 for a NULL here.
                long adIndexId = _stmt.getLong(columnIndexOfId7);

                // shortCode is decoded as a flag like the columns above, so any nonzero value
                // becomes true.
                boolean shortCode =
                        (int) _stmt.getLong(columnIndexOfId8) != 0;

                boolean isAdLoaded =
                        (int) _stmt.getLong(columnIndexOfId9) != 0;

                // A NULL adListItem stays null, and Gson's fromJson returns null for null input,
                // so adInListItem is then null instead of raising an error.
                String adItem = _stmt.isNull(columnIndexOfId10)
                        ? null
                        : _stmt.getText(columnIndexOfId10);

                // A new Gson parses the stored JSON into AdInListDataModel for each row; malformed
                // JSON throws here, which aborts the whole read and closes the statement through
                // the finally.
                AdInListDataModel adInListItem =
                        new Gson().fromJson(adItem, AdInListDataModel.class);

                boolean isBookMarked =
                        (int) _stmt.getLong(columnIndexOfId11) != 0;

                // id is the column the query orders by; like adIndexId it is read as a non-null
                // long.
                long id = _stmt.getLong(columnIndexOfId12);

                // Nullable text columns all follow this pattern: isNull is checked first, so SQL
                // NULL maps to Java null.
                String amAvailable = _stmt.isNull(columnIndexOfId13)
                        ? null
                        : _stmt.getText(columnIndexOfId13);

                String country = _stmt.isNull(columnIndexOfId14)
                        ? null
                        : _stmt.getText(columnIndexOfId14);

                String status = _stmt.isNull(columnIndexOfId15)
                        ? null
                        : _stmt.getText(columnIndexOfId15);

                String message = _stmt.isNull(columnIndexOfId16)
                        ? null
                        : _stmt.getText(columnIndexOfId16);

                String from = _stmt.isNull(columnIndexOfId17)
                        ? null
                        : _stmt.getText(columnIndexOfId17);

                String to = _stmt.isNull(columnIndexOfId18)
                        ? null
                        : _stmt.getText(columnIndexOfId18);

                String body = _stmt.isNull(columnIndexOfId19)
                        ? null
                        : _stmt.getText(columnIndexOfId19);

                String timezone = _stmt.isNull(columnIndexOfId20)
                        ? null
                        : _stmt.getText(columnIndexOfId20);

                String number = _stmt.isNull(columnIndexOfId21)
                        ? null
                        : _stmt.getText(columnIndexOfId21);

                // Nullable integer read: NULL stays null, otherwise the long is narrowed to int
                // and boxed.
                Integer ivoipDuration = _stmt.isNull(columnIndexOfId22)
                        ? null
                        : (int) _stmt.getLong(columnIndexOfId22);

                // Three-state flag: NULL gives null, 0 gives false and 7 gives true, so an unknown
                // value stays apart from false.
                Boolean isVoip =
                        ivoipDuration != null
                                ? ivoipDuration.intValue() != 0
                                : null;

                String duration = _stmt.isNull(columnIndexOfId23)
                        ? null
                        : _stmt.getText(columnIndexOfId23);

                String date = _stmt.isNull(columnIndexOfId24)
                        ? null
                        : _stmt.getText(columnIndexOfId24);

                Integer carrier = _stmt.isNull(columnIndexOfId25)
                        ? null
                        : (int) _stmt.getLong(columnIndexOfId25);

                String thread = _stmt.isNull(columnIndexOfId26)
                        ? null
                        : _stmt.getText(columnIndexOfId26);

                // The categoryNames text, possibly null, goes straight to the shared converter,
                // which returns the List stored in the entity.
                List adsInterstitialList =
                        TypeConverters.jsonToStringList(thread);

                String simPhoneNumber = _stmt.isNull(columnIndexOfId27)
                        ? null
                        : _stmt.getText(columnIndexOfId27);

                // relevancyTags is turned into a list by the same converter.
                List bannerAdsList =
                        TypeConverters.jsonToStringList(simPhoneNumber);

                String contact = _stmt.isNull(columnIndexOfId28)
                        ? null
                        : _stmt.getText(columnIndexOfId28);

                String uniqueId = _stmt.isNull(columnIndexOfId29)
                        ? null
                        : _stmt.getText(columnIndexOfId29);

                Integer isMMS = _stmt.isNull(columnIndexOfId30)
                        ? null
                        : (int) _stmt.getLong(columnIndexOfId30);

                String nativeAdsList = _stmt.isNull(columnIndexOfId31)
                        ? null
                        : _stmt.getText(columnIndexOfId31);

                String userKey = _stmt.isNull(columnIndexOfId32)
                        ? null
                        : _stmt.getText(columnIndexOfId32);

                Integer imei = _stmt.isNull(columnIndexOfId33)
                        ? null
                        : (int) _stmt.getLong(columnIndexOfId33);

                // isActive uses the same three-state rule as important: null, false for 0, true
                // otherwise.
                Boolean isActive =
                        imei != null
                                ? imei.intValue() != 0
                                : null;

                String arrivalNumber = _stmt.isNull(columnIndexOfId34)
                        ? null
                        : _stmt.getText(columnIndexOfId34);

                String messageCount = _stmt.isNull(columnIndexOfId35)
                        ? null
                        : _stmt.getText(columnIndexOfId35);

                // Arguments are passed by position, in the order the indices were looked up, from
                // isAd first to updatedAt last; the local names do not follow the columns, so this
                // list is what must change when the entity's fields change.
                result.add(new ProcessedText(
                        ad0,
                        isAdRequested,
                        isBannerAdRequested,
                        isNativeAdGotFailed,
                        isBannerAdGotFailed,
                        isBannerGotLoaded,
                        adIndexId,
                        shortCode,
                        isAdLoaded,
                        adInListItem,
                        isBookMarked,
                        id,
                        amAvailable,
                        country,
                        status,
                        message,
                        from,
                        to,
                        body,
                        timezone,
                        number,
                        isVoip,
                        duration,
                        date,
                        carrier,
                        adsInterstitialList,
                        bannerAdsList,
                        contact,
                        uniqueId,
                        isMMS,
                        nativeAdsList,
                        userKey,
                        isActive,
                        arrivalNumber,
                        messageCount
                ));
            }

            // Returned inside the try, so the finally still closes the statement before the caller
            // gets the list.
            return result;

        } finally {
            _stmt.close();
        }
    }

    /**
     * Looks up one row by its _id text key and returns null when no row matches; the caller must
     * supply the connection.
     */
    @Nullable
    public static ProcessedText getNewsItemById(
            @NotNull String _id,
            NewsItemDao dao,
            @NotNull SQLiteConnection _connection
    ) {

        // Only the connection is checked; _id is declared NotNull but is passed to bindText
        // without a check of its own.
        Intrinsics.checkNotNullParameter(_connection, "_connection");

        // LIMIT 1 makes SQLite stop after the first match, so duplicate _id values still give a
        // single item.
        SQLiteStatement _stmt =
                _connection.prepare(
                        "SELECT * FROM news_items WHERE _id = ? LIMIT 1"
                );

        try {

            // SQLite parameters count from 1, so index 1 fills the single ?; binding must come
            // before the first step.
            _stmt.bindText(1, _id);

            // The same lookups by name as in getAllNewsItems, repeated because this prepared
            // statement has its own column set.
            int columnIndexOfId1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isAd");
            int columnIndexOfId2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isAdRequested");
            int columnIndexOfId3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isBannerAdRequested");
            int columnIndexOfId4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isNativeAdGotFailed");
            int columnIndexOfId5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isBannerAdGotFailed");
            int columnIndexOfId6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isBannerGotLoaded");
            int columnIndexOfId7 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adIndexId");
            int columnIndexOfId8 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shortCode");
            int columnIndexOfId9 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isAdLoaded");
            int columnIndexOfId10 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adListItem");
            int columnIndexOfId11 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isBookMarked");
            int columnIndexOfId12 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int columnIndexOfId13 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
            int columnIndexOfId14 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hashId");
            int columnIndexOfId15 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "oldHashId");
            int columnIndexOfId16 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            int columnIndexOfId17 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtitle");
            int columnIndexOfId18 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "authorName");
            int columnIndexOfId19 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
            int columnIndexOfId20 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourceUrl");
            int columnIndexOfId21 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourceName");
            int columnIndexOfId22 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "important");
            int columnIndexOfId23 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
            int columnIndexOfId24 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shortenedUrl");
            int columnIndexOfId25 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "score");
            int columnIndexOfId26 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryNames");
            int columnIndexOfId27 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "relevancyTags");
            int columnIndexOfId28 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
            int columnIndexOfId29 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countryCode");
            int columnIndexOfId30 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalTokensUsed");
            int columnIndexOfId31 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "processedText");
            int columnIndexOfId32 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "newsCategory");
            int columnIndexOfId33 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isActive");
            int columnIndexOfId34 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
            int columnIndexOfId35 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");

            // Stays null unless step finds a row.
            ProcessedText _result = null;

            // An if instead of a while: at most one row is decoded.
            if (_stmt.step()) {

                String ad0 = _stmt.getText(columnIndexOfId1);

                // Flags use the same rule as in getAllNewsItems: nonzero is true, and 0 or NULL is
                // false.
                boolean isAdRequested = (int) _stmt.getLong(columnIndexOfId2) != 0;

                boolean isBannerAdRequested = (int) _stmt.getLong(columnIndexOfId3) != 0;

                boolean isNativeAdGotFailed = (int) _stmt.getLong(columnIndexOfId4) != 0;

                boolean isBannerAdGotFailed = (int) _stmt.getLong(columnIndexOfId5) != 0;

                boolean isBannerGotLoaded = (int) _stmt.getLong(columnIndexOfId6) != 0;

                long adIndexId = _stmt.getLong(columnIndexOfId7);

                boolean shortCode = (int) _stmt.getLong(columnIndexOfId8) != 0;

                boolean isAdLoaded = (int) _stmt.getLong(columnIndexOfId9) != 0;

                String tmp = _stmt.isNull(columnIndexOfId10)
                        ? null
                        : _stmt.getText(columnIndexOfId10);

                // Same Gson step as in the list reader: a NULL column gives a null model, and bad
                // JSON throws.
                AdInListDataModel adInListItem = new Gson().fromJson(tmp, AdInListDataModel.class);

                boolean isBookMarked = (int) _stmt.getLong(columnIndexOfId11) != 0;

                long id = _stmt.getLong(columnIndexOfId12);

                String amAvailable = _stmt.isNull(columnIndexOfId13)
                        ? null
                        : _stmt.getText(columnIndexOfId13);

                String imsi = _stmt.isNull(columnIndexOfId14)
                        ? null
                        : _stmt.getText(columnIndexOfId14);

                String status = _stmt.isNull(columnIndexOfId15)
                        ? null
                        : _stmt.getText(columnIndexOfId15);

                String message = _stmt.isNull(columnIndexOfId16)
                        ? null
                        : _stmt.getText(columnIndexOfId16);

                String from = _stmt.isNull(columnIndexOfId17)
                        ? null
                        : _stmt.getText(columnIndexOfId17);

                String to = _stmt.isNull(columnIndexOfId18)
                        ? null
                        : _stmt.getText(columnIndexOfId18);

                String body = _stmt.isNull(columnIndexOfId19)
                        ? null
                        : _stmt.getText(columnIndexOfId19);

                String timezone = _stmt.isNull(columnIndexOfId20)
                        ? null
                        : _stmt.getText(columnIndexOfId20);

                String number = _stmt.isNull(columnIndexOfId21)
                        ? null
                        : _stmt.getText(columnIndexOfId21);

                Integer ivoipDuration = _stmt.isNull(columnIndexOfId22)
                        ? null
                        : (int) _stmt.getLong(columnIndexOfId22);

                // Same three-state mapping as in getAllNewsItems.
                Boolean isVoip = ivoipDuration != null
                        ? ivoipDuration.intValue() != 0
                        : null;

                String duration = _stmt.isNull(columnIndexOfId23)
                        ? null
                        : _stmt.getText(columnIndexOfId23);

                String date = _stmt.isNull(columnIndexOfId24)
                        ? null
                        : _stmt.getText(columnIndexOfId24);

                Integer mccMnc = _stmt.isNull(columnIndexOfId25)
                        ? null
                        : (int) _stmt.getLong(columnIndexOfId25);

                String tmp2 = _stmt.isNull(columnIndexOfId26)
                        ? null
                        : _stmt.getText(columnIndexOfId26);

                // categoryNames and relevancyTags are turned into lists by the same converter the
                // list reader uses.
                List adsInterstitialList = TypeConverters.jsonToStringList(tmp2);

                String tmp3 = _stmt.isNull(columnIndexOfId27)
                        ? null
                        : _stmt.getText(columnIndexOfId27);

                List bannerAdsList = TypeConverters.jsonToStringList(tmp3);

                String contact = _stmt.isNull(columnIndexOfId28)
                        ? null
                        : _stmt.getText(columnIndexOfId28);

                String simSerialNumber = _stmt.isNull(columnIndexOfId29)
                        ? null
                        : _stmt.getText(columnIndexOfId29);

                Integer isMMS = _stmt.isNull(columnIndexOfId30)
                        ? null
                        : (int) _stmt.getLong(columnIndexOfId30);

                String nativeAdsList = _stmt.isNull(columnIndexOfId31)
                        ? null
                        : _stmt.getText(columnIndexOfId31);

                String newsCategory = _stmt.isNull(columnIndexOfId32)
                        ? null
                        : _stmt.getText(columnIndexOfId32);

                Integer isActive = _stmt.isNull(columnIndexOfId33)
                        ? null
                        : (int) _stmt.getLong(columnIndexOfId33);

                // Null, false for 0 and true for any other value, as for isActive in
                // getAllNewsItems.
                Boolean isActive2 = isActive != null
                        ? isActive.intValue() != 0
                        : null;

                String createdAt = _stmt.isNull(columnIndexOfId34)
                        ? null
                        : _stmt.getText(columnIndexOfId34);

                String updatedAt = _stmt.isNull(columnIndexOfId35)
                        ? null
                        : _stmt.getText(columnIndexOfId35);

                // Same order of positions as the constructor call in getAllNewsItems; the two
                // calls must be kept in step when ProcessedText changes.
                _result = new ProcessedText(
                        ad0,
                        isAdRequested,
                        isBannerAdRequested,
                        isNativeAdGotFailed,
                        isBannerAdGotFailed,
                        isBannerGotLoaded,
                        adIndexId,
                        shortCode,
                        isAdLoaded,
                        adInListItem,
                        isBookMarked,
                        id,
                        amAvailable,
                        imsi,
                        status,
                        message,
                        from,
                        to,
                        body,
                        timezone,
                        number,
                        isVoip,
                        duration,
                        date,
                        mccMnc,
                        adsInterstitialList,
                        bannerAdsList,
                        contact,
                        simSerialNumber,
                        isMMS,
                        nativeAdsList,
                        newsCategory,
                        isActive2,
                        createdAt,
                        updatedAt
                );
            }

            // Either the decoded item or null when the _id had no row.
            return _result;

        } finally {
            // Closes the statement whether a row was found, none matched, or decoding threw.
            _stmt.close();
        }
    }


    /**
     * Inserts one item on a connection the caller already holds, through the DAO's shared adapter,
     * which binds the columns.
     */
    public static void insert(
            final NewsItemDao instance,
            ProcessedText item,
            SQLiteConnection _connection
    ) {
        // Only the connection is null-checked; instance and item are passed on as given, and a
        // null instance throws at the field read.
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        // The adapter writes to the connection it is given, so the caller decides whether the
        // insert runs inside a transaction.
        instance.__insertAdapterOfProcessedText.insert(_connection, item);
    }

    /**
     * Deletes by hash id; unlike deleteById, it returns the value of performSuspending directly,
     * so callers get either the suspension marker or the block's own result, not Unit.
     */
    @Nullable
    public final Object deleteByHashId(@NotNull String hashId,
                                       @NotNull kotlin.coroutines.Continuation $completion) {
        // The block is built with the hash id and this DAO, and it is what runs on the connection
        // that performSuspending opens.
        return DBUtil.performSuspending(this.__db, true, false, new DispatchingFunction(13, hashId, this), $completion);
    }
}
