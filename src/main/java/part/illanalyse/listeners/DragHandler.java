/*
 * Runs on the handler's thread and writes the parsed answer text, delivered under message code 1,
 * into the fragment's answer view; other codes are ignored.
 */
package part.illanalyse.listeners;

import android.os.Handler;
import android.os.Message;

import com.belraren.part_test.illanalyse.DragFragment;

/**
 * DragFragment 的消息处理回调。
 */
public class DragHandler implements Handler.Callback {

    private final DragFragment dragFragment;

    public DragHandler(DragFragment dragFragment) {
        this.dragFragment = dragFragment;
    }

    @Override
    public boolean handleMessage(Message msg) {
        DragFragment f = dragFragment;
        switch (msg.what) {
            case 1:
                f.illanswer.setText((CharSequence) msg.obj);
                break;
        }
        // Returning false lets the Handler's own handleMessage run after this callback as well.
        return false;
    }
}
