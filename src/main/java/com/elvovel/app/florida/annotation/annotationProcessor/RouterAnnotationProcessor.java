/*
 * Collects every type marked with ARouter's Route in a round and generates one class in the
 * routepath package. Its static getConvert(HashMap map) puts each class's qualified name mapped to
 * its route path. The class name includes the time and a random number, so each build emits a new
 * name. hasFiler skips later rounds after a successful write. Returning false leaves Route
 * unclaimed for other processors.
 */
package com.elvovel.app.florida.annotation.annotationProcessor;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvovel.app.florida.annotation.AnnotationConstants;
import com.elvovel.app.florida.annotation.LogUtils;
import com.squareup.javapoet.ClassName;
import com.squareup.javapoet.JavaFile;
import com.squareup.javapoet.MethodSpec;
import com.squareup.javapoet.TypeSpec;

import java.io.IOException;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Random;
import java.util.Set;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.RoundEnvironment;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.Element;
import javax.lang.model.element.ElementKind;
import javax.lang.model.element.Modifier;
import javax.lang.model.element.TypeElement;

public class RouterAnnotationProcessor extends AbstractProcessor {

    /**
     * Set after a successful write so later rounds, which would produce another randomly named
     * copy, return early.
     */
    private boolean hasFiler = false;

    @Override
    public Set<String> getSupportedAnnotationTypes() {
        HashSet<String> supportAnnotation = new LinkedHashSet<>();
        supportAnnotation.add(Route.class.getCanonicalName());
        return supportAnnotation;
    }

    @Override
    public SourceVersion getSupportedSourceVersion() {
        return SourceVersion.latestSupported();
    }

    private TypeSpec.Builder buildClass() {
        // nextInt(1000000) gives 0 to 999999, and adding 1000000 makes a seven-digit suffix from
        // 1000000 to 1999999; e.g. time 5000 and draw 42 give "RouterPathLoader$5000$1000042".
        String path = "RouterPathLoader$" + System.currentTimeMillis() + '$' + (new Random().nextInt(1000000) + 1000000);
        return TypeSpec.classBuilder(path).addModifiers(Modifier.PUBLIC, Modifier.FINAL);
    }

    private MethodSpec.Builder buildMethod(Set<TypeElement> routeSets) {
        ClassName mapName = ClassName.get("java.util", "HashMap");
        MethodSpec.Builder builder = MethodSpec.methodBuilder(AnnotationConstants.ROUTE_METHOD_NAME)
                .addModifiers(Modifier.PUBLIC, Modifier.STATIC)
                .addParameter(mapName, "map");


        // Iteration order of the HashSet, and so the order of the put statements, is not defined;
        // only CLASS kinds are written, so interfaces are skipped.
        for (TypeElement classElement : routeSets) {
            if (classElement.getKind() == ElementKind.CLASS) {
                String qualifiedName = classElement.getQualifiedName().toString();
                Route route = classElement.getAnnotation(Route.class);
                // E.g. AppSettingServiceImpl yields
                // map.put("com.elvovel.app.florida.activity.settings.provider.AppSettingServiceImpl",
                // "/appService/setting").
                builder.addStatement("map.put($S, $S)", qualifiedName, route.path());
            }
        }
        return builder;
    }

    @Override
    public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) {
        LogUtils.log(processingEnv, this + "注解处理器获取开始处理");

        if (annotations == null || annotations.size() == 0) {
            // Nothing to do in the final round; false keeps the annotation available to other
            // processors.
            return false;
        } else if (hasFiler) {
            return false;
        }

        Set<? extends Element> mapElement = roundEnv.getElementsAnnotatedWith(Route.class);

        Set<TypeElement> routeSets = new HashSet<>();

        for (Element ele : mapElement) {
            // Keeps only types, so Route on any other element is ignored.
            if (ele instanceof TypeElement) {
                TypeElement classElement = (TypeElement) ele;
                routeSets.add(classElement);
            }
        }

        // 方法
        MethodSpec.Builder builder = buildMethod(routeSets);

        // 类
        TypeSpec type = buildClass()
                .addMethod(builder.build())
                .build();

        JavaFile build = JavaFile.builder(AnnotationConstants.ROUTE_GENERATE_PATH, type)
                .build();

        try {
            build.writeTo(processingEnv.getFiler());
            hasFiler = true;
        } catch (IOException e) {
            e.printStackTrace();
            // On failure the flag stays false, so a later round with Route annotations tries
            // again.
            hasFiler = false;
        }

        // Leaves Route unclaimed so ARouter's own processor still receives it.
        return false;
    }
}
