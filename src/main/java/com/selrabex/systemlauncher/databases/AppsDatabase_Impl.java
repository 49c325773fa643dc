/*
 * Concrete Room database. Six Lazy fields each build a DAO through DaoProvider, using a distinct
 * index, when first read. The four overridden getters return those cached instances. Room calls
 * the create methods to learn the schema's setup: no auto-migrations and no required type
 * converters. They also give an invalidation tracker over six tables and a DatabaseOpenHelper as
 * the open delegate.
 */
package com.selrabex.systemlauncher.databases;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;
import com.selvevik.sms.messages.text.messaging.chat.database.DaoProvider;
import com.selvevik.sms.messages.text.messaging.chat.database.DatabaseOpenHelper;
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.DatabaseMarker;
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.DbAction;
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.GridItemDao;
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.HomeScreenGridDao;
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.NewsItemDao;
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.SuggestionDao;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.Lazy;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public final class AppsDatabase_Impl extends AppsDatabase {
   /**
    * LazyThreadSafetyMode.NONE takes no lock, so if two threads call a getter for the first time
    * at once, the provider can run twice and they may receive different instances.
    */
   @NotNull
   private final Lazy _appLaunchersDao = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new DaoProvider(this, 0));
   @NotNull
   private final Lazy _homeScreenGridItemsDao = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new DaoProvider(this, 1));
   @NotNull
   private final Lazy _hiddenIconsDao = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new DaoProvider(this, 2));
   @NotNull
   private final Lazy _recentAppsDao = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new DaoProvider(this, 3));
   @NotNull
   private final Lazy _searchHistoryDao = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new DaoProvider(this, 4));
   @NotNull
   private final Lazy _newsDao = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new DaoProvider(this, 5));

   @Override
   @NotNull
   public final List createAutoMigrations(Map autoMigrationSpecs) {
      // No auto-migrations; the spec map is not read.
      return new ArrayList<>();
   }

   // Every DAO is registered with an empty list of required type converters.
   @Override
   @NotNull
   public final LinkedHashMap getRequiredTypeConverterClasses() {
      LinkedHashMap result = new LinkedHashMap<>();
      KClass appLaunchersType = Reflection.getOrCreateKotlinClass(DbAction.class);
      EmptyList noConverters = EmptyList.INSTANCE;
      result.put(appLaunchersType, noConverters);
      result.put(Reflection.getOrCreateKotlinClass(DatabaseMarker.class), noConverters);
      result.put(Reflection.getOrCreateKotlinClass(GridItemDao.class), noConverters);
      result.put(Reflection.getOrCreateKotlinClass(HomeScreenGridDao.class), noConverters);
      result.put(Reflection.getOrCreateKotlinClass(SuggestionDao.class), noConverters);
      result.put(Reflection.getOrCreateKotlinClass(NewsItemDao.class), noConverters);
      return result;
   }

   @Override
   @NotNull
   public final Set getRequiredAutoMigrationSpecClasses() {
      // Empty set, matching the empty auto-migration list above.
      return new LinkedHashSet<>();
   }

   @Override
   @NotNull
   public final NewsItemDao getNewsDao() {
      // The first call runs DaoProvider index 5; later calls return the same object.
      return (NewsItemDao)this._newsDao.getValue();
   }

   @Override
   public final DbAction getAppLaunchersDao() {
      return (DbAction)this._appLaunchersDao.getValue();
   }

   @Override
   public final DatabaseMarker getHomeScreenGridItemsDao() {
      return (DatabaseMarker)this._homeScreenGridItemsDao.getValue();
   }

   @Override
   public final SuggestionDao getSearchHistoryDao() {
      return (SuggestionDao)this._searchHistoryDao.getValue();
   }

   @Override
   @NotNull
   public final InvalidationTracker createInvalidationTracker() {
      // Both maps are empty, so there are no shadow tables or views. Change notifications cover
      // only the six named tables, whose names must match the tables Room creates.
      LinkedHashMap shadowTables = new LinkedHashMap<>();
      LinkedHashMap viewTables = new LinkedHashMap<>();
      return new InvalidationTracker(this, shadowTables, viewTables, "apps", "home_screen_grid_items", "hidden_icons", "recent_apps", "search_history", "news_items");
   }

   @Override
   @NotNull
   public final RoomOpenDelegate createOpenDelegate() {
      return new DatabaseOpenHelper(this);
   }

   @Override
   public final void clearAllTables() {
      // false tells Room that no foreign-key handling is needed around the deletes. Rows are
      // removed only from the listed tables.
      performClear(false, "apps", "home_screen_grid_items", "recent_apps", "search_history", "news_items");
   }

   /** For the open delegate, which stands in another package: starts change tracking on the opened connection. */
   public final void initInvalidationTracker(SQLiteConnection connection) {
      internalInitInvalidationTracker(connection);
   }
}
