/*
 * Shared zero-argument lambda singleton; each invoke call builds a new e_2 from the arguments 0,
 * null, null and 7.
 */
package obteza;

import app.functional.ResultSupplier;

import kotlin.jvm.internal.Lambda;

public final class EnvironmentFactory extends Lambda implements ResultSupplier {
    public static final EnvironmentFactory INSTANCE = new EnvironmentFactory();

    public EnvironmentFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new com.ironsource.environment.e.e_2(0, null, null, 7);
    }
}
