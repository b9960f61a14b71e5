/*
 * Declares reporting calls: logCollect takes a JSON string and returns a flag; reportData turns a
 * request into a result.
 */
package unnamed;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;

public interface DataReporter {
    boolean logCollect(String jsonStr) throws JSONException;
    DataReportResult reportData(DataReportRequest request) throws InterruptedException;
}
