package androidx.databinding;

/**
 * What the data-binding compiler would generate: the app's binding adapters are all static, so the
 * component that hands out adapter instances has no members.
 */
public interface DataBindingComponent {
}
