// Stand-in for Firebase Installations' token.
package installations;

/**
 * The token text.
 */
public class InstallationToken {
    public String token;

    public String getToken() {
        return this.token;
    }
}
