package com.github.fenrenia.fdp.example.dao;

import com.github.fenrenia.fdp.example.model.Role;

import tk.mybatis.mapper.common.Mapper;

/**
 * @description: 角色数据访问
 */
public interface RoleDao extends Mapper<Role> {

}
