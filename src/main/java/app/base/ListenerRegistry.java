package app.base;

import java.util.ArrayList;

/**
 * A process-wide static list. Listeners stay until clearListeners or until the fragment that added
 * them is destroyed, and one added twice is notified twice.
 */
public class ListenerRegistry {

    public static ArrayList<ChangeListener> list = new ArrayList<>();

    public ListenerRegistry() {
    }

    public static void addListener(ChangeListener listener) {
        if (list == null) {
            list = new ArrayList<>();
        }

        list.add(listener);
    }

    /**
     * Runs in insertion order and skips null entries.
     */
    public static void notifyListeners(int id, int count) {
        if (list != null) {
            for (int i = 0; i < list.size(); ++i) {
                if (list.get(i) != null) {
                    list.get(i).onChanged(id, count);
                }
            }
        }
    }

    public static void clearListeners() {
        if (list != null) {
            list.clear();
        }
    }
}
