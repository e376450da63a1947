/*
 * User record mapped to table sys_user, laid out like Role but with username as the required
 * field.
 */
package com.github.fenrenia.fdp.example.model;

import com.github.fenrenia.fdp.core.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.validation.constraints.NotBlank;

import tk.mybatis.mapper.annotation.KeySql;

/**
 * @description: 用户
 */
@Table(name = "sys_user")
public class User extends BaseEntity {

    /**
     * The database assigns the id: the INSERT omits it, and the generated key is written back
     * after insert, so save can return it.
     */
    @Id
    @Column(insertable = false)
    @KeySql(useGeneratedKeys = true)
    private Long id;

    /**
     * A username of only spaces also fails, as the error test with " " shows.
     */
    @NotBlank(message = "用户名不能为空")
    private String username;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

}
