/*
 * Property descriptor that can also be read by index through IndexedGetter.
 */
package app.reflect;

public interface ExtendedProperty extends IndexedGetter, PropertyDescriptor {

}
