package app.base;

public interface ChangeListener {
    /**
     * Gets the two ints passed to notifyListeners, unchanged.
     */
    void onChanged(int type, int difficultIndex);
}
