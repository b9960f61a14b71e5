package androidx.databinding;

/**
 * Binding-adapter component handed to the data binder mappers. The app declares no binding
 * adapters that need instances, so it has no members.
 */
public interface DataBindingComponent {
}
