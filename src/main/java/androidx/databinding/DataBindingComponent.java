package androidx.databinding;

/**
 * The component that hands binding adapters to the bindings (normally generated): the app binds
 * through no adapter that needs an instance, so it declares none.
 */
public interface DataBindingComponent {
}
