package androidx.databinding;

/**
 * The data binding compiler's generated component interface; the app declares no instance
 * binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
