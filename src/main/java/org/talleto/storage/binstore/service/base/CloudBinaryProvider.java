package org.talleto.storage.binstore.service.base;

/**
 * Common methods that all cloud providers need to supply
 *
 */

public abstract class CloudBinaryProvider extends BinaryProviderBase {
    /**
     * Both bucket methods take a plain bucket name; each cloud subclass supplies them.
     */
    public abstract boolean doesBucketExist(String bucketName);

    public abstract void createBucket(String bucketName);
}
