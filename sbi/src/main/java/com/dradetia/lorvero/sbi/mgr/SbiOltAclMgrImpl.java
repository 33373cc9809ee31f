package com.dradetia.lorvero.sbi.mgr;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclEffect;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclExtIPFilterCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclMacFilterCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclPortBaseFilterCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclQosBaseFilterCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclStdIPFilterCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IPv6AclEffect;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IPv6AclExtIPFilterCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IPv6AclPortBaseCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IPv6AclStdIPFilterCfg;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.interfaces.sbi.ISbiOltAclMgr;
import com.dradetia.lorvero.sbi.snmp.VSSbiFactory;
import com.dradetia.lorvero.sbi.snmp.interfac.IVSOltAclSbi;

import java.util.List;

/**
 * OLT ACL facade. Every method forwards to one ACL SBI instance with the element and list
 * unchanged, doing no validation or conversion.
 */
public class SbiOltAclMgrImpl implements ISbiOltAclMgr {
    /**
     * Fetched once when this object is created and then used for every element. This differs from
     * the IGMP and MAC managers, which look up their adaptor per call. If the factory fails,
     * construction of this manager fails.
     */
    private IVSOltAclSbi oltAclSbi = VSSbiFactory.getOltAclSbi();
    /**
     * 配置标准IP过滤策略
     * 
     * @param ne
     *            olt网元
     * @param infos
     */
    public void setAclStdIPFilterCfg(EqNaming ne,
            List<AclStdIPFilterCfg> infos) {
    	// The list goes to the SBI as given. Null, empty or duplicate entries are neither checked
    	// nor removed here.
    	oltAclSbi.setAclStdIPFilterCfg(ne, infos);
    }
    /**
     * 获取标准IP过滤策略
     * 
     * @param ne
     *            olt网元
     * @return
     */
    public List<AclStdIPFilterCfg> getAclStdIPFilterCfg(EqNaming ne){
     return oltAclSbi.getAclStdIPFilterCfg(ne);
    }
    /**
     * 配置扩展IP过滤策略
     * 
     * @param ne
     *            olt网元
     * @param infos
     */
    public void setAclExtIPFilterCfg(EqNaming ne, List<AclExtIPFilterCfg> infos){
    	oltAclSbi.setAclExtIPFilterCfg(ne, infos);
    }
    /**
     * 获取扩展IP过滤策略
     * 
     * @param ne
     *            olt网元
     * @return
     */
    public List<AclExtIPFilterCfg> getAclExtIPFilterCfg(EqNaming ne){
    	return oltAclSbi.getAclExtIPFilterCfg(ne);
    }
    /**
     * 配置MAC过滤策略
     * 
     * @param ne
     *            olt网元
     * @param infos
     */
    public void setAclMacFilterCfg(EqNaming ne, List<AclMacFilterCfg> infos){
    	oltAclSbi.setAclMacFilterCfg(ne, infos);
    }
    /**
     * 获取MAC过滤策略
     * 
     * @param ne
     *            olt网元
     * @return
     */
    public List<AclMacFilterCfg> getAclMacFilterCfg(EqNaming ne){
    	return oltAclSbi.getAclMacFilterCfg(ne);
    }
    
    /**
     * 配置端口过滤策略
     * 
     * @param ne
     *            olt网元
     * @param infos
     */
    public void setAclPortBaseFilterCfg(EqNaming ne, List<AclPortBaseFilterCfg> infos){
    	oltAclSbi.setAclPortBaseFilterCfg(ne, infos);
    }
    
    /**
     * 获取端口过滤策略
     * 
     * @param ne
     *            olt网元
     * @return
     */
    public List<AclPortBaseFilterCfg> getAclPortBaseFilterCfg(EqNaming ne){
     return oltAclSbi.getAclPortBaseFilterCfg(ne);
    }
    /**
     * 配置Qos过滤策略
     * 
     * @param ne
     *            olt网元
     * @param infos
     */
    public void setAclQosBaseFilterCfg(EqNaming ne, List<AclQosBaseFilterCfg> infos){
    	oltAclSbi.setAclQosBaseFilterCfg(ne, infos);
    }
    
    /**
     * 获取qos过滤策略
     * 
     * @param ne
     *            olt网元
     * @return
     */
    public List<AclQosBaseFilterCfg> getAclQosBaseFilterCfg(EqNaming ne){
     return oltAclSbi.getAclQosBaseFilterCfg(ne);
    }
    
    /**
     * 配置应用过滤策略
     * 
     * @param ne
     *            olt网元
     * @param infos
     */
    public void setAclEffect(EqNaming ne, List<AclEffect> infos){
    	// This applies the effect entries only. Any rules they refer to are configured through the
    	// separate set methods above.
    	oltAclSbi.setAclEffect(ne, infos);
    }
    
    /**
     * 获取应用过滤策略
     * 
     * @param ne
     *            olt网元
     * @return
     */
    public List<AclEffect> getAclEffect(EqNaming ne){
    	return oltAclSbi.getAclEffect(ne);
    }
    
    /**
	 * 查询IPv6标准IP过滤策略
	 * 
	 * @param oltNe
	 * @return
	 */
	public List<IPv6AclStdIPFilterCfg> getIPv6AclStdIPFilterCfg(EqNaming oltNe) {
		// The SBI result is returned as it is. This method never substitutes an empty list for
		// null.
		return  oltAclSbi.getIPv6AclStdIPFilterCfg(oltNe);
		
	}

	/**
	 * 设置IPv6标准IP过滤策略
	 * 
	 * @param oltNe
	 * @param datas
	 */
	public void setIPv6AclStdIPFilterCfg(EqNaming oltNe,
			List<IPv6AclStdIPFilterCfg> datas) {
		 oltAclSbi.setIPv6AclStdIPFilterCfg(oltNe, datas);
	}

	/***
	 * 查询IPv6 扩展IP过滤策略
	 * 
	 * @param oltNe
	 */
	public List<IPv6AclExtIPFilterCfg> getIPv6AclExtIPFilterCfg(EqNaming oltNe) {
		return oltAclSbi.getIPv6AclExtIPFilterCfg(oltNe);
	}

	/**
	 * 设置IPv6 扩展IP过滤策略
	 * 
	 * @param oltNe
	 * @param datas
	 */
	public void setIPv6AclExtIPFilterCfg(EqNaming oltNe,
			List<IPv6AclExtIPFilterCfg> datas) {
		// IPv6 settings go through the same SBI instance as IPv4, but through their own methods
		// and types.
		oltAclSbi.setIPv6AclExtIPFilterCfg(oltNe, datas);

	}

	/**
	 * 查询IPv6端口过滤策略
	 * 
	 * @param oltNe
	 * @return
	 */
	public List<IPv6AclPortBaseCfg> getIPv6AclPortBaseFilterCfg(EqNaming oltNe){
		return oltAclSbi.getIPv6AclPortBaseFilterCfg(oltNe);
	}

	/**
	 * 设置IPv6端口过滤策略
	 * 
	 * @param oltNe
	 * @param datas
	 */
	public void setIPv6AclPortBaseFilterCfg(EqNaming oltNe,
			List<IPv6AclPortBaseCfg> datas) {
		oltAclSbi.setIPv6AclPortBaseFilterCfg(oltNe, datas);

	}

	/**
	 * 查询IPv6应用过滤策略
	 * 
	 * @param oltNe
	 * @return
	 */
	public List<IPv6AclEffect> getIPv6AclEffect(EqNaming oltNe) {
		return oltAclSbi.getIPv6AclEffect(oltNe);
	}

	/**
	 * 配置IPv6 应用过滤策略
	 * 
	 * @param oltNe
	 * @param infos
	 */
	public void setIPv6AclEffect(EqNaming oltNe, List<IPv6AclEffect> infos) {
		oltAclSbi.setIPv6AclEffect(oltNe, infos);
	}
    
    

}
