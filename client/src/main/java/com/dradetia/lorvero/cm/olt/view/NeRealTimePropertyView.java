/*
 * Read-only dialog that shows one network element's name, current time, uptime and temperature in
 * four disabled text fields. initializeData fills time, uptime and temperature from the first list
 * element, while the name arrives separately through update when an observable passes a
 * NetworkElement; the two paths fill different fields, so their order does not matter. OK closes
 * the dialog and collectData returns null because nothing is edited.
 */
package com.dradetia.lorvero.cm.olt.view;

import com.dradetia.lorvero.framework.bo.cm.NeRealTimeProperty;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.validate.editor.DefaultEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.StringValidator;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.DateUtil;

import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.apache.commons.collections.CollectionUtils;

/**
 * 网元实时状态显示
 */
public class NeRealTimePropertyView extends AbstractValidateView<NeRealTimeProperty> {

	private static final long serialVersionUID = 1027910540217391581L;

	private DefaultEditor<StringValidator> neNamingField;
	
	private DefaultEditor<StringValidator> currentTimeField;
	
	private DefaultEditor<StringValidator> upTimeField;
	
	private DefaultEditor<StringValidator> temperatureField;
	
	@Override
	protected void addButtonListener(Object controller) {
		okButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				NeRealTimePropertyView.this.dispose();
			}
		});
	}

	@Override
	protected JComponent createContentPane() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
        // 构造底板，-1 表示填充剩余空间
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
                { 20, 120, -1, 10 },
                DradetiaSwingFactory.getTableLayoutRowParam(4) });
        contentPane.setLayout(tableLayout);
        
        JLabel neNamingLabel = DradetiaSwingFactory.getLabel("NeRealTimePropertyView.neNaming");
        neNamingField = DradetiaSwingFactory.getStringField("NeRealTimePropertyView.neNaming");
        // Every field is disabled, so text only changes through initializeData and update.
        neNamingField.setEnabled(false);
        
        JLabel currentTimeLabel = DradetiaSwingFactory.getLabel("NeRealTimePropertyView.currentTime");
        currentTimeField = DradetiaSwingFactory.getStringField("NeRealTimePropertyView.currentTime");
        currentTimeField.setEnabled(false);
        
        JLabel upTimeLabel = DradetiaSwingFactory.getLabel("NeRealTimePropertyView.upTime");
        upTimeField = DradetiaSwingFactory.getStringField("NeRealTimePropertyView.upTime");
        upTimeField.setEnabled(false);
        
        JLabel temperatureLabel = DradetiaSwingFactory.getLabel("NeRealTimePropertyView.temperature");
        temperatureField = DradetiaSwingFactory.getStringField("NeRealTimePropertyView.temperature");
        temperatureField.setEnabled(false);
        
        
        contentPane.add(neNamingLabel, "1,1,f,c");
        contentPane.add(neNamingField, "2,1,f,c");
        contentPane.add(currentTimeLabel, "1,3,f,c");
        contentPane.add(currentTimeField, "2,3,f,c");
        contentPane.add(upTimeLabel, "1,5,f,c");
        contentPane.add(upTimeField, "2,5,f,c");
        contentPane.add(temperatureLabel, "1,7,f,c");
        contentPane.add(temperatureField, "2,7,f,c");


        return contentPane;
	}

	@Override
	protected String getDescription() {
		return "NeRealTimePropertyView.desc";
	}

	@Override
	public List<NeRealTimeProperty> collectData() {
		return null;
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	@Override
	public String getHelpId() {
		return "Ne Realtime Property View";
	}

	@Override
	public String getTitle() {
		return "NeRealTimePropertyView.title";
	}

	@Override
	public JButton[] getButtons() {
		return new JButton[] { okButton };
	}

	@Override
	protected void initializeData(List<NeRealTimeProperty> data) {
        // Null or empty input returns early and leaves the fields as they were; only index 0 is
        // read and any further elements are ignored.
        if (CollectionUtils.isEmpty(data)) {
            return;
        }

        NeRealTimeProperty neRealTimeProperty = data.get(0);
        
        // 网元时间以秒为单位
        long currentTime = neRealTimeProperty.getCurrentTime();
        // Multiplying the long seconds by 1000 gives milliseconds for Date, e.g. 90 becomes 90000;
        // the product is long, so no int overflow.
        Date date = new Date(currentTime * 1000);
        String dateStr = DateUtil.getLongDate(date);
        currentTimeField.setText(dateStr);
        
        long upTime = neRealTimeProperty.getUpTime();
        // The four entries are written in order with the day, hour, minute and second text after
        // each, so an array of {1, 2, 3, 4} renders as 1, day text, 2, hour text, 3, minute text,
        // 4, second text.
        int[] timeRange = DateUtil.getTimeRangeBySeconds(upTime);
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(String.valueOf(timeRange[0])).append(ClientContext.getString("NeRealTimePropertyView.day"))
        .append(String.valueOf(timeRange[1])).append(ClientContext.getString("NeRealTimePropertyView.hour"))
        .append(String.valueOf(timeRange[2])).append(ClientContext.getString("NeRealTimePropertyView.minute"))
        .append(String.valueOf(timeRange[3])).append(ClientContext.getString("NeRealTimePropertyView.second"));
        upTimeField.setText(stringBuffer.toString());
        
        int temperature = neRealTimeProperty.getTemperature();
        // Shown as the bare integer, with no unit appended.
        temperatureField.setText(String.valueOf(temperature));
	}

	@Override
	public JButton getDefaultButton() {
		return null;
	}

	/**
	 * Any argument that is null or not a NetworkElement is ignored; otherwise the name field shows
	 * the element's EMS name.
	 */
	@Override
	public void update(Observable o, Object arg) {
        if (arg == null)
            return;
        if (!(arg instanceof NetworkElement))
        	return;
        
        NetworkElement ne = (NetworkElement) arg;
        String emsName = ne.getEmsName();
        neNamingField.setText(emsName);

	}

}
