/*
 * Wraps one SQLite database, named "self" at version 1 by default, with helpers that either build
 * SQL text by formatting table names, column lists and clauses into fixed templates, or call
 * SQLiteDatabase's insert, update and delete with ContentValues built by getValues. Every method
 * that touches data opens the database through getWritableDatabase or getReadableDatabase. The
 * first opening creates the file and runs onCreate, which only logs, so tables exist only after
 * createTable has been called.
 */
package com.ixnovio.tool.base;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import androidx.annotation.Nullable;

import java.util.Map;

public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String TAG = "DatabaseHelper";


    private static final String DatabaseName = "self";
    private static final int DatabaseVersion = 1;

    public DatabaseHelper(@Nullable Context context) {
        this(context, DatabaseName, DatabaseVersion);
    }

    public DatabaseHelper(@Nullable Context context, String name, int version) {
        // A null factory makes SQLite use its default cursor factory.
        super(context, name, null, version);
    }

    public void execSQL(String sql) {
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL(sql);
    }

    public void execSQL(String sql, Object[] objs) {
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL(sql, objs);
    }

    public void createTable(String table, String cols, String dataType, String colsDesc) {
        // Only the key column goes in cols: createTable("user", "id", "integer", "name text")
        // gives "create table if not exists user (id integer primary key, name text)". A comma
        // always follows the key, so colsDesc must hold at least one column definition.
        String sql = String.format("create table if not exists %s (%s %s primary key, %s)",
                table, cols, dataType, colsDesc);
        Log.i(TAG, "createTable: " + sql);
        execSQL(sql);
    }

    public void dropTable(String table) {
        // With no "if exists", SQLite raises an error when the table is absent.
        String sql = String.format("drop table %s", table);
        execSQL(sql);
    }

    /**
     * The values are pasted into the SQL as written, so text needs its own quotes, as in
     * insert("user", "id,name", "1,'a'").
     */
    public void insert(String table, String cols, String valuesCol) {
        String sql = String.format("insert into %s (%s) values (%s)",
                table, cols, valuesCol);
        execSQL(sql);
    }

    /**
     * With no column list, the values must cover every column in the table's declared order.
     */
    public void insert(String table, String valuesCol) {
        String sql = String.format("insert into %s values (%s)",
                table, valuesCol);
        execSQL(sql);
    }

    public void insert(String table, String cols, Object[] objs) {
        // Makes one placeholder per comma-separated name: "id,name" yields "?,?". So objs must
        // hold exactly that many items, in the same order.
        String[] split = cols.split(",");
        StringBuilder tmp = new StringBuilder();
        for (int i = 0; i<split.length; i++) {
            tmp.append("?");
            if (i != split.length - 1) {
                tmp.append(",");
            }
        }
        String sql = String.format("insert into %s (%s) values (%s)",
                table, cols, tmp.toString());
        execSQL(sql, objs);
    }

    public void insert(String table, Object[] objs) {
        StringBuilder tmp = new StringBuilder();
        // The placeholder count comes from objs, so objs must match the table's full column count
        // and order.
        for (int i=0; i<objs.length; i++) {
            tmp.append("?");
            if (i != objs.length - 1) {
                tmp.append(",");
            }
        }
        String sql = String.format("insert into %s values (%s)", table, tmp);
        execSQL(sql, objs);
    }

    public void insertMap(String tableName, Map<String, Object> map) {
        ContentValues values = getValues(map);
        SQLiteDatabase db = getWritableDatabase();
        long id = db.insert(tableName, null, values);
        // SQLiteDatabase.insert returns -1 when the row is not stored; that failure is only
        // logged, never thrown to the caller.
        if (id == -1) {
            Log.e(TAG, "插入表失败!!!!   "+values.toString());
        }
        values.clear();
    }

    public void update(String table, String setStr, String whereStr) {
        // Both strings follow the table name directly, so they carry their own keywords:
        // update("user", "set name='b'", "where id=1").
        String sql = String.format("update %s %s %s", table, setStr, whereStr);
        execSQL(sql);
    }

    public void update(String table, String setStr, Object[] objs) {
        // setStr holds both the set and where parts, and its ? marks are bound from objs in order.
        String sql = String.format("update %s %s", table, setStr);
        execSQL(sql, objs);
    }

    public void updateMap(String tableName, Map<String, Object> map, String whereClause, String[] whereArgs) {
        ContentValues values = getValues(map);
        SQLiteDatabase db = this.getWritableDatabase();
        // whereArgs fill the ? marks in whereClause in order; a null whereClause updates every
        // row.
        db.update(tableName, values, whereClause, whereArgs);
    }

    public void updateMap(String tableName, Map<String, Object> map, String whereClause) {
        ContentValues values = getValues(map);
        SQLiteDatabase db = this.getWritableDatabase();
        // Without arguments, the clause must hold its values literally.
        db.update(tableName, values, whereClause, null);
    }

    public void delete(String table, String setStr) {
        // setStr is the whole tail of the statement, including "where"; an empty string deletes
        // every row.
        String sql = String.format("delete from %s %s", table, setStr);
        execSQL(sql);
    }

    public void delete(String table, String setStr, Object[] objs){
        String sql = String.format("delete from %s %s", table, setStr);
        execSQL(sql, objs);
    }

    public void delete(String tableName, String whereClause, String[] whereArgs) {
        SQLiteDatabase db = this.getWritableDatabase();
        // A null whereClause deletes every row.
        db.delete(tableName, whereClause, whereArgs);
    }

    public Cursor queryAllData(String tableName) {
        SQLiteDatabase db = this.getReadableDatabase();
        // The caller owns the returned cursor and must close it.
        return db.rawQuery("select * from " + tableName, null);
    }
    
    public ContentValues getValues(Map<String, Object> map) {
        ContentValues values = new ContentValues();
        // Copies only String, Integer, Long, Byte, Short, Float, Double and Boolean values. A null
        // value or any other type, such as byte[], leaves its key out, so that column gets its
        // default on insert and is left unchanged on update.
        for (String key:map.keySet()) {
            Object obj = map.get(key);
            if (obj instanceof String) {
                values.put(key, (String) obj);
            } else if (obj instanceof Integer) {
                values.put(key, (Integer) obj);
            } else if (obj instanceof Long) {
                values.put(key, (Long) obj);
            } else if (obj instanceof Byte) {
                values.put(key, (Byte) obj);
            } else if (obj instanceof Short) {
                values.put(key, (Short) obj);
            } else if (obj instanceof Float) {
                values.put(key, (Float) obj);
            } else if (obj instanceof Double) {
                values.put(key, (Double) obj);
            } else if (obj instanceof Boolean) {
                values.put(key, (Boolean) obj);
            }
        }
        return values;
    }

    /**
     * Runs once, when the database file is first created; it creates no tables.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        Log.i(TAG, "数据库版本:"+sqLiteDatabase.getVersion());
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
    }
}
