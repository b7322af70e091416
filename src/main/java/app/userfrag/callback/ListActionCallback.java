package app.userfrag.callback;

/**
 * Callbacks a list screen receives. delete takes the id of the row to delete; refresh takes no
 * arguments.
 */
public interface ListActionCallback {
    void delete(int id);

    void refresh();

    void update(int current, int set, int position);
}
