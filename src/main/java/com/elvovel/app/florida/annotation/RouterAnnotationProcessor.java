/*
 * Generates, at compile time, a class RouterPathLoader whose static getConvert(HashMap) fills the
 * map with the qualified class name of each Route-annotated class mapped to its route path.
 * Elements collect in typeSet, and a single JavaPoet method is built from them and written through
 * the Filer. Once the write succeeds, hasFiler stops any later round from writing again. Because
 * process returns false, the Route annotation is not claimed and other processors still see it.
 */
package com.elvovel.app.florida.annotation;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.squareup.javapoet.ClassName;
import com.squareup.javapoet.JavaFile;
import com.squareup.javapoet.MethodSpec;
import com.squareup.javapoet.TypeSpec;

import java.io.IOException;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.ProcessingEnvironment;
import javax.annotation.processing.RoundEnvironment;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.Element;
import javax.lang.model.element.ElementKind;
import javax.lang.model.element.Modifier;
import javax.lang.model.element.TypeElement;

public class RouterAnnotationProcessor extends AbstractProcessor {
    private Set<TypeElement> typeSet = new HashSet<>();
    private boolean hasFiler = false;
    @Override
    public Set<String> getSupportedAnnotationTypes() {
        // 需要处理的注解
        Set<String> set = new LinkedHashSet<>();
        set.add(Route.class.getCanonicalName());
        return set;
    }

    @Override
    public SourceVersion getSupportedSourceVersion() {
        System.out.println("注解处理器获取最新支持");
        return SourceVersion.latestSupported();
    }

    @Override
    public synchronized void init(ProcessingEnvironment processingEnvironment) {
        System.out.println("注解处理器初始化");
        super.init(processingEnvironment);
    }

    @Override
    public boolean process(Set<? extends TypeElement> set, RoundEnvironment roundEnvironment) {
        System.out.println("注解处理器获取开始处理");
        // Rounds with no matching annotations, such as the final round, and any round after a
        // successful write produce nothing.
        if(set == null || set.size() ==0 || hasFiler) return false;
        Set<? extends Element> elementsArray = roundEnvironment.getElementsAnnotatedWith(Route.class);

        for(Element element: elementsArray){
            if(element instanceof  TypeElement){
                typeSet.add((TypeElement) element);
            }
        }

        // This adds the annotation type elements themselves; their kind is ANNOTATION_TYPE, so the
        // CLASS check below leaves them out of the output.
        typeSet.addAll(set);

        ClassName hashClassName = ClassName.get("java.util", "HashMap");
        MethodSpec.Builder methodBuilder = MethodSpec
                .methodBuilder("getConvert")
                .addModifiers(Modifier.PUBLIC, Modifier.STATIC)
                .addParameter(hashClassName, "map");
        for(TypeElement typeElement: typeSet){
            // Only classes are emitted. For example, @Route(path = "/app/main") on
            // com.x.MainActivity yields map.put("com.x.MainActivity", "/app/main").
            if(typeElement.getKind()== ElementKind.CLASS){
                methodBuilder.addStatement("map.put($S, $S)", typeElement.getQualifiedName().toString(),
                        typeElement.getAnnotation(Route.class).path());
            }
        }

        JavaFile javaFile = JavaFile
                .builder("com.elvovel.app.florida.annotation",
                        TypeSpec.classBuilder("RouterPathLoader")
                                .addModifiers(Modifier.PUBLIC, Modifier.FINAL)
                                .addMethod(methodBuilder.build())
                                .build())
                .build();

    try {
        javaFile.writeTo(processingEnv.getFiler());
        // The flag is set only after a successful write. After an IOException it stays false, so a
        // later round with Route elements tries again.
        hasFiler = true;
    } catch (IOException e) {
        e.printStackTrace();
        hasFiler = false;
    }

        return false;
    }
}
