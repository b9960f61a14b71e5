/*
 * Holds one cached response's key, ETag and status code plus an expiry time in epoch milliseconds;
 * the entry counts as expired once the clock reaches that time, and expire() forces this by
 * setting it to zero.
 */
package unnamed;

class CacheEntry {
    String key;
    String etag;
    int statusCode;
    long expireTime;

    CacheEntry(String key) {
        this.key = key;
    }

    void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    void setEtag(String etag) {
        this.etag = etag;
    }

    boolean isExpired() {
        return expireTime <= System.currentTimeMillis();
    }

    void expire() {
        this.expireTime = 0;
    }
}
