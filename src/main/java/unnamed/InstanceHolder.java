/*
 * Declares a public volatile static field that can hold one shared InstanceHolder.
 */
package unnamed;

public class InstanceHolder {

    public static volatile InstanceHolder instanceHolder;
    
}
