/*
 * Role record mapped to table sys_role, with a database-generated id and a name that bean
 * validation requires.
 */
package com.github.fenrenia.fdp.example.model;

import com.github.fenrenia.fdp.core.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.validation.constraints.NotBlank;

import tk.mybatis.mapper.annotation.KeySql;

/**
 * @description: 角色
 */
@Table(name = "sys_role")
public class Role extends BaseEntity {

    /**
     * insertable=false leaves id out of the INSERT. useGeneratedKeys then copies the generated key
     * back into this entity.
     */
    @Id
    @Column(insertable = false)
    @KeySql(useGeneratedKeys = true)
    private Long id;

    /**
     * A null, empty or whitespace-only name fails validation, and save answers it with 400 and
     * this message.
     */
    @NotBlank(message = "角色名称不能为空")
    private String name;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
