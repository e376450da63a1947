/*
 * Boots the example web application: Spring Boot startup plus component scanning of this package,
 * MyBatis mapper scanning of the dao package, and caching, scheduled tasks, async methods and
 * Swagger 2 docs all switched on. Extending SpringBootServletInitializer lets the same class also
 * be deployed as a WAR in a servlet container.
 */
package com.github.fenrenia.fdp.example;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.web.servlet.support.SpringBootServletInitializer;
import org.springframework.cache.annotation.EnableCaching;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.scheduling.annotation.EnableAsync;
import org.springframework.scheduling.annotation.EnableScheduling;

import springfox.documentation.swagger2.annotations.EnableSwagger2;

import tk.mybatis.spring.annotation.MapperScan;

@SpringBootApplication
@ComponentScan(basePackages = "com.github.fenrenia.fdp.example")
@MapperScan("com.github.fenrenia.fdp.example.dao")
@EnableCaching
@EnableScheduling
@EnableAsync
@EnableSwagger2
public class ExampleApplication extends SpringBootServletInitializer {
    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class,args);
    }
}
