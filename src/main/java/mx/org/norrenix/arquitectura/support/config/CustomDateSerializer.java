package mx.org.norrenix.arquitectura.support.config;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Writes a date as text in the pattern of the models.
 */
public class CustomDateSerializer extends JsonSerializer<Date> {

	/**
	 * Pattern of the dates that the models write and read
	 */
	public static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

	@Override
	public void serialize(Date date, JsonGenerator generator, SerializerProvider provider)
					throws IOException {
		generator.writeString(new SimpleDateFormat(PATTERN).format(date));
	}
}
