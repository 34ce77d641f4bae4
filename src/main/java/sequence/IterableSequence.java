/*
 * Anything that hands out a raw, unparameterized Iterator over its elements.
 */
package sequence;

import java.util.Iterator;

public interface IterableSequence {
    Iterator iterator();
}
