/*
 * Reads the actual type arguments of a class's generic superclass to recover a concrete Class, or
 * a new instance of it. getT and getTClassFromObject look only at the direct superclass, by index.
 * The getTargetTFromObj overloads walk up the class chain, optionally stopping at a bounding
 * class, and return the first argument of a wanted type. Caught failures are printed and turned
 * into null.
 */
package com.elvovel.app.florida.commonlib.utils;

import androidx.annotation.Nullable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ReflectUtils {


    /**
     *  这里是一系列通过反射获取类型的方法
     */

    /**
     *
     * 利用反射得到T
     *
     * 注意：使用本方法注意混淆给apk包会有影响，需要配置在打包的混淆规则文件中配置
     * -keep class * extends <你的对象基类包名>.**
     */
    public static <T> T getT(Object o, int i){
        try {
            // If the superclass is not generic, the cast fails and null is returned. An index
            // beyond the arguments throws to the caller, and newInstance needs an accessible
            // no-argument constructor.
            return ((Class<T>) ((ParameterizedType) (o.getClass()
                    .getGenericSuperclass()))
                    .getActualTypeArguments()[i]).newInstance();
        } catch (InstantiationException | IllegalAccessException | ClassCastException e) {
            e.printStackTrace();
            return null;
        }
    }

    /***
     * 获取泛型类型
     * 注意：使用本方法注意混淆给apk包会有影响，需要配置在打包的混淆规则文件中配置
     * -keep class * extends <你的对象基类包名>.**
     */
    public static <T> Class<T> getTClassFromObject(Object o , int i) {
        try {
            // Same lookup as getT without creating an instance; any exception, including a bad
            // index, gives null.
            return ((Class<T>) ((ParameterizedType) (o.getClass()
                    .getGenericSuperclass()))
                    .getActualTypeArguments()[i]);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /***
     * 不设回溯约束条件，从给定对象开始寻找属于 targetType 类型及其子类的泛型参数
     */
    @Nullable
    public static <T> Class<T> getTargetTFromObj(Object obj, Class<?> targetType) {
        return getTargetTFromObj(obj, null, targetType);
    }

    /***
     *
     * 获取“对应顺序 的第一个 属于给定 targetType类型及其子类”的泛型参数
     *
     * 注意：使用本方法注意混淆给apk包会有影响，需要配置在打包的混淆规则文件中配置
     * -keep class * extends <你的对象基类包名>.**
     * @param obj           给定对象，(约束条件)会从本对象开始回溯返回结果
     * @param obstructive   （约束条件）回溯到该class对象（该代码实现将进行到改父类方法定义中，但不包含本身）处停止寻找
     * @param targetType    想要寻找的类型
     */
    @Nullable
    public static <T> Class<T> getTargetTFromObj(Object obj ,@Nullable Class<?> obstructive , Class<?> targetType){
        if (obj == null || targetType == null) {
            return null;
        }
        // The start object must itself be a subtype of obstructive, otherwise nothing is searched.
        if (obstructive != null && !obstructive.isAssignableFrom(obj.getClass())) {
            return null;
        }

        try {
            Class<?> aClass = obj.getClass();
            while (aClass != null) {
                if (aClass.getGenericSuperclass() instanceof ParameterizedType) {
                    for (Type aType : ((ParameterizedType) aClass.getGenericSuperclass()).getActualTypeArguments()) {
                        // Arguments that are not plain classes, such as type variables or
                        // List<String>, are skipped. For Foo extends Base<String, Model> with
                        // targetType Model, String fails the check and Model.class is returned.
                        if (aType instanceof Class && targetType.isAssignableFrom((Class)aType)) {
                            //noinspection unchecked
                            return ((Class<T>) aType);
                        }
                    }
                }
                aClass = aClass.getSuperclass();
                // The bound is checked after stepping up, so the obstructive class's own
                // superclass declaration is still read. Its superclass then fails the check, which
                // ends the loop.
                if (obstructive != null && !obstructive.isAssignableFrom(aClass)) {
                    aClass = null;
                }
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return null;
    }

    /***
     *
     * 功能与上面相同 但给到的是 设置过泛型参数的 某class类型，
     *
     * 当然也可以使用上面的方法传一个已经设置了泛型参数的对象
     * @param startClass         初始class类型
     */
    @Nullable
    public static <T> Class<T> getTargetTFromObj(Class<?> startClass, Class<?> obstructiveClass,  Class<?> targetType){
        // Mirrors the object overload, but starts from the given class instead of an object's
        // runtime class.
        if (startClass == null || targetType == null) {
            return null;
        }
        if (obstructiveClass != null && !obstructiveClass.isAssignableFrom(startClass)) {
            return null;
        }

        try {
            while (startClass != null) {
                if (startClass.getGenericSuperclass() instanceof ParameterizedType) {
                    for (Type aType : ((ParameterizedType) startClass.getGenericSuperclass()).getActualTypeArguments()) {
                        if (aType instanceof Class && targetType.isAssignableFrom((Class)aType)) {
                            //noinspection unchecked
                            return ((Class<T>) aType);
                        }
                    }
                }
                startClass = startClass.getSuperclass();
                if (obstructiveClass != null && !obstructiveClass.isAssignableFrom(startClass)) {
                    startClass = null;
                }
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return null;
    }

}
