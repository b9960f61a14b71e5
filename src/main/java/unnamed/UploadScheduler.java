package unnamed;

import com.easefun.polyvsdk.upload.PolyvUploader;

import java.io.FileInputStream;
import java.util.LinkedList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

 public class UploadScheduler extends TimerTask{

    public static final int STATUS_UPLOAD=1;
    public static final int STATUS_PAUSE=2;
    private final Lock lock = new ReentrantLock();
    private final Condition uploadFinished=lock.newCondition();
    private final Condition uploadStarted = lock.newCondition();
    private Timer timer;
    private LinkedList<Integer> statusQueue;
    private VideoUploader uploader;
    private String filePath;
    private String prefix;
    private boolean uploading;
    private boolean resetPending;

    public UploadScheduler(VideoUploader uploader,String filePath,String prefix){
        this.uploader=uploader;
        this.filePath=filePath;
        this.prefix=prefix;
        statusQueue=new LinkedList<>();
    }

    // Video id: prefix + first 22 hex chars of the file's MD5 + "_" + first char of prefix; null
    // when the file can't be read, as there is no digest to take them from
    private String buildVideoId(String prefix,String filePath){
        String md5;
        try {
            md5=new String(PolyvUploader.encodeHex(PolyvUploader.md5(new FileInputStream(filePath))));
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }

        // With prefix "ab", the id is "ab", then 22 hex characters of the 32-character digest,
        // then "_a".
        return prefix+md5.substring(0,22)+"_"+prefix.substring(0,1);
    }
    public synchronized void addStatus(int status) {
        // A status equal to the last queued one is ignored, so repeated requests collapse.
        if((statusQueue.isEmpty()||statusQueue.getLast() != status)){
            // While a reset is pending, pauses are dropped until an upload arrives, which clears
            // the flag and is queued.
            if(resetPending&&status==2){
                return;
            }
            if(resetPending&&status==1){
                resetPending=false;
            }
            statusQueue.addLast(status);
        }
    }
    public synchronized void firstAddStatus(int status) {
        if(!statusQueue.isEmpty()&&statusQueue.getFirst()==status){
            return;
        }
        statusQueue.addFirst(status);
    }
    public synchronized void reSetFlag() {
        // The reset flag is set only when a pause is actually appended.
        if(statusQueue.isEmpty()||statusQueue.getLast()!=2){
            statusQueue.addLast(2);
        }else return;
        resetPending=true;
    }
    public synchronized void removeAllTask(){
        statusQueue.clear();
        cancel();
        timer.cancel();
        timer.purge();
        timer=null;
        System.gc();
    }
    @Override
    public void run() {
        // The video id is built once, on the first tick that can read the file, and reused afterwards.
        if(uploader.getVid()==null)
            uploader.setVid(buildVideoId(prefix,filePath));
            lock.lock();
            try {
                // Callers change the queue from their own thread, in the synchronized methods above.
                synchronized (this) {
                    if (!statusQueue.isEmpty()) {
                        // Each tick handles at most one queued status, the head, and removes it only
                        // after the uploader call returns, or when it is dropped.
                        int status=statusQueue.getFirst();
                        switch (status) {
                            case STATUS_UPLOAD:
                                if(uploading) {
                                    // Upload and pause alternate: only a pause run by this same
                                    // thread ends an upload, so an upload while one is running is
                                    // dropped instead of waiting for it.
                                    statusQueue.removeFirst();
                                    break;
                                }
                                uploader.upload();
                                statusQueue.removeFirst();
                                uploading=true;
                                uploadStarted.signal();
                                break;
                            case STATUS_PAUSE:
                                if(!uploading) {
                                    // Only an upload run by this same thread starts one, so a
                                    // pause with no upload running is dropped instead of waiting.
                                    statusQueue.removeFirst();
                                    break;
                                }
                                uploader.pause();
                                statusQueue.removeFirst();
                                uploading=false;
                                uploadFinished.signal();
                                break;
                        }
                    }
                }
            }finally {
                lock.unlock();
            }
    }
    public void startTask(long period){
        if(timer==null) {
            // Daemon timer, so it does not keep the JVM alive; the first run is immediate.
            timer=new Timer(true);
            timer.schedule(this, 0, period);
        }
    }
}
