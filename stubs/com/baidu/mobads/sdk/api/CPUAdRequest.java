/*
 * Stand-in for the Baidu mobads content (CPU) request parameters: holds what its Builder was given.
 */
package com.baidu.mobads.sdk.api;

public class CPUAdRequest {
    private final String customUserId;
    private final int downloadAppConfirmPolicy;

    private CPUAdRequest(Builder builder) {
        customUserId = builder.customUserId;
        downloadAppConfirmPolicy = builder.downloadAppConfirmPolicy;
    }

    public static class Builder {
        private String customUserId;
        private int downloadAppConfirmPolicy;

        public Builder setCustomUserId(String customUserId) {
            this.customUserId = customUserId;
            return this;
        }

        public Builder setDownloadAppConfirmPolicy(int policy) {
            this.downloadAppConfirmPolicy = policy;
            return this;
        }

        public CPUAdRequest build() {
            return new CPUAdRequest(this);
        }
    }
}
