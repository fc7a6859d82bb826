// Stands in for Retrofit's @GET (shrunk name k.w1.f_2); read by rest.RestClient.create.
package k.w1;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface f_2 {
    String value() default "";
}
