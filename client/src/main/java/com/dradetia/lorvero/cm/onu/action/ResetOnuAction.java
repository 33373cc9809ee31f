/*
 * Popup-menu action that, once the user confirms, resets selected ONUs, using the same selection
 * dispatch as the re-register action. A DeviceQueryResult is reset at once through sfuOnuReset.
 * Any other first selected object is read as a topology element and reset on a SwingWorker, which
 * picks the reset call from the OLT and ONU types. With no selected objects, distinction 1 resets
 * matched rows of an OnuInfo table, and 2 resets matches from the constructor's OnuAuthInfo list
 * and then refreshes the auth list view.
 */
package com.dradetia.lorvero.cm.onu.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.olt.model.vo.ClientOnu;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.onu.ONUAuthCfgListController;
import com.dradetia.lorvero.cm.v1600d4.olt.model.onu.ONUAuthInfoCfgListModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.onu.ONUAuthInfoCfgListView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuAuthInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuInfo;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.VSType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.eqm.vo.DeviceQueryResult;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.component.menu.action.InstanceProvider;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

import calralia.Element;

public class ResetOnuAction extends DefaultPopupMenuAction
{

	public ResetOnuAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj,
			String paramClazz)
	{
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	/**
	 * 1 picks the OnuInfo table path and 2 the auth info list path; the five-argument constructor
	 * leaves it at 0.
	 */
	private int distinction = 0;

	/**
	 * Read only when distinction is 2; if it is null or empty, that path does nothing.
	 */
	private List<OnuAuthInfo> selectInfo;

	/**
	 * Resolved once per action instance; every reset path calls through its facades.
	 */
	final CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

	private static final long serialVersionUID = -4931250306071070386L;

	/**
	 * Passes null selected objects, so actionPerformed takes the distinction branch; the label
	 * comes from the reset key in the client resource bundle.
	 */
	public ResetOnuAction(int distinction, String actionId, List<OnuAuthInfo> selectInfo)
	{
		this(Boolean.valueOf(true), actionId, null, null, null);
		this.distinction = distinction;
		this.selectInfo = selectInfo;
		this.putValue(NAME, ClientContext.getString("cm.config.port.gepon.authorize.menu.reset"));
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{

		// Every path is gated on OK in the acknowledgement dialog.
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
				NetworkElement ne = module.getEqmFacade().getNetworkElement(onuName);

				List<Onu> onus = new ArrayList<Onu>();
				// The OLT is the NE that owns the uplink port; an element that is not an Onu still
				// produces a reset call with an empty list.
				EqNaming oltDeviceName = ne.getUpLinkPort().getNe();
				if (ne instanceof Onu)
				{
					Onu onu = (Onu) ne;
					onus.add(onu);
				}
				// Runs on the calling thread, so errors leave actionPerformed instead of being
				// shown in a dialog.
				module.getCmFacade().sfuOnuReset(oltDeviceName, true, onus);
			}
			else
			{
				ResetInTopo();
			}
		}
		else
		{
			if (this.distinction == 1)
			{
				resetInOnuInfoTable();
			}
			else if (this.distinction == 2)
			{
				resetInAuthInfoList();
				// The refresh comes only after the resets, which ran on this thread and have
				// finished.
				ONUAuthCfgListController onuAuthInfoController = module.getController(ONUAuthInfoCfgListModel.class,
						ONUAuthInfoCfgListView.class, ONUAuthCfgListController.class);
				onuAuthInfoController.getClientView().refreshThread(true);
			}
		}
	}

	/**
	 * Resets each ONU of the first row's OLT, among those with link state true, whose PON number
	 * parsed from its uplink port name equals a selected row's PON id and whose auth number equals
	 * that row's ONU index. For example, row PON 1, ONU 7 matches the ONU on port 1 with authNo 7.
	 */
	private void resetInOnuInfoTable()
	{
		// A null provider ends the method with no reset and no message.
		DradetiaTTable<OnuInfo> clientTable = (DradetiaTTable<OnuInfo>) instanceProvider;
		if (clientTable == null)
		{
			return;
		}
		List<OnuInfo> datas = clientTable.getSelectRowDatas();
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
					module.getOnuAuthFacade().resetOnu(oltNaming, ponIndex, onu.getAuthNo());
				}
			}
		}
	}

	/**
	 * Same matching as resetInOnuInfoTable, using the constructor's list and its auth PON and ONU
	 * numbers.
	 */
	private void resetInAuthInfoList()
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
					module.getOnuAuthFacade().resetOnu(oltNaming, ponIndex, onu.getAuthNo());
				}
			}
		}
	}

	/**
	 * selectedObjects[0] must be a calralia Element whose user object is an NeNode. The element
	 * lookup happens inside the worker.
	 */
	private void ResetInTopo()
	{
		Element el = (Element) selectedObjects[0];
		final NeNode node = (NeNode) el.getUserObject();
		new SwingWorker<Object, Object>()
		{
			@Override
			protected Object doInBackground() throws Exception
			{
				EqNaming onuName = node.getDeviceName();
				NetworkElement ne = module.getEqmFacade().getNetworkElement(onuName);

				if (ne instanceof Onu)
				{
					Onu thisOnu = (Onu) ne;
					EqNaming oltDeviceName = thisOnu.getUpLinkPort().getNe();
					// OLT types accepted by VSType.isExitType are reset through the auth facade by
					// PON and auth number. Otherwise, proxied ONUs go through sfuOnuReset on their
					// OLT, and the others get a device reset addressed to the ONU itself.
					if (VSType.isExitType(thisOnu.getOlt().getDeviceType()))
					{
						int ponNo = EqNamingFactory.getPortNoByNaming(thisOnu.getUpLinkPort());
						int onuNo = thisOnu.getAuthNo();
						module.getOnuAuthFacade().resetOnu(oltDeviceName, ponNo, onuNo);
					}
					else
					{
						if (ne.getDeviceType().isProxied())
						{
							List<Onu> onus = new ArrayList<Onu>();
							onus.add(thisOnu);
							module.getCmFacade().sfuOnuReset(oltDeviceName, true, onus);
						}
						else
						{
							// 非代理的ONU设备，调用设备自身的重启命令
							module.getCmFacade().deviceReset(thisOnu.getDeviceName());
						}
					}
					return null;
				}
				else
				{
					// If the selection is not an ONU, the worker fails here; done() only logs
					// this, so the user sees no dialog.
					throw new IllegalArgumentException("the select object is not ONU");
				}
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
					// get() rethrows worker failures wrapped in ExecutionException, and they are
					// logged with an empty message.
					module.getLogger().error("", ex);
				}
			}
		}.execute();
	}

	@Override
	public boolean bussinessAllowabled(InstanceProvider instanceProvider)
	{
		// The action is enabled when no table provider is given, or when the table has at least
		// one selected row.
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
