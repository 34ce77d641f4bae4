/*
 * Reflective function member with Kotlin modifier flags: external, infix, inline, operator and
 * suspend.
 */
package app.reflect;

import app.lang.FunctionMarker;

public interface FunctionDescriptor extends ReflectMember, FunctionMarker {

    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();
}
