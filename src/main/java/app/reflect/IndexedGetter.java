/*
 * Property read through an index argument that can also be used as a one-argument function.
 */
package app.reflect;

import app.functions.OneArgFunction;

public interface IndexedGetter extends PropertyDescriptor, OneArgFunction {

    Object get(Object index);

}
