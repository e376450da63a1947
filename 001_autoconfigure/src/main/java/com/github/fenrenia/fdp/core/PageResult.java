/*
 * Immutable pair of the matching-row total and the current page's rows; it is returned as-is by
 * the page endpoints.
 */
package com.github.fenrenia.fdp.core;

import java.util.List;

/**
 * @description: 分页结果，总数与当前页数据
 */
public class PageResult<T> {

    private final long total;
    private final List<T> rows;

    public PageResult(long total, List<T> rows) {
        this.total = total;
        this.rows = rows;
    }

    public long getTotal() {
        return total;
    }

    public List<T> getRows() {
        return rows;
    }

}
