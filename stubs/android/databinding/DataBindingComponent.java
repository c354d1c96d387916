// Stand-in for the Android data-binding runtime (com.android.databinding:library), which no
// registry here serves: the component interface that generated code passes along.
package android.databinding;

public interface DataBindingComponent {
}
