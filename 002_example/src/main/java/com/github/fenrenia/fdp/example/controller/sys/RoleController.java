/*
 * Exposes the generic REST operations of BaseRestController for Role entities under /sys/role,
 * wired to RoleDao and RoleService.
 */
package com.github.fenrenia.fdp.example.controller.sys;

import com.github.fenrenia.fdp.core.BaseRestController;
import com.github.fenrenia.fdp.example.dao.RoleDao;
import com.github.fenrenia.fdp.example.model.Role;
import com.github.fenrenia.fdp.example.service.RoleService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 角色管理
 */
@Controller
@RequestMapping(value = "/sys/role")
public class RoleController extends BaseRestController<Role, Long, RoleDao, RoleService> {

  private static final Logger log = LoggerFactory.getLogger(RoleController.class);

  /**
   * Tells the base controller that a Role counts as new when its id is null; a zero id counts as
   * present.
   */
  @Override
  protected boolean isPrimaryKeyEmpty(Role entity) {
    return null == entity.getId();
  }

}
