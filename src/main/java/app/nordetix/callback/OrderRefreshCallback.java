/*
 * Single-method hook; OrderDeleteCallback calls onRefresh after a successful delete.
 */
package app.nordetix.callback;

public interface OrderRefreshCallback {
    void onRefresh();
}
