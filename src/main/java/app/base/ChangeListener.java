/*
 * Callback that receives an id and a count when something changes.
 */
package app.base;

public interface ChangeListener {
    void onChanged(int id, int count);
}
