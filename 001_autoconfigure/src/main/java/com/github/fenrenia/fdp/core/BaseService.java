/*
 * Generic service that passes CRUD calls to the tk.mybatis Mapper DAO injected by type. It also
 * builds paging from fields of the example entity.
 */
package com.github.fenrenia.fdp.core;

import org.apache.ibatis.session.RowBounds;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.GenericTypeResolver;

import tk.mybatis.mapper.common.Mapper;

/**
 * @description: 通用服务，基于 tk.mybatis 的增删改查与分页
 */
public abstract class BaseService<E extends BaseEntity, ID, DAO extends Mapper<E>> {

    @Autowired
    protected DAO dao;

    @SuppressWarnings("unchecked")
    public Class<E> getEntityClass() {
        // Resolves E from the concrete subclass's declaration, e.g. Role for RoleService extends
        // BaseService<Role, Long, RoleDao>.
        return (Class<E>) GenericTypeResolver.resolveTypeArguments(getClass(), BaseService.class)[0];
    }

    public E findById(ID id) {
        return dao.selectByPrimaryKey(id);
    }

    public int insert(E entity) {
        return dao.insert(entity);
    }

    public int update(E entity) {
        // updateByPrimaryKey writes every column, so a field left null in the entity overwrites
        // the stored value.
        return dao.updateByPrimaryKey(entity);
    }

    public int delete(ID id) {
        return dao.deleteByPrimaryKey(id);
    }

    /**
     * 非空字段作为相等条件，pageNum/pageSize 取自实体
     */
    public PageResult<E> findPageResult(E entity) {
        // Page numbers start at 1: pageNum 2 with pageSize 1 gives offset 1, so one row is
        // skipped. The count and the row query use the same entity filter, so total covers every
        // matching row, not just this page.
        int offset = (entity.getPageNum() - 1) * entity.getPageSize();
        return new PageResult<>(dao.selectCount(entity),
                dao.selectByRowBounds(entity, new RowBounds(offset, entity.getPageSize())));
    }

}
