/*
 * Persistent record of one output-queue weight for a network element, pairing a queue index with
 * its weight. Instances sort by queue index through compareTo, so a sorted list walks the queues
 * in ascending order.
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

@Entity
@Proxy(lazy = false)
public class QosSpWeight extends Bo implements Comparable<QosSpWeight>{
	
	private static final long serialVersionUID = 3681018191801908911L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;//自动生成的id值
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;//Naming系统中的节点id（neId）
	
	private int spWrrQueueIndex;//队列号
	
	private int spWrrWeight;//输出队列权重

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

	public int getSpWrrQueueIndex() {
		return spWrrQueueIndex;
	}

	public void setSpWrrQueueIndex(int spWrrQueueIndex) {
		this.spWrrQueueIndex = spWrrQueueIndex;
	}

	public int getSpWrrWeight() {
		return spWrrWeight;
	}

	public void setSpWrrWeight(int spWrrWeight) {
		this.spWrrWeight = spWrrWeight;
	}

	/**
	 * Orders by queue index alone, using subtraction. For example, index 2 against index 5 gives
	 * -3, so 2 sorts first. spWrrWeight plays no part, so two entries with the same index compare
	 * as equal.
	 */
	@Override
	public int compareTo(QosSpWeight weight) {
		
		return this.spWrrQueueIndex - weight.getSpWrrQueueIndex();
	}
	
}
