package androidx.databinding;

/** What every data-binding build generates: the app declares no binding adapters, so it is empty. */
public interface DataBindingComponent {
}
