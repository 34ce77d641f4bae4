/*
 * A sequence that also returns new sequences from drop and take, each given a count.
 */
package sequence;

public interface SliceableSequence extends IterableSequence {
    IterableSequence drop(int i);

    IterableSequence take(int i);
}
