/*
 * Parses a JSON string into a Date by the pattern CustomDateSerializer writes, so dates written by
 * one read back by the other.
 */
package mx.org.norrenix.arquitectura.support.config;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Reads a date from text in the pattern of the models.
 */
public class CustomDateDeserializer extends JsonDeserializer<Date> {

	@Override
	public Date deserialize(JsonParser parser, DeserializationContext context)
					throws IOException {
		try {
			// A new SimpleDateFormat is made on each call because that class is not thread-safe,
			// and parsing uses the default time zone.
			return new SimpleDateFormat(CustomDateSerializer.PATTERN).parse(parser.getText());
		} catch (ParseException e) {
			// The ParseException is rethrown as a JsonParseException, so callers see a JSON read
			// failure.
			throw new JsonParseException(parser, e.getMessage(), e);
		}
	}
}
