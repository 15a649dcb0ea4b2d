/*
 * Single-method callback that takes nothing and returns an Object.
 */
package app.functional;

public interface ResultSupplier
{
	Object invoke();
}
