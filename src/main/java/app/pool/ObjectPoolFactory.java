/*
 * Builds bounded, thread-safe object pools: createPool wraps an androidx SynchronizedPool with a
 * factory and a do-nothing resetter. acquire reuses a pooled instance or builds one, release
 * resets it and hands it back, and both keep a Poolable's in-pool flag in step.
 */
package app.pool;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools.Pool;
import androidx.core.util.Pools.SynchronizedPool;

import app.pool.PoolStates.PoolState;

public final class ObjectPoolFactory {
    public static final Resetter<Object> noOpResetter = new Resetter<Object>() {
        @Override
        public final void reset(@NonNull final Object poolable) {
            // no-op
        }
    };

    public static final class ResettingPool<T> implements Pool<T> {

        public final Factory<T> factory;

        public final Pool<T> pool;

        public final Resetter<T> resetter;

        public ResettingPool(
            @NonNull final SynchronizedPool<T> pool,
            @NonNull final Factory<T> factory,
            @NonNull final Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public final T acquire() {
            // SynchronizedPool.acquire gives null when empty; for example, with createPool(2,
            // factory), the first acquire builds a new object, and after one release the next
            // acquire returns that same object.
            T result = pool.acquire();
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable("FactoryPools", 2)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            if (result instanceof Poolable) {
                ((Poolable) result).getPoolState().inPool = false;
            }
            return result;
        }

        @Override
        public final boolean release(@NonNull final T instance) {
            if (instance instanceof Poolable) {
                ((Poolable) instance).getPoolState().inPool = true;
            }
            // Reset runs before pool.release because once the instance is released another thread
            // may acquire it; release returns false if the pool is already full and throws
            // IllegalStateException if the instance is already in it.
            resetter.reset(instance);
            return pool.release(instance);
        }
    }

    public interface Poolable {
        @NonNull
        PoolState getPoolState();
    }

    public interface Resetter<T> {
        void reset(@NonNull T object);
    }

    public interface Factory<T> {
        T create();
    }

    @NonNull
    public static <T> ResettingPool<T> createPool(final int maxPoolSize, @NonNull final Factory<T> factory) {
        final SynchronizedPool<T> pool = new SynchronizedPool<T>(maxPoolSize);
        @SuppressWarnings("unchecked")
        final Resetter<T> resetter = (Resetter<T>) noOpResetter;
        return new ResettingPool<T>(pool, factory, resetter);
    }
}
