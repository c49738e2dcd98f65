/*
 * Holds the app id, user id and security token attached to requests. EMPTY comes from the no-arg
 * constructor, and AdRequest compares against that exact instance to tell whether real info is
 * set. The Builder trims the app id, and the builder constructor copies its three fields.
 */
package app.attribution;

import androidx.annotation.NonNull;

import unnamed.StringUtils;

public final class AppInfo {
    public static AppInfo EMPTY = new AppInfo();
    public final String appId;
    public String userId;
    public final String securityToken;

    @Override
    public final String toString() {
        Object[] args = new Object[3];
        args[0] = appId;
        StringBuilder sb = new StringBuilder();
        sb.append(StringUtils.isNotBlank(userId) ? userId : "N/A");
        sb.append("");
        args[1] = sb.toString();
        String token = "N/A";
        if (StringUtils.isNotBlank(securityToken)) {
            token = securityToken;
        }
        args[2] = token;
        return String.format("AppId - %s\nUserId - %s\nSecurityToken - %s", args);
    }

    public AppInfo() {
        appId = "";
        userId = "";
        securityToken = null;
    }

    public AppInfo(Builder builder) {
        appId = builder.appId;
        userId = builder.userId;
        securityToken = builder.securityToken;
    }

    public static final class Builder {
        public String appId;
        public String userId;
        public String securityToken;

        public Builder(@NonNull String appId) {
            this.appId = appId != null ? appId.trim() : null;
        }
    }
}
