/*
 * Holds one item's outcome (a value or a failure cause) plus a list of child results, forming a
 * tree. get() flattens every non-null value in the tree into a map keyed by item.
 * getBatchException() gathers every non-null cause into one DradetiaBatchException, or returns
 * null when there are none.
 */
package com.dradetia.lorvero.framework.batch;

import com.dradetia.lorvero.framework.exception.DradetiaBatchException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;

public class BatchResult<T, V> {
    private T batchBo;
    private V result;
    private Throwable cause;
    private final List<BatchResult<T, V>> batchResults = new ArrayList<BatchResult<T, V>>();

    public BatchResult(T batchBo, V result) {
        this.batchBo = batchBo;
        this.result = result;
    }

    public BatchResult(T batchBo, Throwable cause) {
        this.batchBo = batchBo;
        this.cause = cause;
    }

    /**
     * Protected access limits this to subclasses and same-package code; the suite uses it to
     * attach each later chained task's result under the first.
     */
    protected void addBatchResults(BatchResult<T, V>... batchResults) {
        this.batchResults.addAll(Arrays.asList(batchResults));
    }

    public List<BatchResult<T, V>> getBatchResults() {
        return batchResults;
    }

    public Map<T, V> get() {
        Map<T, V> map = new HashMap<T, V>();
        // Failed items have no value and are left out of the map. If the same key appears twice,
        // the value visited last in depth-first order wins.
        if (result != null) {
            map.put(batchBo, result);
        }
        get(this, map);

        return map;
    }

    public DradetiaBatchException getBatchException() {

        // Filled the same way as get(): this node's cause first, then every descendant's. An empty
        // map means no item failed.
        Map<Object, Throwable> throwables = new HashMap<Object, Throwable>();
        if (cause != null) {
            throwables.put(batchBo, cause);
        }
        getThrowable(this, throwables);

        if (MapUtils.isEmpty(throwables)) {
            return null;
        } else {
            return new DradetiaBatchException(throwables);
        }
    }

    private void get(BatchResult<T, V> batchResult, Map<T, V> map) {
        if (CollectionUtils.isNotEmpty(batchResult.getBatchResults())) {
            for (BatchResult<T, V> result : batchResult.getBatchResults()) {
                if (result.result != null) {
                    map.put(result.batchBo, result.result);
                }
                get(result, map);
            }
        }
    }

    private void getThrowable(BatchResult<T, V> batchResult, Map<Object, Throwable> throwables) {
        if (CollectionUtils.isNotEmpty(batchResult.getBatchResults())) {
            for (BatchResult<T, V> result : batchResult.getBatchResults()) {
                if (result.cause != null) {
                    throwables.put(result.batchBo, result.cause);
                }
                getThrowable(result, throwables);
            }
        }

    }
}
