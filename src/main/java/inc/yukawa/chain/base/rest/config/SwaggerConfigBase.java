/*
 * Works out the host, URL schemes and login form URL that a Swagger setup should advertise, from
 * external.* properties that fall back to server.* ones. Subclasses call these helpers, and the
 * value "auto" makes a helper derive the result at call time.
 */
package inc.yukawa.chain.base.rest.config;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Value;

public abstract class SwaggerConfigBase {
  @Value("${external.host:${server.host:auto}}")
  protected String extHost;
  @Value("${external.port:${server.port}}")
  protected int extPort;
  @Value("${external.path:${server.servlet.context-path}}")
  protected String extPath;
  @Value("${external.schemes:http,https}")
  protected String extSchemes;

  @Value("${app.prefix:chain-}")
  protected String appPrefix;
  
  @Value("${chain.security.login.form:auto}")
  protected String loginUrl;
  
  protected String swaggerHost() {
    try {
      // "auto" yields null. A zero port is left out, so host h, port 8080 and path /app give
      // "h:8080/app".
      String host = "auto".equals(extHost) ? null : extHost + (extPort != 0 ? ":" + extPort : "");
      if (host != null && extPath != null && !"/".equals(extPath)) host += extPath;
      return host;
    } catch(Exception e) {
        throw new RuntimeException(e);
    }
  }
  
  protected String[] swaggerSchemes() {
    // The default gives {"http", "https"}, and the first entry becomes the scheme of the derived
    // login URL.
    return extSchemes.split(",");
  }
  
  protected String swaggerLoginFormUrl() {
    if ("auto".equals(loginUrl)) {
      String host = extHost;
      try {
        if ("auto".equals(extHost))
          host = InetAddress.getLocalHost().getHostAddress();
      } catch (UnknownHostException e) {
          throw new RuntimeException(e);
      }
      return swaggerSchemes()[0] + "://" + host + "/security-service/auth/login";
    } else {
      return loginUrl;
    }
  }

  protected Map<String, Object> getInfo() {
    HashMap<String, Object> info = new HashMap<>();
    info.put("extHost", extHost);
    info.put("extPort", extPort);
    info.put("extPath", extPath);
    info.put("extSchemes", extSchemes);
    return info;
  }
}
