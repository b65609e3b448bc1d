package androidx.databinding;

/**
 * Stand-in for the androidx data binding runtime (stubs/): the component handed to bindings.
 */
public interface DataBindingComponent {
}
