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


	/**
	 * @return the user identification
	 */
	public String getUserId() {
		return userId;
	}

	/**
	 * @param userId
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * @return the type of the request
	 */
	public OperationId getOperationId() {
		return operationId;
	}

	/**
	 * @param operationId
	 */
	public void setOperationId(OperationId operationId) {
		this.operationId = operationId;
	}

	/**
	 * @return the date of the transaction
	 */
	public Date getAlta() {
		return alta;
	}

	/**
	 * @param alta
	 */
	public void setAlta(Date alta) {
		this.alta = alta;
	}

	/**
	 * @return the system identification
	 */
	public String getSystemId() {
		return systemId;
	}

	/**
	 * @param systemId
	 */
	public void setSystemId(String systemId) {
		this.systemId = systemId;
	}
}
