/*
 * Hibernate entity linking one ONU, identified by its EqNaming key, to a list of QoS profile names
 * persisted through a custom list user type. The add and remove helpers edit that list in place,
 * and the list is created on first add, so callers need not initialise it.
 */
package com.dradetia.lorvero.framework.bo.cm.qos;

import com.dradetia.lorvero.framework.bo.ServiceBo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.apache.commons.collections.CollectionUtils;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * qosProfile绑定
 * 
 * @ClassName: QosProfileBind
 */
@Entity
@Proxy(lazy = false)
public class QosProfileBind extends ServiceBo {

	private static final long serialVersionUID = 7445224895309422563L;

	/**
	 * onu唯一id
	 */
	@Id
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming mo;

	/**
	 * qosProfile名称
	 */
	@Type(type="com.dradetia.lorvero.framework.bo.userType.ListUserType")
	private List<String> qosProfileNames;

	public EqNaming getMo() {
		return mo;
	}

	public void setMo(EqNaming mo) {
		this.mo = mo;
	}

	public List<String> getQosProfileNames() {
		return qosProfileNames;
	}

	public void setQosProfileNames(List<String> qosProfileNames) {
		this.qosProfileNames = qosProfileNames;
	}

	@Override
	public EqNaming getSource() {

		return mo;
	}

	/**
	 * Returns early on a null or empty list; otherwise List.remove drops only the first equal
	 * name, so a name added twice needs two calls.
	 */
	public void removeQosProfile(final String qosProfile) {

		if (CollectionUtils.isEmpty(qosProfileNames)) {

			return;
		}

		qosProfileNames.remove(qosProfile);

	}

	/**
	 * A null or empty list is replaced by a new ArrayList before adding, and duplicates are not
	 * filtered: adding "A" twice gives [A, A].
	 */
	public void addQosProfile(final String qosProfile) {

		if (CollectionUtils.isEmpty(qosProfileNames)) {
			qosProfileNames = new ArrayList<>();
		}

		qosProfileNames.add(qosProfile);

	}
}
