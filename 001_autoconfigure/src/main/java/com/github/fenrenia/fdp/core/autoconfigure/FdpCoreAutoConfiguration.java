/*
 * Registers Spring components from the whole fdp package tree and tk.mybatis mapper interfaces
 * from its dao package.
 */
package com.github.fenrenia.fdp.core.autoconfigure;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

import tk.mybatis.spring.annotation.MapperScan;

/**
 * The base package covers every fdp subpackage, including this one.
 */
@ComponentScan(basePackages = {"com.github.fenrenia.fdp"})
@Configuration
@MapperScan("com.github.fenrenia.fdp.dao")
public class FdpCoreAutoConfiguration {

}
