package com.elvovel.app.florida.annotation;

import javax.annotation.processing.Messager;
import javax.annotation.processing.ProcessingEnvironment;
import javax.tools.Diagnostic;

public class LogUtils {

    /**
     * Reports a message as a mandatory warning, so it shows in build output without failing
     * compilation.
     */
    public static void log(ProcessingEnvironment processingEnv, String content) {
        Messager messager = processingEnv.getMessager();
        messager.printMessage(Diagnostic.Kind.MANDATORY_WARNING, content);
    }
}
