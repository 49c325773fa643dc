/*
 * Turns home screen grid items, news items and search suggestions into rows for three SQLite
 * tables, choosing the table by the kind value fixed at construction. Room's EntityInsertAdapter
 * takes the INSERT OR REPLACE text from createQuery and then calls bind for each entity, so each
 * query's placeholder order must match the bind indexes one to one: 16 for grid items, 35 for news
 * and 10 for suggestions. Values that are not plain scalars are converted first: a bitmap to
 * bytes, lists and an ad model to Gson JSON, booleans to 1 or 0, and the suggestion enum to its
 * name. A row that breaks a uniqueness constraint replaces the row it clashes with instead of
 * failing.
 */
package com.selvevik.sms.messages.text.messaging.chat.dbqueries;

import android.graphics.Bitmap;

import com.google.gson.Gson;
import com.selrabex.systemlauncher.databases.entity.HomeScreenGridItem;
import androidx.room.EntityInsertAdapter;
import com.selvevik.sms.messages.text.messaging.chat.ads.AdInListDataModel;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.database.TypeConverters;
import com.selvevik.sms.messages.text.messaging.chat.model.ProcessedText;
import androidx.sqlite.SQLiteStatement;

import java.util.List;

import sms.app.messages.app.message.box.message.me.appcomman.models.SitePlugSuggestionItem;
import sms.app.messages.app.message.box.message.me.appcomman.models.SuggestionType;

/**
 * Insert adapter shared by several DAOs; {@code kind} selects the table:
 * 0 = home screen grid items, 1 = news items, anything else = search history.
 */
public final class MixedInsertionAdapter extends EntityInsertAdapter {
    /**
     * Both createQuery and bind read this selector. Any value other than 0 or 1, such as the 2
     * passed by SuggestionDaoImpl, means search history.
     */
    public final int kind;
    /**
     * The DAO that built this adapter. Its runtime type must match kind: HomeScreenGridItemDao
     * for 0, NewsItemDao for 1, SuggestionDaoImpl otherwise. Any other type makes bind throw
     * ClassCastException.
     */
    public final Object owner;

    public MixedInsertionAdapter(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    /**
     * Returns one of three fixed SQL strings. The same kind must reach bind, because bind's
     * indexes are laid out for the matching string.
     */
    @Override
    public final String createQuery() {
        int i = this.kind;
        switch (i) {
            case 0:
                // Sixteen placeholders, bound at indexes 1 to 16 in the column order listed here.
                return "INSERT OR REPLACE INTO `home_screen_grid_items` (`id`,`left`,`top`,`right`,`bottom`,`page`,`package_name`,`activity_name`,`title`,`type`,`class_name`,`widget_id`,`shortcut_id`,`icon`,`docked`,`parent_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                // The twelfth placeholder, for id, is wrapped in nullif, so a bound 0 is stored as
                // NULL. For example, an item with id 0 is inserted with id NULL, while id 7 stays
                // 7.
                return "INSERT OR REPLACE INTO `news_items` (`isAd`,`isAdRequested`,`isBannerAdRequested`,`isNativeAdGotFailed`,`isBannerAdGotFailed`,`isBannerGotLoaded`,`adIndexId`,`shortCode`,`isAdLoaded`,`adListItem`,`isBookMarked`,`id`,`_id`,`hashId`,`oldHashId`,`title`,`subtitle`,`authorName`,`content`,`sourceUrl`,`sourceName`,`important`,`imageUrl`,`shortenedUrl`,`score`,`categoryNames`,`relevancyTags`,`language`,`countryCode`,`totalTokensUsed`,`processedText`,`newsCategory`,`isActive`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // Ten placeholders. suggestionType is stored as text and timestamp as an integer.
                return "INSERT OR REPLACE INTO `search_history` (`brand`,`displayUrl`,`redirectUrl`,`imageData`,`imageUrl`,`rank`,`bid`,`impressionUrl`,`suggestionType`,`timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(SQLiteStatement statement, Object entity) {
        // Each branch first casts the entity to the type its table expects, so a wrong entity type
        // throws ClassCastException before anything is bound.
        switch (this.kind) {
            case 0:
                {
                    HomeScreenGridItem item = (HomeScreenGridItem) entity;
                    // A null entity passes the cast above and is rejected here. A null statement
                    // or entity throws, and the error names the parameter.
                    Intrinsics.checkNotNullParameter(statement, "statement");
                    Intrinsics.checkNotNullParameter(item, "entity");
                    // A null id is bound as SQL NULL, otherwise as its long value. Unboxing
                    // happens only in the non-null branch.
                    Long id = item.getId();
                    if (id == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindLong(1, id);
                    }
                    // The bounds, page, type and widget id are bound directly with no null branch.
                    statement.bindLong(2, item.getLeft());
                    statement.bindLong(3, item.getTop());
                    statement.bindLong(4, item.getRight());
                    statement.bindLong(5, item.getBottom());
                    statement.bindLong(6, item.getPage());
                    // These text columns have no null branch, unlike id and parent id.
                    statement.bindText(7, item.getPackageName());
                    statement.bindText(8, item.getActivityName());
                    statement.bindText(9, item.getTitle());
                    statement.bindLong(10, item.getType());
                    statement.bindText(11, item.getClassName());
                    statement.bindLong(12, item.getWidgetId());
                    statement.bindText(13, item.getShortcutId());
                    Bitmap icon = item.getIcon();
                    // Null check on the owning DAO's converters
                    HomeScreenGridItemDao.getConverters((HomeScreenGridItemDao) this.owner).getClass();
                    // The icon is stored as a blob produced by the static bitmapToBytes converter.
                    statement.bindBlob(14, TypeConverters.bitmapToBytes(icon));
                    // Booleans are stored as integers: docked true gives 1, false gives 0.
                    statement.bindLong(15, (long) (item.getDocked() ? 1 : 0));
                    // The nullable parent id follows the same NULL-or-long pattern as id.
                    Long parentId = item.getParentId();
                    if (parentId == null) {
                        statement.bindNull(16);
                    } else {
                        statement.bindLong(16, parentId);
                    }
                    return;
                }
            case 1:
                {
                    ProcessedText text = (ProcessedText) entity;
                    Intrinsics.checkNotNullParameter(statement, "statement");
                    Intrinsics.checkNotNullParameter(text, "entity");
                    // isAd is bound as text, not as a 1/0 flag like the ad fields that follow it.
                    statement.bindText(1, text.isAd());
                    // Each ad state flag becomes 1 or 0.
                    statement.bindLong(2, (long) (text.isAdRequested() ? 1 : 0));
                    statement.bindLong(3, (long) (text.isBannerAdRequested() ? 1 : 0));
                    statement.bindLong(4, (long) (text.isNativeAdGotFailed() ? 1 : 0));
                    statement.bindLong(5, (long) (text.isBannerAdGotFailed() ? 1 : 0));
                    statement.bindLong(6, (long) (text.isBannerGotLoaded() ? 1 : 0));
                    statement.bindLong(7, text.getAdIndexId());
                    // getShortCode gives a boolean here, so it is stored as 1 or 0.
                    statement.bindLong(8, (long) (text.getShortCode() ? 1 : 0));
                    statement.bindLong(9, (long) (text.isAdLoaded() ? 1 : 0));
                    AdInListDataModel adListItem = text.getAdListItem();
                    // The owner is cast once here, and the same reference is reused for the
                    // converter checks before columns 26 and 27.
                    NewsItemDao newsDao = (NewsItemDao) this.owner;
                    // Dereferences the converters so a missing instance fails here. Serialization
                    // then uses a fresh Gson instance, not that object.
                    NewsItemDao.getConverters(newsDao).getClass();
                    // The ad model is stored as Gson JSON text.
                    String adListJson = new Gson().toJson(adListItem);
                    if (adListJson == null) {
                        statement.bindNull(10);
                    } else {
                        statement.bindText(10, adListJson);
                    }
                    statement.bindLong(11, (long) (text.isBookMarked() ? 1 : 0));
                    // getId is bound as a long, and the nullif in the query turns 0 into NULL.
                    statement.bindLong(12, text.getId());
                    // _id, the hash ids, title, subtitle, author, content and source fields all
                    // map null to NULL and bind any other string as is, up to column 21.
                    String documentId = text.get_id();
                    if (documentId == null) {
                        statement.bindNull(13);
                    } else {
                        statement.bindText(13, documentId);
                    }
                    String hashId = text.getHashId();
                    if (hashId == null) {
                        statement.bindNull(14);
                    } else {
                        statement.bindText(14, hashId);
                    }
                    String oldHashId = text.getOldHashId();
                    if (oldHashId == null) {
                        statement.bindNull(15);
                    } else {
                        statement.bindText(15, oldHashId);
                    }
                    String title = text.getTitle();
                    if (title == null) {
                        statement.bindNull(16);
                    } else {
                        statement.bindText(16, title);
                    }
                    String subtitle = text.getSubtitle();
                    if (subtitle == null) {
                        statement.bindNull(17);
                    } else {
                        statement.bindText(17, subtitle);
                    }
                    String authorName = text.getAuthorName();
                    if (authorName == null) {
                        statement.bindNull(18);
                    } else {
                        statement.bindText(18, authorName);
                    }
                    String content = text.getContent();
                    if (content == null) {
                        statement.bindNull(19);
                    } else {
                        statement.bindText(19, content);
                    }
                    String sourceUrl = text.getSourceUrl();
                    if (sourceUrl == null) {
                        statement.bindNull(20);
                    } else {
                        statement.bindText(20, sourceUrl);
                    }
                    String sourceName = text.getSourceName();
                    if (sourceName == null) {
                        statement.bindNull(21);
                    } else {
                        statement.bindText(21, sourceName);
                    }
                    // important is three-state: TRUE gives 1, FALSE gives 0, and null gives NULL,
                    // never 0.
                    Boolean important = text.getImportant();
                    // activeValue starts as null and is set only at the isActive step further
                    // down, so a null isActive binds NULL.
                    Integer activeValue = null;
                    Integer importantValue;
                    if (important != null) {
                        importantValue = important.booleanValue() ? 1 : 0;
                    } else {
                        importantValue = null;
                    }
                    if (importantValue == null) {
                        statement.bindNull(22);
                    } else {
                        statement.bindLong(22, importantValue.intValue());
                    }
                    String imageUrl = text.getImageUrl();
                    if (imageUrl == null) {
                        statement.bindNull(23);
                    } else {
                        statement.bindText(23, imageUrl);
                    }
                    String shortenedUrl = text.getShortenedUrl();
                    if (shortenedUrl == null) {
                        statement.bindNull(24);
                    } else {
                        statement.bindText(24, shortenedUrl);
                    }
                    // score and totalTokensUsed are nullable Integers. A non-null value widens to
                    // long when bound.
                    Integer score = text.getScore();
                    if (score == null) {
                        statement.bindNull(25);
                    } else {
                        statement.bindLong(25, score.intValue());
                    }
                    // Both string lists become Gson JSON arrays. For example, a list holding a and
                    // b is stored as the text ["a","b"].
                    List<String> categoryNames = text.getCategoryNames();
                    NewsItemDao.getConverters(newsDao).getClass();
                    String categoryNamesJson = new Gson().toJson(categoryNames);
                    if (categoryNamesJson == null) {
                        statement.bindNull(26);
                    } else {
                        statement.bindText(26, categoryNamesJson);
                    }
                    List<String> relevancyTags = text.getRelevancyTags();
                    NewsItemDao.getConverters(newsDao).getClass();
                    String relevancyTagsJson = new Gson().toJson(relevancyTags);
                    if (relevancyTagsJson == null) {
                        statement.bindNull(27);
                    } else {
                        statement.bindText(27, relevancyTagsJson);
                    }
                    String language = text.getLanguage();
                    if (language == null) {
                        statement.bindNull(28);
                    } else {
                        statement.bindText(28, language);
                    }
                    String countryCode = text.getCountryCode();
                    if (countryCode == null) {
                        statement.bindNull(29);
                    } else {
                        statement.bindText(29, countryCode);
                    }
                    Integer totalTokensUsed = text.getTotalTokensUsed();
                    if (totalTokensUsed == null) {
                        statement.bindNull(30);
                    } else {
                        statement.bindLong(30, totalTokensUsed.intValue());
                    }
                    String processedText = text.getProcessedText();
                    if (processedText == null) {
                        statement.bindNull(31);
                    } else {
                        statement.bindText(31, processedText);
                    }
                    String newsCategory = text.getNewsCategory();
                    if (newsCategory == null) {
                        statement.bindNull(32);
                    } else {
                        statement.bindText(32, newsCategory);
                    }
                    // isActive uses the same three-state mapping as important, for column 33.
                    Boolean active = text.isActive();
                    if (active != null) {
                        activeValue = active.booleanValue() ? 1 : 0;
                    }
                    if (activeValue == null) {
                        statement.bindNull(33);
                    } else {
                        statement.bindLong(33, activeValue.intValue());
                    }
                    // createdAt and updatedAt are kept as text exactly as the model holds them,
                    // with no date conversion.
                    String createdAt = text.getCreatedAt();
                    if (createdAt == null) {
                        statement.bindNull(34);
                    } else {
                        statement.bindText(34, createdAt);
                    }
                    String updatedAt = text.getUpdatedAt();
                    if (updatedAt == null) {
                        statement.bindNull(35);
                    } else {
                        statement.bindText(35, updatedAt);
                    }
                    return;
                }
            default:
                {
                    // Brand, display URL and redirect URL are bound with no null branch. The
                    // optional fields after them use the NULL-or-text pattern.
                    SitePlugSuggestionItem item = (SitePlugSuggestionItem) entity;
                    Intrinsics.checkNotNullParameter(statement, "statement");
                    Intrinsics.checkNotNullParameter(item, "entity");
                    statement.bindText(1, item.getBrand());
                    statement.bindText(2, item.getDisplayUrl());
                    statement.bindText(3, item.getRedirectUrl());
                    String imageData = item.getImageData();
                    if (imageData == null) {
                        statement.bindNull(4);
                    } else {
                        statement.bindText(4, imageData);
                    }
                    String imageUrl = item.getImageUrl();
                    if (imageUrl == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindText(5, imageUrl);
                    }
                    String rank = item.getRank();
                    if (rank == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindText(6, rank);
                    }
                    String bid = item.getBid();
                    if (bid == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindText(7, bid);
                    }
                    String impressionUrl = item.getImpressionUrl();
                    if (impressionUrl == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindText(8, impressionUrl);
                    }
                    // A null suggestionType throws NullPointerException at the enum switch below.
                    SuggestionType suggestionType = item.getSuggestionType();
                    ((SuggestionDaoImpl) this.owner).getClass();
                    String typeName;
                    // Stores the constant's name; for example, GOOGLE becomes the text GOOGLE.
                    // SuggestionDaoImpl.toSuggestionType maps that text back to the constant.
                    switch (suggestionType) {
                        case UNKNOWN:
                            typeName = "UNKNOWN";
                            break;
                        case SITE_PLUG:
                            typeName = "SITE_PLUG";
                            break;
                        case GOOGLE:
                            typeName = "GOOGLE";
                            break;
                        case PLAY_ZEN:
                            typeName = "PLAY_ZEN";
                            break;
                        // A constant other than these four throws NoWhenBranchMatchedException, so
                        // a new enum value needs a case here and in toSuggestionType.
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    statement.bindText(9, typeName);
                    // timestamp is bound as an integer, the last of the ten placeholders.
                    statement.bindLong(10, item.getTimestamp());
                    return;
                }
        }
    }
}
