// Stand-in for Vungle's ad controller: controls nothing.
package controller;

/** Ad controller; controls nothing. */
public class Controller {
    /** Controller actions; each does nothing. */
    public static class Actions {
        public static void complete(Controller controller) {
        }

        public static void update(Controller controller) {
        }
    }
}
