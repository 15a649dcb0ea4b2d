/*
 * Creates unstarted threads named from an atomic counter shared across calls, so concurrent
 * callers still get distinct names; a null runnable fails the Kotlin not-null check.
 */
package obteza;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.Intrinsics;

public final class IronSourceThreadFactory implements ThreadFactory {
    public final AtomicInteger threadCount = new AtomicInteger();

    @Override
    public final Thread newThread(Runnable r) {
        Intrinsics.checkNotNullParameter(r, "r");
        // incrementAndGet yields 1 first, so names run IronSourceThread-1, IronSourceThread-2, and
        // so on.
        Object[] args = {"IronSourceThread", this.threadCount.incrementAndGet()};
        String format = String.format(Locale.ENGLISH, "%s-%d", Arrays.copyOf(args, 2));
        Intrinsics.checkNotNullExpressionValue(format, "format(locale, format, *args)");
        return new Thread(r, format);
    }
}
