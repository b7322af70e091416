/*
 * Receives player errors with a code, and plain informational messages.
 */
package app.player.view.event;

public interface ErrorListener {
    void onError(int errorCode, String message);

    void onInfo(String message);
}
