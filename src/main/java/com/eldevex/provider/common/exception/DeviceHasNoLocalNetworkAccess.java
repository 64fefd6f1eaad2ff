/*
 * ProviderException fixed at error code -3, with no message or detail.
 */
package com.eldevex.provider.common.exception;

public class DeviceHasNoLocalNetworkAccess extends ProviderException
{
    private Object lock = null;

    public DeviceHasNoLocalNetworkAccess()
    {
        super(-3);
    }
}
