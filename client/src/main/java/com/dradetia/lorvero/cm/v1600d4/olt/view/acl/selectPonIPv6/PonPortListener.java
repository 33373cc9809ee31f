/*
 * Callback that receives the IPv6 ACL effect rows passed to onSelect.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.acl.selectPonIPv6;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.IPv6AclEffect;

import java.util.List;

public interface PonPortListener {

	public void onSelect(List<IPv6AclEffect> curObjs);

}
