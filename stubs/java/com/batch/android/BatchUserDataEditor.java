// Stand-in for Batch's BatchUserDataEditor (library not served): push service, a plain no-op.
package com.batch.android;

public class BatchUserDataEditor {

    public BatchUserDataEditor setIdentifier(String identifier) {
        return this;
    }

    public void save() {
    }
}
