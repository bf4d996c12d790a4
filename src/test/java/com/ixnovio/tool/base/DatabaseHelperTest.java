/*
 * Checks DatabaseHelper on Robolectric's SQLite by reading back the whole table after each group
 * of calls. One test takes table t through every insert, update and delete overload and then drops
 * it. The other shows how insertMap handles null, an unsupported value and a rejected row.
 */
package com.ixnovio.tool.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {
    private final DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        // Reads the arguments as key, value pairs; HashMap keeps no order, so insertMap has to
        // match each column with its own value.
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Rows as "id:name:age", in id order. */
    private List<String> rows() {
        List<String> out = new ArrayList<>();
        try (Cursor c = db.queryAllData("t")) {
            while (c.moveToNext()) out.add(c.getInt(0) + ":" + c.getString(1) + ":" + c.getString(2));
        }
        return out;
    }

    @Test
    public void insertUpdateDeleteAndDrop() {
        db.createTable("t", "id", "integer", "name text, age integer");
        db.insert("t", "id,name,age", "1,'a',10");
        db.insert("t", "2,'b',20");
        db.insert("t", "id,name,age", new Object[]{3, "c", 30});
        db.insert("t", new Object[]{4, "d", 40});
        // The five forms are: columns with SQL values, SQL values for all columns, columns with
        // bound values, bound values only, and a map; 50L shows that a Long is stored like an
        // Integer.
        db.insertMap("t", map("id", 5, "name", "e", "age", 50L));
        assertEquals(List.of("1:a:10", "2:b:20", "3:c:30", "4:d:40", "5:e:50"), rows());

        db.update("t", "set age=11", "where id=1");
        db.update("t", "set age=? where id=?", new Object[]{22, 2});
        db.updateMap("t", map("age", 33), "id=?", new String[]{"3"});
        db.updateMap("t", map("name", "z"), null);
        assertEquals(List.of("1:z:11", "2:z:22", "3:z:33", "4:z:40", "5:z:50"), rows());

        db.delete("t", "where id=1");
        db.delete("t", "where id=?", new Object[]{2});
        // The String[] overloads take the clause without the where keyword, unlike the other
        // delete and update forms.
        db.delete("t", "id=?", new String[]{"3"});
        assertEquals(List.of("4:z:40", "5:z:50"), rows());

        db.dropTable("t");
        // getCount makes the check hold whether the error comes from the query itself or from the
        // first read of the cursor.
        assertThrows(SQLiteException.class, () -> db.queryAllData("t").getCount());
    }

    @Test
    public void insertMapSkipsOtherTypesAndLogsAFailedInsert() {
        db.createTable("t", "id", "integer", "name text, age integer");
        // null is stored as NULL and a plain Object is skipped, so age is NULL too; the row is
        // still inserted.
        db.insertMap("t", map("id", 1, "name", null, "age", new Object()));
        assertEquals(List.of("1:null:null"), rows());

        // id 1 is already taken, so this insert fails; insertMap logs an error under tag
        // DatabaseHelper instead of throwing, and the table stays unchanged.
        db.insertMap("t", map("id", 1, "name", "dup"));
        assertEquals(List.of("1:null:null"), rows());
        assertTrue(ShadowLog.getLogsForTag("DatabaseHelper").stream()
                .anyMatch(l -> l.type == Log.ERROR && l.msg.startsWith("插入表失败")));
    }
}
