/*
 * Reflective property member with const and lateinit flags; its accessors are function
 * descriptors.
 */
package app.reflect;

public interface PropertyDescriptor extends ReflectMember {

    boolean isConst();

    boolean isLateinit();

    public interface PropertyAccessor extends FunctionDescriptor {
    }
}
