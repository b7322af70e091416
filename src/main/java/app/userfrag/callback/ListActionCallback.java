package app.userfrag.callback;

/**
 * Callbacks a list screen receives. delete and update address a row by position; refresh takes no
 * arguments.
 */
public interface ListActionCallback {
    void delete(int position);

    void refresh();

    void update(int current, int set, int position);
}
