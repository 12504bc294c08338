// Stand-in for Firebase Messaging's RPC.
package pa;

/**
 * Type only.
 */
public class m_2 {
}
