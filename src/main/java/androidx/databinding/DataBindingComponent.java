package androidx.databinding;

/**
 * The binding component interface that the data binding compiler generates for an app. The app
 * declares no binding adapters on instance methods, so it has no getters.
 */
public interface DataBindingComponent {
}
