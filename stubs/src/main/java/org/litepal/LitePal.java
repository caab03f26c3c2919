/* Stand-in for LitePal (org.litepal), not served by the registry: an object store on the platform SQLite
 * (android.database.sqlite), database "litepal.db" in the app's database directory (assets/litepal.xml is not read).
 * Each model class has a table named after its simple name, created when the class is first stored or looked up,
 * with the row id "id" (LitePal's name for it) and a column per non-static, non-transient field of the class and its superclasses below
 * LitePalSupport, when the field is a String, int, long, float, double or boolean (or boxed); other fields are not
 * stored. Names are quoted and values are bound as parameters. */
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteStatement;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LitePal {
    private static final String ID = "id";
    private static Context context;
    private static SQLiteDatabase database;
    private static final Map<Class<?>, List<Field>> columns = new HashMap<>();

    /** A new application context (a new process, or a new test) opens its own database. */
    public static synchronized void initialize(Context context) {
        if (LitePal.context != context.getApplicationContext()) {
            LitePal.context = context.getApplicationContext();
            database = null;
            columns.clear();
        }
    }

    /** Returns the model stored with this row id, or null. */
    public static synchronized <T> T find(Class<T> modelClass, long id) {
        List<Field> fields = table(modelClass);
        Cursor cursor = database.rawQuery("SELECT * FROM " + quote(modelClass.getSimpleName()) + " WHERE " + quote(ID) + " = ?",
                new String[]{String.valueOf(id)});
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            T model = constructor.newInstance();
            for (Field field : fields) {
                int index = cursor.getColumnIndex(field.getName());
                if (index >= 0) {
                    read(cursor, index, field, model);
                }
            }
            Field idField = LitePalSupport.class.getDeclaredField("baseObjId");
            idField.setAccessible(true);
            idField.setLong(model, id);
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + modelClass.getName(), e);
        } finally {
            cursor.close();
        }
    }

    /** Returns the row id of the first row of the class's table that the where clause and its values find, or 0. */
    public static synchronized long firstId(Class<?> modelClass, String where, String... values) {
        table(modelClass);
        try (Cursor cursor = database.rawQuery("SELECT " + quote(ID) + " FROM " + quote(modelClass.getSimpleName())
                + " WHERE " + where + " LIMIT 1", values)) {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        }
    }

    /** Inserts (id 0) or updates the model's row; returns its row id, or -1 when that fails. Used by save(). */
    public static synchronized long store(LitePalSupport model, long id) {
        List<Field> fields = table(model.getClass());
        StringBuilder names = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        StringBuilder assignments = new StringBuilder(quote(ID) + " = " + quote(ID));
        for (Field field : fields) {
            if (names.length() > 0) {
                names.append(", ");
                marks.append(", ");
            }
            names.append(quote(field.getName()));
            marks.append('?');
            assignments.append(", ").append(quote(field.getName())).append(" = ?");
        }
        String table = quote(model.getClass().getSimpleName());
        try {
            if (id > 0) {
                try (SQLiteStatement update = database.compileStatement("UPDATE " + table + " SET " + assignments
                        + " WHERE " + quote(ID) + " = ?")) {
                    update.bindLong(bind(update, fields, model), id);
                    if (update.executeUpdateDelete() > 0) {
                        return id;
                    }
                }
            }
            try (SQLiteStatement insert = database.compileStatement(fields.isEmpty()
                    ? "INSERT INTO " + table + " DEFAULT VALUES"
                    : "INSERT INTO " + table + " (" + names + ") VALUES (" + marks + ")")) {
                bind(insert, fields, model);
                return insert.executeInsert();
            }
        } catch (SQLiteException | IllegalAccessException e) {
            return -1;
        }
    }

    private static int bind(SQLiteStatement statement, List<Field> fields, Object model) throws IllegalAccessException {
        int index = 1;
        for (Field field : fields) {
            Object value = field.get(model);
            if (value == null) {
                statement.bindNull(index);
            } else if (value instanceof String) {
                statement.bindString(index, (String) value);
            } else if (value instanceof Boolean) {
                statement.bindLong(index, (Boolean) value ? 1 : 0);
            } else if (value instanceof Float || value instanceof Double) {
                statement.bindDouble(index, ((Number) value).doubleValue());
            } else {
                statement.bindLong(index, ((Number) value).longValue());
            }
            index++;
        }
        return index;
    }

    private static void read(Cursor cursor, int index, Field field, Object model) throws IllegalAccessException {
        Class<?> type = field.getType();
        if (cursor.isNull(index)) {
            if (!type.isPrimitive()) {
                field.set(model, null);
            }
        } else if (type == String.class) {
            field.set(model, cursor.getString(index));
        } else if (type == int.class || type == Integer.class) {
            field.set(model, cursor.getInt(index));
        } else if (type == long.class || type == Long.class) {
            field.set(model, cursor.getLong(index));
        } else if (type == float.class || type == Float.class) {
            field.set(model, cursor.getFloat(index));
        } else if (type == double.class || type == Double.class) {
            field.set(model, cursor.getDouble(index));
        } else {
            field.set(model, cursor.getInt(index) != 0);
        }
    }

    /** Opens the database, creates the class's table if needed and returns the stored fields. */
    private static List<Field> table(Class<?> modelClass) {
        if (database == null) {
            if (context == null) {
                throw new IllegalStateException("LitePal.initialize was not called");
            }
            database = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        }
        List<Field> fields = columns.get(modelClass);
        if (fields != null) {
            return fields;
        }
        fields = new ArrayList<>();
        Set<String> names = new HashSet<>();
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + quote(modelClass.getSimpleName())
                + " (" + quote(ID) + " INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                String sqlType = sqlType(field.getType());
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic() || sqlType == null
                        || ID.equalsIgnoreCase(field.getName()) || !names.add(field.getName().toLowerCase())) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
                sql.append(", ").append(quote(field.getName())).append(' ').append(sqlType);
            }
        }
        database.execSQL(sql.append(')').toString());
        columns.put(modelClass, fields);
        return fields;
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        }
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == boolean.class || type == Boolean.class) {
            return "INTEGER";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        }
        return null;
    }

    private static String quote(String name) {
        return '"' + name.replace("\"", "\"\"") + '"';
    }
}
