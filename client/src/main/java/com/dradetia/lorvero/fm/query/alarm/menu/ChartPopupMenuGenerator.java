/*
 * Builds the right-click menu for chart views from one shared instance. generate records the chart
 * it was invoked on, and getChartView returns that chart afterwards. Only a chart that has items
 * gets the "alarm.exportChart" menu; any other view gets null.
 */
package com.dradetia.lorvero.fm.query.alarm.menu;

import com.dradetia.lorvero.fm.FmClientModule;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.interpreter.MenuInterpreter;

import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;

import calralia.PopupMenuGenerator;
import calralia.TView;
import calralia.chart.AbstractChart;

public class ChartPopupMenuGenerator implements PopupMenuGenerator {
  public static final ChartPopupMenuGenerator INSTANCE = new ChartPopupMenuGenerator();
  private AbstractChart chart;
  
  private ChartPopupMenuGenerator() {}
  
  public AbstractChart getChartView() {
	
    return chart;
  }
  /**
   * These initializers run while INSTANCE is built during class initialization, so FmClientModule
   * must already be available from the module manager by then.
   */
  final FmClientModule module = ClientContext.getModuleManager().getModule(FmClientModule.class);
  final MenuInterpreter menuInterpreter = module.getMenuInterpreter();
  
  public JPopupMenu generate(TView view, MouseEvent e) {
    if (!(view instanceof AbstractChart)) {
      return null;
    }
    // The chart is stored before the empty check, so getChartView returns even an empty chart that
    // was given no menu.
    chart = ((AbstractChart)view);
    if (chart.getItemCount() == 0) {
      return null;
    }
    return menuInterpreter.getPopupMenu("alarm.exportChart");
  }
}
