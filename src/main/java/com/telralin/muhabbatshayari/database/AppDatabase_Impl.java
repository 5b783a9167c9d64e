package com.telralin.muhabbatshayari.database;

import android.content.Context;

import g1.e0_2;
import g1.i_2;
import g1.r;

import h1.a_2;

import dao.FavouritesDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import k1.d_2;
import k1.f_2;

import na.k_2;

import schema.OpenHelperDelegate;

public final class AppDatabase_Impl extends AppDatabase {
    public volatile FavouritesDao _favouritesDao;

    @Override
    public final f_2 e(i_2 config) {
        // The two hash strings identify the schema and are checked when an existing database file
        // is opened.
        e0_2 _openCallback = new e0_2(config, new OpenHelperDelegate(this, 1, 1), "777e042e261a33bdc91025b53bb848ea", "003df6392c03367b141ff749117dd1eb");
        Context context = config.a;
        k_2.y(context, "context");
        d_2 dataAccess = new d_2(context, config.b, _openCallback, false);
        return config.c.n(dataAccess);
    }

    @Override
    public final r d() {
        HashMap map = new HashMap(0);
        HashMap map2 = new HashMap(0);
        // "quotes" and "favourites" are the tables observed for change notifications; both maps
        // are empty.
        return new r(this, map, map2, "quotes", "favourites");
    }

    @Override
    public final List f(LinkedHashMap autoMigrationSpecs) {
        return Arrays.asList(new a_2[0]);
    }

    @Override
    public final Set h() {
        return new HashSet();
    }

    @Override
    public final Map i() {
        HashMap map = new HashMap();
        // The DAO is listed with no type converters.
        map.put(FavouritesDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final FavouritesDao favouritesDao() {
        FavouritesDao favouritesDao;
        // Fast path without locking; the field is volatile so a DAO published by another thread is
        // seen fully built.
        if (_favouritesDao != null) {
            return _favouritesDao;
        }
        synchronized (this) {
            // Second check under the lock so two threads racing past the unsynchronized check
            // create only one DAO.
            if (_favouritesDao == null) {
                _favouritesDao = new FavouritesDao(this, 0);
            }
            favouritesDao = _favouritesDao;
        }
        return favouritesDao;
    }
}
