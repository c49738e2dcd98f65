/*
 * Adapts a UserInfoSource to UserInfoProvider, passing consent and user-id requests straight
 * through and returning the source's Result objects.
 */
package app.device;

public final class UserInfoAdapter implements UserInfoProvider {
    public final UserInfoSource source;

    public UserInfoAdapter(UserInfoSource source) {
        this.source = source;
    }

    @Override
    public Result<Boolean> consent() {
        return source.hasConsent();
    }

    @Override
    public Result<String> userId() {
        return source.fetchUserId();
    }
}
