/*
 * Single-method contract that maps a j_2 input to an untyped result.
 */
package app.sizing;

import coil.j_2;

public interface SizeResolver {
    Object resolve(j_2 input);
}
