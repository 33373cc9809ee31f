/*
 * Holds one persisted keep-alive setting record for a network element, with a generated id, a
 * service name, an interval and a count, each exposed through a plain getter and setter without
 * checks.
 */
package com.dradetia.lorvero.framework.bo.cm.voip;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy=false)
public class NgnKeepAlive extends Bo {
	private static final long serialVersionUID = 2903696298045952136L;
/**
 * Generated on save; reads 0 before the record is persisted.
 */
@Id
@GeneratedValue(strategy = GenerationType.AUTO)
private long id;
@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
private EqNaming ne;
private String serviceName;
/**
 * A new record starts with intervals 30 and counts 3; the setters accept any int, including zero
 * or negative values.
 */
private int intervals=30;
private int counts=3;
public long getId() {
	return id;
}
public void setId(long id) {
	this.id = id;
}
public EqNaming getNe() {
	return ne;
}
public void setNe(EqNaming ne) {
	this.ne = ne;
}
public String getServiceName() {
	return serviceName;
}
public void setServiceName(String serviceName) {
	this.serviceName = serviceName;
}
public int getIntervals() {
	return intervals;
}
public void setIntervals(int intervals) {
	this.intervals = intervals;
}
public int getCounts() {
	return counts;
}
public void setCounts(int counts) {
	this.counts = counts;
}
}
