// Stand-in for the Facebook SDK's access-token manager: refreshes nothing.
package sdk;

import com.facebook.AccessToken;

/** Access-token manager; refreshes nothing. */
public class TokenManager {
    public void refreshCurrentToken(AccessToken.AccessTokenRefreshCallback callback) {
    }
}
