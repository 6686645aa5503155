package org.talleto.storage.binstore.service;

/**
 * Implemented by providers that need to be aware of their state (active or offline)
 *
 */

public interface StateAwareBinaryProvider {
    /**
     * @return true if successfully activated.
     */
    boolean tryToActivate();

    /**
     * @return true if is active.
     */
    boolean isActive();

}
