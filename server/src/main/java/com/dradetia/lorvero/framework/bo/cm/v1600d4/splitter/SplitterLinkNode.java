/*
 * Carries a node linked to a splitter as plain state for transfer between layers. Every field is
 * read and written only through its accessor, with no checks, so id, name, both ports and
 * parentKey stay null until set.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.splitter;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

/**
 * A topology node a splitter is linked with: its id and name, the port the link uses, and the
 * uplink port above it.
 */
public class SplitterLinkNode extends Bo {

	private static final long serialVersionUID = 1766736587319304688L;

	private Long id;

	private String name;

	private EqNaming port;

	private EqNaming upLinkPort;

	/**
	 * Key of the parent node as a plain string; nothing in this class checks that it refers to an
	 * existing node.
	 */
	private String parentKey;

	/**
	 * Primitive boolean, so a freshly built node reads as unused (false) until setUsed is called.
	 */
	private boolean used;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public EqNaming getPort() {
		return port;
	}

	public void setPort(EqNaming port) {
		this.port = port;
	}

	public EqNaming getUpLinkPort() {
		return upLinkPort;
	}

	public void setUpLinkPort(EqNaming upLinkPort) {
		this.upLinkPort = upLinkPort;
	}

	public String getParentKey() {
		return parentKey;
	}

	public void setParentKey(String parentKey) {
		this.parentKey = parentKey;
	}

	public boolean isUsed() {
		return used;
	}

	public void setUsed(boolean used) {
		this.used = used;
	}

}
