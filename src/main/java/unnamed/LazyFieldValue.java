/*
 * Holds a protobuf-style message that can stay as serialized bytes until it is first read.
 * parseValue parses the bytes with the stored registry through the parser of the default instance,
 * and falls back to the default instance when no bytes exist. setValue replaces the value, drops
 * the bytes and sets hasDelayed.
 */
package unnamed;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.d;
import kotlin.reflect.jvm.internal.impl.protobuf.f;
import kotlin.reflect.jvm.internal.impl.protobuf.k;

public class LazyFieldValue {
    private d delayedBytes;
    private f extensionRegistry;
    /**
     * volatile, so the unlocked check in parseValue sees a value published by another thread
     * inside the lock.
     */
    protected volatile k value;
    private volatile boolean hasDelayed;
    protected void parseValue(k defaultInstance) {
        if (this.value != null) {
            return;
        } else {
            synchronized (this) {
                // Checked again under the lock because another thread may have parsed while this
                // one waited.
                if (this.value != null) {
                    return;
                }
                try {
                    if (this.delayedBytes != null) {
                        this.value = (k) defaultInstance.getParserForType().parseFrom(this.delayedBytes, this.extensionRegistry);
                    } else {
                        this.value = defaultInstance;
                    }
                } catch (IOException e) {
                }
            }
        }
    }
    public int getSerializedSize() {
        // After setValue the stored value decides the size, not any bytes.
        if (this.hasDelayed) {
            return this.value.getSerializedSize();
        } else if (this.delayedBytes != null) {
            // Reports the pending byte count without parsing it.
            return this.delayedBytes.size();
        } else {
            return this.value != null ? this.value.getSerializedSize() : 0;
        }
    }
    public k getValue(k defaultInstance) {
        this.parseValue(defaultInstance);
        return this.value;
    }
    public k setValue(k value) {
        k originalValue = this.value;
        this.value = value;
        this.delayedBytes = null;
        this.hasDelayed = true;
        return originalValue;
    }
}
