package mx.org.norrenix.arquitectura.support.pc;

import java.util.Properties;

/**
 * Configuración de la aplicación que el servidor declara en su jndi
 */
public class Config extends Properties {
}
