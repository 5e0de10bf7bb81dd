/*
 * JAX-RS name binding: filters or interceptors marked with it run only for resource classes or
 * methods also marked with it.
 */
package mx.org.norrenix.arquitectura.support.config;

import jakarta.ws.rs.NameBinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@NameBinding
@Retention(RetentionPolicy.RUNTIME)
@Target({  ElementType.TYPE, ElementType.METHOD })
public @interface Secured {

}
