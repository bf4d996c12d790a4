package com.ixnovio.tool.common;

import android.util.Log;

import java.util.Iterator;
import java.util.Map;

/**
 * Four ways to walk a Map. Only loop1 logs; the others read each entry and discard it.
 */
public class MapTree<k,t> {
    private static final String TAG = "MapTree";

    public void loop1(Map<k, t> map) {
        for (k key : map.keySet()) {
            Log.i(TAG, "loop: key:" + key + ",value:" + map.get(key));
        }
    }

    public void loop2(Map<k, t> map) {
        Iterator<k> iterator = map.keySet().iterator();
        while (iterator.hasNext()) {
            k key = iterator.next();
            map.get(key);
        }
    }

    public void loop3(Map<k, t> map) {
        // Iterating entries avoids the extra map.get lookup per key that loop1 and loop2 make.
        for(Map.Entry<k,t> entry : map.entrySet()) {
            entry.getKey();
            entry.getValue();
        }
    }

    public void loop4(Map<k,t> map) {
        Iterator<Map.Entry<k, t>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<k, t> entry = iterator.next();
            entry.getKey();
            entry.getValue();
        }
    }
}
