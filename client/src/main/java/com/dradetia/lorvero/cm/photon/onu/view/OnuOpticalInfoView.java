/*
 * Shows five optical readings for one ONU, picked by deviceIndex, out of the power list the facade
 * returns for the OLT in oltNe. An EqNaming update or the refresh button fetches the list through
 * getInfo into oldInfos, and showInfo copies the matching entry into read-only text fields.
 * setNeNaming and setDeviceIndex must be called before a refresh, because the fetch and the match
 * read those fields and update does not store its argument.
 */
package com.dradetia.lorvero.cm.photon.onu.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.onu.PonPowerList;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class OnuOpticalInfoView extends AbstractTabView<Bo>
{
	private static final long serialVersionUID = -4175195168138974935L;
	private JComboBox portCombox;
	private JLabel portLabel;

	private JTextField TemperatureField;
	private JTextField VoltageField;
	private JTextField TXopticalpowerField;
	private JTextField RXopticalpowerField;
	private JTextField LaserbiascurrentField;
	private JButton btnrefresh;
	
	private EqNaming oltNe;
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	/**
	 * Whole power list for the OLT; showInfo scans it for the entry matching deviceIndex.
	 */
	private List<PonPowerList> oldInfos;
	/**
	 * Compared with each entry's getId(); it is 0 until setDeviceIndex is called.
	 */
	private int deviceIndex;
	
	@Override
	public void update(Observable o, Object arg) 
	{
		if (arg instanceof EqNaming) 
		{
			// The naming passed in is not stored; the fetch uses oltNe from setNeNaming.
			refreshThread(true);
		}
	}
	
	public void setNeNaming(EqNaming oltNe) 
	{
		this.oltNe = oltNe;
		
	}
	
	/**
	 * Off the event thread it fetches and fills the fields in the caller's thread. On the event
	 * thread the fetch goes to the client thread service, and refreshUi and showInfo are queued
	 * with invokeLater in finally, so they run even if the fetch throws.
	 */
	public void refreshThread(final boolean refresh) 
	{
		if (!SwingUtilities.isEventDispatchThread()) 
		{
			getInfo(refresh);
			showInfo();
		} 
		else 
		{

			ClientUtils.getThreadService().execute(new Runnable()
			{
				public void run() 
				{
					try 
					{
						synchronized (this) 
						{
							getInfo(refresh);
						}

					} 
					finally 
					{
						SwingUtilities.invokeLater(new Runnable()
						{
							public void run() 
							{
								refreshUi();
								showInfo();
							}
						});

					}
				}
			});
		}
	}
	
	private void getInfo(final boolean refresh) 
	{
		oldInfos = module.getPhotonOnuFacade().getPonPowerList(oltNe, refresh);
	}
	
	private void showInfo() 
	{
		// A missing or empty list blanks every field.
		if (oldInfos == null || oldInfos.size() == 0) 
		{
			TemperatureField.setText("");
			VoltageField.setText("");
			TXopticalpowerField.setText("");
			RXopticalpowerField.setText("");
			LaserbiascurrentField.setText("");
			return;
		}
		
		for(PonPowerList info:oldInfos)
		{
			// The first entry whose id equals deviceIndex fills all five fields. If none matches,
			// the fields keep what they showed before.
			if(deviceIndex == info.getId().longValue())
			{
				TemperatureField.setText(info.getOnuWorkingTemperature()+"");
				VoltageField.setText(info.getOnuWorkingVoltage()+"");
				TXopticalpowerField.setText(info.getOnuTramsmittedOpticalPower()+"");
				RXopticalpowerField.setText(info.getOnuReceivedOpticalPower()+"");
				LaserbiascurrentField.setText(info.getOnuBiasCurrent()+"");
				break;
			}
			
		}
		

	}
	@Override
	public void addListener(Object controller) 
	{
		

		btnrefresh.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e) 
			{

				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>()
				{

					@Override
					protected Void doInBackground() throws Exception 
					{
						// doInBackground runs on a worker thread, so refreshThread takes its
						// off-event-thread branch: it fetches and fills the fields right here,
						// before done() closes the dialog. A fetch error reaches done() through
						// get().
						refreshThread(true);
						return null;
					}
					@Override
					public void done() 
					{
						try 
						{
							this.get();
						} 
						catch (Exception ex) 
						{
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						} 
						finally 
						{
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				};
				worker.execute();

			}
		});
	}
	@Override
	public List<Bo> collectData() 
	{
		// Nothing is collected from this view; it only displays readings.
		return null;
	}
	
	@Override
	protected void initGui() throws Exception 
	{
		// -1 fills the remaining space, -2 uses the preferred size
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(
				new double[][]
				{
						{ 5, -1, 5 }, 						
						{ 5, -2, 5 } 
				});

		
		setLayout(allLayout);
		add(createLeftPanel(), "1,1,f,f");
		
	}
	private Component createLeftPanel() 
	{
		JPanel panel = DradetiaSwingFactory.getPanel();
		
		// Columns: a 20 px margin, 150 px for labels, a 10 px gap, 150 px for fields, a filler,
		// then 80 px for the refresh button. Rows come from getTableLayoutRowParam(6), and
		// components use the odd rows 1 to 9.
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][]{ 
				{ 20, 150, 10, 150,
					-1, 80, 5 },
				DradetiaSwingFactory.getTableLayoutRowParam(6)
				}); 

		panel.setLayout(allLayout);
				
		JLabel VoltageLabel =  DradetiaSwingFactory.getLabel("Voltage(V)");
		VoltageField = new JTextField();
		// Each reading field is disabled, so it shows values but takes no input.
		VoltageField.setEnabled(false);
		JLabel TXopticalpowerLabel = DradetiaSwingFactory.getLabel("TXopticalpower(dBm)");
		TXopticalpowerField = new JTextField();
		TXopticalpowerField.setEnabled(false);
		JLabel RXopticalpowerLabel  = DradetiaSwingFactory.getLabel("RXopticalpower(dBm)");
		RXopticalpowerField = new JTextField();
		RXopticalpowerField.setEnabled(false);
		JLabel LaserbiascurrentLabel  = DradetiaSwingFactory.getLabel("Laser bias current(mA)");
		LaserbiascurrentField = new JTextField();
		LaserbiascurrentField.setEnabled(false);
		JLabel TemperatureLabel  = DradetiaSwingFactory.getLabel("Temperature(C)");
		TemperatureField = new JTextField();
		TemperatureField.setEnabled(false);
		btnrefresh = DradetiaSwingFactory.getButton();
		btnrefresh.setText("Action.refresh");
		
		panel.add(VoltageLabel   ,"1,1,f,f");
		panel.add(VoltageField   ,"3,1,f,f");
		panel.add(TXopticalpowerLabel,  "1,3,f,f");
		panel.add(TXopticalpowerField   ,"3,3,f,f");
		panel.add(RXopticalpowerLabel   ,"1,5,f,f");
		panel.add(RXopticalpowerField   ,"3,5,f,f");
		panel.add(LaserbiascurrentLabel   ,"1,7,f,f");
		panel.add(LaserbiascurrentField   ,"3,7,f,f");
		panel.add(TemperatureLabel   ,"1,9,f,f");
		panel.add(TemperatureField   ,"3,9,f,f");
		// The refresh button shares the temperature row, at the right after the filler column.
		panel.add(btnrefresh,"5,9,f,f");
		panel.setBorder(DradetiaSwingFactory.getTitleBorder("cm.vs.onuport.nodes.onuOpticalInfo"));
		return panel;
	}
	@Override
	protected String getTabTitle() 
	{
		return null;
	}
	@Override
	public Window getWindow() 
	{
		return SwingUtilities.getWindowAncestor(this);
	}
	@Override
	protected JButton[] getSensitiveButtons() 
	{
		return null;
	}
	 
	/**
	 * Chooses which entry showInfo displays; the change takes effect on the next refresh.
	 */
	public void setDeviceIndex(int deviceIndex) 
	{
		this.deviceIndex = deviceIndex;
	}
}
