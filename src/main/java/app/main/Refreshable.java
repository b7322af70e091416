/*
 * Single-method contract for anything that can be told to reload its content.
 */
package app.main;

public interface Refreshable {
    void refresh();
}
