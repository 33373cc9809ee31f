/*
 * Declares the generic data-access contract for one entity type T: counting, loading by id,
 * matching on property equality, like-matches or criteria, saving, updating, batch writes and
 * deletes. Many methods take parallel arrays of property names and values that are matched
 * position by position, so both arrays must have the same length. BaseDaoSupport implements every
 * method through a Spring HibernateTemplate. Typed sub-interfaces such as ObjectStorageIDDao fix T
 * for one entity.
 */
package com.dradetia.lorvero.framework.dao;

import java.util.Collection;
import java.util.List;

import org.hibernate.criterion.Criterion;

public interface BaseDao<T> {

	public int count();

	void deleteAllEntities();

	void deleteAllEntities(Collection<T> entities);

	void deleteEntity(long id);

	void deleteEntity(T entity);

	void deleteEntityByProperty(String propertyName, Object value);
	
	/**
	 * Deletes every entity that matches all the and-pairs and whose orPropertyName equals any of
	 * orPropertyValues; an empty or-list leaves that property unrestricted.
	 */
	void deleteAllEntitiesByAndOr(String[] andPropertyNames,
			Object[] andPropertyValues, String orPropertyName,
			Object... orPropertyValues);

	List<T> getAllEntities();

	List<T> getEntitiesByCriterion(Criterion criterion);

	List<T> getEntitiesByOneProperty(String propertyName, Object value);

	List<T> getEneitiesByOnePropertyAndOrder(String propertyName, Object value,
			String orderByPropertyName);
	
	List<T> getEntitiesByOrCondition(String propertyName, Object... values);

	List<T > getEntitiesByAndOr(String[] andPropertyNames,
			Object[] andPropertyValues, String orPropertyName,
			Object... orPropertyValues);

	List<T > getEntitiesByPropNames(String[] propertyNames, Object[] values);
	
	List<T> getDistinctEntitiesByPropNames(String[] propertyNames, Object[] values);
	
	T getEntityById(Long id);

	T getEntityById(Integer id);

	T getEntityById(String id);

	List<?> getEntityProps(String[] selectedProps, String[] whereConditions,
			Object[] values);

	T getUniqueEntityByOneProperty(String propertyName, Object value);

	T getUniqueEntityByPropNames(String[] propertyNames, Object[] values);

	boolean isEntityExisted(String[] propertyNames, Object[] values);
	
	void saveEntity(T entity);

	void saveOrUpdateAllEntities(Collection<T> entities);
	
	void updateEntity(T entity);

	T merge(T entity);
	
	void saveBatch(final Collection<T> entities);
	
	void updateBatch(final Collection<T> entities);
	
	/**
	 * Both of these remove rows from the table of the passed entityClass and return the entities
	 * that were removed.
	 */
	List<T> deleteAndReturnDataValuesByLastNum(final Class<? extends T> entityClass ,final int lastNum, final String orderedPropertyName);
	
	List<T> deleteAndReturnDataValuesByMaxDay(final Class<? extends T> entityClass ,final Long startime, final int maxDay, String timePropertyName);
	
	List<T> getEntitiesByOnePropertyLike(String propertyName, Object value);
	
	public void deleteEntityByPropertyLike(String propertyName, Object value) ;
	
	public void deleteEntityByPropProperty(String[] propertyNames,Object[] values);
	
	int getMaxValueByPropProperty(String propertyName,String[] propertyNames,Object[] values);

	void saveOrUpdate(T entity);
}
