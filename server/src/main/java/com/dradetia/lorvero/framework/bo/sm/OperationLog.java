/*
 * A Hibernate entity for one audit-log row, filled through setters and then persisted. Every field
 * is boxed or a String, so any of them may be stored as null. OperationLogCondition carries
 * matching filter fields: user name, client address for loginIp, catalog, result, a time window,
 * operation types and sources.
 */
package com.dradetia.lorvero.framework.bo.sm;

import com.dradetia.lorvero.framework.bo.Bo;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;

/**
 * One logged operation: who did what on which object, when, and with what result.
 */
@Entity
@Proxy(lazy = false)
public class OperationLog extends Bo {

	private static final long serialVersionUID = 2617711344095495750L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;

	/** kind of the log entry */
	private Integer catalog;

	/**
	 * Free text, not an enum, so any string the caller passes is stored as is.
	 */
	private String operationType;

	/** the object operated on */
	private String operationSource;

	/** milliseconds since 1970 */
	private Long logTime;

	/**
	 * A numeric outcome code; this class does not define what the values mean.
	 */
	private Integer result;

	private String userName;

	/**
	 * The address of the client the operation came from, kept as a plain string without format
	 * checks.
	 */
	private String loginIp;

	/**
	 * Declared as a text column, so long descriptions are not cut to the default string column
	 * length of 255.
	 */
	@Column(columnDefinition = "text")
	private String description;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Integer getCatalog() {
		return catalog;
	}

	public void setCatalog(Integer catalog) {
		this.catalog = catalog;
	}

	public String getOperationType() {
		return operationType;
	}

	public void setOperationType(String operationType) {
		this.operationType = operationType;
	}

	public String getOperationSource() {
		return operationSource;
	}

	public void setOperationSource(String operationSource) {
		this.operationSource = operationSource;
	}

	public Long getLogTime() {
		return logTime;
	}

	public void setLogTime(Long logTime) {
		this.logTime = logTime;
	}

	public Integer getResult() {
		return result;
	}

	public void setResult(Integer result) {
		this.result = result;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getLoginIp() {
		return loginIp;
	}

	public void setLoginIp(String loginIp) {
		this.loginIp = loginIp;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

}
