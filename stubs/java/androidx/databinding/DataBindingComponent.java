// Stand-in for androidx.databinding's runtime (not served by the registry): the type that the
// generated binding constructors take. No binding adapters are used, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
