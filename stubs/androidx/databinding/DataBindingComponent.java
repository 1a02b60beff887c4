// Stand-in for androidx.databinding.DataBindingComponent of the data-binding runtime, which no
// reachable registry serves. No binding adapter here needs an instance, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
