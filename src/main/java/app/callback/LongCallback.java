/*
 * Declares a single-method callback that receives one primitive long value.
 */
package app.callback;

public interface LongCallback {
    void onValue(long value);
}
