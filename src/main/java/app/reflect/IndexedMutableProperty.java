package app.reflect;

import app.functions.SuspendBlock2;

/**
 * Written by index and value through setValue; the accessor from getGetter also takes two
 * arguments.
 */
public interface IndexedMutableProperty extends PropertyDescriptor, SuspendBlock2 {

    IndexedMutableProperty.IndexedSetterAccessor getGetter();

    Object setValue(Object index, Object value);

    public interface IndexedSetterAccessor extends PropertyDescriptor.PropertyAccessor, SuspendBlock2 {
    }
}
