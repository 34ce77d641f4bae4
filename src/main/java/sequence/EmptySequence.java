/*
 * One shared sequence with no elements: take and drop with any count return that same instance,
 * and iteration uses the shared empty iterator.
 */
package sequence;

import java.util.Iterator;

import collections.EmptyIterator;

final class EmptySequence implements IterableSequence, SliceableSequence {
    public static final EmptySequence INSTANCE = new EmptySequence();

    private EmptySequence() {
    }

    @Override
    public EmptySequence take(int k) {
        return INSTANCE;
    }

    @Override
    public EmptySequence drop(int k) {
        return INSTANCE;
    }

    @Override
    public Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
