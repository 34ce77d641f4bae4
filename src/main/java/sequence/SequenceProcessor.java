/*
 * Base class for consumers of a sequence that can suspend: collect runs processIterator over the
 * sequence's iterator and passes the suspension marker through; any other result becomes
 * UnitValue.INSTANCE.
 */
package sequence;

import java.util.Iterator;

import common.UnitValue;
import coroutines.Continuation;
import intrinsics.CoroutineMarkers;

public abstract class SequenceProcessor {
    public abstract Object emit(Object value, Continuation continuation);

    public abstract Object processIterator(Iterator iterator, Continuation continuation);

    public final Object collect(IterableSequence seq, Continuation chain) {
        Object result = processIterator(seq.iterator(), chain);
        if (result == CoroutineMarkers.getSuspended()) {
            return result;
        } else {
            return UnitValue.INSTANCE;
        }
    }
}
