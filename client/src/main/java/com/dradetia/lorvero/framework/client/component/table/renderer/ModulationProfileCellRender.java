/*
 * Renders a modulation profile index as its name from MODULATION_PROFILES, and a null cell as an
 * empty string.
 */
package com.dradetia.lorvero.framework.client.component.table.renderer;

import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;

public class ModulationProfileCellRender extends DradetiaTableCellRenderer {
	private static final long serialVersionUID = 1L;
	
	public static final String[] MODULATION_PROFILES=new String[]{"SCDMA High Noise - QPSK","SCDMA High Noise - 16QAM","SCDMA High Noise - 64QAM",
		"SCDMA High Noise - 256QAM","SCDMA Medium Noise - QPSK","SCDMA Medium Noise - 16QAM","SCDMA Medium Noise - 64QAM",
		"SCDMA Medium Noise - 256QAM","SCDMA Low Noise - 64QAM","SCDMA Low Noise - 256QAM","ATDMA Medium Noise - QPSK","ATDMA Medium Noise - 16QAM",
		"ATDMA Medium Noise - 64QAM","ATDMA Medium Noise - 256QAM","SCDMA Low Latency - 64QAM","SCDMA Low Latency - 256QAM"};
	
	@Override
	public String getRenderVaule(Object value) {
		if(value==null){
			return "";
		}
		// The value's text is parsed as an index from 0 to 15, so 2 gives "SCDMA High Noise -
		// 64QAM". Non-numeric text throws NumberFormatException, and an index outside that range
		// throws ArrayIndexOutOfBoundsException.
		return MODULATION_PROFILES[Integer.valueOf(value.toString())];
	}

}
