/*
 * Creates the DbDataSource named by a dump item and gives the default directory for dump files.
 */
package com.dradetia.lorvero.db.datadump;

import com.dradetia.lorvero.framework.bo.db.datadump.enums.DataDumpItem;
import com.dradetia.lorvero.framework.launch.BizContext;

import java.io.File;

public class DbDataDumpUtils {
    /**
     * The class needs an accessible no-argument constructor. Any failure, such as an unknown class
     * or one that isn't a DbDataSource, is logged and null is returned, which DbDataDumpJob treats
     * as a reason to skip the run.
     */
    public static DbDataSource getDbDataSource(DataDumpItem dataDumpItem) {
        try {
            Class claz = Class.forName(dataDumpItem.getDataSource());
            return (DbDataSource) claz.newInstance();
        } catch (Exception ex) {
            BizContext.getLogger().error("", ex);
        }
        return null;
    }
    
    /**
     * read dump file location from system property(user.dir)
     */
    public static String getDumpFileLocation(){
        // For example, a working directory of /opt/app gives /opt/app/dbdatastore on Unix.
        return  System.getProperty("user.dir") + File.separator + "dbdatastore";
    }
}
