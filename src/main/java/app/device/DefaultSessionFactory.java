/*
 * Zero-argument function singleton that wraps the UserInfoSource currently held by UserInfoHolder
 * in a new UserInfoAdapter. It reads the holder each time invoke runs.
 */
package app.device;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultSessionFactory extends Lambda implements Function0 {
    public static final DefaultSessionFactory INSTANCE = new DefaultSessionFactory();

    public DefaultSessionFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        UserInfoSource userInfoSource = UserInfoHolder.userInfoSource;
        if (userInfoSource == null) {
            userInfoSource = null;
        }
        return new UserInfoAdapter(userInfoSource);
    }
}
