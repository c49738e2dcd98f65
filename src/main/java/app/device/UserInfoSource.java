/*
 * Supplies the user's consent flag and user id, each wrapped in a Result.
 */
package app.device;

public interface UserInfoSource {
    Result<Boolean> hasConsent();

    Result<String> fetchUserId();
}
