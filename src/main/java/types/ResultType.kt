/*
 * Lists the result kinds; SIMILAR_PICTURES is the only one.
 */
package types

enum class ResultType { SIMILAR_PICTURES }
