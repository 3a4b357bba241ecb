/*
 * Forwards creation to a factory kept behind a Lazy. The Initializer passed in is stored as that
 * Lazy, and each create call reads its value, casts it to LazyProvider.Factory and hands over the
 * key unchanged.
 */
package lazy;

import core.Initializer;
import core.Lazy;

import network.CreationKey;
import network.LazyProvider;

public final class LazyFactory implements LazyProvider.Factory {
    public final Lazy lazyFactory;

    @Override
    public final LazyProvider create(final CreationKey creationKey) {
        final Lazy lazyFactory = this.lazyFactory;
        // The cast throws ClassCastException if the lazy value is not a LazyProvider.Factory.
        return ((LazyProvider.Factory) lazyFactory.getValue()).create(creationKey);
    }

    public LazyFactory(final Initializer initializer) {
        this.lazyFactory = initializer;
    }
}
