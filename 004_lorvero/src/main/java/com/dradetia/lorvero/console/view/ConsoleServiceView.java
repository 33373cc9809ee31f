/*
 * Builds a fixed-size Swing window showing the local host name, a fixed "Server and Sbi" label, a
 * Server panel and an SBI panel (each a run button beside a shutdown icon), a two-label status
 * bar, and address and port fields with an Apply button. The model is used only through getString,
 * which supplies the label and button texts. Buttons, icon labels and status labels are protected
 * fields, so other code can reach them to add behaviour or change their text and icons; this
 * constructor adds no action to them. Every panel uses absolute positioning, so each bounds value
 * is a pixel rectangle inside its parent.
 */
package com.dradetia.lorvero.console.view;

import com.dradetia.lorvero.console.model.ConsoleServiceModel;
import com.dradetia.lorvero.console.model.ResourceManager;

import java.awt.FlowLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;

public class ConsoleServiceView extends JFrame {
	private static final long   serialVersionUID = 1L;
	private JTextField          txtPort;
	private JTextField          txtIpAddress;
	/**
	 * Both fields are disabled, so they only display values and the user cannot edit them.
	 */
	protected JTextField        cobServer        = null;
	protected JTextField        cobServerName    = null;
	/**
	 * The buttons get only their text here; anything that should happen on click has to be
	 * attached by other code.
	 */
	protected RButton           serverButton     = null;
	protected RButton           sbiButton        = null;
	/**
	 * The icon labels start with the shutdown images and nothing in this class changes them after
	 * construction.
	 */
	protected JLabel            lblSBI           = null;
	protected JLabel            lblServer        = null;
	/**
	 * The status labels are created with no text.
	 */
	protected JLabel            lblPlan          = null;
	protected JLabel            statslbl         = null;
	
	public ConsoleServiceView(final ConsoleServiceModel model) {
		// attempt to use the system look and feel
		try {
			// The look and feel is set before any component is created so that every component
			// picks it up; on failure the trace is printed and the default look stays.
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (Exception e) {
			e.printStackTrace();
		}
		// set the title bar icon
		setIconImage(ResourceManager.getImage("./resource/META-INF/images/console/console.png"));

		// The 205x250 size matters here, but the 100,100 position is replaced by the centering
		// below.
		setBounds(100, 100, 205, 250);
		// The window's close button does nothing unless some WindowListener handles the close.
		setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		setResizable(false);
		setLocale(Locale.ENGLISH);
		setTitle("Server");
		// Centers with integer division: on a 1920x1080 screen, x = (1920-205)/2 = 857 and y =
		// (1080-250)/2 = 415.
		setLocation((Toolkit.getDefaultToolkit().getScreenSize().width - getWidth()) / 2,
				(Toolkit.getDefaultToolkit().getScreenSize().height - getHeight()) / 2);
		JPanel panel = new JPanel();
		getContentPane().add(panel);
		// With a null layout a child only shows if it is given bounds, which is why every
		// component below calls setBounds.
		panel.setLayout(null);

		{			
			cobServerName = new JTextField();
			cobServerName.setEnabled(false);
			cobServerName.setBounds(80, 7, 100, 22);
			try {
				// If the host name lookup fails, the field stays empty and only the stack trace is
				// printed.
				cobServerName.setText(InetAddress.getLocalHost().getHostName());
			} catch (UnknownHostException e1) {
				e1.printStackTrace();
			}
			panel.add(cobServerName);
			cobServer = new JTextField();
			cobServer.setEnabled(false);
			cobServer.setBounds(80, 35, 100, 22);
			cobServer.setText("Server and Sbi");
			panel.add(cobServer);
			JLabel ServerNamelbl = new JLabel();
			ServerNamelbl.setBounds(20, 9, 75, 18);
			ServerNamelbl.setText(model.getString("HostName"));
			panel.add(ServerNamelbl);
			JLabel Serverlbl = new JLabel();
			Serverlbl.setBounds(20, 37, 75, 18);
			Serverlbl.setText(model.getString("ServerName"));
			panel.add(Serverlbl);

			// status bar
			JPanel statPane = new JPanel();
			statPane.setLayout(null);
			statPane.setBounds(10, 169, 180, 29);
			// The empty title makes the border draw only its outline around the status labels.
			statPane.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP, null, null));
			panel.add(statPane);

			lblPlan = new JLabel();
			lblPlan.setBounds(65, 1, 150, 28);
			statPane.add(lblPlan);

			statslbl = new JLabel();
			statslbl.setBounds(10, 1, 70, 29);
			statPane.add(statslbl);
		}

		// server selector
		{
			JPanel serverPanel = new JPanel();
			serverPanel.setBorder(new TitledBorder(null, "Server", TitledBorder.LEADING, TitledBorder.TOP, null, null));
			serverPanel.setLayout(null);
			serverPanel.setBounds(10, 63, 180, 100);

			panel.add(serverPanel);

			serverButton = new RButton();
			serverButton.setBounds(70, 30, 100, 25);
			serverPanel.add(serverButton);
			serverButton.setText(model.getString("RunServer"));
			lblServer = new JLabel();
			lblServer.setBounds(22, 15, 63, 64);
			serverPanel.add(lblServer);
			lblServer.setIcon(ResourceManager.getIcon("./resource/META-INF/images/console/server-shutdown.png"));
		}

		// SBI selector
		{
			JPanel sbiPanel = new JPanel();
			sbiPanel.setBorder(new TitledBorder(null, "SBI", TitledBorder.LEADING, TitledBorder.TOP, null, null));
			sbiPanel.setLayout(null);
			sbiPanel.setBounds(10, 160, 225, 85);;
			sbiButton = new RButton();
			sbiButton.setBounds(105, 30, 100, 25);
			sbiPanel.add(sbiButton);
			sbiButton.setText(model.getString("RunSbi"));

			lblSBI = new JLabel();
			lblSBI.setBounds(22, 15, 63, 64);
			sbiPanel.add(lblSBI);
			lblSBI.setIcon(ResourceManager.getIcon("./resource/META-INF/images/console/sbi-shutdown.png"));
		}

		// -host address
		String port = "8888";
		String ipAddress = "127.0.0.1";
		
		JPanel ipPanel = new JPanel();		
		ipPanel.setLayout(null);
		JLabel ipLabel = new JLabel();
		ipLabel.setBounds(9, 20, 66, 18);
		ipLabel.setText(model.getString("rmiipAddress"));
		ipPanel.add(ipLabel);
		txtIpAddress = new JTextField();
		txtIpAddress.setText(ipAddress);
		txtIpAddress.setBounds(81, 18, 156, 22);
		ipPanel.add(txtIpAddress);		
		// -port

		JLabel portLabel = new JLabel();
		portLabel.setText(model.getString("rmiport"));
		portLabel.setBounds(9, 57, 66, 18);
		ipPanel.add(portLabel);
		txtPort = new JTextField();
		txtPort.setEditable(false);
		txtPort.setText(port);
		txtPort.setBounds(81, 55, 66, 22);
		ipPanel.add(txtPort);
		
		JPanel buttonPanel = new JPanel();
		FlowLayout flowLayout = new FlowLayout();
		// Right alignment keeps the Apply button at the right edge of its 228-pixel strip.
		flowLayout.setAlignment(FlowLayout.RIGHT);
		buttonPanel.setLayout(flowLayout);
		buttonPanel.setBounds(9, 89, 228, 38);
		ipPanel.add(buttonPanel);
		JButton applyButton = new JButton();
		applyButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
			}
		});
		applyButton.setText(model.getString("Apply"));
		buttonPanel.add(applyButton);
		
	}
	
	/**
	 * Returns this same frame, not a copy.
	 */
	public ConsoleServiceView getView(){
		return this;
	}
}
