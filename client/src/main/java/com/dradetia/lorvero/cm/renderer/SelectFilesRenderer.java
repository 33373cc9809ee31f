/*
 * Renders a list of file names as one string with ";" after every name, so ["a.bin","b.bin"]
 * becomes "a.bin;b.bin;". Null, non-list and empty-list values all render as an empty string.
 */
package com.dradetia.lorvero.cm.renderer;

import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * @Description 多文件选择
 */
public class SelectFilesRenderer extends DradetiaTableCellRenderer {

    private static final long serialVersionUID = 7464533466488287025L;

    @Override
    public String getRenderVaule(Object value) {
        if(value instanceof List) {
            // The elements must be Strings because the cast is unchecked.
            List<String> filesList = (List<String>) value;
            if(CollectionUtils.isEmpty(filesList)) {
                return "";
            }else {
                StringBuffer fileNames = new StringBuffer();
                for (String fileName : filesList) {
                    fileNames.append(fileName).append(";");
                }
                return fileNames.toString();
            }
        }else {
            return "";
        }
    }
}
