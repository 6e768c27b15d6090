/*
 * The component type the data binding compiler would generate; no binding adapters need one here.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
