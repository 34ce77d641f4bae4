/*
 * Annotated reflective member, called positionally or with a parameter map, that reports its
 * parameters, return type, type parameters, visibility and modifier flags.
 */
package app.reflect;

import java.util.List;
import java.util.Map;

public interface ReflectMember extends Annotated {

    Object call(Object... innerArgs);

    Object callBy(Map args);

    List getParameters();

    TypeParameter getReturnType();

    List getTypeParameters();

    Visibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();
}
