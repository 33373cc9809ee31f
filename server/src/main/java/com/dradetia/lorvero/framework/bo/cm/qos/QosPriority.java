/*
 * Hibernate entity storing the priority-queue mode for one network element, keyed by that
 * element's EqNaming so each element has at most one row.
 */
package com.dradetia.lorvero.framework.bo.cm.qos;

import com.dradetia.lorvero.framework.bo.ServiceBo;
import com.dradetia.lorvero.framework.bo.cm.qos.enums.QosPriorityMode;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * 
 * @ClassName: QosPriority 
 * @Description: 优先队列模式（策略配置） 
 */
@Entity
@Proxy(lazy=false)
public class QosPriority extends ServiceBo {

	private static final long serialVersionUID = -1149840450441855908L;

	/**
	 * 网元
	 */
	@Id
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	/**
	 * 优先队列模式
	 */
    private QosPriorityMode qosPriorityMode = QosPriorityMode.weight;

	public EqNaming getNe() {
		return ne;
	}

	public void setNe(EqNaming ne) {
		this.ne = ne;
	}

	/**
	 * The mode starts as weight when not set, and the setter stores whatever it is given, null
	 * included.
	 */
	public QosPriorityMode getQosPriorityMode() {
		return qosPriorityMode;
	}

	public void setQosPriorityMode(QosPriorityMode qosPriorityMode) {
		this.qosPriorityMode = qosPriorityMode;
	}

	/**
	 * Returns the key itself, so the reported source and the row identity are the same element.
	 */
	@Override
	public EqNaming getSource() {

		return ne;
	}
}
