/*
 * Serializable pair of a probable-cause string and a count. The constructor sets both, and the two
 * getters read them back. There are no setters, so the values never change after construction.
 */
package com.dradetia.lorvero.fm.vo;

import java.io.Serializable;

public class ProbableCauseCount implements Serializable {

    private static final long serialVersionUID = 1373399901775029800L;
    // 告警编号
    private String probableCause;
    // 数量
    private long count;

    public ProbableCauseCount(String probableCause, long count) {
        this.probableCause = probableCause;
        this.count = count;
    }

    /**
     * @return the probableCause
     */
    public String getProbableCause() {
        return probableCause;
    }

    /**
     * @return the count
     */
    public long getCount() {
        return count;
    }

}
