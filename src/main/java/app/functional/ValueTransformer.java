/*
 * Single-method callback that maps one Object value to another Object.
 */
package app.functional;

public interface ValueTransformer
{
	Object invoke(Object value);
}
