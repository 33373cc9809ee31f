/*
 * Popup-menu action that, once the user confirms, asks the OLT to re-register selected ONUs, and
 * picks the method from where the selection came. A DeviceQueryResult in selectedObjects is
 * re-registered directly through sfuOnuRegister. Any other first selected object is treated as a
 * topology OnuNode and handled on a SwingWorker. With no selected objects, the distinction field
 * picks the source: 1 deregisters matched rows of an OnuInfo table, 2 deregisters matches from the
 * constructor's OnuAuthInfo list and then refreshes the auth list view, and any other value
 * registers ClientOnu table rows in the background.
 */
package com.dradetia.lorvero.cm.onu.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.olt.controller.OltMainController;
import com.dradetia.lorvero.cm.olt.model.vo.ClientOnu;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.onu.ONUAuthCfgListController;
import com.dradetia.lorvero.cm.v1600d4.olt.model.onu.ONUAuthInfoCfgListModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.onu.ONUAuthInfoCfgListView;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.PhotonONUInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuAuthInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuInfo;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.VendorType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.eqm.vo.DeviceQueryResult;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.component.menu.action.InstanceProvider;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.topo.view.components.OnuNode;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

public class ReregisterOnuAction extends DefaultPopupMenuAction
{
	private static final long serialVersionUID = 3542911946179416717L;

	public ReregisterOnuAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj,
			String paramClazz)
	{
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	/**
	 * Chooses the branch taken when there are no selected objects: 1 for the ONU info table, 2 for
	 * the auth info list, any other value for the ClientOnu table. The five-argument constructor
	 * leaves it at 0.
	 */
	private int distinction = 0;

	/**
	 * Read only when distinction is 2 and set by the three-argument constructor; if it is null or
	 * empty, that path returns without doing anything.
	 */
	private List<OnuAuthInfo> selectInfo;

	/**
	 * Looked up once when the action is built; every path reaches the server through its facades.
	 */
	final CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

	/**
	 * Passes null selected objects, so actionPerformed goes to the distinction branch; the menu
	 * label comes from the client resource bundle.
	 */
	public ReregisterOnuAction(int distinction, String actionId, List<OnuAuthInfo> selectInfo)
	{
		this(Boolean.valueOf(true), actionId, null, null, null);
		this.distinction = distinction;
		this.selectInfo = selectInfo;
		this.putValue(NAME, ClientContext.getString("cm.config.onu.reregisterOnu"));
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		// Nothing runs unless the user answers OK; cancelling returns at once.
		int option = DialogUtils.showAckConfirmDialog(null);
		if (option != JOptionPane.OK_OPTION)
		{
			return;
		}
		if (selectedObjects != null && selectedObjects.length > 0)
		{
			if (selectedObjects[0] instanceof DeviceQueryResult)
			{
				DeviceQueryResult queryResult = (DeviceQueryResult) selectedObjects[0];
				int linkState = queryResult.getLinkState();

				// 拓扑图中的ONU连接状态为undetection时无法设置
				if (linkState == 0)
				{
					return;
				}

				EqNaming onuName = queryResult.getNe();
				// The full element is needed because the NE that owns its uplink port is the OLT
				// that receives the register request.
				NetworkElement ne = module.getEqmFacade().getNetworkElement(onuName);

				List<Onu> onus = new ArrayList<Onu>();
				EqNaming oltDeviceName = ne.getUpLinkPort().getNe();
				// If the element is not an Onu, the list stays empty, and sfuOnuRegister is still
				// called for the OLT with that empty list.
				if (ne instanceof Onu)
				{
					Onu onu = (Onu) ne;
					onus.add(onu);
				}
				// Runs on the calling thread, unlike the topology and ClientOnu paths, so a facade
				// exception propagates out of actionPerformed.
				module.getCmFacade().sfuOnuRegister(oltDeviceName, true, onus);
			}
			else
			{
				reregisterInTopo();
			}
		}
		else
		{
			if (this.distinction == 1)
			{
				reregisterInOnuInfoTable();
			}
			else if (this.distinction == 2)
			{
				reregisterInAuthInfoList();
				// The refresh follows deregistration; the deregistration ran on this thread, so it
				// has finished before the view reloads.
				ONUAuthCfgListController onuAuthInfoController = module.getController(ONUAuthInfoCfgListModel.class,
						ONUAuthInfoCfgListView.class, ONUAuthCfgListController.class);
				onuAuthInfoController.getClientView().refreshThread(true);
			}
			else
			{
				reregisterInTable();
			}
		}
	}

	private void reregisterInTopo()
	{
		// The cast expects an OnuNode whose business object is an NeNode; the element and OLT name
		// are resolved here on the calling thread, and only the request runs in the worker.
		OnuNode onuNode = (OnuNode) selectedObjects[0];
		final NeNode topoNode = (NeNode) onuNode.getBoObject();
		final List<Onu> onus = new ArrayList<Onu>();
		NetworkElement netWork = module.getEqmFacade().getNetworkElement(topoNode.getNe());
		final Onu onu = (Onu) netWork;
		final EqNaming oltNe = onu.getUpLinkPort().getNe();
		onus.add(onu);
		new SwingWorker<Object, Object>()
		{

			@Override
			protected Object doInBackground() throws Exception
			{
				// The OLT's vendor decides the call: Photon OLTs get an ONU action with value 2 on
				// the ONU's index, and any other OLT goes through sfuOnuRegister with the
				// single-element list.
				NetworkElement ne = module.getEqmFacade().getNetworkElement(oltNe);
				DeviceType oltType = ne.getDeviceType();
				if (oltType.getVendor() == VendorType.PHOTON_OLT)
				{
					PhotonONUInfo info = new PhotonONUInfo();
					info.setAction(2);
					info.setDeviceIndex(onu.getOnuIndex());
					module.getPhotonOnuFacade().setOnuAction(oltNe, info);
				}
				else
				{
					// This uses the topology node's own uplink OLT name, not the oltNe resolved
					// from the fetched element.
					module.getCmFacade().sfuOnuRegister(topoNode.getUpLinkPort().getNe(), true, onus);
				}
				return null;
			}

			@Override
			protected void done()
			{
				// get() rethrows any exception from doInBackground wrapped in ExecutionException,
				// and it is shown in an expandable error dialog with no parent window.
				try
				{
					get();
				}
				catch (Exception ex)
				{
					DialogUtils.showErrorExpandDialog(null,ex);
				}
			}
		}.execute();
	}

	/**
	 * Deregisters ONUs chosen in an OnuInfo table, on the calling thread. The OLT comes from the
	 * first selected row only. That OLT's ONUs with link state true are matched to each row when
	 * the PON number parsed from the uplink port name equals the row's PON id and the auth number
	 * equals its ONU index; for example, row PON 3, ONU 5 matches only the ONU on port 3 with
	 * authNo 5.
	 */
	private void reregisterInOnuInfoTable()
	{
		// The cast expects the inherited instanceProvider to be an OnuInfo table; a null provider
		// ends the method silently.
		DradetiaTTable<OnuInfo> table = (DradetiaTTable<OnuInfo>) instanceProvider;
		if (table == null)
		{
			return;
		}
		List<OnuInfo> datas = table.getSelectRowDatas();
		if (datas == null || datas.size() == 0)
		{
			return;
		}
		OnuInfo onuInfo = datas.get(0);
		EqNaming oltNaming = onuInfo.getNe();
		List<Onu> onuList = module.getEqmFacade().getOnusByTargetAndLinkState(oltNaming, true);
		for (OnuInfo clientOnu : datas)
		{
			for (Onu onu : onuList)
			{
				int ponIndex = EqNamingFactory.getPortNoByNaming(onu.getUpLinkPort());
				if (ponIndex == clientOnu.getPonId() && clientOnu.getOnuIndex() == onu.getAuthNo())
				{
					module.getOnuAuthFacade().deRegisterOnu(oltNaming, ponIndex, onu.getAuthNo());
				}
			}
		}
	}

	/**
	 * Uses the same double loop as the OnuInfo table path, but reads the constructor's list and
	 * compares its auth PON and ONU numbers.
	 */
	private void reregisterInAuthInfoList()
	{
		if (selectInfo == null || selectInfo.size() == 0)
		{
			return;
		}
		OnuAuthInfo onuInfo = selectInfo.get(0);
		EqNaming oltNaming = onuInfo.getNe();
		List<Onu> onuList = module.getEqmFacade().getOnusByTargetAndLinkState(oltNaming, true);
		for (OnuAuthInfo clientOnu : selectInfo)
		{
			for (Onu onu : onuList)
			{
				int ponIndex = EqNamingFactory.getPortNoByNaming(onu.getUpLinkPort());
				if (ponIndex == clientOnu.getAuthInfoPonNo() && clientOnu.getAuthInfoOnuNo() == onu.getAuthNo())
				{
					module.getOnuAuthFacade().deRegisterOnu(oltNaming, ponIndex, onu.getAuthNo());
				}
			}
		}
	}

	/**
	 * Builds minimal Onu objects from the selected ClientOnu rows and sends them in one
	 * sfuOnuRegister call to the OLT of the first row. The OLT main view's window is captured
	 * first so it can parent an error dialog.
	 */
	private void reregisterInTable()
	{
		DradetiaTTable<ClientOnu> table = (DradetiaTTable<ClientOnu>) instanceProvider;
		if (table == null)
		{
			return;
		}
		List<ClientOnu> datas = table.getSelectRowDatas();
		if (datas == null || datas.size() == 0)
		{
			return;
		}
		ClientOnu clientOnu = datas.get(0);
		final EqNaming oltNaming = clientOnu.getUpLinkPort().getNe();
		final List<Onu> onus = new ArrayList<Onu>();
		for (ClientOnu curOnu : datas)
		{
			onus.add(createOnu(curOnu));
		}
		OltMainController oltMainController = module.getOltClientModule().getOltMainController();
		final Window window = oltMainController.getClientView().getWindow();
		// The request runs off the calling thread; done() reports any failure that get() rethrows.
		new SwingWorker<Object, Object>()
		{

			@Override
			protected Object doInBackground() throws Exception
			{
				module.getCmFacade().sfuOnuRegister(oltNaming, true, onus);
				return null;
			}

			@Override
			protected void done()
			{
				try
				{
					get();
				}
				catch (Exception ex)
				{
					DialogUtils.showErrorExpandDialog(window,ex);
				}
			}
		}.execute();
	}

	/**
	 * Copies the same four fields as the ClientOnu overload, taken from a topology node instead.
	 */
	private Onu createOnu(NeNode topoNode)
	{
		Onu onu = new Onu();
		EqNaming upLinkPort = topoNode.getUpLinkPort();
		onu.setDeviceName(topoNode.getDeviceName());
		onu.setDeviceType(topoNode.getDeviceType());
		onu.setUpLinkPort(upLinkPort);
		onu.setAuthNo(topoNode.getAuthNo());
		return onu;
	}

	private Onu createOnu(ClientOnu clientOnu)
	{
		// Only name, type, uplink port and auth number are set; these are the fields the register
		// request is built from here.
		Onu onu = new Onu();
		onu.setDeviceName(clientOnu.getDeviceName());
		onu.setDeviceType(clientOnu.getDeviceType());
		onu.setUpLinkPort(clientOnu.getUpLinkPort());
		onu.setAuthNo(clientOnu.getAuthNo());
		return onu;
	}

	@Override
	public boolean bussinessAllowabled(InstanceProvider instanceProvider)
	{
		// The action is enabled when there is no table provider, or when the table, cast as a
		// ClientOnu table, has at least one selected row.
		DradetiaTTable<ClientOnu> table = (DradetiaTTable<ClientOnu>) instanceProvider;
		if (table == null)
		{
			return true;
		}
		if (table.getTableModel().getSelectedRows().size() > 0)
		{
			return true;
		}
		return false;
	}

}
