/*
 * Owns one CancellationTokenImpl and hands it out through getToken. cancel sets the token's
 * cancelled flag under its lock and runs each registered callback on the calling thread; once the
 * flag is seen set, later calls return without running callbacks again.
 */
package unnamed;

public class CancellationHelper {
    private CancellationTokenImpl state = new CancellationTokenImpl() ;
    public   void cancel() {
        CancellationTokenImpl token = this.state;
        if (!token.cancelled) {
            synchronized(token.lock) {
                token.cancelled = true;
                for (Runnable callback : token.callbacks) {
                    callback.run();
                }

            }
        }
    }
    public CancellationToken getToken(){
        return this.state;
    }

}
