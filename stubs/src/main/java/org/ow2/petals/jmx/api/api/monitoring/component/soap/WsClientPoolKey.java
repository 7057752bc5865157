// Stand-in for the JMX API's type of the same name (that API can't be had).
package org.ow2.petals.jmx.api.api.monitoring.component.soap;

import java.io.Serializable;
import java.util.Objects;

/**
 * The key of the values of a WS-client pool: the external service, its operation and the MEP.
 */
public class WsClientPoolKey implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String service;

    private final String operation;

    private final String mep;

    public WsClientPoolKey(final String service, final String operation, final String mep) {
        this.service = service;
        this.operation = operation;
        this.mep = mep;
    }

    public String getService() {
        return service;
    }

    public String getOperation() {
        return operation;
    }

    public String getMep() {
        return mep;
    }

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof WsClientPoolKey)) {
            return false;
        }
        final WsClientPoolKey other = (WsClientPoolKey) obj;
        return Objects.equals(service, other.service) && Objects.equals(operation, other.operation)
                && Objects.equals(mep, other.mep);
    }

    @Override
    public int hashCode() {
        return Objects.hash(service, operation, mep);
    }
}
