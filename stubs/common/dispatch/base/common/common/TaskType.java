// Stand-in for an enum of an obfuscated vendor SDK package: task weight classes.
package common.dispatch.base.common.common;

public enum TaskType {
    LIGHT_WEIGHT
}
