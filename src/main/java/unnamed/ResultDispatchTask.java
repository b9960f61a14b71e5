/*
 * Background step that builds a snapshot record from its AppContext and uploads it as a
 * one-element list. If the store then holds a non-empty value and a handler exists, it posts a
 * dispatch of the context's result to that handler's thread. Any throwable from the upload, the
 * store read or the post is printed and swallowed.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;

public class ResultDispatchTask implements Runnable {
    public final AppContext owner;

    public ResultDispatchTask(AppContext appContext) {
        this.owner = appContext;
    }

    @Override
    public void run() {
        // A null record means nothing to send, so the task ends without uploading.
        SnapshotRecord record = AppContext.buildRecord(this.owner);
        if (record != null) {
            try {
                ArrayList<Record> arrayList = new ArrayList<>();
                arrayList.add(record);
                this.owner.uploader().upload(arrayList);
                String value = this.owner.store.read();
                if (this.owner.handler != null) {
                    if (!TextUtils.isEmpty(value)) {
                        this.owner.handler.post(new Runnable() {
                            @Override
                            public void run() {
                                AppContext appContext = ResultDispatchTask.this.owner;
                                // owner.result is read when the posted runnable runs, not when it
                                // is posted.
                                appContext.dispatch(appContext.result);
                            }
                        });
                    }
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }
}
