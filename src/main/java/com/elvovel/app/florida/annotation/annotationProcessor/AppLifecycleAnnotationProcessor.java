/*
 * Generates, for each class marked with AppLifecycle, a public final class named after it with the
 * $$LifeRegister suffix in the applife package. That class has a static getAllPath(HashSet set)
 * that adds the marked class's qualified name to the set. Once a write succeeds, hasFiler makes
 * later rounds return at once. Returning true claims the annotation.
 */
package com.elvovel.app.florida.annotation.annotationProcessor;

import com.elvovel.app.florida.annotation.AnnotationConstants;
import com.elvovel.app.florida.annotation.LogUtils;
import com.squareup.javapoet.ClassName;
import com.squareup.javapoet.JavaFile;
import com.squareup.javapoet.MethodSpec;
import com.squareup.javapoet.TypeSpec;

import java.io.IOException;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.RoundEnvironment;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.Element;
import javax.lang.model.element.ElementKind;
import javax.lang.model.element.Modifier;
import javax.lang.model.element.TypeElement;

import unnamed.AppLifecycle;

public class AppLifecycleAnnotationProcessor extends AbstractProcessor {

    /**
     * Becomes true after a generated file is written. Later rounds then stop early, so the same
     * file names, which Filer refuses to create twice, are not written again.
     */
    private boolean hasFiler = false;

    @Override
    public Set<String> getSupportedAnnotationTypes() {
        HashSet<String> supportAnnotation = new LinkedHashSet<>();
        supportAnnotation.add(AppLifecycle.class.getCanonicalName());
        return supportAnnotation;
    }

    @Override
    public SourceVersion getSupportedSourceVersion() {
        return SourceVersion.latestSupported();
    }

    private TypeSpec.Builder buildClass(TypeElement typeElement) {
        // For a class Foo this gives "Foo$$LifeRegister", so each annotated class gets its own
        // generated class.
        String path = typeElement.getSimpleName() + AnnotationConstants.APP_CLASS_PATH_END;
        return TypeSpec.classBuilder(path).addModifiers(Modifier.PUBLIC, Modifier.FINAL);
    }

    private MethodSpec.Builder builderMethod(TypeElement typeElement) {
        // The parameter is the raw java.util.HashSet type, with no element type.
        ClassName mapName = ClassName.get("java.util", "HashSet");
        MethodSpec.Builder builder = MethodSpec.methodBuilder(AnnotationConstants.APP_LIFECYCLE_METHOD)
                .addModifiers(Modifier.PUBLIC, Modifier.STATIC)
                .addParameter(mapName, "set");

        // The set holds only the one element passed in, so the loop runs at most once; a non-class
        // kind such as an interface leaves the method body empty.
        Set<TypeElement> routeElement = new HashSet<>();
        routeElement.add(typeElement);

        for (TypeElement classElement : routeElement) {
            if (classElement.getKind() == ElementKind.CLASS) {
                String qualifiedName = classElement.getQualifiedName().toString();
                // $S writes a quoted string literal, e.g. set.add("com.example.Foo").
                builder.addStatement("set.add($S)", qualifiedName);
            }
        }
        return builder;
    }

    @Override
    public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) {
        // Logs on every round, including the final round with no annotations.
        LogUtils.log(processingEnv, this + "注解处理器获取开始处理");

        // The final round has no annotations to process, so there is nothing to generate.
        if (annotations == null || annotations.size() == 0) {
            return true;
        } else if (hasFiler) {
            return true;
        }

        Set<? extends Element> mapElement = roundEnv.getElementsAnnotatedWith(AppLifecycle.class);

        for (Element element : mapElement) {
            // Assumes each annotated element is a type; any other element makes this cast throw.
            TypeElement typeElement = (TypeElement) element;

            // 方法构造方法体
            MethodSpec.Builder builder = builderMethod(typeElement);

            // 类
            TypeSpec type = buildClass(typeElement)
                    .addMethod(builder.build())
                    .build();

            JavaFile build = JavaFile.builder(AnnotationConstants.APP_LIFECYCLE_PATH, type)
                    .build();

            try {
                build.writeTo(processingEnv.getFiler());
                // The flag reflects the last write in the loop, so a failure after an earlier
                // success resets it to false.
                hasFiler = true;
            } catch (IOException e) {
                e.printStackTrace();
                hasFiler = false;
            }
        }

        // Claims AppLifecycle, so no later processor is asked to handle it.
        return true;
    }
}
