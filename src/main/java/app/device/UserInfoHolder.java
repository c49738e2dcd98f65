package app.device;

/** The survey SDK copy's source of the user's consent and id (DefaultSessionFactory reads it). */
public final class UserInfoHolder {
    public static UserInfoSource userInfoSource;
}
