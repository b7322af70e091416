/*
 * Used where a request's result needs no handling: dispatch does nothing on success, on failure or
 * for any status code.
 */
package app.datadetail;

import app.api.ExamApi;
import app.api.HttpRequest;

import com.belraren.part_data.DataDetailActivity;

// ExamApi callback that ignores the response.
public class EmptyCallback extends ExamApi {
    public final DataDetailActivity outer;

    public EmptyCallback(DataDetailActivity outer) {
        this.outer = outer;
    }

    @Override
    public void dispatch(HttpRequest.Response response, boolean success) {
    }
}
