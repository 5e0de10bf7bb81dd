/*
 * Base for serializable models. Jackson skips unknown JSON properties instead of failing, and
 * toString uses reflection to render all fields, transient ones included, as JSON-style text.
 */
package mx.org.norrenix.arquitectura.support.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class AbstractModel  implements Serializable, Cloneable {

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.JSON_STYLE, true);
	}
}
