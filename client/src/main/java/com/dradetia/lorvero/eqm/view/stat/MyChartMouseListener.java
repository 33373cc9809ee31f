/*
 * Reacts to clicks on a chart by printing the dataset behind a clicked category item to standard
 * output; mouse moves do nothing.
 */
package com.dradetia.lorvero.eqm.view.stat;

import org.jfree.chart.ChartMouseEvent;
import org.jfree.chart.ChartMouseListener;
import org.jfree.chart.entity.CategoryItemEntity;
import org.jfree.chart.entity.ChartEntity;
import org.jfree.data.category.CategoryDataset;

public class MyChartMouseListener implements ChartMouseListener {

    @Override
    public void chartMouseClicked(ChartMouseEvent event) {
        ChartEntity chartEntity = event.getEntity();
        // Clicks on the plot background, axes or legend give other entity types or null and are
        // ignored.
        if (chartEntity instanceof CategoryItemEntity) {
        	CategoryItemEntity entity = (CategoryItemEntity) chartEntity;
            CategoryDataset dataset = entity.getDataset();
            System.out.println(dataset);
        }
    }

    @Override
    public void chartMouseMoved(ChartMouseEvent event) {
    }

}
