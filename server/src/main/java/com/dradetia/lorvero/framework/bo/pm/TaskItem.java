/*
 * Describes one collection item of a task, pairing a managed object naming with a parameter name,
 * and is embedded as a row of the owning task's item table. Equality and hashing rest on mo and
 * parameterName, so contains and removeAll on a task's item list match items by that pair.
 */
package com.dradetia.lorvero.framework.bo.pm;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Embeddable;

import org.apache.commons.lang.ObjectUtils;
import org.hibernate.annotations.Type;

// 任务的一条采集项：被管对象及其参数
@Embeddable
public class TaskItem extends Bo {
	private static final long serialVersionUID = -5226020368601315384L;
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming mo;

	private String parameterName; // 参数名称

	public TaskItem(EqNaming mo, String parameterName) {
		this.mo = mo;
		this.parameterName = parameterName;
	}

	public TaskItem() {
	}

	public EqNaming getMo() {
		return mo;
	}

	public void setMo(EqNaming mo) {
		this.mo = mo;
	}

	public String getParameterName() {
		return parameterName;
	}

	public void setParameterName(String parameterName) {
		this.parameterName = parameterName;
	}

	@Override
	public String toString() {
		// Needs mo to be set: a null mo throws NullPointerException, while a null parameterName
		// prints as null.
		return mo.toString() + ":" + parameterName;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ObjectUtils.hashCode(this.getParameterName());
		result = prime * result + ObjectUtils.hashCode(this.getMo());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Bo.equals must return true before mo and parameterName are compared at all.
		if (!super.equals(obj)) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final TaskItem other = (TaskItem) obj;
		return ObjectUtils.equals(this.getMo(),other.getMo()) && ObjectUtils.equals(this.getParameterName(),other.getParameterName());
	}

	/**
	 * Not part of hashCode or equals, so items differing only in coType count as the same item.
	 */
	private String coType;

	public String getCoType() {
		return coType;
	}

	public void setCoType(String coType) {
		this.coType = coType;
	}
	
	
}
