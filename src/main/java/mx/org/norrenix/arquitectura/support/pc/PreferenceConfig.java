package mx.org.norrenix.arquitectura.support.pc;

import javax.naming.Context;
import javax.naming.InitialContext;

/**
 * Clase que configura las preferencias locales apartir de un jndi de la aplicación
 *
 *
 */
public class PreferenceConfig  {

	/**
	 * Configuración de applications
	 */
	public static Config config = null;

	/**
	 * Obtener la configuración del jndi declarado de la aplication
	 *
	 * @param jndi
	 * @return la configuración de la aplication
	 */
	public static Config preference(final String jndi) {
		Context context;
		try {
			if (null == config) {
				context = new InitialContext();
				config = (Config) context.lookup(jndi);
			}
		} catch (final Exception e) {
			System.out.println("err.jndi.app.preference>" + e.getMessage());
		}
		return config;
	}

}
