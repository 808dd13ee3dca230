/*
 * Checks how SwaggerConfigBase derives its Swagger settings from properties, building a fresh
 * context for each case with port 8080 and context path /v1 always preset.
 */
package inc.yukawa.chain.base.rest.config;

import static org.junit.Assert.*;

import java.net.InetAddress;
import java.util.Map;

import org.junit.Test;

public class SwaggerConfigBaseTest {
  static SwaggerConfigBase config(String args) {
    // Joins the fixed flags with the case's arguments and splits them on single spaces, so no
    // argument value may contain a space.
    return ExampleSwaggerConfig.start(("--server.port=8080 --server.servlet.context-path=/v1 " + args).split(" "));
  }

  @Test
  public void host() {
    assertEquals("api:8080/v1", config("--server.host=api").swaggerHost());
    assertEquals("ext:9/x", config("--server.host=api --external.host=ext --external.port=9 --external.path=/x").swaggerHost());
    assertNull(config("").swaggerHost());
    // Expected result: port 0 and a bare slash path are left out of the host, leaving just the
    // host name.
    assertEquals("api", config("--external.host=api --external.port=0 --external.path=/").swaggerHost());
  }

  @Test
  public void schemes() {
    assertArrayEquals(new String[] {"http", "https"}, config("").swaggerSchemes());
    assertArrayEquals(new String[] {"https", "ws"}, config("--external.schemes=https,ws").swaggerSchemes());
  }

  @Test
  public void loginFormUrl() throws Exception {
    assertEquals("/in", config("--chain.security.login.form=/in").swaggerLoginFormUrl());
    // Expected result: with no explicit form URL, the first listed scheme and the external host
    // come before the fixed security-service login path.
    assertEquals("https://api/security-service/auth/login",
        config("--external.host=api --external.schemes=https,http").swaggerLoginFormUrl());
    assertEquals("http://" + InetAddress.getLocalHost().getHostAddress() + "/security-service/auth/login",
        config("").swaggerLoginFormUrl());
  }

  @Test
  public void info() {
    assertEquals(Map.of("extHost", "api", "extPort", 8080, "extPath", "/v1", "extSchemes", "http,https"),
        config("--server.host=api").getInfo());
  }
}
