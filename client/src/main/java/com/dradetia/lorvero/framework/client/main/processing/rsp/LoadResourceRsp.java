/*
 * Creates the resource factory, then reads system.properties for the OEM name, the MVC cache flag,
 * the AutoTopo IP limit and the permaccess flag. It always stores the IP limit and permaccess as
 * system properties and returns true.
 */
package com.dradetia.lorvero.framework.client.main.processing.rsp;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.resource.ResourceFactory;

import java.io.FileInputStream;
import java.util.Properties;

/* loads the system.properties configuration file */

public class LoadResourceRsp<T> extends AbstractResponsibility<T> {

    public boolean execute(T t) {
        ResourceFactory resourceFactory = new ResourceFactory();
        ClientContext.setResourceFactory(resourceFactory);
        resourceFactory.setLocale(ClientContext.getLocale());
        // These defaults (true, 1000) remain when the file can't be read.
        boolean havePermAccess = true;
        int autoIpMaxSize = 1000;
        try {
            Properties prop = new Properties();
            try (FileInputStream in = new FileInputStream(resourceFactory.getConfigFile("system.properties").getFile())) {
                prop.load(in);
            }
            // A blank oemName is ignored and the factory keeps its own value.
            if (prop.getProperty("oemName") != null
                    && prop.getProperty("oemName").trim().length() > 0) {
                resourceFactory.setOemName(prop.getProperty("oemName"));
            }
            String mvcCache = prop.getProperty("mvccache");
            // A missing mvccache key gives Boolean.valueOf(null), which is false.
            ClientContext.setMvcCache(Boolean.valueOf(mvcCache));
            // A missing or non-numeric value throws here and jumps to the catch. For example, with
            // no AutoTopo.ipMaxSize key, permaccess is never read, so the stored values are 1000
            // and true.
            autoIpMaxSize = Integer.valueOf(prop.getProperty("AutoTopo.ipMaxSize"));
            String permAccess = prop.getProperty("permaccess");
            if (permAccess != null && permAccess.trim().equalsIgnoreCase("false")) {
                havePermAccess = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after the try whatever happened inside it, so both keys are always present.
        ClientContext.setSystemProperty("permaccess", havePermAccess);
        ClientContext.setSystemProperty("AutoTopo.ipMaxSize", autoIpMaxSize);
        return true;
    }
}
