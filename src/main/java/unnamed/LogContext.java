package unnamed;

/** Context a PayloadTransformer is made with; LogPayloadInterceptor reads none of it. */
public class LogContext {
}
