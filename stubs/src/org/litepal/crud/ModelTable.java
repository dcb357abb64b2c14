// Part of the LitePal stand-in (org.litepal.crud): maps a model class to its SQLite table. The table
// is named after the class, has an "id" primary key and one column per non-static, non-transient
// field of a plain type; it is created when first needed. Values always go in as bound arguments.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class ModelTable {
    public static final String ID = "id";

    private static final Map<Class<?>, ModelTable> TABLES = new HashMap<>();

    private final Class<?> modelClass;
    private final String name;
    private final List<Field> fields = new ArrayList<>();

    private ModelTable(Class<?> modelClass) {
        this.modelClass = modelClass;
        this.name = modelClass.getSimpleName().toLowerCase(Locale.ROOT);
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class;
             c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || ID.equalsIgnoreCase(field.getName()) || columnType(field.getType()) == null) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
    }

    public static synchronized ModelTable of(Class<?> modelClass) {
        ModelTable table = TABLES.get(modelClass);
        if (table == null) {
            table = new ModelTable(modelClass);
            TABLES.put(modelClass, table);
        }
        return table;
    }

    /** The table's name, after making sure the table exists in this database. */
    public String name(SQLiteDatabase db) {
        // CREATE TABLE IF NOT EXISTS leaves a table that already exists as it is, so a field added
        // to the model later gets no column in that table; LitePal instead creates and upgrades
        // its tables from the mapping and version in its litepal.xml.
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(quote(name))
                .append(" (").append(ID).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : fields) {
            sql.append(", ").append(quote(field.getName())).append(' ').append(columnType(field.getType()));
        }
        db.execSQL(sql.append(')').toString());
        return quote(name);
    }

    public static String whereClause(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    public static String[] whereArgs(String[] conditions) {
        return conditions == null || conditions.length <= 1 ? null
                : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    /** New model objects for the matching rows, in id order. */
    public <T> List<T> query(SQLiteDatabase db, String[] conditions) {
        List<T> result = new ArrayList<>();
        try (Cursor cursor = db.query(name(db), null, whereClause(conditions), whereArgs(conditions),
                null, null, ID)) {
            while (cursor.moveToNext()) {
                result.add(read(cursor));
            }
        }
        return result;
    }

    List<Long> ids(SQLiteDatabase db, String[] conditions) {
        List<Long> ids = new ArrayList<>();
        try (Cursor cursor = db.query(name(db), new String[]{ID}, whereClause(conditions),
                whereArgs(conditions), null, null, ID)) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getLong(0));
            }
        }
        return ids;
    }

    ContentValues values(Object model) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : fields) {
                Object value = field.get(model);
                String column = field.getName();
                if (value == null) {
                    values.putNull(column);
                } else if (value instanceof Boolean) {
                    values.put(column, (Boolean) value ? 1 : 0);
                } else if (value instanceof Character) {
                    values.put(column, value.toString());
                } else if (value instanceof Float || value instanceof Double) {
                    values.put(column, ((Number) value).doubleValue());
                } else if (value instanceof Number) {
                    values.put(column, ((Number) value).longValue());
                } else {
                    values.put(column, (String) value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    @SuppressWarnings("unchecked")
    private <T> T read(Cursor cursor) {
        try {
            Constructor<?> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object model = constructor.newInstance();
            for (Field field : fields) {
                int index = cursor.getColumnIndex(field.getName());
                if (index < 0 || cursor.isNull(index)) {
                    if (index >= 0 && !field.getType().isPrimitive()) {
                        field.set(model, null);
                    }
                    continue;
                }
                field.set(model, columnValue(cursor, index, field.getType()));
            }
            if (model instanceof LitePalSupport) {
                ((LitePalSupport) model).baseObjId = cursor.getLong(cursor.getColumnIndexOrThrow(ID));
            }
            return (T) model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot load " + modelClass.getName()
                    + " (it needs a no-argument constructor)", e);
        }
    }

    private static Object columnValue(Cursor cursor, int index, Class<?> type) {
        if (type == String.class) return cursor.getString(index);
        if (type == int.class || type == Integer.class) return cursor.getInt(index);
        if (type == long.class || type == Long.class) return cursor.getLong(index);
        if (type == short.class || type == Short.class) return cursor.getShort(index);
        if (type == byte.class || type == Byte.class) return (byte) cursor.getInt(index);
        if (type == boolean.class || type == Boolean.class) return cursor.getInt(index) != 0;
        if (type == float.class || type == Float.class) return cursor.getFloat(index);
        if (type == double.class || type == Double.class) return cursor.getDouble(index);
        String text = cursor.getString(index);
        return text.isEmpty() ? null : text.charAt(0);
    }

    private static String columnType(Class<?> type) {
        if (type == String.class || type == char.class || type == Character.class) return "TEXT";
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        }
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                || type == boolean.class || type == Boolean.class) {
            return "INTEGER";
        }
        // Fields of any other type, such as java.util.Date, get no column and are neither saved
        // nor loaded in this stub, unlike LitePal, which stores Date fields.
        return null;
    }

    private static String quote(String identifier) {
        return '"' + identifier + '"';
    }
}
