package org.talleto.storage.binstore.service.base;

/**
 * Abstract base class of all binary providers
 *
 */
public abstract class BinaryProviderBase {
}
