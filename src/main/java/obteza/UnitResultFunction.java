package obteza;

import values.UnitValue;

import app.functional.ValueTransformer;

import lambdas.KotlinLambda;

/**
 * Ignores its argument and always returns UnitValue.INSTANCE, so one shared instance suffices.
 */
public final class UnitResultFunction extends KotlinLambda implements ValueTransformer {
    public static final UnitResultFunction INSTANCE = new UnitResultFunction();

    public UnitResultFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object p) {
        return UnitValue.INSTANCE;
    }
}
