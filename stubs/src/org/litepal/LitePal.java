// Stand-in for the LitePal library's org.litepal.LitePal: the entry point of a small object store on
// android.database.sqlite. Each model class (a LitePalSupport subclass) gets a table named after it,
// with an id column and one column per plain field (strings, numbers, booleans). Conditions are
// given as a where clause followed by its bound arguments, e.g. ("name = ?", key).
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.NonNull;

import org.litepal.crud.ModelTable;

public final class LitePal {
    static final String DATABASE_NAME = "litepal.db";

    private static SQLiteOpenHelper helper;

    private LitePal() {
    }

    /**
     * Must be called, usually from Application.onCreate, before any other call. A later call opens
     * the database of the new context instead.
     */
    public static synchronized void initialize(@NonNull Context context) {
        if (helper != null) {
            helper.close();
        }
        // Name and version are fixed here; LitePal takes both from assets/litepal.xml.
        helper = new SQLiteOpenHelper(context.getApplicationContext(), DATABASE_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // Tables are created on first use of each model class.
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** The open database; fails when initialize was never called. */
    public static synchronized SQLiteDatabase getDatabase() {
        if (helper == null) {
            throw new IllegalStateException("LitePal.initialize(Context) has not been called");
        }
        return helper.getWritableDatabase();
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    /** Deletes the rows of this model that match the conditions (all rows when none are given). */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        SQLiteDatabase db = getDatabase();
        return db.delete(ModelTable.of(modelClass).name(db), ModelTable.whereClause(conditions),
                ModelTable.whereArgs(conditions));
    }
}
