// Stand-in for the LitePal library's org.litepal.crud.LitePalSupport: the base class of a stored
// model. Its fields are written to the model's table (see org.litepal.LitePal).
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.util.List;

public class LitePalSupport {
    /** The row id once saved or loaded; 0 before. */
    long baseObjId;

    public long getBaseObjId() {
        return baseObjId;
    }

    /** Writes this object: updates its row when it has one, inserts a new row otherwise. */
    public boolean save() {
        ModelTable table = ModelTable.of(getClass());
        SQLiteDatabase db = LitePal.getDatabase();
        String name = table.name(db);
        ContentValues values = table.values(this);
        if (baseObjId > 0 && db.update(name, values, ModelTable.ID + " = ?",
                new String[]{String.valueOf(baseObjId)}) > 0) {
            return true;
        }
        long id = db.insert(name, null, values);
        if (id == -1) {
            return false;
        }
        baseObjId = id;
        return true;
    }

    /**
     * Copies this object's values into every row matching the conditions; when none matches, saves
     * it as a new row.
     */
    public boolean saveOrUpdate(String... conditions) {
        if (conditions == null || conditions.length == 0) {
            return save();
        }
        ModelTable table = ModelTable.of(getClass());
        SQLiteDatabase db = LitePal.getDatabase();
        List<Long> ids = table.ids(db, conditions);
        if (ids.isEmpty()) {
            return save();
        }
        db.update(table.name(db), table.values(this), ModelTable.whereClause(conditions),
                ModelTable.whereArgs(conditions));
        baseObjId = ids.get(0);
        return true;
    }
}
