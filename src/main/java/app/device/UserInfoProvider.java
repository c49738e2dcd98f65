package app.device;

/** The user's consent and id, as the survey SDK copy's steps ask for them. */
public interface UserInfoProvider {
    Result<Boolean> consent();

    Result<String> userId();
}
