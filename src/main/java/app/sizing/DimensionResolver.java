/*
 * Marker interface that adds no members to SizeResolver, so implementers need only its one resolve
 * method.
 */
package app.sizing;

public interface DimensionResolver extends SizeResolver {
}
