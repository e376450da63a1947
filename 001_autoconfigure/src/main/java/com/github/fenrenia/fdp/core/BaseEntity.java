/*
 * Base class for entities that gives each subclass pageNum and pageSize;
 * BaseService.findPageResult reads these to pick the page.
 */
package com.github.fenrenia.fdp.core;

import javax.persistence.Transient;

/**
 * @description: 实体基类，携带分页参数（不对应数据库字段）
 */
public class BaseEntity {

    @Transient
    private Integer pageNum = 1;
    @Transient
    private Integer pageSize = 10;

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

}
