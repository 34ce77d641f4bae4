/*
 * Property read without arguments: get returns the value, getDelegate its delegate, and getGetter
 * a zero-argument accessor.
 */
package app.reflect;

import app.functions.ZeroArgFunction;

public interface ReadableProperty extends PropertyDescriptor, ZeroArgFunction {

    Object get();

    Object getDelegate();

    ReadableProperty.GetterAccessor getGetter();

    public interface GetterAccessor extends PropertyAccessor, ZeroArgFunction {
    }
}
