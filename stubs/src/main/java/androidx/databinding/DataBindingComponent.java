/* Stand-in for androidx.databinding.DataBindingComponent (data binding runtime, not served by the registry).
 * The data binding compiler normally generates it per app with a getter for each instance binding adapter;
 * this app has none, so it carries no members. */
package androidx.databinding;

public interface DataBindingComponent {
}
