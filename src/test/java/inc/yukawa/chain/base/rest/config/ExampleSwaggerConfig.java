/*
 * Starts a Spring context that holds only this subclass of SwaggerConfigBase and takes its
 * settings from command-line style arguments, then prints the Swagger host, schemes, login form
 * URL and info derived from them.
 */
package inc.yukawa.chain.base.rest.config;

import java.util.Arrays;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.core.env.SimpleCommandLinePropertySource;

public class ExampleSwaggerConfig extends SwaggerConfigBase {
  static ExampleSwaggerConfig start(String... args) {
    AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext();
    // Added first and before refresh, so these arguments take precedence over the other property
    // sources when the bean reads its settings.
    context.getEnvironment().getPropertySources().addFirst(new SimpleCommandLinePropertySource(args));
    context.register(ExampleSwaggerConfig.class);
    context.refresh();
    return context.getBean(ExampleSwaggerConfig.class);
  }

  public static void main(String[] args) {
    ExampleSwaggerConfig config = start(args);
    System.out.println(config.swaggerHost());
    System.out.println(Arrays.toString(config.swaggerSchemes()));
    System.out.println(config.swaggerLoginFormUrl());
    System.out.println(config.getInfo());
  }
}
