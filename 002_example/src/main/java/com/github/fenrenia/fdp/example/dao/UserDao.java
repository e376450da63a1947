package com.github.fenrenia.fdp.example.dao;

import com.github.fenrenia.fdp.example.model.User;

import tk.mybatis.mapper.common.Mapper;

/**
 * @description: 用户数据访问
 */
public interface UserDao extends Mapper<User> {

}
