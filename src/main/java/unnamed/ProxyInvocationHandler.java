/*
 * Acts as a dynamic proxy handler that stores an interface, a method cache, two lazy hooks and a
 * list of interceptors. Every call on the proxy is forwarded, along with all of this state, to
 * ProxyDispatch.dispatch, and the handler returns whatever that call returns.
 */
package unnamed;
import kotlin.Lazy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

class ProxyInvocationHandler implements InvocationHandler {

  private final Class proxyInterface;

  private final Map methodCache;

  private final Lazy beforeHook;

  private final Lazy afterHook;

  private final List interceptors;

  public ProxyInvocationHandler(Class proxyInterface, Map methodCache, Lazy beforeHook, Lazy afterHook, List interceptors) {
    this.proxyInterface = proxyInterface;
    this.methodCache = methodCache;
    this.beforeHook = beforeHook;
    this.afterHook = afterHook;
    this.interceptors = interceptors;
  }

  @Override
  public Object invoke(Object proxy, Method method, Object[] args) {
    // No logic runs here. The proxy, method and arguments go to dispatch with the stored fields,
    // so one handler serves every method of the interface.
    return ProxyDispatch.dispatch(proxyInterface, methodCache, beforeHook, afterHook, interceptors, proxy, method, args);
  }
}
