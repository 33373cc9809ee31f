package com.dradetia.lorvero.interfaces.client.cm;

import com.dradetia.lorvero.framework.annotation.Facade;
import com.dradetia.lorvero.framework.annotation.FacadeMethod;
import com.dradetia.lorvero.framework.bo.cm.ems.accessacl.EmsAccessAcl;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

/**
 * Ems接入控制
 *
 */
@Facade(serviceBean="emsAccessAclFacade", serviceName="EmsAccessAclFacade")
public interface EmsAccessAclFacade {

	/**
	 * 配置EMS访问控制数据条目，包括为条目配置端口
	 */
	@FacadeMethod
	void setEmsAccessAcls(EqNaming rootNaming, List<EmsAccessAcl> emsAccessAcls);
	
	/**
	 * 获取所有的EMS访问控制数据条目
	 */
	List<EmsAccessAcl> getEmsAccessAcls(EqNaming eqNaming);
}
