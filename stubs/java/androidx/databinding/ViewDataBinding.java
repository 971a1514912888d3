// Stand-in for androidx.databinding's runtime (not served by the registry): the base class of
// the generated bindings, holding the root view of the inflated layout.
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    private final View mRoot;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }
}
