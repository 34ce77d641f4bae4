package app.reflect;

import app.functions.TwoArgFunction;

/**
 * Written by index and value through setValue; the accessor from getSetter also takes two
 * arguments.
 */
public interface IndexedMutableProperty extends PropertyDescriptor, TwoArgFunction {

    IndexedMutableProperty.IndexedSetterAccessor getSetter();

    Object setValue(Object index, Object value);

    public interface IndexedSetterAccessor extends PropertyDescriptor.PropertyAccessor, TwoArgFunction {
    }
}
