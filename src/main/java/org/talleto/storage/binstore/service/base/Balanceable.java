package org.talleto.storage.binstore.service.base;

/**
 * For providers that support an extra balanced mode to act as single underlying
 *
 */
public interface Balanceable {

    /**
     * Balances all FILESTORE binaries among all underlying filestores when in balanced mode
     */
    void balance();
}
