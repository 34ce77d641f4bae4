/*
 * Readable property that set can also write, with a setter accessor that takes one argument.
 */
package app.reflect;

import app.functions.OneArgFunction;

public interface MutableProperty extends ReadableProperty, PropertyDescriptor {

    MutableProperty.Setter getSetter();

    void set(Object value);

    public interface Setter extends MutableAccessor, OneArgFunction {
    }
}
