package org.talleto.storage.binstore.service.base;

import java.util.List;

/**
 * Helper for visiting over part or all binary providers
 *
 */
public interface BinaryProviderVisitor<T> {
   /**
    * Called once per provider visited; results come back as a list of T.
    */
   List<T> visit(BinaryProviderBase provider);
}
