/*
 * Holds connection and paging settings as values fixed once built. Callers fill a Builder through
 * chained setters and then call build(), which copies every builder field into a new
 * ConnectionSettings that exposes them only through getters. No setter checks its argument, so any
 * value left unset reaches the built object as 0 or null.
 */
package android.support.v4.ads;

public final class ConnectionSettings {

    /**
     * These fields have no setters; only Builder.build() writes them, which it can do because
     * Builder is a nested class.
     */
    private int connectTimeout;
    private int readTimeout;
    private int writeTimeout;
    private String host;
    private int port;

    private int maxRetries;
    private int pageSize;

    public final int getPageSize() {
        return pageSize;
    }

    public final int getReadTimeout() {
        return readTimeout;
    }

    public final int getWriteTimeout() {
        return writeTimeout;
    }

    public final String getHost() {
        return host;
    }

    public final int getPort() {
        return port;
    }

    public final int getMaxRetries() {
        return maxRetries;
    }

    public final int getConnectTimeout() {
        return connectTimeout;
    }

    /**
     * Each setter returns this so calls can chain. The builder keeps its values after build(), so
     * one builder can produce several instances, and changing it later does not alter instances
     * already built.
     */
    public final static class Builder {
        private int connectTimeout;
        private int readTimeout;
        private int writeTimeout;
        private String host;
        private int port;

        private int maxRetries;
        private int pageSize;

        public final Builder setConnectTimeout(int connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        public final Builder setReadTimeout(int readTimeout) {
            this.readTimeout = readTimeout;
            return this;
        }

        public final Builder setWriteTimeout(int writeTimeout) {
            this.writeTimeout = writeTimeout;
            return this;
        }

        public final Builder setPort(int port) {
            this.port = port;
            return this;
        }

        public final Builder setMaxRetries(int maxRetries) {
            this.maxRetries = maxRetries;
            return this;
        }

        public final Builder setPageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public final Builder setHost(String host) {
            this.host = host;
            return this;
        }

        /**
         * Creates a new object on each call and copies the seven fields one by one. A field added
         * to both classes must also be copied here, or it stays at its default value.
         */
        public final ConnectionSettings build() {
            ConnectionSettings connectionSettings = new ConnectionSettings();
            connectionSettings.connectTimeout = connectTimeout;
            connectionSettings.readTimeout = readTimeout;
            connectionSettings.writeTimeout = writeTimeout;
            connectionSettings.host = host;
            connectionSettings.port = port;
            connectionSettings.maxRetries = maxRetries;
            connectionSettings.pageSize = pageSize;
            return connectionSettings;
        }
    }

}
