package androidx.databinding;

/**
 * The component interface that the binding compiler would generate. No binding adapter of the app
 * or its libraries is an instance method, so it declares no getter.
 */
public interface DataBindingComponent {
}
