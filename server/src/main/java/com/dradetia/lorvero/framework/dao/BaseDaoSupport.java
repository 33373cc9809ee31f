/*
 * Implements BaseDao on Spring's HibernateDaoSupport, so every method runs through the
 * HibernateTemplate and needs a SessionFactory set before first use. Subclasses only supply
 * getEntityClass, and queries target that class, except the two deleteAndReturn methods, which use
 * the class passed in. Queries take three forms: HQL strings that splice in property names and
 * bind values positionally to ? placeholders, Criteria built inside a HibernateCallback, and
 * template calls on loaded instances. Several lookups build on getEntitiesByPropNames, so its
 * argument checks and null handling carry through to them.
 */
package com.dradetia.lorvero.framework.dao;

import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;
import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Disjunction;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

/**
 * The DAoImpl superclass.
 * 
 */
public abstract class BaseDaoSupport<T> extends HibernateDaoSupport implements
		BaseDao<T> {

	/**
	 * @return the entity class which can be used for figuring out the corresponding related
	 *         dao
	 */
	protected abstract Class<?> getEntityClass();

	/**
	 * count all records of the entity class
	 * 
	 * @return the number of records
	 */

	public int count() {
		// count(*) comes back as a one-row list holding a Long; toString and parseInt turn it into
		// an int.
		List<Long> list = getHibernateTemplate().find(
				"select count(*) from " + this.getEntityClass().getName());
		return Integer.parseInt(list.get(0).toString());
	}

	/**
	 * delete all records related with the given
	 * entity
	 */
	public void deleteAllEntities() {
		// A bulk HQL delete runs directly in the database, so it skips cascades and leaves
		// instances already loaded in the session untouched.
		getHibernateTemplate().bulkUpdate(
				"delete from " + this.getEntityClass().getName());
	}

	public void deleteAllEntities(Collection<T> entities) {
		getHibernateTemplate().deleteAll(entities);
	}

	/**
	 * delete a record which related with the given id
	 * 
	 * @param id
	 *            , the id of an entity
	 */
	public void deleteEntity(long id) {
		// Loads the entity first because HibernateTemplate.delete needs an instance rather than an
		// id.
		T entity = this.getEntityById(id);
		getHibernateTemplate().delete(entity);
	}

	public void deleteEntity(T entity) {
		getHibernateTemplate().delete(entity);
	}

	/**
	 * @param propertyName
	 * @param value
	 */
	public void deleteEntityByProperty(String propertyName, Object value) {
		// The value binds to the single ? placeholder; the property name is spliced into the HQL
		// text.
		getHibernateTemplate().bulkUpdate(
				"delete from " + this.getEntityClass().getName() + " where "
						+ propertyName + " = ?", value);
	}

	/**
	 * delete a list of data where each of the propertys equals the
	 * corresponding value in object[]
	 * 
	 * @param propertyNames
	 * @param values
	 * 
	 * @throws IllegalArgumentException
	 *             if the arguments:'propertyNames' or 'values' are empty or the
	 *             length of them are different.
	 */
	public void deleteEntityByPropProperty(String[] propertyNames,
			Object[] values) {
		if (ArrayUtils.isEmpty(propertyNames) || ArrayUtils.isEmpty(values)
				|| propertyNames.length != values.length) {
			throw new IllegalArgumentException("arguments is invalid.");
		}
		StringBuffer sb = new StringBuffer("delete from "
				+ this.getEntityClass().getName() + " where ");
		for (int i = 0; i < propertyNames.length; i++) {
			sb.append(propertyNames[i] + " = ? and ");
		}
		// Each pair appends "name = ? and ", so the trailing and needs a right-hand side, which
		// 1=1 supplies. For names [a, b] the clause becomes "where a = ? and b = ? and  1=1 ", and
		// values bind to the placeholders in order.
		sb.append(" 1=1 ");
		getHibernateTemplate().bulkUpdate(sb.toString(), values);
	}
	
	public void deleteAllEntitiesByAndOr(String[] andPropertyNames,
			Object[] andPropertyValues, String orPropertyName,
			Object... orPropertyValues) {
		// Loads the matches first and deletes them one by one through the session rather than with
		// a bulk statement.
		List<T> entitiesByAndOr = getEntitiesByAndOr(andPropertyNames,
				andPropertyValues, orPropertyName, orPropertyValues);
		deleteAllEntities(entitiesByAndOr);
	}

	/**
	 * get all records related with the given entity class type
	 */
	public List<T> getAllEntities() {
		return getHibernateTemplate().find(
				"from " + this.getEntityClass().getName());
	}

	/**
	 * get record list for the entity class and the given criterion
	 * 
	 * @param criterion
	 */
	public List<T> getEntitiesByCriterion(final Criterion criterion) {
		return (List<T>) getHibernateTemplate().execute(
				new HibernateCallback() {
					@Override
					public Object doInHibernate(Session session)
							throws HibernateException, SQLException {
						Criteria c = session.createCriteria(getEntityClass());
						c.add(criterion);
						return c.list();
					}
				});
	}
	
	public List<T> getEntitiesByOnePropertyLike(
			final String propertyName, Object value) {
		// The whole where clause comes from SqlUtils.formatListValueOfLike for the single value,
		// and no parameters are bound.
		return getHibernateTemplate().find(
				"from " + this.getEntityClass().getSimpleName() + " where "
						+ SqlUtils.formatListValueOfLike(propertyName,
						Arrays.asList(value)));
	}

	/**
	 * 
	 * @param propertyName
	 * @param value
	 */
	public List<T> getEntitiesByOneProperty(String propertyName,
			Object value) {
		// Wraps the pair in one-element arrays, so a null value becomes an is-null test.
		return getEntitiesByPropNames(new String[] { propertyName },
				new Object[] { value });
	}

	/**
	 * 
	 * @param propertyName
	 * @param value
	 * @param orderByPropertyName
	 */
	public List<T> getEneitiesByOnePropertyAndOrder(final String propertyName,
			Object value, String orderByPropertyName) {
		// the value is bound as a typed parameter
		final String hql = "from " + this.getEntityClass().getSimpleName()
				+ " entity where entity." + propertyName + "=:value"
				+ " order by entity." + orderByPropertyName;
		// Copied into a final local because the anonymous callback below may only read final
		// variables.
		final Object boundValue = value;
		return (List<T>) getHibernateTemplate().execute(
				new HibernateCallback() {
					@Override
					public Object doInHibernate(Session session)
							throws HibernateException, SQLException {
						Query query = session.createQuery(hql);
						query.setParameter("value", boundValue);
						return query.list();
					}

				});
	}

	/**
	 * get entity list where the property equals any of the given values
	 * 
	 * @param propertyName
	 * @param values
	 */
	public List<T> getEntitiesByOrCondition(final String propertyName,
			final Object... values) {
		return (List<T>) getHibernateTemplate().execute(
				new HibernateCallback() {
					@Override
					public Object doInHibernate(Session session)
							throws HibernateException, SQLException {
						Criteria c = session.createCriteria(getEntityClass());
						Disjunction d = Restrictions.disjunction();
						// The disjunction is added before it is filled, and the later eq terms
						// still count because the criteria holds the same Disjunction object. With
						// values [1, 2] the restriction becomes (p = 1 or p = 2).
						c = c.add(d);
						for (Object value : values)
							d.add(Restrictions.eq(propertyName, value));
						return c.list();
					}

				});
	}

	/**
	 * @param andPropertyNames
	 * @param andPropertyValues
	 * @param orPropertyName
	 * @param orPropertyValues
	 */
	public List<T> getEntitiesByAndOr(final String[] andPropertyNames,
			final Object[] andPropertyValues, final String orPropertyName,
			final Object... orPropertyValues) {
		return (List<T>) getHibernateTemplate().execute(
				new HibernateCallback() {
					@Override
					public Object doInHibernate(Session session)
							throws HibernateException, SQLException {
						Criteria c = session.createCriteria(getEntityClass());
						for (int i = 0; i < andPropertyNames.length; i++) {
							// A null value becomes an is-null test, since SQL equality against
							// null matches no rows. andPropertyValues needs at least as many
							// entries as andPropertyNames.
							if (andPropertyValues[i] != null) {
								c.add(Restrictions.eq(andPropertyNames[i],
										andPropertyValues[i]));
							} else {
								c.add(Restrictions.isNull(andPropertyNames[i]));
							}
						}
						// With no or-values the in restriction is left out, so only the and-pairs
						// filter the rows.
						if (orPropertyValues.length > 0)
							c.add(Restrictions.in(orPropertyName,
									orPropertyValues));
						return c.list();
					}
				});
	}

	/**
	 * get entity list by given propertyNames and values
	 * 
	 * @param propertyNames
	 * @param values
	 */
	public List<T> getEntitiesByPropNames(final String[] propertyNames,
			final Object[] values) {
		// Rejects null or empty arrays and mismatched lengths before any query runs. The
		// single-property and unique lookups and isEntityExisted inherit this check.
		if (ArrayUtils.isEmpty(propertyNames) || ArrayUtils.isEmpty(values)
				|| propertyNames.length != values.length) {
			throw new IllegalArgumentException("arguments is invalid.");
		}
		return (List<T>) getHibernateTemplate().execute(
				new HibernateCallback() {

					@Override
					public Object doInHibernate(Session session)
							throws HibernateException, SQLException {
						Criteria c = session.createCriteria(getEntityClass());
						for (int i = 0; i < propertyNames.length; i++) {
							// Null values are matched with is null rather than equality, and all
							// pairs are combined with and.
							if (values[i] != null) {
								c.add(Restrictions.eq(propertyNames[i],
										values[i]));
							} else {
								c.add(Restrictions.isNull(propertyNames[i]));
							}
						}
						return c.list();
					}
				});

	}

	public int getMaxValueByPropProperty(String propertyName,
			String[] propertyNames, Object[] values) {
		if (StringUtils.isEmpty(propertyName)
				|| ArrayUtils.isEmpty(propertyNames)
				|| ArrayUtils.isEmpty(values)
				|| propertyNames.length != values.length) {
			throw new IllegalArgumentException("arguments is invalid.");
		}
		StringBuffer sb = new StringBuffer("select max(" + propertyName
				+ ") from " + this.getEntityClass().getName() + " where ");
		for (int i = 0; i < propertyNames.length; i++) {
			sb.append(propertyNames[i] + " = ? and ");
		}
		sb.append(" 1=1 ");
		// An empty result, or a null max as SQL returns when no row matches, yields 0. Otherwise
		// the single result is cast to Integer, so propertyName must map to an Integer property.
		if (CollectionUtils.isEmpty(getHibernateTemplate().find(sb.toString(),
				values))
				|| getHibernateTemplate().find(sb.toString(), values).get(0) == null) {
			return 0;
		} else {
			return (Integer) getHibernateTemplate().find(sb.toString(),
					values).get(0);
		}

	}

	public List<T> getDistinctEntitiesByPropNames(String[] propertyNames,
			Object[] values){
		// Unlike getEntitiesByPropNames, this does no argument checks and binds every value with
		// equality, so nulls are not turned into is-null tests. With names [a, b] it reads "select
		// distinct aliasname1 from X aliasname1 where aliasname1.a=? and aliasname1.b=?".
		int len = propertyNames.length;
		StringBuilder sb = new StringBuilder();
		sb.append("select distinct aliasname1 from ").append(
				getEntityClass().getName()).append(" aliasname1");
		sb.append(" where");
		for (int i = 0; i < len; i++) {
			if (i == 0) {
				sb.append(" aliasname1.").append(propertyNames[i]).append("=?");
			} else {
				sb.append(" and aliasname1.").append(propertyNames[i]).append(
						"=?");
			}
		}
		return getHibernateTemplate().find(sb.toString(), values);
	}
	
	/**
	 * Each overload returns null when no row has this id; the id's type must match the entity's
	 * mapped identifier type.
	 */
	public T getEntityById(Long id) {
		return (T) getHibernateTemplate().get(this.getEntityClass(), id);
	}

	public T getEntityById(Integer id) {
		return (T) getHibernateTemplate().get(this.getEntityClass(), id);
	}

	public T getEntityById(String id) {
		return (T) getHibernateTemplate().get(this.getEntityClass(), id);
	}

	/**
	 * query database to obtain the specified properties of an entity by one or
	 * more where conditions
	 * 
	 * @param selectedProps
	 *            , eg : ['propertyA', 'propertyB']
	 * @param whereConditions
	 *            , eg : ['id', 'name']
	 * @param values
	 *            , eg : [001, buildingA]
	 * 
	 * @throws IllegalArgumentException
	 *             ,if 'whereConditions' and 'values' are empty or their length
	 *             are different
	 */
	public List<?> getEntityProps(String[] selectedProps,
			String[] whereConditions, Object[] values) {
		if (ArrayUtils.isEmpty(whereConditions) || ArrayUtils.isEmpty(values)
				|| whereConditions.length != values.length) {
			throw new IllegalArgumentException("arguments is invalid.");
		}
		StringBuilder sql = new StringBuilder("select ");
		int n = selectedProps.length;
		// Joins the selected properties with commas and writes " from " after the last one; ['a',
		// 'b'] gives "select a,b from ".
		for (int i = 0; i < n; i++) {
			if (i != n - 1) {
				sql.append(selectedProps[i] + ",");
			} else {
				sql.append(selectedProps[i] + " from ");
			}
		}

		sql.append(this.getEntityClass().getName() + " where ");
		int conditionCount = whereConditions.length;
		// Conditions are joined with " = ? and " and the last ends in " = ?", so values bind in
		// order. Each returned row is an Object[] when several properties are selected, and a
		// single value otherwise.
		for (int i = 0; i < conditionCount; i++) {
			if (i != conditionCount - 1) {
				sql.append(whereConditions[i]);
				sql.append(" = ? and ");
			} else {
				sql.append(whereConditions[i]);
				sql.append(" = ?");
			}
		}

		return getHibernateTemplate().find(sql.toString(), values);
	}

	public T getUniqueEntityByOneProperty(String propertyName, Object value) {
		// Returns the first match or null; it does not check that the match is actually unique.
		List<T> result = getEntitiesByOneProperty(propertyName, value);
		if (CollectionUtils.isNotEmpty(result)) {
			return result.get(0);
		} else {
			return null;
		}
	}

	public T getUniqueEntityByPropNames(String[] propertyNames, Object[] values) {
		List<T> result = getEntitiesByPropNames(propertyNames, values);
		if (CollectionUtils.isNotEmpty(result)) {
			return result.get(0);
		} else {
			return null;
		}
	}

	public boolean isEntityExisted(String[] propertyNames, Object[] values) {
		List<T> entities = getEntitiesByPropNames(propertyNames, values);
		if (CollectionUtils.isNotEmpty(entities)) {
			for (T entity : entities) {
				// Evicting detaches the loaded matches, so the existence check leaves no managed
				// copies behind in the session.
				getHibernateTemplate().evict(entity);
			}
			return true;
		}
		return false;
	}

	public void saveEntity(T entity) {
		getHibernateTemplate().save(entity);
	}

	public void saveOrUpdateAllEntities(Collection<T> entities) {
		getHibernateTemplate().saveOrUpdateAll(entities);
	}
	
	public void saveOrUpdate(T entity){
		getHibernateTemplate().saveOrUpdate(entity);
	}

	public void updateEntity(T entity) {
		if (entity == null || entity.equals("")) {
			getHibernateTemplate().save(entity);
		} else {
			getHibernateTemplate().update(entity);
		}
	}

	public T merge(T entity) {
		// Returns the managed copy; the passed instance itself stays detached.
		return getHibernateTemplate().merge(entity);
	}

	@Override
	public void saveBatch(final Collection<T> entities) {
		getHibernateTemplate().execute(new HibernateCallback() {

			@Override
			public Object doInHibernate(Session session)
					throws HibernateException, SQLException {
				// save obj
				int i = 0;
				for (T t : entities) {
					session.save(t);
					// The post-increment tests the old count, so the first flush comes right after
					// the first entity and the later ones after entities 131, 261 and so on.
					// Flushing and then clearing stops the session cache from growing with every
					// saved object.
					if (i++ % 130 == 0) {
						session.flush();
						session.clear();
					}
				}
				// commit the rest obj
				session.flush();
				// The final flush writes the entities saved since the last group boundary, and
				// clear then drops them from the session.
				session.clear();
				return null;
			}

		});
	}

	@Override
	public void updateBatch(final Collection<T> entities) {
		getHibernateTemplate().execute(new HibernateCallback() {

			@Override
			public Object doInHibernate(Session session)
					throws HibernateException, SQLException {
				// update obj
				int i = 0;
				for (T t : entities) {
					session.update(t);
					// Same scheme in groups of 50, flushing after the 1st, 51st and 101st updated
					// entity and once more at the end.
					if (i++ % 50 == 0) {
						session.flush();
						session.clear();
					}
				}
				// commit the rest obj
				session.flush();
				session.clear();
				return null;
			}

		});
	}

	@Override
	public List<T> deleteAndReturnDataValuesByLastNum(
			final Class<? extends T> entityClass , final int lastNum,
			final String orderedPropertyName) {
		// Uses the passed entityClass rather than getEntityClass, with its simple name as the HQL
		// entity name.
		final String hql = "from " + entityClass.getSimpleName()
				+ " entity order by entity." + orderedPropertyName + " asc";
		List<T> results = (List<T>) getHibernateTemplate().execute(
				new HibernateCallback() {

					@Override
					public Object doInHibernate(Session session)
							throws HibernateException, SQLException {
						Query query = session.createQuery(hql);
						// Keeps only the first lastNum rows in ascending order, that is, those
						// with the smallest orderedPropertyName values.
						query.setMaxResults(lastNum);
						return query.list();
					}

				});
		if (CollectionUtils.isNotEmpty(results)) {
			getHibernateTemplate().deleteAll(results);
		}

		// The returned entities have already been deleted, so callers get the removed data and not
		// rows still in the table.
		return results;
	}

	@Override
	public List<T> deleteAndReturnDataValuesByMaxDay(
			final Class<? extends T> entityClass,
			final Long startime, final int maxDay, final String timePropertyName) {
		List<T> results = (List<T>) getHibernateTemplate().execute(
				new HibernateCallback() {

					@Override
					public Object doInHibernate(Session session)
							throws HibernateException, SQLException {
						long time;
						// A null startime means the cutoff is measured back from the current time.
						if (startime == null) {
							time = System.currentTimeMillis();
						} else {
							time = startime;
						}
						// The cutoff is time minus maxDay days in milliseconds. The 24L keeps the
						// product in long arithmetic, since 30 days is 2,592,000,000 ms, beyond
						// the int maximum of 2,147,483,647. Only rows whose time property is
						// strictly before the cutoff are selected.
						String hql = "from " + entityClass.getSimpleName()
								+ " entity where entity." + timePropertyName
								+ "<" + (time - maxDay * 24L * 60 * 60 * 1 * 1000);
						Query query = session.createQuery(hql);
						return query.list();
					}

				});
		if (CollectionUtils.isNotEmpty(results)) {
			getHibernateTemplate().deleteAll(results);
		}
		return results;
	}

	@Override
	public void deleteEntityByPropertyLike(final String propertyName, Object value) {
		// The value is wrapped as %value% for a contains match; through string concatenation a
		// null value becomes the pattern "%null%".
		getHibernateTemplate().bulkUpdate(
				"delete from " + this.getEntityClass().getName() + " where "
						+ propertyName + " like ?", "%"+value+"%");
	}
}
