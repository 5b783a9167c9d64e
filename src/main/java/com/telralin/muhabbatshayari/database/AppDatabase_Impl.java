/*
 * Concrete Room database behind AppDatabase. Room calls createOpenHelper to build the SQLite
 * helper through the factory in the configuration, with an OpenHelperDelegate bound to this
 * instance, and calls createInvalidationTracker to watch the quotes and favourites tables. The
 * favourites DAO is built lazily once and reused, guarded by a double-checked lock on this object.
 * No auto-migrations, auto-migration specs or DAO type converters are declared.
 */
package com.telralin.muhabbatshayari.database;

import android.content.Context;

import androidx.room.RoomOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import androidx.room.migration.Migration;

import dao.FavouritesDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import kotlin.jvm.internal.Intrinsics;

import schema.OpenHelperDelegate;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so that a thread reading a non-null value outside the lock sees a fully built DAO.
     */
    public volatile FavouritesDao _favouritesDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new OpenHelperDelegate(this, 1, 1), "777e042e261a33bdc91025b53bb848ea", "003df6392c03367b141ff749117dd1eb");
        Context context = config.context;
        // Fails fast with a null-parameter exception before any helper is built if the
        // configuration carries no context.
        Intrinsics.checkNotNullParameter(context, "context");
        SupportSQLiteOpenHelper.Configuration configuration = new SupportSQLiteOpenHelper.Configuration(context, config.name, _openCallback, false, false);
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        // Empty shadow-table and view maps mean only these two named tables are observed for
        // changes.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "quotes", "favourites");
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap map = new HashMap();
        map.put(FavouritesDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final FavouritesDao favouritesDao() {
        FavouritesDao favouritesDao;
        // Lock-free fast path once the DAO exists; the second check inside synchronized stops two
        // racing threads from each creating one.
        if (_favouritesDao != null) {
            return _favouritesDao;
        }
        synchronized (this) {
            if (_favouritesDao == null) {
                _favouritesDao = new FavouritesDao(this, 0);
            }
            favouritesDao = _favouritesDao;
        }
        return favouritesDao;
    }

    @Override
    public final void clearAllTables() {
        // Room throws here on the main thread unless main-thread queries were allowed, since the
        // deletes below block on disk.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction: if either throws, setTransactionSuccessful is
            // skipped and endTransaction in the finally block rolls both back.
            beginTransaction();
            db.execSQL("DELETE FROM `quotes`");
            db.execSQL("DELETE FROM `favourites`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    // Room generates its delegate as an inner class of this one; schema.OpenHelperDelegate lives in
    // another package and reaches RoomDatabase's protected members through these two.
    public final List<? extends Callback> callbacks() {
        return mCallbacks;
    }

    public final void onOpened(SupportSQLiteDatabase db) {
        // Keeps the opened database as RoomDatabase's current one, then starts invalidation
        // tracking on it.
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }
}
