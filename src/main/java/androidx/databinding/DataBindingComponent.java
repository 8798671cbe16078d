package androidx.databinding;

/**
 * The component interface the data-binding library refers to (the data-binding compiler would
 * generate it); the app declares no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
