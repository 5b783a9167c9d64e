/*
 * Abstract Room database exposing the favourites DAO, plus a volatile shared instance slot and a
 * static provider companion.
 */
package com.telralin.muhabbatshayari.database;

import androidx.room.RoomDatabase;

import dao.FavouritesDao;

import provider.DatabaseProvider;

public abstract class AppDatabase extends RoomDatabase {
    public static volatile AppDatabase instance;
    public static final DatabaseProvider companion = new DatabaseProvider(null);

    public abstract FavouritesDao favouritesDao();
}
