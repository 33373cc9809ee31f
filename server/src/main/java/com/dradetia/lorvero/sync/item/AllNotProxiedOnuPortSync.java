/*
 * Reconciles the stored ports of the not-proxied ONUs under a target with the ports the device
 * reports. Like the card sync, it resolves the OLT naming, builds per-ONU parameters, fetches new
 * and stored ports and diffs them. Here the diff also takes an AllOnuPortComparatorFilter so that
 * some Ethernet port fields are not compared. The results are then removed, created and updated in
 * that order.
 */
package com.dradetia.lorvero.sync.item;

import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnectionState;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.model.SyncStrategy;
import com.dradetia.lorvero.sync.comparator.EqBoComparator;
import com.dradetia.lorvero.sync.execute.SyncListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class AllNotProxiedOnuPortSync extends AbstractEqmSync
{

	@Override
	public void sync( EqNaming target, List<SyncListener> listeners, EqNaming... dependencyNes )
	{
		NetworkElement olt = getEqmService().getNetworkElement( target.getNe() );
		EqNaming oltNaming = olt.getDeviceType().isProxied() ? olt.getUpLinkPort().getNe() : olt.getDeviceName();
		List<Onu> onus = getEqmService().getOnusByTargetAndDeviceTypes( target, DeviceType.getNotProxiedDeviceTypes( NeType.onu ) );
		// Returns before any device call when no not-proxied ONU is found.
		if( CollectionUtils.isEmpty( onus ) )
		{
			return;
		}
		List<OnuParam> onuParams = new ArrayList<OnuParam>();
		for (Onu onu : onus)
		{
			OnuParam onuParam = new OnuParam( onu );
			// Only ONUs whose connection state is NORMAL_CONNECTED get the linkStatus entry set to
			// TRUE; the others are sent without that entry.
			if ( ConnectionState.NORMAL_CONNECTED == onu.getConnectionState() )
			{
				onuParam.addAdditionalInfo( "linkStatus", Boolean.TRUE );
			}
			onuParams.add( onuParam );
		}
		// The strategy is fixed to SyncStrategy.all here rather than chosen per call.
		SyncStrategy syncStrategy = SyncStrategy.all;
		List<Port> sbiNewPorts = getSbiEqmMgr().getAllPortByOnu( oltNaming, true, syncStrategy, onuParams.toArray( new OnuParam[0] ) );
		List<Port> oldPorts = getEqmService().getProxiedNeEqBosByTarget( target, Port.class, DeviceType.getNotProxiedDeviceTypes( NeType.onu ) );

		List<Port> addedPorts = new ArrayList<Port>();
		List<Port> updatedPorts = new ArrayList<Port>();
		List<Port> deletedPorts = new ArrayList<Port>();
		// The filter tells compare to exclude the listed EthernetPort fields.
		AllOnuPortComparatorFilter filter = new AllOnuPortComparatorFilter();
		compare( oldPorts, sbiNewPorts, addedPorts, updatedPorts, deletedPorts, new EqBoComparator(), filter,target.getNe() );
		if (CollectionUtils.isNotEmpty( deletedPorts))
		{
			getEqmService().removePorts(deletedPorts.toArray(new Port[0]));
		}
		if (CollectionUtils.isNotEmpty( addedPorts))
		{
			getEqmService().createPorts(addedPorts.toArray(new Port[0]));
		}
		if (CollectionUtils.isNotEmpty( updatedPorts))
		{
			getEqmService().updatePorts(updatedPorts.toArray(new Port[0]));
		}
	}
}
