/*
 * Shows the trunk groups of one selected OLT network element in a table and lets the user create
 * or delete them. update stores the element and starts a background load: initThread runs refresh,
 * which fetches the records through the module's photon OLT facade, rewrites each member string
 * for the current device type, and fills the table on the event thread. Apply builds one record
 * from the uplink checkboxes and the form fields, and delete takes the selected rows. Both send
 * their records with setTrunkStaticInfos from a SwingWorker and then reload. setOltType has to run
 * before initGui, because the port checkboxes are built from that type.
 */
package com.dradetia.lorvero.cm.photon.olt.view.trunk;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.enums.TrunkGroupStrategy;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.Enable;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.TrunkInformation;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.validate.editor.DefaultEditor;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
import com.dradetia.lorvero.framework.client.component.validate.editor.NumberEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.NumberValidator;
import com.dradetia.lorvero.framework.client.component.validate.validator.StringValidator;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.ObjectUtil;

import java.awt.BorderLayout;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import calralia.table.TTableColumn;

public class PhotoTrunkStaticView extends AbstractTabView<Bo>
{
	private static final long	serialVersionUID	= 6956656885042359380L;

	private DradetiaTTable<TrunkInformation> table;

	private EqNaming oltNe;

	/**
	 * Looked up once, when the view is constructed; every load and write goes through its photon
	 * OLT facade.
	 */
	private CmClientModule module		= ClientContext.getModuleManager().getModule(CmClientModule.class);

	/**
	 * Holds only the most recently started load thread; earlier threads are replaced here but keep
	 * running until they finish.
	 */
	private Thread refreshThread;

	/**
	 * The list most recently loaded for the current element, with its member strings already
	 * converted.
	 */
	private List<TrunkInformation> oldInfos;

	private JButton btnRefresh;

	private JButton btnDelete;

	private JButton btnApply;

	private DeviceType oltType;

	/**
	 * Sized from the device type when the ports panel is built; checkbox i stands for member
	 * number i + 1 in the string that apply sends.
	 */
	private JCheckBox[] upLinkPorts = null;

	private NumberEditor<NumberValidator>	trunkIndexField;
	private DefaultEditor<StringValidator> trunkNameField;
	private EnumComboBox				adminStatusCombox;
	private EnumComboBox					trunkPolicyCombox;

	/**
	 * Only an EqNaming argument matters: it becomes the current element and triggers a reload, and
	 * other notifications are ignored.
	 */
	@Override
	public void update(Observable o, Object arg) {
		if (arg instanceof EqNaming) {
			oltNe = (EqNaming) arg;
			initThread(true);
		}
	}

	/**
	 * The three buttons are created during initGui, so this must run after it or the calls below
	 * fail on null fields.
	 */
	@Override
	public void addListener(Object controller) {
		btnDelete.addActionListener(new ActionListener()
		{

			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final List<TrunkInformation> infos = table.getSelectRowDatas();
				// With no row selected, the user is prompted and nothing is sent.
				if (infos.size() <= 0)
				{
					DialogUtils.showSelectRowConfirmDialog(window);
					return;
				}
				for (TrunkInformation info : infos) {
					// Apply and delete use the same facade call; only the action value stamped on
					// each record differs (4 for apply, 6 for delete).
					info.setAction(6);
				}
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>()
				{

					@Override
					protected Void doInBackground() throws Exception {
						module.getPhotonOltFacade().setTrunkStaticInfos(oltNe,infos);
						// Holds the worker for one more second after the facade call, so the
						// reload in done starts no sooner than that.
						Thread.sleep(1000);
						return null;
					}

					@Override
					public void done() {
						// get rethrows any failure from doInBackground, which skips the reload;
						// the finally block still updates the UI and closes the waiting dialog on
						// both paths.
						try {
							get();
							initThread(true);
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
							return;
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}

					}
				}.execute();
			}
		});

		btnApply.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final List<TrunkInformation> infos = new ArrayList<TrunkInformation>();
				final TrunkInformation info = new TrunkInformation();
				info.setAction(4);
				infos.add(info);
				// Members are the 1-based positions of the ticked uplink checkboxes, each followed
				// by a comma; ticking the first and third gives "1,3,".
				StringBuffer portMember = new StringBuffer();
				for (int i = 0; i < upLinkPorts.length; i++) {
					boolean selectPort = upLinkPorts[i].isSelected();
					if (selectPort) {
						portMember.append((i + 1) + ",");
					}
				}
				
				// An empty buffer means no checkbox was ticked, so a warning is shown and nothing
				// is sent.
				if(portMember.toString().equals(""))
				{
					DialogUtils.showWarnDialogCheckNull(window, "TrunkInformation.trunkMember");
					return;
				}
				
				// trim only strips whitespace, so the trailing comma stays in the member string.
				info.setTrunkMember(portMember.toString().trim());

				String trunkStr = trunkIndexField.getText();
				if(trunkStr.isEmpty())
				{
					DialogUtils.showWarnDialogCheckNull(window, "TrunkInformation.trunkIndex");
					return;
				}
				int trunkIndex = Integer.parseInt(trunkStr);
				// Same 1..32 range the index field was created with; for example "40" is rejected
				// with a warning that shows the entered text.
				if(trunkIndex<1||trunkIndex>32)
				{
					DialogUtils.showWarnsDialogValue(window, trunkStr);
					return;
				}
				info.setTrunkIndex(trunkIndex);
				info.setTrunkName(trunkNameField.getText());

				// Combo positions are zero-based and the enum codes start at 1, so the first entry
				// maps to code 1.
				info.setAdminStatus(Enable.getEnable(adminStatusCombox.getSelectedIndex() + 1));
				info.setTrunkPolicy(TrunkGroupStrategy.getTrunk(trunkPolicyCombox.getSelectedIndex() + 1));

				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>()
				{

					@Override
					protected Void doInBackground() throws Exception {
						module.getPhotonOltFacade().setTrunkStaticInfos(oltNe,infos);
						Thread.sleep(1000);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							initThread(true);
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
							return;
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}

					}
				}.execute();
			}
		});
		btnRefresh.addActionListener(new ActionListener()
		{

			@Override
			public void actionPerformed(ActionEvent arg0) {
				// A zero result ends the click without loading.
				int time = ClientUtils.setTimeInterval(3500);
				if (time == 0)
					return;
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>()
				{
					@Override
					protected Void doInBackground() throws Exception {
						// Runs the load on the worker thread; refresh posts the table update to
						// the event thread itself.
						refresh(true);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
							return;
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}

					}
				}.execute();
			}

		});
	}

	public void initThread(final boolean isrefresh) {
		// Every call starts a new load thread. A load that finishes after another element was
		// selected leaves the table untouched.
		if (refreshThread == null) {
			refreshThread = new Thread(new Runnable()
			{
				@Override
				public void run() {
					refresh(isrefresh);
				}
			});
			refreshThread.start();
		} else {
			refreshThread = new Thread(new Runnable()
			{
				@Override
				public void run() {
					refresh(isrefresh);
				}
			});
			refreshThread.start();
		}
	}

	public void refresh(boolean isRefresh) {
		EqNaming ne = oltNe;
		List<TrunkInformation> infos = module.getPhotonOltFacade().getTrunkStaticInfos(ne);
		// The element is compared by reference with the one captured before the remote call, so a
		// result for an element that is no longer current is dropped.
		if (ne != oltNe) {
			return;
		}
		oldInfos = infos;
		// infos and oldInfos are the same list, so the rows posted below carry the converted
		// member strings.
		for (TrunkInformation info : oldInfos) 
		{
			String portMember = info.getTrunkMember();
			info.setTrunkMember(ObjectUtil.getPortStrByType(portMember, oltType, true));
		}
		// The table and the field are changed on the event thread.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				table.getTableModel().clearRawData();
				table.addRowDatas(infos);
				trunkIndexField.setText("");
			}
		});
	}

	@Override
	protected void initGui() throws Exception {
		// The form goes in the fixed 220 row at the top, and the table panel goes in row 3 below
		// it.
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5, -1, 10 },
				{ 5, 220, 5, -1, 5 } });
		setLayout(allLayout);
		add(createTopPanel(), "1,1,f,f");
		add(createLeftPanel(), "1,3,f,f");
	}
	
	private JPanel createTopPanel()
	{
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 20,120,5,150,-1, 80,5 },
			DradetiaSwingFactory.getTableLayoutRowParam(6) });
		contentPane.setLayout(allLayout);

		JLabel trunkMemberLabel = DradetiaSwingFactory.getLabel("TrunkInformation.trunkMember");
		JLabel trunkIndexLabel = DradetiaSwingFactory.getLabel("TrunkInformation.trunkIndex");
		JLabel trunkNameLabel = DradetiaSwingFactory.getLabel("TrunkInformation.trunkName");
		JLabel adminStatusLabel = DradetiaSwingFactory.getLabel("TrunkInformation.adminStatus");
		JLabel trunkPolicyLabel = DradetiaSwingFactory.getLabel("TrunkInformation.trunkPolicy");
		
		trunkIndexField = DradetiaSwingFactory.getNumberField("TrunkInformation.trunkIndex", true, 1,32);
		trunkNameField = DradetiaSwingFactory.getStringField("TrunkInformation.trunkName");
		adminStatusCombox = DradetiaSwingFactory.getEnumComboBox(Enable.class, "");
		trunkPolicyCombox = DradetiaSwingFactory.getEnumComboBox(TrunkGroupStrategy.class, "");
		btnApply = DradetiaSwingFactory.getButton();
		btnApply.setText("Action.apply");
		
		contentPane.add(trunkMemberLabel, "1,1,f,f");
		// The checkbox grid spans columns 2 to 6 and rows 0 to 3, beside the member label.
		contentPane.add(createPortsPanel(), "2,0,6,3");
		contentPane.add(trunkIndexLabel, "1,5,f,f");
		contentPane.add(trunkIndexField, "3,5,f,f");
		contentPane.add(trunkNameLabel, "1,7,f,f");
		contentPane.add(trunkNameField, "3,7,f,f");
		contentPane.add(adminStatusLabel, "1,9,f,f");
		contentPane.add(adminStatusCombox, "3,9,f,f");
		contentPane.add(trunkPolicyLabel, "1,11,f,f");
		contentPane.add(trunkPolicyCombox, "3,11,f,f");
		contentPane.add(btnApply, "5,11,f,f");
		
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("TrunkInformation"));
		
		return contentPane;
	}
	
	private JPanel createPortsPanel()
	{
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { 
				DradetiaSwingFactory.getTableLayoutParam(8,67,0),
			{ 0,-1,2,-1,0} });
		contentPane.setLayout(allLayout);

		// The uplink ports are the last linkPort entries of the device's port list; with 20 names
		// and 4 uplinks, ponSize is 16 and indices 16..19 fill slots 0..3.
		int linkPort = ObjectUtil.getLinkPortNumber(oltType);
		String[] oldPortStr = ObjectUtil.getPortListByDevType(oltType);
		int ponSize = oldPortStr.length - linkPort;
		String[] newPortStrs = new String[linkPort];
		upLinkPorts = new JCheckBox[linkPort];
		for (int i = ponSize; i <oldPortStr.length; i++) 
		{
			String portName = oldPortStr[i];
			// Only names containing "ge" are copied, and a slot that is skipped stays null and
			// becomes that checkbox's text.
			if(portName.contains("ge"))
				newPortStrs[i - ponSize] = oldPortStr[i];
		}
		
		int col = 1;
		int row = 1;
		for (int i = 0; i < linkPort; i++) 
		{
			upLinkPorts[i] = DradetiaSwingFactory.getCheckBox();
			upLinkPorts[i].setText(newPortStrs[i]);
			contentPane.add(upLinkPorts[i], String.format("%d,%d,f,f",col,row));
			// Checkboxes fill odd columns 1, 3 … 15, eight to a row, then move down two rows; the
			// ninth goes to column 1, row 3.
			if((i + 1) % 8==0){
				col = 1;
				row += 2;
			}else{
				col += 2;
			}
		}
		
		return contentPane;
	}
	
	private JPanel createLeftPanel()
	{
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] 
			{ { 5, -1, 5, 80, 5 },
			{ 5, -1, 5 } });
		contentPane.setLayout(allLayout);
		JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		pane.add(DradetiaSwingFactory.getTitleSeparator("TrunkInformation.title"), 
				BorderLayout.NORTH);
		pane.add(contentPane, BorderLayout.CENTER);
		
		// The table is built from TrunkInformation, with the names action and ne passed to the
		// factory.
		table = DradetiaSwingFactory.getTable(TrunkInformation.class, new String[] { "action","ne" }, null);
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
		TTableColumn trunkIndexColumn = table.getColumnByName("trunkIndex");
		trunkIndexColumn.setColumnWith(50);
		TTableColumn operationStatusColumn = table.getColumnByName("operationStatus");
		operationStatusColumn.setColumnWith(90);
		TTableColumn trunkPolicyColumn = table.getColumnByName("trunkPolicy");
		trunkPolicyColumn.setColumnWith(100);
		contentPane.add(scrollPane, "1,1,f,f");
		contentPane.add(createRightPanel(), "3,1,f,f");
		// Returns the outer pane with the title separator, which wraps the table and the button
		// column.
		return pane;
	}
	
	
	private JPanel createRightPanel() {
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		LayoutManager manager = DradetiaSwingFactory.getTableLayout(new double[][] { { 80 },
			{ 5, 25, 5, 25, 5, 25, 5 } });

		buttonPanel.setLayout(manager);
		btnRefresh = DradetiaSwingFactory.getButton();
		btnRefresh.setText("Action.refresh");
		
		btnDelete = DradetiaSwingFactory.getButton();
		btnDelete.setText("Action.delete");
		
		buttonPanel.add(btnDelete, "0,1,f,f");
		buttonPanel.add(btnRefresh, "0,3,f,f");
		return buttonPanel;
	}
	

	@Override
	protected String getTabTitle() {
		return null;
	}

	@Override
	public Window getWindow() {
		// Used as the parent for every dialog; it is null while the view is not inside a window.
		return SwingUtilities.getWindowAncestor(PhotoTrunkStaticView.this);
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	/**
	 * Only stored here; it is read when the ports panel is built and when each load converts
	 * member strings.
	 */
	public void setOltType(DeviceType oltType) {
		this.oltType = oltType;
		
	}

}
