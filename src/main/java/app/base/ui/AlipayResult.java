/*
 * Wraps the map returned by an Alipay payment call, copying only its "resultStatus" and "result"
 * entries; a null map leaves both fields null.
 */
package app.base.ui;

import java.util.Map;

/**
 * 支付宝支付结果（PayTask.payV2 返回的 map：resultStatus、result、memo）
 */
public class AlipayResult {
    private String resultStatus;
    private String result;

    public AlipayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
