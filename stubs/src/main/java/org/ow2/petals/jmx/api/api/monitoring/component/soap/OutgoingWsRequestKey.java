// Stand-in for the JMX API's type of the same name (that API can't be had).
package org.ow2.petals.jmx.api.api.monitoring.component.soap;

import java.io.Serializable;
import java.util.Objects;

/**
 * The key of the response times of outgoing web-service requests. The MEP is null in the values
 * grouped by URL, operation and execution status.
 */
public class OutgoingWsRequestKey implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String externalWsUrl;

    private final String wsOperation;

    private final String mep;

    private final WsRequestExecutionStatus execStatus;

    public OutgoingWsRequestKey(final String externalWsUrl, final String wsOperation, final String mep,
            final WsRequestExecutionStatus execStatus) {
        this.externalWsUrl = externalWsUrl;
        this.wsOperation = wsOperation;
        this.mep = mep;
        this.execStatus = execStatus;
    }

    public String getExternalWsUrl() {
        return externalWsUrl;
    }

    public String getWsOperation() {
        return wsOperation;
    }

    public String getMep() {
        return mep;
    }

    public WsRequestExecutionStatus getExecStatus() {
        return execStatus;
    }

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof OutgoingWsRequestKey)) {
            return false;
        }
        final OutgoingWsRequestKey other = (OutgoingWsRequestKey) obj;
        return Objects.equals(externalWsUrl, other.externalWsUrl) && Objects.equals(wsOperation, other.wsOperation)
                && Objects.equals(mep, other.mep) && execStatus == other.execStatus;
    }

    @Override
    public int hashCode() {
        return Objects.hash(externalWsUrl, wsOperation, mep, execStatus);
    }
}
