/*
 * A CountDownLatch whose cancel counts down until zero, which releases every thread blocked in
 * await at once.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

/**
 *
 * Extend CountDownLatch to make it cancellable
 */
public class CancellableLatch extends CountDownLatch {
    public CancellableLatch(int count)
    {
        super(count);
    }
    
    public void cancel()
    {
        while(this.getCount() > 0)
        {
            this.countDown();
        }
    }
}
