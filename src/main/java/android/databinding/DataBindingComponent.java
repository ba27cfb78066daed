package android.databinding;

/** What the data-binding compiler generates: every binding adapter of this app is static, so it declares nothing. */
public interface DataBindingComponent {
}
