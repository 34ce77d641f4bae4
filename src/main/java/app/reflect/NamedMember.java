/*
 * Describable, annotated and nameable member that exposes its name as a String.
 */
package app.reflect;

public interface NamedMember extends Describable, Annotated, Nameable {

    String getName();

}
