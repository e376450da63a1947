package com.github.fenrenia.fdp.example.service;

import com.github.fenrenia.fdp.core.BaseService;
import com.github.fenrenia.fdp.example.dao.RoleDao;
import com.github.fenrenia.fdp.example.model.Role;

import org.springframework.stereotype.Service;

/**
 * @description: 角色服务
 */
@Service
public class RoleService extends BaseService<Role, Long, RoleDao> {

}
