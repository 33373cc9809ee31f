/*
 * Drives a console window that starts and stops two external processes, the server and SBI, by
 * launching batch scripts and reading their output. Button clicks, tray menu calls and the window
 * close all end in the run and stop methods below. These methods check local ports, update the
 * widgets inherited from the view, and start the scripts on background threads. Whether a process
 * is up is held only in the buttons' run flags: reader threads set them when a success line
 * appears in a script's output, and reset the UI and run the kill scripts when a known exception
 * text appears. The SBI reader waits for the server flag before it marks both as started.
 */
package com.dradetia.lorvero.console.controller;

import com.dradetia.lorvero.console.model.ConsoleServiceModel;
import com.dradetia.lorvero.console.model.ResourceManager;
import com.dradetia.lorvero.console.view.ConsoleServiceView;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.Socket;
import java.util.Properties;

import javax.swing.JOptionPane;

/**
 *  Server服务控制
 */
public class ConsoleServiceControl extends ConsoleServiceView{

	private static final long serialVersionUID = 1L;

	private ConsoleServiceModel model;

	public ConsoleServiceModel getModel() {
		return model;
	}
	public void setModel(ConsoleServiceModel model) {
		this.model = model;
	}
	
	/**
	 * Each button is a toggle: its run flag alone decides whether a click stops or starts, so the
	 * flag has to reflect the real process state for the click to act as expected.
	 */
	public ConsoleServiceControl(final ConsoleServiceModel model){
		super(model);
		this.model=model;
		
		serverButton.addActionListener(new ActionListener(){
			
			@Override
			public void actionPerformed(ActionEvent e) {
				if(serverButton.isRun()){
					//停止Server
					stopServerAndSbi();
				}else{
					//运行Server
					runServerAndSbi();
				}
			}
		});
		
		sbiButton.addActionListener(new ActionListener(){
			
			@Override
			public void actionPerformed(ActionEvent e) {
				if(sbiButton.isRun()){
					//停止SBI
					stopSBI();
				}else{
					//运行SBI
					runSBI();
				}
			}
		});
		
		this.addWindowListener(new WindowAdapter(){
			
			// Answer 0 is the Yes option. Both kill scripts are launched before exit, even if
			// startup never finished.
			public void windowClosing(WindowEvent event) {ConsoleServiceControl csView=getConsoleView();
				int rs=JOptionPane.showConfirmDialog(csView,model.getString("exitTip"));
				if(rs==JOptionPane.YES_OPTION){
					try{
						Runtime.getRuntime().exec("./bin/kill-server.bat");
						Runtime.getRuntime().exec("./bin/kill-sbi.bat");
					}catch (IOException e){
						e.printStackTrace();
					}
					csView.dispose();
					System.exit(0);
				}
			}
			
		});

	}
	
	/********************* 运行Server************************/
	public void runServer() {
		// Stops SBI first when its flag is set, because this path launches the server script on
		// its own.
		stopSBI();
		if (!serverButton.isRun()) {
			// 运行Server服务
			serverButton.setEnabled(false);
			lblPlan.setText("");
			lblPlan.setIcon(ResourceManager.getIcon("./resource/META-INF/images/console/jingdu.gif"));
			statslbl.setText(model.getString("Runing"));
			// isPort is true when something already accepts connections, so true means the port is
			// taken and startup is abandoned with the UI reset. 5188 is tested before 7788, so
			// only the first busy port is reported.
			if (isPort(5188)) {
				serverButton.setEnabled(true);
				lblPlan.setIcon(null);
				statslbl.setText(model.getString("RunError"));
				lblPlan.setText("Server-" + cobServerName.getText());
				JOptionPane.showMessageDialog(this, model.getString("rmiPort") + "5188"
						+ model.getString("unport"));
				return;
			} else if (isPort(7788)) {
				serverButton.setEnabled(true);
				lblPlan.setIcon(null);
				statslbl.setText(model.getString("RunError"));
				lblPlan.setText("Server-" + cobServerName.getText());
				JOptionPane.showMessageDialog(null, model.getString("databasePort") + "7788"
						+ model.getString("unport"));
				return;
			}
			// The script is launched off the event thread. Only its stdout is read, by a
			// StreamServerGobbler that sets the server run flag when the success line appears.
			Thread thread = new Thread() {
				@Override
				public void run() {
					try {
						Runtime run = Runtime.getRuntime();
						Process p = null;
						p = run.exec("./bin/run-server.bat");
						StreamServerGobbler errorGobbler = new StreamServerGobbler(
								p.getInputStream(), "Info");
						errorGobbler.start();
					} catch (IOException e) {
						serverButton.setEnabled(true);
						lblPlan.setIcon(null);
						statslbl.setText(model.getString("RunError"));
						lblPlan.setText("Server-" + cobServerName.getText());
					}
				}
			};
			thread.setName("startserver");
			thread.start();
		}
	}
		
	/**
	 * The chosen IP is written to system.properties before the loopback confirmation, so it is
	 * kept even if the user then declines to start.
	 */
	public void runServerAndSbi(){

		String nicIp=hostIp.getSelectedItem().toString();
		//保存选择的IP
		Properties properties=getSystemProperties();
		properties.put("serverNICIP",nicIp);
		setSystemProperties(properties);
		
		//当内网IP为127.0.0.1则提示
		if(nicIp.equals("127.0.0.1")){
			int rs=JOptionPane.showConfirmDialog(this,model.getString("start-nicIp"));
			if(rs!=JOptionPane.YES_OPTION){
				return;
			}
		}
		// hostIp stays disabled while a start is in progress; the port-failure branches, the
		// launch-failure handlers and both stop paths enable it again.
		hostIp.setEnabled(false);
		if(!serverButton.isRun()){
			//运行Server服务
			serverButton.setEnabled(false);
			sbiButton.setEnabled(false);
			lblPlan.setText("");
			lblPlan.setIcon(ResourceManager.getIcon("./resource/META-INF/images/console/jingdu.gif"));
			statslbl.setText(model.getString("Runing"));
			if(isPort(5188)){
				hostIp.setEnabled(true);
				serverButton.setEnabled(true);
				sbiButton.setEnabled(true);
				lblPlan.setIcon(null);
				statslbl.setText(model.getString("RunError"));
				lblPlan.setText("Server-"+cobServerName.getText());
				JOptionPane.showMessageDialog(this, model.getString("rmiPort")+"5188"+model.getString("unport"));
				return;
			}else if(isPort(7788)){
				hostIp.setEnabled(true);
				serverButton.setEnabled(true);
				sbiButton.setEnabled(true);
				lblPlan.setIcon(null);
				statslbl.setText(model.getString("RunError"));
				lblPlan.setText("Server-"+cobServerName.getText());
				JOptionPane.showMessageDialog(null, model.getString("databasePort")+"7788"+model.getString("unport"));
				return;
			}
			else if(isPort(162)){
				JOptionPane.showMessageDialog(this, model.getString("usesnmpportTip"));
			}
			stopSBI();
			// The SBI thread sleeps about 2 s before running its script, so the server script
			// normally starts first even though both threads are started together below. An
			// interrupt only cuts the wait short.
			Thread sbiThread=new Thread("startsbi"){
				
				public void run(){
					try {
						Thread.sleep(2000);
					} catch (InterruptedException e2) {
					}
					
					try{
						Runtime run=Runtime.getRuntime();
						Process p=null;
						p=run.exec("../sbi/bin/run-sbi.bat");
						// Both stderr and stdout get their own reader, so SBI output is matched on
						// either stream.
						StreamSbiGobbler errorGobbler=new StreamSbiGobbler(p.getErrorStream(),"Error");
						StreamSbiGobbler outputGobbler=new StreamSbiGobbler(p.getInputStream(),"Info");
						errorGobbler.start();
						outputGobbler.start();
					}catch (IOException e){
						
						hostIp.setEnabled(true);
						serverButton.setEnabled(true);
						sbiButton.setEnabled(true);
						statslbl.setText(model.getString("RunError"));
						lblPlan.setIcon(null);
						lblPlan.setText("Sbi-"+cobServerName.getText());

					}
				}
			};
			// Unlike the SBI thread, this one launches at once and reads only the server's stdout.
			Thread serverThread=new Thread("startserver"){
				
				public void run(){
					try{
						Runtime run=Runtime.getRuntime();
						Process p=null;
						p=run.exec("./bin/run-server.bat");
						StreamServerGobbler errorGobbler=new StreamServerGobbler(p.getInputStream(),"Info");
						errorGobbler.start();
					}catch (IOException e){
						
						hostIp.setEnabled(true);
						serverButton.setEnabled(true);
						sbiButton.setEnabled(true);
						lblPlan.setIcon(null);
						statslbl.setText(model.getString("RunError"));
						lblPlan.setText("Server-"+cobServerName.getText());

					}
				}
			};
			sbiThread.start();
			serverThread.start();
		}
	}
	
	/**
	 * hostIp is re-enabled even when nothing is running; everything else happens only while the
	 * server flag is set. Both kill scripts are started without waiting for them to finish, and
	 * then both run flags are cleared.
	 */
	public void stopServerAndSbi(){

		hostIp.setEnabled(true);
		if(!serverButton.isRun()){
			return;
		}
		Thread stopServerAndSbi=new Thread("stopServerAndSbi"){
			public void run(){
				try{
					Runtime run=Runtime.getRuntime();
					run.exec("./bin/kill-server.bat");
					
					run.exec("./bin/kill-sbi.bat");
					
					serverButton.setText(model.getString("RunServer"));
					serverButton.setRun(false);
					sbiButton.setRun(false);
					lblServer.setIcon(ResourceManager.getIcon("./resource/META-INF/images/console/server-shutdown.png"));
					statslbl.setText(model.getString("stopTip"));
					lblPlan.setIcon(null);
					if(sbiButton.isRun()){
						lblPlan.setText("Server-"+cobServerName.getText());
					}else{
						lblPlan.setText("Server and Sbi"+cobServerName.getText());
					}
				}catch (IOException e){
					e.printStackTrace();
				}
			}
		};
		stopServerAndSbi.start();	
	}
	
	/**
	 * Reads one stream of the server script line by line until the stream ends or a known failure
	 * is seen, turning output text into UI state.
	 */
	class StreamServerGobbler extends Thread{
		private InputStream is;
		private String type;
		
		StreamServerGobbler(InputStream is,String type){
			this.is=is;
			this.type=type;
		}
		public void run(){
			try{
				InputStreamReader isr=new InputStreamReader(is);
				BufferedReader br=new BufferedReader(isr);
				String s=null;
				while ((s=br.readLine())!=null){
					//server启动时，异常捕获
					if(s.contains("Exception")){
							String errorInfo="";
							if(s.contains("Exception")){
								if(s.contains("UnknownHostException")){
									//该机器上未绑定此内网IP
									errorInfo="notLocal";
								}else if(s.contains("ExportException")){
									//Server服务运行失败
									errorInfo="serverRunError";
								}else if(s.contains("SnmpException")){
									//SNMP服务运行失败
									errorInfo="snmpError";
								}else if(s.contains("ConnectIOException")){
									//端口被占用
									errorInfo="notPort";
								}else if(s.contains("FileNotFoundException: class path resource [resource/META-INF/config/license.dat]")){
									//license文件丢失
									errorInfo="notFoundLicense";
								}
								if(!errorInfo.equals("")){
									JOptionPane.showMessageDialog(getConsoleView(), model.getString(errorInfo));
									// Calls this reader's own private stopServer, which shadows
									// the outer method here.
									stopServer();
									return;
								}
							}
							
					}else if(s.contains("Vista Server Run Success")){
						//Server没有异常时，标志启动成功
						serverButton.setRun(true);
						continue;
					}else if(s.contains("Error occurred during initialization of VM")){
						//内存不足
						String errorInfo="notinitializationVM";
						if(!errorInfo.equals("")){
							JOptionPane.showMessageDialog(getConsoleView(), model.getString(errorInfo),"",JOptionPane.WARNING_MESSAGE);
							stopServer();
							return;
						}
					}
				}
			}catch(IOException e){
				e.printStackTrace();
			}
		}
		/**
		 * Resets the widgets to the stopped look and runs both kill scripts; the run flags are not
		 * changed here.
		 */
		private void stopServer(){
			
			try{
				
				serverButton.setText(model.getString("RunServer"));
				hostIp.setEnabled(true);
				serverButton.setEnabled(true);
				sbiButton.setEnabled(true);
				lblPlan.setIcon(null);
				statslbl.setText(model.getString("RunError"));
				lblPlan.setText("Server-"+cobServerName.getText());
				lblServer.setIcon(ResourceManager.getIcon("./resource/META-INF/images/console/server-shutdown.png"));
				
				Runtime.getRuntime().exec("./bin/kill-server.bat");
				Runtime.getRuntime().exec("./bin/kill-sbi.bat");
			}catch (Exception e){
				e.printStackTrace();
			}
		}
	}
	/*******************停止Server服务******************/
	public void stopServer() {
		if (serverButton.isRun()) {
			Thread thread = new Thread() {
				@Override
				public void run() {
					try {
						Runtime run = Runtime.getRuntime();
						run.exec("./bin/kill-server.bat");

						serverButton.setText(model.getString("RunServer"));
						serverButton.setRun(false);
						lblServer.setIcon(ResourceManager.getIcon("./resource/META-INF/images/console/server-shutdown.png"));
						statslbl.setText(model.getString("stopTip"));
						lblPlan.setIcon(null);
						if (sbiButton.isRun()) {
							lblPlan.setText("Server-" + cobServerName.getText());
						} else {
							lblPlan.setText("Server and Sbi" + cobServerName.getText());
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			};
			thread.start();
		}
	}

	/*********************** 运行SBI *******************/
	public void runSBI() {
		// Ignored while SBI's flag is set. A busy port 162 only warns, and launch continues.
		if (!sbiButton.isRun()) {
			sbiButton.setEnabled(false);
			lblPlan.setText("");
			lblPlan.setIcon(ResourceManager.getIcon("./resource/META-INF/images/console/jingdu.gif"));
			statslbl.setText(model.getString("Runing"));
			if (isPort(162)) {
				JOptionPane.showMessageDialog(this,
						model.getString("usesnmpportTip"));
			}
			Thread thread = new Thread() {
				@Override
				public void run() {
					try {
						Runtime run = Runtime.getRuntime();
						Process p = null;
						p = run.exec("../sbi/bin/run-sbi.bat");
						StreamSbiGobbler errorGobbler = new StreamSbiGobbler(
								p.getErrorStream(), "Error");
						StreamSbiGobbler outputGobbler = new StreamSbiGobbler(
								p.getInputStream(), "Info");
						errorGobbler.start();
						outputGobbler.start();
					} catch (IOException e) {
						sbiButton.setEnabled(true);
						sbiButton.updateUI();
						statslbl.setText(model.getString("RunError"));
						lblPlan.setIcon(null);
						lblPlan.setText("Sbi-" + cobServerName.getText());
					}
				}
			};
			thread.setName("startsbi");
			thread.start();
		}
	}
	
	/**
	 * Each SBI script gets two instances, one per stream, each with its own loop, so the success
	 * handling may run from either stream.
	 */
	class StreamSbiGobbler extends Thread{

		InputStream is;
		
		String type;
		
		StreamSbiGobbler(InputStream is,String type){
			this.is=is;
			this.type=type;
		}
		public void run(){
			
			try{
				
				InputStreamReader isr=new InputStreamReader(is);
				
				BufferedReader br=new BufferedReader(isr);
				
				String s=null;
				
				while((s=br.readLine())!=null){
					
					//SBI启动时，异常捕获
					if(s.contains("Exception")){
							String errorInfo="";
							// Same mapping as the server reader, minus the license case; unlisted
							// exceptions are ignored.
							if(s.contains("UnknownHostException")){
								//该机器上未绑定此内网IP
								errorInfo="notLocal";
							}else if(s.contains("ExportException")){
								//Server服务运行失败
								errorInfo="serverRunError";
							}else if(s.contains("SnmpException")){
								//SNMP服务运行失败
								errorInfo="snmpError";
							}else if(s.contains("ConnectIOException")){
								//端口被占用
								errorInfo="notPort";
							}
							if(!errorInfo.equals("")){
								JOptionPane.showMessageDialog(getConsoleView(), model.getString(errorInfo));
								// Calls this reader's private stopServerAndSbi, which shadows the
								// outer one.
								stopServerAndSbi();
								return;
							}
							
					}else if(s.contains("sbi success to start")){
						//Sbi没有异常时，标志启动成功
						for(int i=0;i<3||!serverButton.isEnabled();i++){
							if(serverButton.isRun()){
								sbiButton.setEnabled(true);
								sbiButton.setText(model.getString("StopSbi"));
								sbiButton.setRun(true);
								lblSBI.setIcon(ResourceManager.getIcon("./resource/META-INF/images/console/sbi.png"));
								
								serverButton.setEnabled(true);
								serverButton.setText(model.getString("StopServer"));
								lblServer.setIcon(ResourceManager.getIcon("./resource/META-INF/images/console/server.png"));
								lblPlan.setIcon(null);
								statslbl.setText(model.getString("startTip"));
								lblPlan.setText("Server and Sbi-"+cobServerName.getText());
								break;
							}else{
								stopServer();
								try {
									Thread.sleep(3000);
								} catch (InterruptedException e) {
									e.printStackTrace();
								}
							}
						}
						
					}
				}
			}catch(IOException e){
				e.printStackTrace();
			}
		}
		
		/**
		 * Resets the widgets to the failed state and runs both kill scripts; the run flags are not
		 * changed here.
		 */
		private void stopServerAndSbi(){
			
			try{
				
				serverButton.setText(model.getString("RunServer"));
				hostIp.setEnabled(true);
				serverButton.setEnabled(true);
				sbiButton.setEnabled(true);
				lblPlan.setIcon(null);
				statslbl.setText(model.getString("RunError"));
				lblPlan.setText("Sbi-"+cobServerName.getText());
				lblServer.setIcon(ResourceManager.getIcon("./resource/META-INF/images/console/server-shutdown.png"));
				
				Runtime.getRuntime().exec("./bin/kill-server.bat");
				Runtime.getRuntime().exec("./bin/kill-sbi.bat");
			}catch (Exception e){
				e.printStackTrace();
			}
		}
	}
	
	/*********************** 停止SBI *****************************/
	public void stopSBI() {
		// Returns when SBI is not flagged as running. Otherwise it runs kill-sbi on a background
		// thread and clears only SBI's flag.
		if (!sbiButton.isRun()) {
			return;
		}
		Thread thread = new Thread() {
			@Override
			public void run() {
				try {
					Runtime run = Runtime.getRuntime();
					run.exec("./bin/kill-sbi.bat");
					sbiButton.setText(model.getString("RunSbi"));
					sbiButton.setRun(false);
					lblSBI.setIcon(ResourceManager.getIcon("./resource/META-INF/images/console/sbi-shutdown.png"));
					lblPlan.setIcon(null);
					if (serverButton.isRun()) {
						lblPlan.setText("Sbi-" + cobServerName.getText());
					} else {
						lblPlan.setText("Server and Sbi" + cobServerName.getText());
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		};
		thread.start();
	}
	
	/**
	 * Lets anonymous and inner classes pass the window itself as a dialog parent, where this would
	 * name the inner object.
	 */
	private ConsoleServiceControl getConsoleView(){
    	return this;
    }
    
    /**
     * Probes by opening a TCP connection to localhost. Any exception, such as a refused
     * connection, counts as the port being free.
     */
    private boolean isPort(int port){
    	try {
			Socket s=new Socket("localhost",port);
			s.close();
			return true;
		} catch (Exception e) {
			return false;
	    }
    }
    
    /**
     * Loads system.properties from the classpath. If the first stream is null, load throws and the
     * fallback path is tried. If neither loads, the empty Properties created before the failing
     * load is returned, and the failures are swallowed.
     */
    private Properties getSystemProperties(){
    	
    	String filePath="/resource/META-INF/config/system.properties";
		InputStream inputStream=null;
		Properties properties=null;
		try{
			inputStream=this.getClass().getResourceAsStream(filePath);
			properties=new Properties();
			properties.load(inputStream);
		}catch (Exception ex) {
			try{
				if(inputStream==null){
					filePath="/META-INF/config/system.properties";
				}
				inputStream=this.getClass().getResourceAsStream(filePath);
				properties=new Properties();
				properties.load(inputStream);
			}catch (Exception e) {
				
			}finally{
				try{
					if(inputStream!=null){
						inputStream.close();
					}
				}catch(Exception e){
				}
			}
		}finally{
			try{
				if(inputStream!=null){
					inputStream.close();
				}
			}catch(Exception e){
			}
		}
		return properties;
    }
    
    /**
     * Writes by turning the resource URL into a File, which requires the resource to be a plain
     * file on disk. A failure on the first path falls back to the second, and all failures are
     * swallowed, so nothing tells the caller whether the write happened.
     */
    private void setSystemProperties(Properties properties){
    	
    	String path="/resource/META-INF/config/system.properties";
		FileOutputStream fos=null;
		try{
			File file=new File(this.getClass().getResource(path).toURI());
			fos=new FileOutputStream(file);
			properties.store(fos,null);
		}catch (Exception ex) {
			try{
				path="/META-INF/config/system.properties";
				File file=new File(this.getClass().getResource(path).toURI());
				fos=new FileOutputStream(file);
				properties.store(fos,null);
			}catch (Exception e) {
			}finally{
				try{
					if(fos!=null){
						fos.close();
					}
				}catch(Exception e){
				}
			}
		}finally{
			try{
				if(fos!=null){
					fos.close();
				}
			}catch(Exception e){
			}
		}
    }
}
