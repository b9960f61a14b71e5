/*
 * String constants shared by the annotation processors: the packages they generate into, the
 * lifecycle class suffix, and the generated method names.
 */
package com.elvovel.app.florida.annotation;

public class AnnotationConstants {
    // apt包名
    public static String ROUTE_GENERATE_PATH = "com.elvovel.app.florida.annotation.routepath";
    public static String APP_LIFECYCLE_PATH = "com.elvovel.app.florida.annotation.applife";

    public static String APP_CLASS_PATH_END = "$$LifeRegister";
    public static String APP_LIFECYCLE_METHOD = "getAllPath";

    public static String ROUTE_METHOD_NAME = "getConvert";
}
