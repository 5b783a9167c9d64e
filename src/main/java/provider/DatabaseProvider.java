/*
 * Builds at most one Room database per process and seeds it on first creation. getInstance returns
 * the cached AppDatabase.instance without locking once it is set. Otherwise it checks again under
 * the AppDatabase class lock and builds the database on the application context, with a callback
 * that runs fillQuotes. Room calls that callback only when it creates the database file, so the
 * seeding happens once per file, not once per launch.
 */
package provider;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.telralin.muhabbatshayari.R;
import com.telralin.muhabbatshayari.database.AppDatabase;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Hands out the one AppDatabase of the process (kept in AppDatabase.instance). When the database
 * file is first created, table quotes is filled from res/raw/quotes.txt (one quote a line).
 */
public final class DatabaseProvider {
    /**
     * Changing this name opens a different file, which is then created and seeded afresh.
     */
    private static final String NAME = "muhabbat_shayari.db";

    public DatabaseProvider(DefaultConstructorMarker marker) {
    }

    public AppDatabase getInstance(Context context) {
        // This read takes no lock; the second null check under the lock keeps two racing threads
        // from each building a database.
        AppDatabase database = AppDatabase.instance;
        if (database != null) {
            return database;
        }
        synchronized (AppDatabase.class) {
            if (AppDatabase.instance == null) {
                // The database outlives the caller, so it is built on the application context
                // rather than on an activity.
                Context app = context.getApplicationContext();
                AppDatabase.instance = Room.databaseBuilder(app, AppDatabase.class, NAME)
                        .addCallback(new RoomDatabase.Callback() {
                            @Override
                            public void onCreate(SupportSQLiteDatabase db) {
                                // This runs inside Room's creation of the file, so an exception
                                // from fillQuotes propagates out of that first open.
                                fillQuotes(app, db);
                            }
                        })
                        .build();
            }
            return AppDatabase.instance;
        }
    }

    private static void fillQuotes(Context context, SupportSQLiteDatabase db) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getResources().openRawResource(R.raw.quotes), StandardCharsets.UTF_8))) {
            // The id is pre-incremented and blank lines skip the insert without using up an id:
            // the lines "a", "", "b" give ids 1 and 2.
            int id = 0;
            for (String line; (line = reader.readLine()) != null; ) {
                if (!line.trim().isEmpty()) {
                    // Bound arguments carry the text, so quote marks in a line need no escaping.
                    db.execSQL("INSERT INTO `quotes` (`id`, `text`) VALUES (?, ?)", new Object[]{++id, line.trim()});
                }
            }
        } catch (IOException e) {
            // Callback.onCreate cannot throw a checked exception, so the read failure is rethrown
            // unchecked.
            throw new UncheckedIOException(e);
        }
    }
}
