package mx.org.norrenix.arquitectura.support.model;

import java.io.Serializable;

/**
 * Enumerable con el tipo de operaciones que identifica current estatus de una operación 
 * 
 *
 */
public enum OperationId implements Serializable {
	/**
	 * Create an operation
	 */
	C,
	/**
	 * Read an operation
	 */
	R,
	/**
	 * Update an operation
	 */
	U,
	/**
	 * Delete an operation
	 */
	D
}
