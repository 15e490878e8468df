/*
 * Marks where a pinned certificate sits in the chain: leaf, intermediate or root.
 */
package de.jaltavo.core.network

enum class CertificateType {
    LEAF,
    INTERMEDIATE,
    ROOT,
}
