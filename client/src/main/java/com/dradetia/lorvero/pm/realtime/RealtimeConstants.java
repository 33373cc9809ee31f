/*
 * Keeps a process-wide count of real-time task items per managed object in static state shared by
 * every caller. Callers add counts before items are created and subtract them when creation fails.
 * The summed total is what gets compared against the task item limit.
 */
package com.dradetia.lorvero.pm.realtime;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class RealtimeConstants {

    /**
     * Public and also handed out by getTaskItemCountMap, so callers can modify it directly.
     */
    public static ConcurrentMap<EqNaming, Integer> taskItemCountMap = new ConcurrentHashMap<EqNaming, Integer>();

    /**
     * Sums every stored count; an empty map gives 0.
     */
    public static int getCurrentTaskItemsCount() {
        int count = 0;
        Set<EqNaming> keySet = taskItemCountMap.keySet();
        for (EqNaming ne : keySet) {
            count += taskItemCountMap.get(ne);
        }
        return count;
    }

    public static Map<EqNaming, Integer> getTaskItemCountMap() {
        return taskItemCountMap;
    }

    /**
     * 
     * Increase task item count .
     * 
     */
    public static void updateTaskItemCountMap(Map<EqNaming, Integer> map) {
        // Merges by addition: with a stored count of 3 and an added count of 2, the key ends at 5;
        // a key not stored yet takes the added count as is.
        Set<EqNaming> keySet = map.keySet();
        for (EqNaming key : keySet) {
            Integer storedCount = taskItemCountMap.get(key);
            Integer addedCount = map.get(key);
            if (storedCount == null) {
                taskItemCountMap.put(key, addedCount);
            } else {
                taskItemCountMap.put(key, storedCount + addedCount);
            }
        }
    }

    /**
     * Subtracts per key and drops a key once its count would reach zero or go below it. With 5
     * stored and 2 removed, 3 remains; with 2 stored and 3 removed, the key is removed. Keys not
     * stored are ignored.
     */
    public static void removeTaskItemCount(Map<EqNaming, Integer> map) {
        Set<EqNaming> keySet = map.keySet();
        for (EqNaming key : keySet) {
            if (taskItemCountMap.containsKey(key)) {
                Integer integer = taskItemCountMap.get(key);
                if (integer < map.get(key)) {
                    taskItemCountMap.remove(key);
                } else if (integer.intValue() == map.get(key).intValue()) {
                    taskItemCountMap.remove(key);
                } else {
                    taskItemCountMap.put(key, integer - map.get(key));
                }
            }
        }
    }

}
