// Stand-in for the androidx data binding runtime, which the registry does not serve.
package androidx.databinding;

/** Holds the binding adapters of a build; this app has none, so it is empty. */
public interface DataBindingComponent {
}
