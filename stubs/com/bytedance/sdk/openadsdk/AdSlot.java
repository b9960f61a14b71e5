// Stand-in for the Pangle (CSJ/GroMore) ad SDK: a request description.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    private AdSlot() {
    }

    /**
     * Setters drop their arguments; the SDK's builder keeps them.
     */
    public static class Builder {
        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setUserID(String userId) {
            return this;
        }

        public Builder setAdCount(int count) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
