package com.github.fenrenia.fdp.example.service;

import com.github.fenrenia.fdp.core.BaseService;
import com.github.fenrenia.fdp.example.dao.UserDao;
import com.github.fenrenia.fdp.example.model.User;

import org.springframework.stereotype.Service;

/**
 * @description: 用户服务
 */
@Service
public class UserService extends BaseService<User, Long, UserDao> {

}
