/*
 * Exposes the generic REST operations of BaseRestController for User entities under /sys/user,
 * plus a GET /sys/user/test endpoint that runs a paged query.
 */
package com.github.fenrenia.fdp.example.controller.sys;

import com.github.fenrenia.fdp.core.BaseRestController;
import com.github.fenrenia.fdp.core.PageResult;
import com.github.fenrenia.fdp.core.RestResult;
import com.github.fenrenia.fdp.core.RestResultBuilder;
import com.github.fenrenia.fdp.example.dao.UserDao;
import com.github.fenrenia.fdp.example.model.User;
import com.github.fenrenia.fdp.example.service.UserService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * @description: 用户管理
 */
@Controller
@RequestMapping(value = "/sys/user")
public class UserController extends BaseRestController<User, Long, UserDao, UserService> {

  private static final Logger log = LoggerFactory.getLogger(UserController.class);

  /**
   * A User with a null id is treated as having no primary key.
   */
  @Override
  protected boolean isPrimaryKeyEmpty(User entity) {
    return null == entity.getId();
  }

  /**
   * Request parameters bind onto entity, which serves as the query filter for
   * service.findPageResult. The page is returned under the key pageResult, and the entity class
   * name is logged first.
   */
  @GetMapping("/test")
  @ResponseBody
  public RestResult test(User entity)  throws Exception{
    log.info("类名"+service.getEntityClass().getName());
    PageResult<User> pageResult = service.findPageResult(entity);
    return RestResultBuilder.success("pageResult",pageResult);
  }

}
