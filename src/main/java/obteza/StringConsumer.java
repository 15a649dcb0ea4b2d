/*
 * Shared one-argument lambda that casts its argument to String, rejects null through the Kotlin
 * not-null check, and otherwise ignores it, returning Unit.
 */
package obteza;

import app.functional.ValueTransformer;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StringConsumer extends Lambda implements ValueTransformer {
    public static final StringConsumer INSTANCE = new StringConsumer();

    public StringConsumer() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((String) p1, "it");
        return Unit.INSTANCE;
    }
}
