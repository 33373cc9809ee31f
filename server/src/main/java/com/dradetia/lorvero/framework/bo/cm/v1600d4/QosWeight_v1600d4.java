/*
 * Persistent WRR queue-weight row for one network element, pairing a queue index with its weight.
 * It mirrors QosSpWeight field for field and, like it, sorts by queue index only.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * <p>WRR拥塞队列权重信息对象</p>
 * <p>1.列队号 2.权重</p>
 *
 */
@Entity
@Proxy(lazy = false)
public class QosWeight_v1600d4 extends Bo implements Comparable<QosWeight_v1600d4>{

	private static final long serialVersionUID = 3681018191801908911L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;

	/**
	 * This is the key compareTo uses. wrrWeight is carried along but never compared.
	 */
	private int wrrQueueIndex;

	private int wrrWeight;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public EqNaming getNe() {
		return ne;
	}

	public void setNe(EqNaming ne) {
		this.ne = ne;
	}

	public int getWrrQueueIndex() {
		return wrrQueueIndex;
	}

	public void setWrrQueueIndex(int wrrQueueIndex) {
		this.wrrQueueIndex = wrrQueueIndex;
	}

	public int getWrrWeight() {
		return wrrWeight;
	}

	public void setWrrWeight(int wrrWeight) {
		this.wrrWeight = wrrWeight;
	}

	/**
	 * Subtracts the other entry's wrrQueueIndex from this one, so index 7 against index 3 yields 4
	 * and 7 sorts after 3. Entries that share an index return 0 whatever their weights.
	 */
	@Override
	public int compareTo(QosWeight_v1600d4 weight) {
		return this.wrrQueueIndex - weight.getWrrQueueIndex();
	}
	
}
