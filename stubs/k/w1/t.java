// Stands in for Retrofit's @Query (shrunk name k.w1.t); read by rest.RestClient.create.
package k.w1;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface t {
    String value();
}
