/*
 * Publishes facade service beans over RMI. Spring supplies the application context and log
 * factory. Then init scans the classpath for client facade interfaces, and for each one whose
 * Facade annotation is not marked proxied, it exports the bean named by the annotation under the
 * annotation's service name on registryPort. The exporters are kept in a list so that destroy can
 * unexport them. init needs both setters to have run first, and destroy uses the logger that init
 * creates.
 */
package com.dradetia.lorvero.framework.facade;

import com.dradetia.lorvero.framework.annotation.Facade;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.log.DradetiaLogFactory;
import com.dradetia.lorvero.framework.log.LogAware;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.core.io.support.ResourcePatternResolver;
import org.springframework.core.type.classreading.CachingMetadataReaderFactory;
import org.springframework.core.type.classreading.MetadataReader;
import org.springframework.core.type.classreading.MetadataReaderFactory;
import org.springframework.remoting.rmi.RmiServiceExporter;

public class FacadeExporter implements LogAware, ApplicationContextAware {
    private ApplicationContext ctx;
    private DradetiaLogFactory dradetiaLogFactory;
    private Logger logger;
    private int registryPort = 1616;

    private List<RmiServiceExporter> rmiServiceExporters = new ArrayList<>();

    @Override
    public void setDradetiaLogFactory(DradetiaLogFactory dradetiaLogFactory) {
        this.dradetiaLogFactory = dradetiaLogFactory;
    }

    public void setRegistryPort(int registryPort) {
        this.registryPort = registryPort;
    }

    @Override
    public void setApplicationContext(ApplicationContext applicationcontext)
            throws BeansException {
        this.ctx = applicationcontext;
        // The first context handed in becomes the global BizContext, and later ones leave it
        // unchanged.
        if (BizContext.getCtx() == null) {
            BizContext.setCtx(ctx);
        }
    }


    public void init() {

        logger = dradetiaLogFactory.getLogger("framework");
        logger.info("FacadeExporter init,will export all RMI Facade");
        // Clearing drops exporters from an earlier init call, so the list holds only this run's
        // exporters.
        rmiServiceExporters.clear();
        ResourcePatternResolver resourceResolver = new PathMatchingResourcePatternResolver();
        MetadataReaderFactory readerFactory = new CachingMetadataReaderFactory(resourceResolver);
        Resource[] resources = null;
        try {
            // Matches every class file whose name ends in Facade under the client interfaces
            // package, in any classpath entry. If the lookup throws, resources stays null and
            // nothing is exported.
            resources = resourceResolver.getResources("classpath*:com/dradetia/lorvero/interfaces/client/**/*Facade.class");

        } catch (Exception ex) {
            logger.error("get all rmi facade failed", ex);
        }
        if (resources != null) {
            for (Resource res : resources) {
                try {
                    // The class name is read from the class file metadata and then loaded by name,
                    // because a Resource alone gives no Class whose annotation can be inspected.
                    MetadataReader reader = readerFactory.getMetadataReader(res);
                    String facadeClassName = reader.getClassMetadata().getClassName();
                    Class<?> clazz = Class.forName(facadeClassName);
                    if (clazz != null) {
                        Facade facadeAnn = clazz.getAnnotation(Facade.class);
                        if (facadeAnn != null && !facadeAnn.isProxied()) {
                            RmiServiceExporter rmiExporter = new RmiServiceExporter();
                            rmiExporter.setServiceName(facadeAnn.serviceName());
                            Object service = ctx.getBean(facadeAnn.serviceBean());
                            rmiExporter.setService(service);
                            rmiExporter.setServiceInterface(clazz);
                            rmiExporter.setRegistryPort(this.registryPort);
                            // afterPropertiesSet performs the export, binding the service into the
                            // RMI registry. Only exporters that get this far are added to the
                            // list.
                            rmiExporter.afterPropertiesSet();
                            rmiServiceExporters.add(rmiExporter);
                            logger.info("export facade " + clazz.getSimpleName());
                        }
                    }
                } catch (Exception ex) {
                    // A failure for one class, such as a missing bean or an export error, is
                    // logged, and the scan continues with the next resource.
                    logger.warn("read facade failed:" + res.getFilename(), ex);
                }

            }
        }
    }

    public void destroy() {
        logger.info("FacadeExporter destroy");
        for (RmiServiceExporter rmiExporter : rmiServiceExporters) {
            try {
                // Each exporter is destroyed in its own try, so one failure does not leave the
                // rest registered.
                rmiExporter.destroy();
            } catch (Exception ex) {
                logger.error("rmi exporter destroy failed", ex);
            }
        }
    }

}
