// Stand-in for the Facebook SDK's view-tree indexer: sends nothing.
package indexing;

import com.facebook.AccessToken;

/** View-tree indexer; sends nothing. */
public class ViewTreeIndexer {
    public String previousDigest;

    public void sendRequest(Object request, String digest) {
    }

    /** Builds indexing requests. */
    public static final class Companion {
        /**
         * Always gives null, unlike the SDK, which builds a graph request from the tree.
         */
        public static Object buildIndexingRequest(String tree, AccessToken token, String appId) {
            return null;
        }
    }
}
