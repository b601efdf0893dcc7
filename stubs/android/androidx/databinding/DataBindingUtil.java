// Stand-in for the androidx data binding runtime, which the registry does not serve.
package androidx.databinding;

public class DataBindingUtil {
    /** No default component is ever set here, so this is always null. */
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }
}
