package mx.org.norrenix.arquitectura.support.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Date;

import mx.org.norrenix.arquitectura.support.config.CustomDateDeserializer;
import mx.org.norrenix.arquitectura.support.config.CustomDateSerializer;

public class NoRepudiationAbstractModel extends AbstractModel {

	private String userId;

	/**
	 * Type of the request executed on the system CRUD C: Create R: Read U: Update D: Delete
	 */
	private OperationId operationId;

	/**
	 * Date transaction system
	 */
	@JsonDeserialize(using = CustomDateDeserializer.class)
	@JsonSerialize(using = CustomDateSerializer.class)
	private Date alta;

	/**
	 * System identification who consume application
	 */
	private String systemId;


}
