/*
 * Walks a map's keys and values four ways. loop1 logs each pair at info level, looking each value
 * up again by key. loop2 to loop4 step through keys or entries with an iterator or a for-each loop
 * and discard what they read.
 */
package com.ixnovio.tool.common;

import android.util.Log;

import java.util.Iterator;
import java.util.Map;

public class MapTree<K, V> {
    private static final String TAG = "MapTree";

    public void loop1(Map<K, V> map) {
        for (K key : map.keySet()) {
            Log.i(TAG, "loop: key:" + key + ",value:" + map.get(key));
        }
    }

    public void loop2(Map<K, V> map) {
        Iterator<K> iterator = map.keySet().iterator();
        while (iterator.hasNext()) {
            K key = iterator.next();
            map.get(key);
        }
    }

    public void loop3(Map<K, V> map) {
        for(Map.Entry<K, V> entry : map.entrySet()) {
            entry.getKey();
            entry.getValue();
        }
    }

    public void loop4(Map<K, V> map) {
        Iterator<Map.Entry<K, V>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<K, V> entry = iterator.next();
            entry.getKey();
            entry.getValue();
        }
    }
}
