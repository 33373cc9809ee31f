/*
 * Swing tab panel that reads and sets the real-time clock of an OLT through the system facade.
 * update stores the element naming and loads the clock into six number fields through refresh. The
 * apply button runs commit to validate the fields into one RtcInfo and sends it from a
 * SwingWorker. The refresh button reloads the fields from the device. Both buttons show a waiting
 * dialog and close it in done whatever the outcome. initGui creates the fields and buttons, so it
 * must run before addListener and update.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.system;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RtcInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.CommitAction;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;

public class SystemRtcCfgView extends AbstractTabView<Bo> {
	
	private static final long serialVersionUID = -2655971196084058117L;

	private JTextField yearField;
	private JTextField monthField;
	private JTextField dayField;
	private JTextField hourField;
	private JTextField minuteField;
	private JTextField secondField;
	private JButton actionButton; // 配置
	private JButton btnRfresh;
	/**
	 * Element used for both reading and writing the clock; set by update or setNaming.
	 */
	private EqNaming oltNe;
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	
	@Override
	public void update(Observable o, Object arg) {
		this.oltNe = (EqNaming) arg;
		// true is the only argument this class ever passes to refresh, here and in the refresh
		// button.
		this.refresh(true);
	}

	@Override
	public void addListener(Object controller) {
		this.actionButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				 List<RtcInfo> setInfos= commit();
				 // commit returns null after showing its own warning for a blank or out-of-range
				 // field, so nothing is sent and no waiting dialog appears.
				 if(setInfos==null || setInfos.isEmpty()) return;
				 final Window window = SystemRtcCfgView.this.getWindow();
					final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
					new SwingWorker<Void, Void>() {
						@Override
						protected Void doInBackground() throws Exception {
							// Runs off the event dispatch thread, so the window keeps painting
							// while the device is written.
							module.getOltSystemFacade().setRtcInfo(oltNe, setInfos);
							return null;
						}

						@Override
						public void done() {
							// get rethrows any failure from doInBackground wrapped in an
							// ExecutionException, shown here in an expandable error dialog. The
							// finally block still runs after the return, so the waiting dialog
							// always closes. The fields are not reloaded after a successful write.
							try {
								get();
							} catch (Exception ex) {
								DialogUtils.showErrorExpandDialog(window, ex);
								return;
							} finally {
								refreshUi();
								waitingDialog.closeWaitingDialog();
							}
						}
					}.execute();
				 }
		});
		
		this.btnRfresh.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// No work is done in the background; the device read happens in refresh
						// inside done, on the event dispatch thread, while the waiting dialog is
						// up.
						return null;
					}

					@Override
					public void done() {
						// If refresh throws, the error dialog is shown and the finally block still
						// closes the waiting dialog.
						try {
							get();
							refresh(true);
						}catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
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

	/**
	 * Only the first RtcInfo of the returned list is shown; a null or empty list leaves the fields
	 * unchanged.
	 */
	private void refresh(boolean fromdev) {
		List<RtcInfo> setInfos=module.getOltSystemFacade().getRtcInfo(this.oltNe, fromdev);
		if( CollectionUtils.isNotEmpty(setInfos)) {
			RtcInfo item=setInfos.get(0);
			int year=item.getYear();
			int month=item.getMonth();
			int day=item.getDay();
			int hour=item.getHour();
			int minute=item.getMinute();
			int second=item.getSecond();
			this.yearField.setText(String.valueOf(year));
			this.monthField.setText(String.valueOf(month));
			this.dayField.setText(String.valueOf(day));
			this.hourField.setText(String.valueOf(hour));
			this.minuteField.setText(String.valueOf(minute));
			this.secondField.setText(String.valueOf(second));
		}	
	}

	/**
	 * Checks fields in the order year, month, day, hour, minute, second and stops at the first
	 * problem, showing one warning and returning null. A blank field gets a missing-value warning
	 * naming the field; an out-of-range value gets a warning quoting the text. Year has no range
	 * check, and day is checked only against 1 to 31, so month 2 with day 31 passes. On success
	 * the list holds one item marked CommitAction.COMMIT.
	 */
	private List<RtcInfo> commit() {
		List<RtcInfo> setInfos= new ArrayList<>();
		RtcInfo item=new RtcInfo();
		String year= this.yearField.getText();
		String month= this.monthField.getText();
		String day=this.dayField.getText();
		String hour=this.hourField.getText();
		String minute=this.minuteField.getText();
		String second=this.secondField.getText();
		item.setNe(this.oltNe);
		
		// 年
		if(year==null || year.isEmpty()) {
			DialogUtils.showWarnDialogCheckNull(this.getWindow(), "RtcCfgView.year");
			return null;
		}else {
			// Integer.parseInt throws NumberFormatException for text that is not an integer, and
			// this method does not catch it.
			item.setYear(Integer.parseInt(year));
		}
		// 月
		if(month==null || month.isEmpty()) {
			DialogUtils.showWarnDialogCheckNull(this.getWindow(), "RtcCfgView.month");
			return null;
		}else {
			int months=Integer.parseInt(month);
			if(months<1 ||  months>12) {
				DialogUtils.showWarnsDialog(this.getWindow(), "MacIPView.error", month);
				return null;
			}
			item.setMonth(months);
		}
		
		// 日
		if(day==null || day.isEmpty()) {
			DialogUtils.showWarnDialogCheckNull(this.getWindow(), "RtcCfgView.day");
			return null;
		}else {
			int days=Integer.parseInt(day);
			if(days<1 ||  days>31) {
				DialogUtils.showWarnsDialog(this.getWindow(), "MacIPView.error", day);
				return null;
			}
			item.setDay(days);
		}
		
		// 小时
		if(hour==null || hour.isEmpty()) {
			DialogUtils.showWarnDialogCheckNull(this.getWindow(), "RtcCfgView.hour");
			return null;
		}else {
			int hours=Integer.parseInt(hour);
			if(hours<0 ||  hours >23) {
				DialogUtils.showWarnsDialog(this.getWindow(), "MacIPView.error", hour);
				return null;
			}
			item.setHour(hours);
		}
		
		// 分
		if(minute==null || minute.isEmpty()) {
			DialogUtils.showWarnDialogCheckNull(this.getWindow(), "RtcCfgView.minute");
			return null;
		}else {
			int minutes=Integer.parseInt(minute);
			if(minutes<0 ||  minutes >59) {
				DialogUtils.showWarnsDialog(this.getWindow(), "MacIPView.error", minute);
				return null;
			}
			item.setMinute(minutes);
		}
	  
		// 秒
		if(second==null || second.isEmpty()) {
			DialogUtils.showWarnDialogCheckNull(this.getWindow(), "RtcCfgView.second");
			return null;
		}else {
			int seconds=Integer.parseInt(second);
			if(seconds<0 ||  seconds >59) {
				DialogUtils.showWarnsDialog(this.getWindow(), "MacIPView.error", second);
				return null;
			}
			item.setSecond(seconds);
		}
		item.setRtcAction(CommitAction.COMMIT);
		setInfos.add(item);
		return setInfos;
	}
	
	public void setNaming(EqNaming ne) {
		this.oltNe=ne;
		 
	}

	@Override
	protected void initGui() throws Exception {
		double[][] ds = {
				// Columns
				{ 5, -1, 5, 
				},
				// Rows
				{ 10, 100, 10 }
		};
		
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		this.setLayout(tableLayout);
		// The content panel sits in cell 1,1, spanning the width between 5-pixel margins in a
		// 100-pixel row.
		this.add(creataPenal(), "1,1,f,c");
		
	}

	private Component creataPenal() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		// Labels go in row 1 and fields in row 3 of columns 1, 3, 5, 7, 9 and 11, each 60 pixels
		// wide with 5-pixel gaps. Column 12 takes the remaining width, pushing the two 80-pixel
		// buttons in columns 13 and 15 to the right edge.
		double[][] color = { 
				new double[] { 20, 60, 5, 60,5,60,5,60,5,60, 5,60,-1,80,5,80,5}, 
				DradetiaSwingFactory.getTableLayoutRowParam(3)
		};
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(color);
		contentPane.setLayout(tableLayout);
		JLabel yearLabel=DradetiaSwingFactory.getLabel("RtcCfgView.year");
		JLabel monthLabel=DradetiaSwingFactory.getLabel("RtcCfgView.month");
		JLabel dayLabel=DradetiaSwingFactory.getLabel("RtcCfgView.day");
		JLabel hourLabel=DradetiaSwingFactory.getLabel("RtcCfgView.hour");
		JLabel minuteLabel=DradetiaSwingFactory.getLabel("RtcCfgView.minute");
		JLabel secondLabel=DradetiaSwingFactory.getLabel("RtcCfgView.second");
		
		this.yearField=DradetiaSwingFactory.getNumberField("RtcCfgView.year",true);
		// The bounds passed here match the ranges commit checks; year is created without bounds.
		this.monthField=DradetiaSwingFactory.getNumberField("RtcCfgView.month",true,1,12);
		this.dayField=DradetiaSwingFactory.getNumberField("RtcCfgView.day",true,1,31);
		this.hourField=DradetiaSwingFactory.getNumberField("RtcCfgView.hour",true,0,23);
		this.minuteField=DradetiaSwingFactory.getNumberField("RtcCfgView.minute",true,0,59);
		this.secondField=DradetiaSwingFactory.getNumberField("RtcCfgView.second",true,0,59);
		
		contentPane.add(yearLabel,"1,1,f,c");
		contentPane.add(monthLabel,"3,1,f,c");
		contentPane.add(dayLabel,"5,1,f,c");
		contentPane.add(hourLabel,"7,1,f,c");
		contentPane.add(minuteLabel,"9,1,f,c");
		contentPane.add(secondLabel,"11,1,f,c");
		
		contentPane.add(this.yearField,"1,3,f,c");
		contentPane.add(this.monthField,"3,3,f,c");
		contentPane.add(this.dayField,"5,3,f,c");
		contentPane.add(this.hourField,"7,3,f,c");
		contentPane.add(this.minuteField,"9,3,f,c");
		contentPane.add(this.secondField,"11,3,f,c");
		
		this.actionButton = DradetiaSwingFactory.getButton();
		this.actionButton.setText("Action.apply");
		this.btnRfresh = DradetiaSwingFactory.getButton();
		this.btnRfresh.setText("Action.refresh");
		contentPane.add(actionButton, "13,3,f,c");
		contentPane.add(btnRfresh, "15,3,f,c");
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("RtcCfgView.title"));
		
		return contentPane;
	}

	@Override
	protected String getTabTitle() {
		return "";
	}

	@Override
	public Window getWindow() {
		 // Returns null while the panel is not inside a window; the waiting, warning and error
		 // dialogs use this as their parent.
		 return SwingUtilities.getWindowAncestor(this);
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}
}
