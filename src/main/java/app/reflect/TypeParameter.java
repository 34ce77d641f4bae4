/*
 * Annotated type parameter with upper bounds, a reified flag and a variance.
 */
package app.reflect;

import java.util.List;

public interface TypeParameter extends Annotated {

    List getBounds();

    boolean isReified();

    Nameable getVariance();
}
