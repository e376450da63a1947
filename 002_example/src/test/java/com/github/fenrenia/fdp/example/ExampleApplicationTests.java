/*
 * End-to-end tests through MockMvc against the full application. They save, read, page and delete
 * users and roles through the generic REST endpoints. They check the error bodies for validation,
 * duplicate and malformed input, and confirm the Swagger document lists the inherited paths. Each
 * test filters pages by a name only it uses, so totals don't count rows from other tests.
 */
package com.github.fenrenia.fdp.example;

import static org.hamcrest.Matchers.hasKey;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.jayway.jsonpath.JsonPath;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

/**
 * 用户、角色管理接口，异常返回与接口文档
 */
@SpringBootTest
@AutoConfigureMockMvc
class ExampleApplicationTests {

    @Autowired
    private MockMvc mvc;

    private ResultActions save(String path, String json) throws Exception {
        return mvc.perform(post(path + "/save").contentType(MediaType.APPLICATION_JSON).content(json));
    }

    private int saveId(String path, String json) throws Exception {
        // Fails unless save answers 200, then reads the id the insert wrote back into the returned
        // entity.
        return JsonPath.read(save(path, json).andExpect(status().isOk())
                .andReturn().getResponse().getContentAsString(), "$.id");
    }

    @Test
    void userManagement() throws Exception {
        int id = saveId("/sys/user", "{\"username\":\"u-old\"}");
        // Sending an existing id takes the update branch, so the same id comes back with the new
        // username.
        save("/sys/user", "{\"id\":" + id + ",\"username\":\"u-new\"}").andExpect(jsonPath("$.id").value(id));
        mvc.perform(get("/sys/user/" + id)).andExpect(jsonPath("$.username").value("u-new"));
        mvc.perform(get("/sys/user/page?username=u-new")).andExpect(jsonPath("$.total").value(1))
                .andExpect(jsonPath("$.rows[0].id").value(id));
        // The custom test endpoint is expected to put a page result under the pageResult key of
        // data, the shape RestResultBuilder.success produces.
        mvc.perform(get("/sys/user/test?username=u-new"))
                .andExpect(jsonPath("$.data.pageResult.rows[0].id").value(id));
        mvc.perform(delete("/sys/user/" + id)).andExpect(status().isOk());
        // The deleted row makes get throw FdpException, answered with HTTP 400 and code 400 in the
        // body.
        mvc.perform(get("/sys/user/" + id)).andExpect(status().isBadRequest())
                .andExpect(jsonPath("$.code").value(400));
    }

    @Test
    void rolePageFiltersAndPages() throws Exception {
        saveId("/sys/role", "{\"name\":\"r-page\"}");
        int second = saveId("/sys/role", "{\"name\":\"r-page\"}");
        // Two rows share the name. pageNum 2 with pageSize 1 gives offset 1, so only the second
        // saved row is returned, while total still counts both.
        mvc.perform(get("/sys/role/page?name=r-page&pageNum=2&pageSize=1"))
                .andExpect(jsonPath("$.total").value(2)).andExpect(jsonPath("$.rows.length()").value(1))
                .andExpect(jsonPath("$.rows[0].id").value(second));
        mvc.perform(delete("/sys/role/" + second));
        // With the second row deleted, one r-page row remains.
        mvc.perform(get("/sys/role/page?name=r-page")).andExpect(jsonPath("$.total").value(1));
    }

    @Test
    void errorAnswers() throws Exception {
        // A single space fails @NotBlank, so its message comes back with 400.
        save("/sys/user", "{\"username\":\" \"}").andExpect(status().isBadRequest())
                .andExpect(jsonPath("$.message").value("用户名不能为空"));
        // Empty JSON leaves name null, which fails the same check with the role message.
        save("/sys/role", "{}").andExpect(status().isBadRequest())
                .andExpect(jsonPath("$.message").value("角色名称不能为空"));
        saveId("/sys/user", "{\"username\":\"u-twice\"}");
        // The repeated username is expected to fail in the data layer and get a data-specific 500
        // message, not the fixed text of FdpDefaultExceptionHandle.
        save("/sys/user", "{\"username\":\"u-twice\"}").andExpect(status().isInternalServerError())
                .andExpect(jsonPath("$.message").value("系统内部异常：数据操作失败，请联系管理员！"));
        // A body that cannot be parsed fails before validation and is expected to give code 500.
        save("/sys/user", "not json").andExpect(status().isInternalServerError())
                .andExpect(jsonPath("$.code").value(500));
    }

    @Test
    void apiDocs() throws Exception {
        // Both prefixes must appear in the generated document, so the mappings inherited from
        // BaseRestController are listed for each subclass.
        mvc.perform(get("/v2/api-docs")).andExpect(jsonPath("$.paths", hasKey("/sys/user/page")))
                .andExpect(jsonPath("$.paths", hasKey("/sys/role/{id}")));
        mvc.perform(get("/swagger-ui.html")).andExpect(status().isOk());
    }

}
