/*
 * Declares get and set access for an execution scope held as an untyped Object.
 */
package unnamed;

public interface ExecutionScopeHolder {

    public void setExecutionScope(Object executionScope);

    public Object getExecutionScope();
}
