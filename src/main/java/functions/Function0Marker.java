/*
 * Declares no members; implementing it only marks a type as a kotlin.Function.
 */
package functions;

public interface Function0Marker extends kotlin.Function {
}
