/*
 * Spring Boot tests for the token cache client, per-name cache expiry, the file resource handler
 * and the date helpers. The expiry checks read the lifetime straight from the underlying Caffeine
 * policy rather than waiting it out. One test builds its own FdpCacheManager, so its second-scale
 * timings never touch the application's configured caches. The date test swaps System.out to
 * capture what DateUtil.main prints.
 */
package com.github.fenrenia.fdp.example;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.github.fenrenia.fdp.common.cache.FdpCache;
import com.github.fenrenia.fdp.common.cache.FdpCacheManager;
import com.github.fenrenia.fdp.example.common.cache.CacheClient;
import com.github.fenrenia.fdp.example.common.util.DateUtil;
import com.github.fenrenia.fdp.example.config.VideoResourceHttpRequestHandler;
import com.github.fenrenia.fdp.example.model.User;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.cache.CacheManager;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

/**
 * 用户缓存、文件资源处理与时间工具
 */
@SpringBootTest
@AutoConfigureMockMvc
class ComponentsTests {

    @Autowired
    private CacheClient cacheClient;
    @Autowired
    private CacheManager cacheManager;
    @Autowired
    private VideoResourceHttpRequestHandler resourceHandler;

    private static Duration expiry(CacheManager manager, String name) {
        // The cast reaches the Caffeine policy. expireAfterWrite().get() has a value because
        // FdpCache always builds with write expiry.
        return ((FdpCache) manager.getCache(name)).getNativeCache().policy().expireAfterWrite().get().getExpiresAfter();
    }

    @Test
    void userTokenCache() {
        User user = new User();
        cacheClient.addUser("token-1", user);
        MockHttpServletRequest request = new MockHttpServletRequest();
        // The test expects getUser(request) to read the token from this header.
        request.addHeader("sports-user-token", "token-1");
        assertSame(user, cacheClient.getUser(request));
        cacheClient.refreshUserToken("token-1");
        assertSame(user, cacheClient.getUser("token-1"));
        assertNull(cacheClient.getUser("token-unknown"));
        // "user" must carry the one-day lifetime set by configuration. "other" has no setting, so
        // its first request creates it with the 30-minute default.
        assertEquals(Duration.ofDays(1), expiry(cacheManager, "user"));
        assertEquals(Duration.ofMinutes(30), expiry(cacheManager, "other"));
    }

    @Test
    void entriesExpireAndRefreshRestartsExpiry() throws Exception {
        // A separate manager with a 3-second default keeps the timing checks away from the
        // application's caches.
        FdpCacheManager manager = new FdpCacheManager();
        manager.setDefaultDuration(Duration.ofSeconds(3));
        FdpCache cache = (FdpCache) manager.getCache("short");
        cache.put("key", "value");
        // Timeline: the entry is written at 0s and refreshed at 2s, which moves its expiry to 5s.
        // It is still present at 4s, although without the refresh it would have expired at 3s. By
        // 8s it is gone.
        Thread.sleep(2000);
        cache.refresh("key");
        Thread.sleep(2000);
        assertNotNull(cache.get("key"));
        Thread.sleep(4000);
        assertNull(cache.get("key"));
    }

    @Test
    void servesFileAndRange(@TempDir Path dir) throws Exception {
        // Ten known bytes make the range check exact. bytes=0-3 is inclusive, so four bytes,
        // "0123", come back.
        Path file = Files.write(dir.resolve("video.mp4"), "0123456789".getBytes());
        MockHttpServletResponse whole = serve(file, null);
        assertArrayEquals("0123456789".getBytes(), whole.getContentAsByteArray());
        MockHttpServletResponse part = serve(file, "bytes=0-3");
        // 206 Partial Content shows the Range header was honored rather than the whole file being
        // sent.
        assertEquals(206, part.getStatus());
        assertEquals("0123", part.getContentAsString());
    }

    private MockHttpServletResponse serve(Path file, String range) throws Exception {
        MockHttpServletRequest request = new MockHttpServletRequest("GET", "/video");
        // The handler takes the file from this request attribute, not from the URL path.
        request.setAttribute(VideoResourceHttpRequestHandler.ATTR_FILE, file);
        if (range != null) {
            request.addHeader("Range", range);
        }
        MockHttpServletResponse response = new MockHttpServletResponse();
        resourceHandler.handleRequest(request, response);
        return response;
    }

    @Test
    void dateHelpers() {
        // 2020 is a leap year, so "202002" yields 29 dates, 2020-02-01 to 2020-02-29.
        List<String> days = DateUtil.getMonthDayList("202002");
        assertEquals(29, days.size());
        assertEquals("2020-02-01", days.get(0));
        assertEquals("2020-02-29", days.get(28));
        // 1 March 2020 was a Sunday. Local midnight in the system zone keeps the conversion from
        // moving the date.
        Date sunday = Date.from(LocalDate.of(2020, 3, 1).atStartOfDay(ZoneId.systemDefault()).toInstant());
        assertEquals("星期日", DateUtil.getWeekDate(sunday));
        // A slash-separated string does not match FORMAT_DATE, and the test expects null instead
        // of an exception.
        assertNull(DateUtil.parseDate("2020/01/01", DateUtil.FORMAT_DATE));
        // The original stream is saved so the finally block can restore it, even if main throws,
        // and later output is not swallowed.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            DateUtil.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        // Expects exactly three printed lines: the same fixed date twice, then the current today()
        // value.
        assertEquals("2020-01-01\n2020-01-01\n" + DateUtil.today() + "\n", printed.toString());
    }

}
