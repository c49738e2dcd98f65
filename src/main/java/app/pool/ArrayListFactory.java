/*
 * Pool factory that supplies a fresh empty ArrayList each time the pool is empty.
 */
package app.pool;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class ArrayListFactory implements ObjectPoolFactory.Factory {
    @Override
    @NonNull
    public final Object create() {
        return new ArrayList<>();
    }
}
