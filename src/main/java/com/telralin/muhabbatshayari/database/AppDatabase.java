package com.telralin.muhabbatshayari.database;

import g1.b0_2;
import g1.d_2;

import dao.FavouritesDao;

import provider.DatabaseProvider;

public abstract class AppDatabase extends b0_2 {
    public static volatile AppDatabase instance;
    /**
     * Shared accessor for the single database; getInstance hands every caller the same instance
     * held in the volatile field.
     */
    public static final DatabaseProvider companion = new DatabaseProvider((d_2) null);

    public abstract FavouritesDao favouritesDao();
}
