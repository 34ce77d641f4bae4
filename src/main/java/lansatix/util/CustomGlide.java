package lansatix.util;

import q1.a_2;

/**
 * Adds nothing of its own; all behaviour comes from a_2.
 */
public class CustomGlide extends a_2 {

}
