/*
 * Builds a fixed-size, screen-centred Swing window with three rows and a Server panel. The rows
 * show the local host name, a fixed server label and a combo of local NIC addresses; the Server
 * panel holds a run button and a status icon. Captions are resolved through
 * ConsoleServiceModel.getString. Panels use null layouts, so every child is placed with pixel
 * bounds relative to its parent. Buttons, icon labels and status labels are left non-private, so
 * code outside the constructor can change their text and icons. With DO_NOTHING_ON_CLOSE, closing
 * the window has no effect unless a listener added elsewhere reacts.
 */
package com.dradetia.lorvero.console.view;

import com.dradetia.lorvero.console.model.ConsoleServiceModel;
import com.dradetia.lorvero.console.model.ResourceManager;
import com.dradetia.lorvero.framework.util.IpUtils;

import java.awt.FlowLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;

public class ConsoleServiceView extends JFrame {

	private static final long serialVersionUID = 1L;
	private JTextField txtPort;
	private JTextField txtIpAddress;

	protected JTextField cobServer = null;
	protected JTextField cobServerName = null;
	public RButton serverButton = null;
	protected RButton sbiButton = null;
	protected JLabel lblSBI = null;
	protected JLabel lblServer = null;
	protected JLabel lblPlan = null;

	protected JLabel statslbl = null;

	protected JComboBox hostIp = null;

	public ConsoleServiceView(ConsoleServiceModel model) {

		try {
			// If the system look and feel can't be set, the trace is printed and the default Swing
			// look stays in use.
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (Exception e) {
			e.printStackTrace();
		}
		setIconImage(ResourceManager
				.getImage("./resource/META-INF/images/console/console.png"));
		setBounds(100, 100, 230, 250);
		setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		setResizable(false);
		setLocale(Locale.ENGLISH);
		setTitle("Server");
		// Replaces the origin given by setBounds so the window is centred; for a 1920x1080 screen
		// and a 230x250 frame, the origin is (845, 415).
		setLocation((Toolkit.getDefaultToolkit().getScreenSize().width - getWidth()) / 2, (Toolkit.getDefaultToolkit().getScreenSize().height - getHeight()) / 2);

		JPanel panel = new JPanel();
		getContentPane().add(panel);
		// With no layout manager, a child whose bounds are never set has zero size and does not
		// show.
		panel.setLayout(null);

		cobServerName = new JTextField();
		// Disabled, so the field works as a read-only display.
		cobServerName.setEnabled(false);
		cobServerName.setBounds(80, 7, 125, 25);
		try {
			// If the local host name can't be resolved, the trace is printed and the field stays
			// empty.
			cobServerName.setText(InetAddress.getLocalHost().getHostName());
		} catch (UnknownHostException e1) {
			e1.printStackTrace();
		}
		panel.add(cobServerName);

		cobServer = new JTextField();
		cobServer.setEnabled(false);
		cobServer.setBounds(80, 35, 125, 25);
		cobServer.setText("Server and Sbi");
		panel.add(cobServer);
		
		// host ip
        hostIp = new JComboBox<>();
        hostIp.setBounds(80, 63, 125, 25);
        panel.add(hostIp);

        // Adds one combo entry per address in list order; an empty list leaves the combo with no
        // items and no selection.
        List<String> ipList = IpUtils.getIpList();
        for (int i = 0; i < ipList.size(); i++) {
            String hip = ipList.get(i);
            hostIp.addItem(hip);
        }

		JLabel ServerNamelbl = new JLabel();
		ServerNamelbl.setBounds(10, 9, 75, 18);
		// A caption key missing from the message bundle shows up as the key text itself.
		ServerNamelbl.setText(model.getString("HostName"));
		panel.add(ServerNamelbl);

		JLabel Serverlbl = new JLabel();
		Serverlbl.setBounds(10, 37, 75, 18);
		Serverlbl.setText(model.getString("ServerName"));
		panel.add(Serverlbl);

        JLabel hostlbl = new JLabel();
        hostlbl.setBounds(10, 65, 75, 18);
        hostlbl.setText("NIC IP");
        panel.add(hostlbl);

		JPanel statPane = new JPanel();
		statPane.setLayout(null);
		statPane.setBounds(10, 169, 220, 29);
		statPane.setBorder(new TitledBorder(null, "", TitledBorder.DEFAULT_JUSTIFICATION,
				TitledBorder.DEFAULT_POSITION, null, null));
		panel.add(statPane);

		// lblPlan and statslbl start without text; they are filled in only after construction.
		lblPlan = new JLabel();
		lblPlan.setBounds(65, 1, 175, 28);
		statPane.add(lblPlan);

		statslbl = new JLabel();
		statslbl.setBounds(10, 1, 85, 29);
		statPane.add(statslbl);

		JPanel serverPanel = new JPanel();
		serverPanel.setBorder(new TitledBorder(null, "Server",
				TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
		serverPanel.setLayout(null);
		serverPanel.setBounds(10, 90, 200, 100);
		panel.add(serverPanel);

		// No action listener is attached here; the button only gets its caption.
		serverButton = new RButton();
		serverButton.setBounds(70, 30, 100, 25);
		serverPanel.add(serverButton);
		serverButton.setText(model.getString("RunServer"));

		lblServer = new JLabel();
		lblServer.setBounds(22, 15, 63, 64);
		serverPanel.add(lblServer);
		// The shutdown image is the initial state of the server icon.
		lblServer
				.setIcon(ResourceManager
						.getIcon("./resource/META-INF/images/console/server-shutdown.png"));

		JPanel sbiPanel = new JPanel();
		sbiPanel.setBorder(new TitledBorder(null, "SBI", TitledBorder.DEFAULT_JUSTIFICATION,
				TitledBorder.DEFAULT_POSITION, null, null));
		sbiPanel.setLayout(null);
		sbiPanel.setBounds(10, 160, 225, 85);

		sbiButton = new RButton();
		sbiButton.setBounds(105, 30, 100, 25);
		sbiPanel.add(sbiButton);
		sbiButton.setText(model.getString("RunSbi"));

		lblSBI = new JLabel();
		lblSBI.setBounds(22, 15, 63, 64);
		sbiPanel.add(lblSBI);
		lblSBI.setIcon(ResourceManager
				.getIcon("./resource/META-INF/images/console/sbi-shutdown.png"));

		// These defaults fill the address and port fields below.
		String port = "8888";
		String ipAddress = "127.0.0.1";

		// 用户首选项面板

		JPanel panel_1 = new JPanel();
		panel_1.setLayout(null);

		// 地址

		JLabel label = new JLabel();
		label.setBounds(9, 20, 66, 18);
		label.setText(model.getString("rmiipAddress"));
		panel_1.add(label);

		txtIpAddress = new JTextField();
		txtIpAddress.setText(ipAddress);
		txtIpAddress.setBounds(81, 18, 156, 25);
		panel_1.add(txtIpAddress);
		
		JLabel label_1 = new JLabel();
		label_1.setText(model.getString("rmiport"));
		label_1.setBounds(9, 57, 66, 18);
		panel_1.add(label_1);
		
		txtPort = new JTextField();
		// Not editable, so the port shown stays at the default set here.
		txtPort.setEditable(false);
		txtPort.setText(port);
		txtPort.setBounds(81, 55, 66, 25);
		panel_1.add(txtPort);

		JPanel panel_2 = new JPanel();
		FlowLayout flowLayout = new FlowLayout();
		flowLayout.setAlignment(FlowLayout.RIGHT);
		panel_2.setLayout(flowLayout);
		panel_2.setBounds(9, 89, 228, 38);
		panel_1.add(panel_2);

		JButton button = new JButton();
		button.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
			}
		});
		button.setText(model.getString("Apply"));
		panel_2.add(button);
	}
	/**
	 * Returns the frame itself.
	 */
	public ConsoleServiceView getView(){
		return this;
	}
}
