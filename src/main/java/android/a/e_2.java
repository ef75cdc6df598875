package android.a;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Helper mechanism to get all Binding classes.
 */
public class e_2 {

    /**
     * Single shared mapper used by all the static methods.
     */
    private static android.databinding.DataBinderMapper a = new android.databinding.DataBinderMapper();

    /**
     * Default component used when a caller passes none. It is never assigned here, so it stays
     * null.
     */
    private static android.databinding.DataBindingComponent b = null;

    static <T extends android.databinding.ViewDataBinding> T a(
        android.databinding.DataBindingComponent component, View view,
        int layout) {
        return (T) a.getDataBinder(component, view, layout);
    }

    // Binds the children that were added to the group from childrenStartAt on.
    private static <T extends android.databinding.ViewDataBinding> T a(
        android.databinding.DataBindingComponent component, ViewGroup viewGroup,
        int childrenStartAt, int layout) {
        // Example: a group with 3 children and childrenStartAt 2 gives childCount 1, so the last
        // child is bound alone. With 2 added children, the array form is used instead.
        final int endChildren = viewGroup.getChildCount();
        final int childCount = endChildren - childrenStartAt;
        android.databinding.ViewDataBinding binding;
        if (childCount == 1) {
            binding = a(component, viewGroup.getChildAt(endChildren - 1), layout);
        } else {
            View[] children = new View[childCount];
            for (int i = 0; i < childCount; i++) {
                children[i] = viewGroup.getChildAt(i + childrenStartAt);
            }
            binding = a(component, children, layout);
        }
        return (T) binding;
    }

    static <T extends android.databinding.ViewDataBinding> T a(
        android.databinding.DataBindingComponent component, View[] views,
        int layout) {
        return (T) a.getDataBinder(component, views, layout);
    }

    public static <T extends android.databinding.ViewDataBinding> T a(
        Activity activity, int layout) {
        return a(activity, layout, b);
    }

    public static <T extends android.databinding.ViewDataBinding> T a(
        Activity activity, int layout,
        android.databinding.DataBindingComponent component) {
        // After setContentView, the layout's views are children of android.R.id.content, so
        // binding starts at child 0.
        activity.setContentView(layout);
        View decorView = activity.getWindow().getDecorView();
        ViewGroup contentView = (ViewGroup) decorView.findViewById(android.R.id.content);
        return a(component, contentView, 0, layout);
    }

    public static <T extends android.databinding.ViewDataBinding> T a(
        LayoutInflater inflater, int layout,
        @Nullable ViewGroup view, boolean attachRoot) {
        return a(inflater, layout, view, attachRoot,
            b);
    }

    public static <T extends android.databinding.ViewDataBinding> T a(
        LayoutInflater inflater, int layout,
        @Nullable ViewGroup view,
        boolean attachRoot, android.databinding.DataBindingComponent component) {
        // The child count taken before inflating marks where the new children start when they are
        // attached to the parent.
        final int index = view != null && attachRoot? view.getChildCount() : 0;
        final View layoutView = inflater.inflate(layout, view, attachRoot);
        // Without attaching, the inflated root itself is the view that gets bound.
        return view != null && attachRoot
            ? a(component, view, index, layout)
            : a(component, layoutView, layout);
    }

}
