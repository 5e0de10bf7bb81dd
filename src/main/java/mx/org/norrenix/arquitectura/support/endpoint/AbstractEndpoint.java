/*
 * Base class for endpoints, holding one static SLF4J logger that is private to this class.
 */
package mx.org.norrenix.arquitectura.support.endpoint;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractEndpoint {
	
	private static final Logger logger = LoggerFactory.getLogger(AbstractEndpoint.class);
	
}
