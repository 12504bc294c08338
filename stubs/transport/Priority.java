// Stand-in for Google data transport's Priority.
package transport;

/**
 * Upload priority.
 */
public enum Priority {
    DEFAULT, VERY_LOW, HIGHEST
}
