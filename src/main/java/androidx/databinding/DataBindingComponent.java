package androidx.databinding;

/**
 * The component the binding classes pass through. The app has no binding adapters that need an
 * instance, so it declares nothing.
 */
public interface DataBindingComponent {
}
