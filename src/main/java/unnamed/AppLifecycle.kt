package unnamed

/**
 * 标注一个模块的 Application 生命周期实现类，由 AppLifecycleAnnotationProcessor 收集注册。
 */
@MustBeDocumented
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class AppLifecycle
