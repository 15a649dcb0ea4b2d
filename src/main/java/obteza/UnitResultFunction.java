package obteza;

import app.functional.ValueTransformer;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Ignores its argument and always returns Unit.INSTANCE, so one shared instance suffices.
 */
public final class UnitResultFunction extends Lambda implements ValueTransformer {
    public static final UnitResultFunction INSTANCE = new UnitResultFunction();

    public UnitResultFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object p) {
        return Unit.INSTANCE;
    }
}
