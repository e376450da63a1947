/*
 * Serves a file from disk through Spring MVC's resource handling, taking the file from a request
 * attribute instead of the URL path.
 */
package com.github.fenrenia.fdp.example.config;

import java.nio.file.Path;

import javax.servlet.http.HttpServletRequest;

import org.springframework.core.io.FileSystemResource;
import org.springframework.core.io.Resource;
import org.springframework.stereotype.Component;
import org.springframework.web.servlet.resource.ResourceHttpRequestHandler;

/**
 *  SpringMVC 文件资源处理类，文件路径取自请求属性
 */
@Component
public class VideoResourceHttpRequestHandler extends ResourceHttpRequestHandler {
    public static final String ATTR_FILE = "NON-STATIC-FILE";

    @Override
    protected Resource getResource(final HttpServletRequest request) {
        // Whatever routes requests to this handler must first store a java.nio Path under
        // ATTR_FILE.
        Path filePath = (Path)request.getAttribute(ATTR_FILE);
        return new FileSystemResource(filePath);
    }

}
