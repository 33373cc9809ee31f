/*
 * Compares, diffs and copies the fields of two objects of one Bo subclass by reflection, and adds
 * small helpers for ids, deep copies, name prefixes and ONU location strings. Each compare or copy
 * first checks that both arguments are non-null and of the identical runtime class. It then reads
 * each declared field from both objects and skips it by @Exclude, an optional device type, an
 * optional filter or an attribute set. Fields that hold a Bo on both sides are descended into. The
 * diff and copy methods decide whether to descend by calling the two-argument isDifferent, so they
 * all depend on its @Exclude rule, and reflection failures are printed rather than thrown.
 */
package com.dradetia.lorvero.framework.util;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.persistence.Id;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.ObjectUtils;

/**
 * Reflection helpers over Bo subclasses. Each walk starts at the runtime class and climbs
 * superclasses until Bo, so fields declared on Bo itself are never compared or copied. Static
 * fields are read too, but both objects share them, so they never show as different.
 */
public abstract class BoUtils {

    /**
     * Bo对象比较,
     *
     * @param thisBo
     * @param anotherBo
     * @return 属性都相等，返回false，否则返回true
     */
    public static boolean isDifferent(Bo thisBo, Bo anotherBo) {
        // Both objects are required; a null one is reported as NullPointerException before any
        // reflection starts.
        if (thisBo == null || anotherBo == null) {
            throw new NullPointerException();
        }

        // Classes must match exactly, so a subclass instance against its parent class is rejected,
        // since the walk below reads one class's fields from both objects.
        if (thisBo.getClass() != anotherBo.getClass()) {
            throw new IllegalArgumentException("thisBo and antherBo are not the same class type");
        }

        //遍历类及其父类的所有属性
        Class<?> clazz = thisBo.getClass();
        while (clazz != Bo.class) {
            // getDeclaredFields gives only this level's own fields; inherited ones are reached on
            // later rounds of the loop as clazz climbs.
            Field[] fields = clazz.getDeclaredFields();
            try {
                // Making the level's fields accessible lets private fields be read. Any exception
                // from here to the end of the for loop abandons the remaining fields of this class
                // level only, and the walk goes on with the superclass.
                AccessibleObject.setAccessible(fields, true);
                for (Field field : fields) {
                    // Any @Exclude field is skipped here, whatever device types the annotation
                    // lists.
                    if (isExclude(field)) {
                        continue;
                    }
                    Object obj1 = field.get(thisBo);
                    Object obj2 = field.get(anotherBo);

                    //对于子类为Bo,递归比较
                    if (obj1 instanceof Bo && obj2 instanceof Bo) {
                        // A nested Bo on both sides is compared field by field first; if that
                        // finds no difference, the equals check below still runs on the two nested
                        // objects, so either test can report a change.
                        if (isDifferent((Bo) obj1, (Bo) obj2))
                            return true;
                    }
                    //属性不同,返回true
                    if (!ObjectUtils.equals(obj1, obj2)) {
                        // Returns at the first difference, so later fields and superclasses are
                        // not read. ObjectUtils.equals treats two nulls as equal and null against
                        // a value as different.
                        return true;
                    }
                }
            } catch (Exception e) {
                // The exception is only printed, and the method then answers from the fields it
                // managed to read, so it can return false for objects it did not fully compare.
                System.out.print("faild");
            }

            //递归处理父类
            clazz = clazz.getSuperclass();
        }

        // Reached only when every non-skipped field at every level below Bo matched.
        return false;
    }

    /**
     * 判断两个Bo是否不同,同时考虑deviceType属性的类型Exclude情况
     *
     * @param thisBo
     * @param anotherBo
     * @return 属性都相等，返回false，否则返回true
     */
    public static boolean isDifferent(Bo thisBo, Bo anotherBo, DeviceType deviceType) {
        if (thisBo == null || anotherBo == null) {
            throw new NullPointerException();
        }

        if (thisBo.getClass() != anotherBo.getClass()) {
            throw new IllegalArgumentException("thisBo and antherBo are not the same class type,thisBo.class="
                    + thisBo.getClass().getSimpleName() + ",anotherBo.class=" + anotherBo.getClass().getSimpleName());
        }

        //遍历类及其父类的所有属性
        Class<?> clazz = thisBo.getClass();
        while (clazz != Bo.class) {
            Field[] fields = clazz.getDeclaredFields();
            try {
                AccessibleObject.setAccessible(fields, true);
                for (Field field : fields) {
                    // The device type changes which @Exclude fields count: an annotation with no
                    // device types always skips the field, while one listing types skips it only
                    // when deviceType is among them. Example: a field marked for types A and B is
                    // skipped when comparing as A but compared when comparing as C.
                    if (isExclude(field, deviceType)) {
                        continue;
                    }
                    Object obj1 = field.get(thisBo);
                    Object obj2 = field.get(anotherBo);

                    //对于子类为Bo,递归比较
                    if (obj1 instanceof Bo && obj2 instanceof Bo) {
                        // Nested objects are compared with the same device type, so the @Exclude
                        // rule stays the same all the way down.
                        if (isDifferent((Bo) obj1, (Bo) obj2, deviceType))
                            return true;
                    }
                    //属性不同,返回true
                    if (!ObjectUtils.equals(obj1, obj2)) {
                        return true;
                    }
                }
            } catch (Exception e) {
                System.out.print("faild");
            }
            //递归处理父类
            clazz = clazz.getSuperclass();
        }

        return false;
    }

    /**
     * Bo对象比较,
     *
     * @param thisBo
     * @param anotherBo
     * @return 属性都相等，返回false，否则返回true
     */
    public static boolean isDifferent(Bo thisBo, Bo anotherBo, SyncComparatorFilter filter, DeviceType deviceType) {
        //如果filter为空，异常
        if (thisBo == null || anotherBo == null || filter == null) {
            // A null filter is rejected here, whereas the filtered copy methods fall back to the
            // unfiltered copy instead.
            throw new NullPointerException();
        }

        if (thisBo.getClass() != anotherBo.getClass()) {
            throw new IllegalArgumentException("thisBo and antherBo are not the same class type");
        }

        Class<?> clazz = thisBo.getClass();
        while (clazz != Bo.class) {
            Field[] fields = clazz.getDeclaredFields();
            try {
                AccessibleObject.setAccessible(fields, true);
                for (Field field : fields) {
                    //是否在排除属性列表中
                    if (isExclude(field, deviceType) || filter.exclude(clazz, field.getName(), thisBo, anotherBo)) {
                        continue;
                    }
                    Object obj1 = field.get(thisBo);
                    Object obj2 = field.get(anotherBo);
                    //对于子类为Bo,递归比较
                    if (obj1 instanceof Bo && obj2 instanceof Bo) {
                        // Nested Bo values are compared without the filter, so the filter only
                        // ever decides on fields of the two top-level objects.
                        if (isDifferent((Bo) obj1, (Bo) obj2, deviceType))
                            return true;
                    }
                    //属性不同,返回true
                    if (!ObjectUtils.equals(obj1, obj2)) {
                        return true;
                    }
                }
            } catch (Exception e) {
                System.out.print("faild");
            }
            //递归处理父类
            clazz = clazz.getSuperclass();
        }

        return false;
    }

    /**
     * Bo对象比较,
     *
     * @param thisBo
     * @param anotherBo
     * @return 属性都相等，返回false，否则返回true
     */
    public static boolean isDifferent(Bo thisBo, Bo anotherBo, ComparatorFilter filter, DeviceType deviceType) {
        //如果filter为空，异常
        if (thisBo == null || anotherBo == null || filter == null) {
            throw new NullPointerException();
        }

        if (thisBo.getClass() != anotherBo.getClass()) {
            throw new IllegalArgumentException("thisBo and antherBo are not the same class type");
        }

        Class<?> clazz = thisBo.getClass();
        while (clazz != Bo.class) {
            Field[] fields = clazz.getDeclaredFields();
            try {
                AccessibleObject.setAccessible(fields, true);
                for (Field field : fields) {
                    //是否在排除属性列表中
                    if (isExclude(field, deviceType) || filter.exclude(clazz, field.getName(), thisBo, anotherBo)) {
                        continue;
                    }
                    Object obj1 = field.get(thisBo);
                    Object obj2 = field.get(anotherBo);
                    //对于子类为Bo,递归比较
                    if (obj1 instanceof Bo && obj2 instanceof Bo) {
                        // Here too the filter is not passed down to nested objects.
                        if (isDifferent((Bo) obj1, (Bo) obj2, deviceType)) {
                            return true;
                        }
                    }
                    //属性不同,返回true
                    if (!ObjectUtils.equals(obj1, obj2)) {
                        return true;
                    }
                }
            } catch (Exception e) {
                System.out.print("faild");
            }

            //递归处理父类
            clazz = clazz.getSuperclass();
        }

        return false;
    }

    /**
     * 获得两个Bo不同的属性
     *
     * @param thisBo
     * @param anotherBo
     * @return 返回的结果为map, key为属性名称, value为 list, list里存两个属性比较值, 第一个值对应thisBo的属性, 第二个值对应anotherBo的属性
     */

    public static Map<String, List<Object>> getDifferentProperities(Bo thisBo, Bo anotherBo, DeviceType deviceType) {
        if (thisBo == null || anotherBo == null) {
            throw new NullPointerException();
        }

        if (thisBo.getClass() != anotherBo.getClass()) {
            throw new IllegalArgumentException("thisBo and antherBo are not the same class type");
        }

        // Keys are bare field names, so a name used at two class levels or inside a nested object
        // shares one entry, and whichever put comes last keeps its pair.
        Map<String, List<Object>> differentProperities = new HashMap<String, List<Object>>();

        Class<?> clazz = thisBo.getClass();
        while (clazz != Bo.class) {
            Field[] fields = clazz.getDeclaredFields();
            try {
                AccessibleObject.setAccessible(fields, true);
                for (Field field : fields) {
                    if (isExclude(field, deviceType)) {
                        continue;
                    }

                    Object obj1 = field.get(thisBo);
                    Object obj2 = field.get(anotherBo);

                    //对于子类为Bo,递归处理
                    if (obj1 instanceof Bo && obj2 instanceof Bo) {
                        // Whether to descend is decided by the two-argument isDifferent, which
                        // skips every @Exclude field; a nested object that differs only in a field
                        // excluded for other device types is therefore not descended into.
                        if (isDifferent((Bo) obj1, (Bo) obj2)) {
                            // Nested differences are merged in before this field's own entry is
                            // checked. If the nested objects also compare unequal as values, the
                            // map holds both the nested field names and this field's name paired
                            // with the two nested objects. Example: a field port whose nested
                            // objects differ in speed yields key speed, plus key port if the two
                            // nested objects are not equal.
                            differentProperities.putAll(getDifferentProperities((Bo) obj1, (Bo) obj2, deviceType));
                        }
                    }
                    //属性不同加key-value, value为thisBo和anotherBo的属性值
                    if (!ObjectUtils.equals(obj1, obj2)) {
                        // Each value list has exactly two entries, this object's value first and
                        // the other's second; either may be null.
                        List<Object> list = new ArrayList<Object>();
                        list.add(obj1);
                        list.add(obj2);
                        differentProperities.put(field.getName(), list);
                    }
                }
            } catch (Exception e) {
                System.out.print("faild");
            }

            //递归处理父类
            clazz = clazz.getSuperclass();
        }

        // An empty map means nothing differed among the fields examined; fields skipped by a
        // reflection failure are also absent.
        return differentProperities;
    }

    /**
     * 获得两个Bo 不同的属性
     *
     * @param thisBo
     * @param anotherBo
     * @param attributes 存放属性的集合
     * @return 返回的结果为map, key为属性名称, value为 list, list里存两个属性比较值, 第一个值对应thisBo的属性, 第二个值对应anotherBo的属性
     */

    public static Map<String, List<Object>> getDifferentProperities(Bo thisBo, Bo anotherBo, Set<String> attributes) {
        if (thisBo == null || anotherBo == null) {
            throw new NullPointerException();
        }

        if (thisBo.getClass() != anotherBo.getClass()) {
            throw new IllegalArgumentException("thisBo and antherBo are not the same class type");
        }

        Map<String, List<Object>> differentProperities = new HashMap<String, List<Object>>();
        Class<?> clazz = thisBo.getClass();
        while (clazz != Bo.class) {
            Field[] fields = clazz.getDeclaredFields();
            try {
                AccessibleObject.setAccessible(fields, true);
                for (Field field : fields) {
                    // Id fields are never reported, and a null or empty attribute set skips every
                    // field and yields an empty map. @Exclude is not consulted here; only
                    // membership by field name decides.
                    if (isIdField(field) || CollectionUtils.isEmpty(attributes) || !attributes.contains(field.getName())) {
                        continue;
                    }

                    Object obj1 = field.get(thisBo);
                    Object obj2 = field.get(anotherBo);

                    //对于子类为Bo,递归处理
                    if (obj1 instanceof Bo && obj2 instanceof Bo) {
                        // Descent uses the two-argument isDifferent, so a difference in @Exclude
                        // fields alone never triggers it.
                        if (isDifferent((Bo) obj1, (Bo) obj2)) {
                            // The same attribute set filters the nested object's fields, so a
                            // nested field is reported only if its own name is also in the set.
                            differentProperities.putAll(getDifferentProperities((Bo) obj1, (Bo) obj2, attributes));
                        }
                    }
                    //属性不同加key-value, value为thisBo和anotherBo的属性值
                    if (!ObjectUtils.equals(obj1, obj2)) {
                        List<Object> list = new ArrayList<Object>();
                        list.add(obj1);
                        list.add(obj2);
                        differentProperities.put(field.getName(), list);
                    }
                }
            } catch (Exception e) {
                System.out.print("faild");
            }

            //递归处理父类
            clazz = clazz.getSuperclass();
        }

        return differentProperities;

    }

    /**
     * @param dest
     * @param src
     */
    public static <T extends Bo> void copyProperities(T dest, T src, DeviceType deviceType) {
        if (dest == null || src == null) {
            throw new NullPointerException();
        }

        if (dest.getClass() != src.getClass()) {
            throw new IllegalArgumentException("dest and src are not the same class type");
        }
        //遍历类及其父类的所有属性
        Class<?> clazz = dest.getClass();
        while (clazz != Bo.class) {
            Field[] fields = clazz.getDeclaredFields();
            try {
                AccessibleObject.setAccessible(fields, true);
                for (Field field : fields) {
                    // Only fields not excluded for deviceType are written; an excluded field keeps
                    // dest's value.
                    if (isExclude(field, deviceType)) {
                        continue;
                    }
                    Object obj1 = field.get(dest);
                    Object obj2 = field.get(src);

                    //对于子类为Bo,且属性不同,递归比较
                    if (obj1 instanceof Bo && obj2 instanceof Bo) {
                        // When both sides hold a Bo, dest keeps its own nested object and only
                        // that object's fields are overwritten in place; the else below means the
                        // reference itself is not replaced in this overload. A nested pair that
                        // differs only in @Exclude fields is judged equal by the two-argument
                        // isDifferent and left untouched.
                        if (isDifferent((Bo) obj1, (Bo) obj2))
                            copyProperities((Bo) obj1, (Bo) obj2, deviceType);
                        //原始类型,且属性不同,修改dest的属性
                    } else if (!ObjectUtils.equals(obj1, obj2)) {
                        // Any other unequal value, including a Bo on one side and null on the
                        // other, is assigned by reference from src, so dest and src then share
                        // that value.
                        field.set(dest, obj2);
                    }
                }
            } catch (Exception e) {
                // On failure, the fields of this class level not yet copied keep their old values,
                // and dest may be left partly updated.
                e.printStackTrace();
            }

            //递归处理父类
            clazz = clazz.getSuperclass();
        }
    }


    /**
     * @param dest
     * @param src
     */
    public static <T extends Bo> void copyProperities(T dest, T src) {
        if (dest == null || src == null) {
            throw new NullPointerException();
        }

        if (dest.getClass() != src.getClass()) {
            throw new IllegalArgumentException("dest and src are not the same class type");
        }
        //遍历类及其父类的所有属性
        Class<?> clazz = dest.getClass();
        while (clazz != Bo.class) {
            Field[] fields = clazz.getDeclaredFields();
            try {
                AccessibleObject.setAccessible(fields, true);
                for (Field field : fields) {
                    // This overload skips every @Exclude field regardless of device type.
                    if (isExclude(field)) {
                        continue;
                    }
                    Object obj1 = field.get(dest);
                    Object obj2 = field.get(src);

                    //对于子类为Bo,且属性不同,递归比较
                    if (obj1 instanceof Bo && obj2 instanceof Bo) {
                        // There is no else here, so after the nested copy the equals test below
                        // still runs. If the two nested objects still compare unequal, dest's
                        // field is then set to src's nested object itself, and dest ends up
                        // sharing it.
                        if (isDifferent((Bo) obj1, (Bo) obj2))
                            copyProperities((Bo) obj1, (Bo) obj2);
                    }
                    //属性不同,修改dest的属性
                    if (!ObjectUtils.equals(obj1, obj2)) {
                        field.set(dest, obj2);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            //递归处理父类
            clazz = clazz.getSuperclass();
        }
    }

    /**
     * @param dest
     * @param src
     */
    public static <T extends Bo> void copyProperities(T dest, T src, SyncComparatorFilter filter, DeviceType deviceType) {
        //如果filter为空, 可直接调用copyProperities
        if (filter == null) {
            // A null filter falls back to the device-type copy before dest and src are checked;
            // that method throws the same exceptions for null or mismatched arguments.
            copyProperities(dest, src, deviceType);
            return;
        }
        if (dest == null || src == null) {
            throw new NullPointerException();
        }

        if (dest.getClass() != src.getClass()) {
            throw new IllegalArgumentException("dest and src are not the same class type");
        }
        Class<?> clazz = dest.getClass();
        while (clazz != Bo.class) {
            Field[] fields = clazz.getDeclaredFields();
            try {
                AccessibleObject.setAccessible(fields, true);
                for (Field field : fields) {
                    //拷贝时拷贝过滤掉不需要同步的属性
                    if (isExclude(field, deviceType) || filter.exclude(clazz, field.getName(), dest, src)) {
                        continue;
                    }
                    Object obj1 = field.get(dest);
                    Object obj2 = field.get(src);

                    //对于子类为Bo,且属性不同,递归比较
                    if (obj1 instanceof Bo && obj2 instanceof Bo) {
                        // Nested copies use the device-type overload, so the filter is not applied
                        // inside nested objects.
                        if (isDifferent((Bo) obj1, (Bo) obj2))
                            copyProperities((Bo) obj1, (Bo) obj2, deviceType);
                    }
                    //属性不同,修改dest的属性
                    if (!ObjectUtils.equals(obj1, obj2)) {
                        // As in the two-argument copy, a nested Bo that still compares unequal
                        // after the nested copy is replaced by src's instance here.
                        field.set(dest, obj2);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            //递归处理父类
            clazz = clazz.getSuperclass();
        }
    }

    /**
     * @param dest
     * @param src
     */
    public static <T extends Bo> void copyProperities(T dest, T src, ComparatorFilter filter, DeviceType deviceType) {
        // Same fallback as the SyncComparatorFilter overload when no filter is given.
        if (filter == null) {
            copyProperities(dest, src, deviceType);
            return;
        }
        if (dest == null || src == null) {
            throw new NullPointerException();
        }
        if (dest.getClass() != src.getClass()) {
            throw new IllegalArgumentException("dest and src are not the same class type");
        }
        Class<?> clazz = dest.getClass();
        while (clazz != Bo.class) {
            Field[] fields = clazz.getDeclaredFields();
            try {
                AccessibleObject.setAccessible(fields, true);
                for (Field field : fields) {
                    //拷贝时拷贝过滤掉不需要同步的属性
                    if (isExclude(field, deviceType) || filter.exclude(clazz, field.getName(), dest, src)) {
                        continue;
                    }
                    Object obj1 = field.get(dest);
                    Object obj2 = field.get(src);

                    //对于子类为Bo,且属性不同,递归比较
                    if (obj1 instanceof Bo && obj2 instanceof Bo) {
                        if (isDifferent((Bo) obj1, (Bo) obj2)) {
                            copyProperities((Bo) obj1, (Bo) obj2, deviceType);
                        }
                    }
                    //属性不同,修改dest的属性
                    if (!ObjectUtils.equals(obj1, obj2)) {
                        field.set(dest, obj2);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            //递归处理父类
            clazz = clazz.getSuperclass();
        }
    }

    /**
     * 获得属性
     *
     * @param obj
     * @return
     */
    public static Map<String, String> getProperities(Object obj) {
        if (obj == null) {
            throw new NullPointerException();
        }

        Map<String, String> attrs = new HashMap<String, String>();
        // getFields lists only public fields, including inherited and static ones, unlike the
        // declared-field walks elsewhere in this class; non-public fields never appear.
        Field[] fields = obj.getClass().getFields();
        for (Field field : fields) {
            try {
                Object value = field.get(obj);
                if (value == null) {
                    // A null value is stored as an empty string, so the result cannot tell null
                    // from an empty string.
                    attrs.put(field.getName(), "");
                } else {
                    attrs.put(field.getName(), value.toString());
                }
            } catch (Exception ex) {

            }
        }

        return attrs;
    }

    /**
     * 将属性值赋值给指定对象
     *
     * @param dest              被赋值对象
     * @param changedAttributes 从属性到属性值的映射
     */
    public static void copyProperities1(Object dest, Map<String, Object> changedAttributes) {
        // A null or empty map returns before dest is touched; with entries, dest must be non-null,
        // or each key fails and is printed.
        if (MapUtils.isEmpty(changedAttributes)) {
            return;
        }

        for (String key : changedAttributes.keySet()) {
            try {
                // getDeclaredField looks in dest's own class only, so a field declared on a
                // superclass raises NoSuchFieldException; that key is printed and skipped and the
                // remaining keys are still set.
                Field attrField = dest.getClass().getDeclaredField(key);
                attrField.setAccessible(true);
                // The value must be assignable to the field's type; a mismatch is printed and
                // skipped in the same way as a missing field.
                attrField.set(dest, changedAttributes.get(key));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * 获得主键属性
     *
     * @param boClass
     * @return 有主键返回主键, 否则返回null
     */
    public static Field getIdField(Class<?> boClass) {
        // boClass must be Bo or a subclass of it, since the walk stops only on reaching Bo;
        // passing Bo itself returns null without looking at its fields.
        Class<?> clazz = boClass;
        while (clazz != Bo.class) {
            Field[] fields = clazz.getDeclaredFields();
            try {
                AccessibleObject.setAccessible(fields, true);
                for (Field field : fields) {
                    if (null != field.getAnnotation(Id.class)) {
                        // The first @Id found wins, searching the given class before its
                        // superclasses, in the order getDeclaredFields reports.
                        return field;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            //递归处理父类
            clazz = clazz.getSuperclass();
        }
        return null;
    }

    /**
     * 判断是否为主键
     *
     * @param field
     * @return
     */
    public static boolean isIdField(Field field) {
        return (null != field.getAnnotation(Id.class));
    }

    /**
     * 深拷贝
     */
    public static Object clone(Object object) {
        // The object and everything it references must be Serializable; the result is read back
        // from bytes and shares no instances with the input.
        Object obj = null;
        ObjectInputStream in = null;
        try {
            // 写入字节流
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bos);
            out.writeObject(object);
            out.flush();
            // Closing the writer before reading the buffer makes sure all written bytes are in
            // bos.
            out.close();

            // 生成新对象
            in = new ObjectInputStream(new ByteArrayInputStream(bos.toByteArray()));
            obj = in.readObject();
        } catch (IOException e) {
            e.printStackTrace();
            // Returns null on failure, including a non-serializable object, which looks the same
            // as cloning null, since null is written and read back as null.
            return null;
        } catch (ClassNotFoundException cnfe) {
            cnfe.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return obj;

    }

    /**
     * 判断给定的两个EqNaming之间的关系(父子)
     *
     * @param eqNaming1
     * @param eqNaming2
     * @return
     */
    public static boolean isChild(EqNaming eqNaming1, EqNaming eqNaming2) {
        // True when eqNaming1's name starts with eqNaming2's, so the first argument is tested as
        // the child of the second; equal names also count. Both namings and their names must be
        // non-null.
        return eqNaming1.getName().startsWith(eqNaming2.getName());
    }

    //属性是否在排除列表中
    private static boolean isExclude(Field field) {
        // Any @Exclude annotation counts, whatever device types it lists.
        Exclude excludeAnn = field.getAnnotation(Exclude.class);
        if (excludeAnn == null) {
            return false;
        } else {
            return true;
        }
    }

    //属性是否在排除列表中
    private static boolean isExclude(Field field, DeviceType deviceType) {
        Exclude excludeAnn = field.getAnnotation(Exclude.class);
        if (excludeAnn == null) {
            return false;
        } else {
            // An annotation that lists no device types excludes the field for every device type.
            if (org.apache.commons.lang.ArrayUtils.isEmpty(excludeAnn.deviceType())) {
                return true;
            } else {
                // Otherwise the field is excluded only for the device types it lists.
                if (org.apache.commons.lang.ArrayUtils.contains(excludeAnn.deviceType(), deviceType)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 比较两个Object类型的是否相等
     *
     * @param obj1
     * @param obj2
     * @return
     */
    public static boolean boCompare(Object obj1, Object obj2) {
        // Null equals only null; otherwise the first object's equals decides, even when the two
        // classes differ.
        return null == obj1 ? null == obj2 : obj1.equals(obj2);

    }

    /**
     * 判断数据集内所有的值是否相等
     * @return 若数据集内所有bo相等,返回true,否则返回false
     */
    public static boolean boListCompare(List<? extends Bo> boList){
        // A null, empty or single-element list counts as all equal.
        if(CollectionUtils.isEmpty(boList)|| boList.size()==1){
            return true;
        }
       Bo first = boList.get(0);
        for(Bo bo : boList.subList(1, boList.size())){
            // Each element is compared against the first with the two-argument isDifferent, so
            // @Exclude fields are ignored. An element of a different class from the first throws
            // IllegalArgumentException, and a null element throws NullPointerException.
            if(isDifferent(first,bo)){
                return false;
            }
        }
        return true;
    }

    /**
     * 根据OnuParam中ponPort和authNo获取onu的local
     * 格式为: 板卡实例/pon口实例:authNo
     *
     * @param onuParam
     * @return
     */
    public static String getOnuLocalByOnuparam(OnuParam onuParam) {
        StringBuilder sb = new StringBuilder();
        // Example: parent instance 3, PON port instance 5 and authNo 12 give "3/5:12". The PON
        // port and its parent must be non-null.
        sb.append(onuParam.getOltPonPort().getParent().getInstance());
        sb.append("/");
        sb.append(onuParam.getOltPonPort().getInstance());
        sb.append(":");
        sb.append(onuParam.getAuthNo());
        return sb.toString();
    }
}
