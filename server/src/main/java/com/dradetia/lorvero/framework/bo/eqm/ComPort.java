/*
 * Persistent port subclass with no fields of its own; it only adds a distinct entity type.
 */
package com.dradetia.lorvero.framework.bo.eqm;

import javax.persistence.Entity;

import org.hibernate.annotations.Proxy;

@Entity
@Proxy(lazy=false)
public class ComPort  extends Port {

	private static final long serialVersionUID = 4589228482335665130L;

}
