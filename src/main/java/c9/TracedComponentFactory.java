/*
 * Wraps another component's factory so that each creation appears as a named section in a system
 * trace, passing the container through and returning the created instance unchanged.
 */
package c9;

import android.os.Trace;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/** Component factory that creates the wrapped component inside a trace section named after it. */
public final class TracedComponentFactory implements ComponentFactory {
    private final Component component;
    private final String name;

    public TracedComponentFactory(int kind, Component component, String name) {
        this.component = component;
        this.name = name;
    }

    @Override
    public Object create(ComponentContainer container) {
        Trace.beginSection(name);
        try {
            return component.getFactory().create(container);
        } finally {
            Trace.endSection();
        }
    }
}
