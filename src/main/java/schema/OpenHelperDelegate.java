/*
 * Gives RoomOpenHelper the schema steps for AppDatabase. On a new file, createAllTables creates
 * both tables with one shared two-column shape, then Room's master table holding the identity
 * hash. onValidateSchema rebuilds the expected shape for each table and compares it with what is
 * on disk. onCreate and onOpen relay to the callbacks registered on the database, which is how
 * DatabaseProvider's seeding callback runs.
 */
package schema;

import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.telralin.muhabbatshayari.database.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * The schema of AppDatabase (what Room's generated delegate does): tables quotes and favourites,
 * each an INTEGER primary key id and a TEXT text.
 */
public final class OpenHelperDelegate extends RoomOpenHelper.Delegate {
    /**
     * Stored in the master table when the tables are created; Room compares the stored value with
     * this one on later opens, so it has to change whenever the schema changes.
     */
    private static final String IDENTITY_HASH = "777e042e261a33bdc91025b53bb848ea";
    /**
     * Creating, dropping and validating all loop over this array, so a table added here gets the
     * same id/text shape in all three.
     */
    private static final String[] TABLES = {"quotes", "favourites"};

    private final AppDatabase_Impl database;

    /** kind is not read. */
    public OpenHelperDelegate(AppDatabase_Impl database, int version, int kind) {
        super(version);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        for (String table : TABLES) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `" + table + "` (`id` INTEGER NOT NULL, `text` TEXT NOT NULL, PRIMARY KEY(`id`))");
        }
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        for (String table : TABLES) {
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        List<? extends RoomDatabase.Callback> callbacks = database.callbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                // The seeding callback from DatabaseProvider.getInstance runs here, on a file that
                // createAllTables has just filled with tables.
                callback.onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // Without mDatabase the InvalidationTracker never starts and Flows never re-emit.
        database.onOpened(db);
        // The callbacks run only after database.onOpened, so they see a database that is already
        // marked open.
        List<? extends RoomDatabase.Callback> callbacks = database.callbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onOpen(db);
            }
        }
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        for (String table : TABLES) {
            HashMap<String, TableInfo.Column> columns = new HashMap<>(2);
            // The fourth argument is the column's position in the primary key: 1 puts id in the
            // key, and 0 leaves text out of it.
            columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            columns.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            // The empty sets mean no foreign keys and no indices are expected, so an index added
            // on disk fails validation.
            TableInfo expected = new TableInfo(table, columns, new HashSet<>(0), new HashSet<>(0));
            TableInfo existing = TableInfo.read(db, table);
            // The loop stops at the first mismatched table, and the message names that table with
            // both shapes.
            if (!expected.equals(existing)) {
                return new RoomOpenHelper.ValidationResult(false,
                        table + "\n Expected:\n" + expected + "\n Found:\n" + existing);
            }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
