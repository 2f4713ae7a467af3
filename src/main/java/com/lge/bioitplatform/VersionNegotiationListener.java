/*
 * Told the outcome of BPHelper.negotiateVersion: the SDK version both sides agreed on, or a
 * failure code when no service is connected.
 */
package com.lge.bioitplatform;

public interface VersionNegotiationListener {

    void onNegotiated(int version);

    void onNegotiationFailed(int code);
}
