/*
 * Generic controller that sends every endpoint to the injected service S. A subclass supplies the
 * mapping prefix and the primary-key check. save uses that check to choose between insert and
 * update. It returns the same entity instance, so a key filled in by the insert shows up in the
 * response. A missing row becomes an FdpException instead of an empty body.
 */
package com.github.fenrenia.fdp.core;

import com.github.fenrenia.fdp.common.FdpException;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.ResponseBody;

import tk.mybatis.mapper.common.Mapper;

/**
 * @description: 通用 REST 接口：保存、按 id 查询、分页查询、删除
 */
public abstract class BaseRestController<E extends BaseEntity, ID, DAO extends Mapper<E>,
    S extends BaseService<E, ID, DAO>> {

  @Autowired
  protected S service;

  /**
   * true routes save to insert, false to update.
   */
  protected abstract boolean isPrimaryKeyEmpty(E entity);

  @PostMapping("/save")
  @ResponseBody
  public E save(@Valid @RequestBody E entity) {
    if (isPrimaryKeyEmpty(entity)) {
      service.insert(entity);
    } else {
      service.update(entity);
    }
    return entity;
  }

  @GetMapping("/{id}")
  @ResponseBody
  public E get(@PathVariable ID id) {
    E entity = service.findById(id);
    // Thrown so the exception handler answers with 400 and this message.
    if (entity == null) {
      throw new FdpException("数据不存在：" + id);
    }
    return entity;
  }

  @GetMapping("/page")
  @ResponseBody
  public PageResult<E> page(E entity) {
    // Query parameters bind into an entity. Its non-null fields act as equality filters, and
    // pageNum and pageSize choose the page.
    return service.findPageResult(entity);
  }

  @DeleteMapping("/{id}")
  @ResponseBody
  public int delete(@PathVariable ID id) {
    // Returns the number of deleted rows, which is 0 for an unknown id.
    return service.delete(id);
  }

}
