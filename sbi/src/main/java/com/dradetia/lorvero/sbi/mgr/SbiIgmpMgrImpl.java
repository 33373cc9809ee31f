/*
 * Routes every IGMP read and write for a network element to an IgmpMgrAdaptor chosen for that
 * element. Each method asks SbiBeanFactory for the adaptor using the same EqNaming it then passes
 * on, so the adaptor chosen and the element it acts on always match. The class has no fields and
 * keeps no adaptor between calls, so each call repeats the lookup. Arguments and results pass
 * through unchanged, with no checks or conversion here, so validation, empty-input handling and
 * errors are left to the adaptor.
 */
package com.dradetia.lorvero.sbi.mgr;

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
import com.dradetia.lorvero.interfaces.sbi.SbiIgmpMgr;
import com.dradetia.lorvero.sbi.adaptor.IgmpMgrAdaptor;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;

import java.util.List;

public class SbiIgmpMgrImpl implements SbiIgmpMgr{

	@Override
	public void configIgmpAuthProfiles(EqNaming ne,
			List<IgmpAuthProfile> profiles) {
		// The adaptor is looked up from the element each time rather than held in a field, so one
		// instance of this class can serve elements that need different adaptors.
		IgmpMgrAdaptor adapator = SbiBeanFactory.getIgmpMgrAdaptor(ne);
		// The whole list goes to the adaptor in one call; a null or empty list is not filtered
		// here and reaches the adaptor exactly as given.
		adapator.configIgmpAuthProfiles(ne, profiles);
	}

	@Override
	public void configIgmpFePropertys(EqNaming ne, List<IgmpFeProperty> propertys) {
		IgmpMgrAdaptor adapator = SbiBeanFactory.getIgmpMgrAdaptor(ne);
		adapator.configIgmpFePropertys(ne, propertys);
	}

	@Override
	public void configIgmpGlobalProperty(EqNaming ne,
			IgmpGlobalProperty property) {
		IgmpMgrAdaptor adapator = SbiBeanFactory.getIgmpMgrAdaptor(ne);
		// A single global property object is passed rather than a list, and a null argument is not
		// caught here.
		adapator.configIgmpGlobalProperty(ne, property);	
	}

	@Override
	public void configIgmpLogProperty(EqNaming ne, IgmpLogProperty property) {
		IgmpMgrAdaptor adapator = SbiBeanFactory.getIgmpMgrAdaptor(ne);
		adapator.configIgmpLogProperty(ne, property);
	}

	@Override
	public void configIgmpPreviewParameter(EqNaming ne,
			IgmpPreviewParameter paramater) {
		IgmpMgrAdaptor adapator = SbiBeanFactory.getIgmpMgrAdaptor(ne);
		adapator.configIgmpPreviewParameter(ne, paramater);	
	}

	@Override
	public List<IgmpAuthProfile> getIgmpAuthProfiles(EqNaming ne) {
		IgmpMgrAdaptor adapator = SbiBeanFactory.getIgmpMgrAdaptor(ne);
		// The adaptor's list is returned directly; this method neither copies it nor replaces a
		// null result.
		return adapator.getIgmpAuthProfiles(ne);
	}

	@Override
	public List<IgmpFeProperty> getIgmpFePropertys(EqNaming ne) {
		IgmpMgrAdaptor adapator = SbiBeanFactory.getIgmpMgrAdaptor(ne);
		return adapator.getIgmpFePropertys(ne);
	}

	@Override
	public IgmpGlobalProperty getIgmpGlobalProperty(EqNaming ne) {
		IgmpMgrAdaptor adapator = SbiBeanFactory.getIgmpMgrAdaptor(ne);
		return adapator.getIgmpGlobalProperty(ne);
	}

	@Override
	public IgmpLogProperty getIgmpLogProperty(EqNaming ne) {
		IgmpMgrAdaptor adapator = SbiBeanFactory.getIgmpMgrAdaptor(ne);
		return adapator.getIgmpLogProperty(ne);
	}

	@Override
	public IgmpPreviewParameter getIgmpPreviewParameter(EqNaming ne) {
		IgmpMgrAdaptor adapator = SbiBeanFactory.getIgmpMgrAdaptor(ne);
		return adapator.getIgmpPreviewParameter(ne);
	}
	
	public void configIgmpGroups(EqNaming ne, List<IgmpGroup> groups){
		IgmpMgrAdaptor adapator = SbiBeanFactory.getIgmpMgrAdaptor(ne);
		adapator.configIgmpGroups(ne, groups);	
	}
	
	public List<IgmpGroup> getIgmpGroups(EqNaming ne){
		IgmpMgrAdaptor adapator = SbiBeanFactory.getIgmpMgrAdaptor(ne);
		return adapator.getIgmpGroups(ne);
	}
	
	/**
	 * The adaptor is chosen from ne alone; the uplink port list is only passed on as the second
	 * argument and plays no part in that choice.
	 */
	public List<IgmpCascade> getIgmpCascades(EqNaming ne, List<EqNaming> uplinkPorts){
		IgmpMgrAdaptor adapator = SbiBeanFactory.getIgmpMgrAdaptor(ne);
		return adapator.getIgmpCascades(ne, uplinkPorts);
	}
	
	
	public void configIgmpCascadePorts(EqNaming ne, List<IgmpCascade> cascades){
		IgmpMgrAdaptor adapator = SbiBeanFactory.getIgmpMgrAdaptor(ne);
		adapator.configIgmpCascadePorts(ne, cascades);
	}
	
	
	/**
	 * uplinkSlots is a varargs array: a call with no slots passes an empty array, not null, and
	 * that array itself is handed to the adaptor.
	 */
	public List<IgmpCascadePortGroup> getIgmpCascadePortGroups(EqNaming ne, EqNaming... uplinkSlots){
		IgmpMgrAdaptor adapator = SbiBeanFactory.getIgmpMgrAdaptor(ne);
		return adapator.getIgmpCascadePortGroups(ne, uplinkSlots);
	}
	
	
	public List<IgmpOnuFastLeave> getIgmpOnuFastLeaves(EqNaming ne){
		IgmpMgrAdaptor adapator = SbiBeanFactory.getIgmpMgrAdaptor(ne);
		return adapator.getIgmpOnuFastLeaves(ne);
	}
	
	public void configIgmpOnuFastLeaves(EqNaming ne, List<IgmpOnuFastLeave> leaves){
		IgmpMgrAdaptor adapator = SbiBeanFactory.getIgmpMgrAdaptor(ne);
		adapator.configIgmpOnuFastLeaves(ne, leaves);
	}
	
	
	public List<IgmpPrejoin> getIgmpPrejoins(EqNaming ne){
		IgmpMgrAdaptor adapator = SbiBeanFactory.getIgmpMgrAdaptor(ne);
		return adapator.getIgmpPrejoins(ne);
	}
	
	
	public void configIgmpPrejoins(EqNaming ne, List<IgmpPrejoin> joins){
		IgmpMgrAdaptor adapator = SbiBeanFactory.getIgmpMgrAdaptor(ne);
		adapator.configIgmpPrejoins(ne, joins);
	}
	
	
	/**
	 * Only the element is given, with no further scope, so the adaptor alone decides how much is
	 * cleared.
	 */
	public void clearIgmpRecord(EqNaming ne){
		IgmpMgrAdaptor adapator = SbiBeanFactory.getIgmpMgrAdaptor(ne);
		adapator.clearIgmpRecord(ne);
	}
	
	
	public void configIgmpForceLeaves(EqNaming ne, IgmpForceLeave... igmpForceLeaves){
		IgmpMgrAdaptor adapator = SbiBeanFactory.getIgmpMgrAdaptor(ne);
		// No method in this class catches exceptions, so a failure inside the adaptor reaches the
		// caller directly.
		adapator.configIgmpForceLeaves(ne, igmpForceLeaves);
	}
	
	
	public void flushIgmpConfiguration(EqNaming ne){
		IgmpMgrAdaptor adapator = SbiBeanFactory.getIgmpMgrAdaptor(ne);
		adapator.flushIgmpConfiguration(ne);
	}
	
	
	/**
	 * A call without ONU params yields an empty array, not null, and that empty array is forwarded
	 * as is.
	 */
	public List<IgmpGroupOnuPortStatistic> getIgmpGroupOnuPortStatistics(EqNaming ne, OnuParam... onuParams){
		IgmpMgrAdaptor adapator = SbiBeanFactory.getIgmpMgrAdaptor(ne);
		return adapator.getIgmpGroupOnuPortStatistics(ne, onuParams);
	}
	
	
	public List<IgmpGroupStatistic> getIgmpGroupStatistics(EqNaming ne){
		IgmpMgrAdaptor adapator = SbiBeanFactory.getIgmpMgrAdaptor(ne);
		return adapator.getIgmpGroupStatistics(ne);
	}
	
	
	/**
	 * logNum goes to the adaptor unchanged; zero or negative values are not rejected here.
	 */
	public List<IgmpLog> getIgmpLogs(EqNaming ne, int logNum, OnuParam... onuParams){
		IgmpMgrAdaptor adapator = SbiBeanFactory.getIgmpMgrAdaptor(ne);
		return adapator.getIgmpLogs(ne, logNum, onuParams);
	}
	
	
	public List<IgmpOnlineGroup> getIgmpOnlineGroups(EqNaming ne, int groupNum, OnuParam... onuParams){
		IgmpMgrAdaptor adapator = SbiBeanFactory.getIgmpMgrAdaptor(ne);
		// groupNum is forwarded unchanged, just as logNum is in getIgmpLogs, together with the ONU
		// varargs array.
		return adapator.getIgmpOnlineGroups(ne, groupNum, onuParams);
	}
	
	
	public List<IgmpOnlineOnuPort> getIgmpOnlineOnuPorts(EqNaming ne, IgmpOnlineOnuPort... igmpOnlineOnuPorts){
		IgmpMgrAdaptor adapator = SbiBeanFactory.getIgmpMgrAdaptor(ne);
		// The query arguments have the same type as the result elements; they reach the adaptor as
		// one array, which is empty if none are given.
		return adapator.getIgmpOnlineOnuPorts(ne, igmpOnlineOnuPorts);
	}
	
	
	public List<IgmpOnlineUpLinkPort> getIgmpOnlineUpLinkPorts(EqNaming ne){
		IgmpMgrAdaptor adapator = SbiBeanFactory.getIgmpMgrAdaptor(ne);
		return adapator.getIgmpOnlineUpLinkPorts(ne);
	}
	
	
	public List<IgmpOnuFastLeaveCapability> getIgmpOnuFastLeaveCapabilities(EqNaming ne, IgmpOnuFastLeaveCapability... igmpOnuFastLeaveCapabilities){
		IgmpMgrAdaptor adapator = SbiBeanFactory.getIgmpMgrAdaptor(ne);
		// The capability varargs follow the same pattern: they share the result type and are
		// forwarded as one array.
		return adapator.getIgmpOnuFastLeaveCapabilities(ne, igmpOnuFastLeaveCapabilities);
	}
	
	public IgmpLogAutoUploadParam getIgmpLogAutoUploadParam(EqNaming ne){
		IgmpMgrAdaptor adapator = SbiBeanFactory.getIgmpMgrAdaptor(ne);
		// The three log parameter getters and setters each reach the adaptor through a fresh
		// lookup, so no value read here is cached and every get asks the adaptor again.
		return adapator.getIgmpLogAutoUploadParam(ne);
	}
	
	public IgmpLogFtpUploadParam getIgmpLogFtpUploadParam(EqNaming ne){
		IgmpMgrAdaptor adapator = SbiBeanFactory.getIgmpMgrAdaptor(ne);
		return adapator.getIgmpLogFtpUploadParam(ne);
	}
	
	public IgmpLogTimeParam getIgmpLogTimeParam(EqNaming ne){
		IgmpMgrAdaptor adapator = SbiBeanFactory.getIgmpMgrAdaptor(ne);
		return adapator.getIgmpLogTimeParam(ne);
	}
	
	public void setIgmpLogAutoUploadParam(EqNaming ne, IgmpLogAutoUploadParam igmpLogAutoUploadParam){
		IgmpMgrAdaptor adapator = SbiBeanFactory.getIgmpMgrAdaptor(ne);
		// Setting stores nothing in this class; the value goes straight to the adaptor, and a
		// later get fetches it from the adaptor again.
		adapator.setIgmpLogAutoUploadParam(ne, igmpLogAutoUploadParam);
	}
	
	public void setIgmpLogFtpUploadParam(EqNaming ne, IgmpLogFtpUploadParam igmpLogFtpUploadParam){
		IgmpMgrAdaptor adapator = SbiBeanFactory.getIgmpMgrAdaptor(ne);
		adapator.setIgmpLogFtpUploadParam(ne, igmpLogFtpUploadParam);
	}
	
	public void setIgmpLogTimeParam(EqNaming ne, IgmpLogTimeParam igmpLogTimeParam){
		IgmpMgrAdaptor adapator = SbiBeanFactory.getIgmpMgrAdaptor(ne);
		adapator.setIgmpLogTimeParam(ne, igmpLogTimeParam);
	}
}
