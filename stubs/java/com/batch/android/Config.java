// Stand-in for Batch's Config (library not served): push service, a plain no-op.
package com.batch.android;

public class Config {

    public Config(String apiKey) {
    }
}
