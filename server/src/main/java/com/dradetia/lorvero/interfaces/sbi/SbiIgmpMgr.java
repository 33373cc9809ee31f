/*
 * Declares the southbound IGMP operations, each aimed at the equipment named by its first EqNaming
 * argument. Most value types come in a read/write pair: a get method returns an object or a list,
 * and a config or set method takes back the same type. A caller can therefore read a setting,
 * change it and submit the same object without converting it. The remaining methods are reads or
 * one-way writes that take extra filters, such as port namings, ONU parameters, sample objects or
 * an int limit.
 */
package com.dradetia.lorvero.interfaces.sbi;

import com.dradetia.lorvero.framework.annotation.Facade;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpAuthProfile;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpCascade;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpCascadePortGroup;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpFeProperty;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpForceLeave;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpGlobalProperty;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpGroup;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpGroupOnuPortStatistic;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpGroupStatistic;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpLog;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpLogAutoUploadParam;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpLogFtpUploadParam;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpLogProperty;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpLogTimeParam;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpOnlineGroup;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpOnlineOnuPort;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpOnlineUpLinkPort;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpOnuFastLeave;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpOnuFastLeaveCapability;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpPrejoin;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpPreviewParameter;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;

import java.util.List;

/**
 * The annotation ties this interface to the sbi module, the service name sbiIgmpApi and the bean
 * name sbiIgmpApiImplAop; these strings are the only link shown between the interface and an
 * implementation.
 */
@Facade(module = "sbi", serviceName = "sbiIgmpApi", serviceBean = "sbiIgmpApiImplAop")
public interface SbiIgmpMgr {
	// IGMP配置相关
	public IgmpGlobalProperty getIgmpGlobalProperty(EqNaming eqNami);
	
	/**
	 * Takes the same IgmpGlobalProperty type that the getter above returns, so a read, edit and
	 * write cycle needs no mapping step.
	 */
	public void configIgmpGlobalProperty(EqNaming eqNami, IgmpGlobalProperty igmpGlobalProperty);
	
	public IgmpPreviewParameter getIgmpPreviewParameter(EqNaming eqNami);
	
	public void configIgmpPreviewParameter(EqNaming eqNami, IgmpPreviewParameter igmpPreviewParameter);
	
	public IgmpLogProperty getIgmpLogProperty(EqNaming eqNami);
	
	public void configIgmpLogProperty(EqNaming eqNami, IgmpLogProperty igmpLogProperty);
	
	public List<IgmpAuthProfile> getIgmpAuthProfiles(EqNaming eqNami);

	/**
	 * The whole profile list is handed over in one call, in the same List form that
	 * getIgmpAuthProfiles returns.
	 */
	public void configIgmpAuthProfiles(EqNaming eqNami, List<IgmpAuthProfile> igmpAuthProfiles);

	public List<IgmpFeProperty> getIgmpFePropertys(EqNaming eqNami);
	
	public void configIgmpFePropertys(EqNaming eqNami, List<IgmpFeProperty> igmpFePropertys);

	public List<IgmpGroup> getIgmpGroups(EqNaming eqNami);
	
	public void configIgmpGroups(EqNaming eqNami, List<IgmpGroup> igmpGroups);
	
	/**
	 * Unlike the other list reads, this one also takes a list of port namings, while the write
	 * below takes only the cascade list.
	 */
	public List<IgmpCascade> getIgmpCascades(EqNaming eqNami, List<EqNaming> eqNamiPorts);
	
	public void configIgmpCascadePorts(EqNaming eqNami, List<IgmpCascade> igmpCascades);
	
	/**
	 * Has no matching write. The port namings are varargs, so a caller may pass none, one, several
	 * or an existing array.
	 */
	public List<IgmpCascadePortGroup> getIgmpCascadePortGroups(EqNaming eqNamis, EqNaming... eqNamiPorts);

	public List<IgmpOnuFastLeave> getIgmpOnuFastLeaves(EqNaming eqNami);

	public void configIgmpOnuFastLeaves(EqNaming eqNami, List<IgmpOnuFastLeave> igmpOnuFastLeaves);
	
	public List<IgmpPrejoin> getIgmpPrejoins(EqNaming eqNami);

	public void configIgmpPrejoins(EqNaming eqNami, List<IgmpPrejoin> igmpPrejoins);

	/**
	 * 刷新因修改配置导致对设备侧存在无效的缓存数据。
	 * @param eqNami
	 */
	public void flushIgmpConfiguration(EqNaming eqNami);
	
	/**
	 * 清除配置。
	 * @param eqNami
	 */
	public void clearIgmpRecord(EqNaming eqNami);
	
	/**
	 * Force-leave entries are varargs and there is no getter for them, so this is a write-only
	 * operation.
	 */
	public void configIgmpForceLeaves(EqNaming eqNami, IgmpForceLeave... igmpForceLeaves);
	
	/**
	 * timesLimit is a plain int, and the ONU filters are varargs, so a call with no OnuParam
	 * compiles.
	 */
	public List<IgmpOnlineGroup> getIgmpOnlineGroups(EqNaming eqNami, final int timesLimit, OnuParam... onuParams);
	
	/**
	 * Returns a list of the same type it receives as varargs, so the input objects and the results
	 * share one shape.
	 */
	public List<IgmpOnlineOnuPort> getIgmpOnlineOnuPorts(EqNaming eqNami, IgmpOnlineOnuPort... igmpOnlineOnuPorts);
	
	/**
	 * Has the same parameter shape as getIgmpOnlineGroups: a naming, an int limit and optional ONU
	 * filters.
	 */
	public List<IgmpLog> getIgmpLogs(final EqNaming eqNami, final int timesLimit, OnuParam... onuParams);
	
	public List<IgmpGroupStatistic> getIgmpGroupStatistics(final EqNaming eqNami);
	
	public List<IgmpGroupOnuPortStatistic> getIgmpGroupOnuPortStatistics(final EqNaming eqNami, OnuParam ...onuParams);
	
	public List<IgmpOnlineUpLinkPort> getIgmpOnlineUpLinkPorts(final EqNaming eqNami);
	
	/**
	 * Follows the same pattern as getIgmpOnlineOnuPorts: the varargs input and the returned list
	 * share one type.
	 */
	public List<IgmpOnuFastLeaveCapability> getIgmpOnuFastLeaveCapabilities(EqNaming eqNami, IgmpOnuFastLeaveCapability ...igmpOnuFastLeaveCapability);
	
	/**
	 * The log time, auto-upload and FTP upload settings are each a single object with a get and a
	 * set method, rather than the lists used above.
	 */
	public IgmpLogTimeParam getIgmpLogTimeParam(EqNaming eqNami);
	
	public void setIgmpLogTimeParam(EqNaming eqNami, IgmpLogTimeParam igmpLogTimeParam);
	
	public IgmpLogAutoUploadParam getIgmpLogAutoUploadParam(EqNaming eqNami);
	
	public void setIgmpLogAutoUploadParam(EqNaming eqNami, IgmpLogAutoUploadParam igmpLogAutoUploadParam);
	
	public IgmpLogFtpUploadParam getIgmpLogFtpUploadParam(EqNaming eqNami);
	
	public void setIgmpLogFtpUploadParam(EqNaming eqNami, IgmpLogFtpUploadParam igmpLogFtpUploadParam);
}
