package part.illanalyse.listeners;

/**
 * DragFragment 回调接口。
 */
public interface DragCallback {
    /**
     * 当输入框获得焦点时触发
     */
    void onEditFocused();
}
