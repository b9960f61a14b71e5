/*
 * Reads and sets the Java accessible flag on each reflection object that JvmReflectMapping and the
 * default-caller lookup expose for a ReflectCallable. Both methods dispatch on the callable's kind
 * in the same order: mutable property, property, property getter, mutable-property setter, then
 * function. Any other kind throws. isAccessible answers true only when each object it finds is
 * accessible, while setAccessible pushes one flag to all of them. Because both methods inspect the
 * same objects per kind, the two stay in step.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Member;

public final class CallableAccessibilityKt {
    /**
     * Returns true only if every object found for the callable's kind is accessible. A lookup that
     * yields null counts as passing, so a property with no field, getter or setter reports true.
     * The mutable-property test must stay ahead of the plain property test; otherwise a mutable
     * property would be handled without its setter being checked.
     */
    public static final boolean isAccessible(@NotNull ReflectCallable<?> callable) {
        Member member;
        Intrinsics.checkNotNullParameter(callable, "<this>");
        AccessibleObject accessibleObject = null;
        if (callable instanceof ReflectMutableProperty) {
            ReflectProperty property = (ReflectProperty) callable;
            AccessibleObject javaField = JvmReflectMapping.getJavaField(property);
            if (javaField != null ? javaField.isAccessible() : true) {
                AccessibleObject javaGetter = JvmReflectMapping.getJavaGetter(property);
                if (javaGetter != null ? javaGetter.isAccessible() : true) {
                    AccessibleObject javaSetter = JvmReflectMapping.getJavaSetter((ReflectMutableProperty) callable);
                    if (javaSetter != null ? javaSetter.isAccessible() : true) {
                        return true;
                    }
                }
            }
            // Reached when any present field, getter or setter is not accessible. The nested ifs
            // stop at the first failure without looking up the rest.
            return false;
        } else if (callable instanceof ReflectProperty) {
            ReflectProperty property = (ReflectProperty) callable;
            AccessibleObject javaField = JvmReflectMapping.getJavaField(property);
            if (javaField != null ? javaField.isAccessible() : true) {
                AccessibleObject javaGetter = JvmReflectMapping.getJavaGetter(property);
                if (javaGetter != null ? javaGetter.isAccessible() : true) {
                    return true;
                }
            }
            return false;
        } else if (callable instanceof ReflectProperty.Getter) {
            // A getter is judged by its owning property's field and by its own method. The cast to
            // ReflectFunction is how its method is looked up.
            AccessibleObject javaField = JvmReflectMapping.getJavaField(((ReflectProperty.Getter) callable).getProperty());
            if (javaField != null ? javaField.isAccessible() : true) {
                AccessibleObject javaMethod = JvmReflectMapping.getJavaMethod((ReflectFunction) callable);
                if (javaMethod != null ? javaMethod.isAccessible() : true) {
                    return true;
                }
            }
            return false;
        } else if (callable instanceof ReflectMutableProperty.Setter) {
            // Setters follow the same rule as getters: the property's field plus the setter's own
            // method, with no check of the getter.
            AccessibleObject javaField = JvmReflectMapping.getJavaField(((ReflectMutableProperty.Setter) callable).getProperty());
            if (javaField != null ? javaField.isAccessible() : true) {
                AccessibleObject javaMethod = JvmReflectMapping.getJavaMethod((ReflectFunction) callable);
                if (javaMethod != null ? javaMethod.isAccessible() : true) {
                    return true;
                }
            }
            return false;
        } else if (callable instanceof ReflectFunction) {
            ReflectFunction function = (ReflectFunction) callable;
            AccessibleObject javaMethod = JvmReflectMapping.getJavaMethod(function);
            if (javaMethod != null ? javaMethod.isAccessible() : true) {
                // Besides the method, a function also needs the member of its default caller to be
                // accessible. This applies only when asKCallableImpl returns non-null, a default
                // caller exists and its member is an AccessibleObject; in every other case this
                // step passes.
                kotlin.reflect.jvm.internal.e callableImpl = ReflectUtils.asKCallableImpl(callable);
                kotlin.reflect.jvm.internal.calls.a<?> defaultCaller;
                if (callableImpl != null && (defaultCaller = callableImpl.getDefaultCaller()) != null) {
                    member = defaultCaller.getMember();
                } else {
                    member = null;
                }
                if (member instanceof AccessibleObject) {
                    accessibleObject = (AccessibleObject) member;
                }
                if (accessibleObject != null ? accessibleObject.isAccessible() : true) {
                    // The constructor lookup comes last. When it returns null, the result rests on
                    // the method and default-caller checks alone.
                    AccessibleObject javaConstructor = JvmReflectMapping.getJavaConstructor(function);
                    if (javaConstructor != null ? javaConstructor.isAccessible() : true) {
                        return true;
                    }
                }
            }
            return false;
        } else {
            // Any callable outside the five handled kinds fails loudly, with the class name in the
            // message to show which kind was missed.
            throw new UnsupportedOperationException("Unknown callable: " + callable + " (" + String.valueOf(callable.getClass()) + ")");
        }
    }

    /**
     * Applies z to each object the matching isAccessible branch would inspect. Unlike isAccessible
     * it does not stop early: every non-null object is set in turn, so a null field does not keep
     * the getter and setter from being changed. If a setAccessible call throws, objects handled
     * before it keep the new flag.
     */
    public static final void setAccessible(@NotNull ReflectCallable<?> callable, boolean z) {
        Member member;
        Intrinsics.checkNotNullParameter(callable, "<this>");
        AccessibleObject accessibleObject = null;
        if (callable instanceof ReflectMutableProperty) {
            ReflectProperty property = (ReflectProperty) callable;
            AccessibleObject javaField = JvmReflectMapping.getJavaField(property);
            if (javaField != null) {
                javaField.setAccessible(z);
            }
            AccessibleObject javaGetter = JvmReflectMapping.getJavaGetter(property);
            if (javaGetter != null) {
                javaGetter.setAccessible(z);
            }
            AccessibleObject javaSetter = JvmReflectMapping.getJavaSetter((ReflectMutableProperty) callable);
            if (javaSetter != null) {
                javaSetter.setAccessible(z);
                return;
            }
            return;
        }
        if (callable instanceof ReflectProperty) {
            ReflectProperty property = (ReflectProperty) callable;
            AccessibleObject javaField = JvmReflectMapping.getJavaField(property);
            if (javaField != null) {
                javaField.setAccessible(z);
            }
            AccessibleObject javaGetter = JvmReflectMapping.getJavaGetter(property);
            if (javaGetter != null) {
                javaGetter.setAccessible(z);
                return;
            }
            return;
        }
        if (callable instanceof ReflectProperty.Getter) {
            ReflectProperty.Getter getter = (ReflectProperty.Getter) callable;
            AccessibleObject javaField = JvmReflectMapping.getJavaField(getter.getProperty());
            if (javaField != null) {
                javaField.setAccessible(z);
            }
            AccessibleObject javaMethod = JvmReflectMapping.getJavaMethod((ReflectFunction) callable);
            if (javaMethod != null) {
                javaMethod.setAccessible(z);
                return;
            }
            return;
        }
        if (callable instanceof ReflectMutableProperty.Setter) {
            ReflectMutableProperty.Setter setter = (ReflectMutableProperty.Setter) callable;
            AccessibleObject javaField = JvmReflectMapping.getJavaField(setter.getProperty());
            if (javaField != null) {
                javaField.setAccessible(z);
            }
            AccessibleObject javaMethod = JvmReflectMapping.getJavaMethod((ReflectFunction) callable);
            if (javaMethod != null) {
                javaMethod.setAccessible(z);
                return;
            }
            return;
        }
        // Unknown kinds throw before any flag is touched, since the property, getter and setter
        // branches have already returned.
        if (!(callable instanceof ReflectFunction)) {
            throw new UnsupportedOperationException("Unknown callable: " + callable + " (" + String.valueOf(callable.getClass()) + ")");
        }
        ReflectFunction function = (ReflectFunction) callable;
        AccessibleObject javaMethod = JvmReflectMapping.getJavaMethod(function);
        if (javaMethod != null) {
            javaMethod.setAccessible(z);
        }
        // Sets the default caller's member too, under the same conditions isAccessible uses to
        // check it, so both methods keep covering the same objects.
        kotlin.reflect.jvm.internal.e callableImpl = ReflectUtils.asKCallableImpl(callable);
        kotlin.reflect.jvm.internal.calls.a<?> defaultCaller;
        if (callableImpl != null && (defaultCaller = callableImpl.getDefaultCaller()) != null) {
            member = defaultCaller.getMember();
        } else {
            member = null;
        }
        if (member instanceof AccessibleObject) {
            accessibleObject = (AccessibleObject) member;
        }
        if (accessibleObject != null) {
            accessibleObject.setAccessible(z);
        }
        AccessibleObject javaConstructor = JvmReflectMapping.getJavaConstructor(function);
        if (javaConstructor != null) {
            javaConstructor.setAccessible(z);
        }
    }
}
