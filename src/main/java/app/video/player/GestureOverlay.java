/*
 * Displays volume or brightness as a 0 to 100 percentage during a gesture, and hides when the
 * touch ends.
 */
package app.video.player;

public interface GestureOverlay {
    void showVolume(int pct);
    void dismiss();
    void showBrightness(int pct);
}
