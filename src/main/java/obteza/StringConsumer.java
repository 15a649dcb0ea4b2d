package obteza;

import values.UnitValue;

import app.functional.ValueTransformer;

import intrinsics.KotlinIntrinsics;

import lambdas.KotlinLambda;

public final class StringConsumer extends KotlinLambda implements ValueTransformer {
    public static final StringConsumer INSTANCE = new StringConsumer();

    public StringConsumer() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        // A non-String argument throws ClassCastException at this cast; null passes the cast.
        KotlinIntrinsics.r((String) p1, "it");
        return UnitValue.INSTANCE;
    }
}
