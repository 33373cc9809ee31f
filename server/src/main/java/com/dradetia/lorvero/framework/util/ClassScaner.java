/*
 * Builds a classpath pattern for the package, lets Spring list every matching class file, and
 * reads each file's annotation metadata without loading the class. Only the classes that pass are
 * loaded and returned, in the order they were found.
 */
package com.dradetia.lorvero.framework.util;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.LinkedHashSet;
import java.util.Set;

import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.core.io.support.ResourcePatternResolver;
import org.springframework.core.type.classreading.CachingMetadataReaderFactory;
import org.springframework.core.type.classreading.MetadataReader;
import org.springframework.core.type.classreading.MetadataReaderFactory;
import org.springframework.util.ClassUtils;

/**
 * Finds the classes and interfaces of a package (and its subpackages) on the class path that
 * carry one of the given annotations.
 */
public class ClassScaner {

	private final ResourcePatternResolver resolver = new PathMatchingResourcePatternResolver();

	/**
	 * The caching factory keeps the metadata of every resource it has read, so repeated scans on
	 * the same instance reuse it.
	 */
	private final MetadataReaderFactory readerFactory = new CachingMetadataReaderFactory(resolver);

	public Set<Class<?>> scan(String basePackage, Class<? extends Annotation>[] annotations) {
		Set<Class<?>> classes = new LinkedHashSet<Class<?>>();
		String pattern = ResourcePatternResolver.CLASSPATH_ALL_URL_PREFIX
				+ ClassUtils.convertClassNameToResourcePath(basePackage) + "/**/*.class";
		try {
			for (Resource resource : resolver.getResources(pattern)) {
				MetadataReader reader = readerFactory.getMetadataReader(resource);
				for (Class<? extends Annotation> annotation : annotations) {
					// hasAnnotation looks at annotations written directly on the type, not at
					// annotations that are only meta-annotated with one of them; the break stops
					// the class from being loaded again for a second matching annotation.
					if (reader.getAnnotationMetadata().hasAnnotation(annotation.getName())) {
						classes.add(ClassUtils.forName(reader.getClassMetadata().getClassName(), ClassScaner.class.getClassLoader()));
						break;
					}
				}
			}
		} catch (IOException ex) {
			throw new IllegalStateException("can not scan " + basePackage, ex);
		} catch (ClassNotFoundException ex) {
			throw new IllegalStateException("can not load a class of " + basePackage, ex);
		}
		return classes;
	}
}
