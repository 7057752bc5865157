// Stand-in for the JMX API's monitoring service client of a SOAP component (that API can't be had):
// each getter reads one attribute of the component's monitoring MBean.
package org.ow2.petals.jmx.api.api.monitoring.component.soap;

import java.io.IOException;
import java.util.Map;

import javax.management.JMException;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import org.ow2.petals.jmx.api.api.exception.ConnectionErrorException;
import org.ow2.petals.jmx.api.api.monitoring.component.framework.exception.ComponentMonitoringServiceErrorException;

public class PetalsBcSoapMonitoringServiceClient {

    private final MBeanServerConnection connection;

    private final ObjectName name;

    public PetalsBcSoapMonitoringServiceClient(final MBeanServerConnection connection, final ObjectName name) {
        this.connection = connection;
        this.name = name;
    }

    /**
     * Response times per URL, operation, MEP and status: [0] max, [1] avg, [2] min, [3] 10th, [4] 50th,
     * [5] 90th percentile.
     */
    public Map<OutgoingWsRequestKey, Long[]> getOutgoingWsRequestsResponseTimes()
            throws ConnectionErrorException, ComponentMonitoringServiceErrorException {
        return getAttribute("OutgoingWsRequestsResponseTimes");
    }

    /**
     * Response times per URL, operation and status, whatever the MEP (the keys' MEP is null).
     */
    public Map<OutgoingWsRequestKey, Long[]> getOutgoingWsRequestsResponseTimesGroupedBySvcOpAndExecStatus()
            throws ConnectionErrorException, ComponentMonitoringServiceErrorException {
        return getAttribute("OutgoingWsRequestsResponseTimesGroupedBySvcOpAndExecStatus");
    }

    public Map<WsClientPoolKey, Long> getWsClientPoolClientsInUseCurrent()
            throws ConnectionErrorException, ComponentMonitoringServiceErrorException {
        return getAttribute("WsClientPoolClientsInUseCurrent");
    }

    public Map<WsClientPoolKey, Long> getWsClientPoolClientsInUseMax()
            throws ConnectionErrorException, ComponentMonitoringServiceErrorException {
        return getAttribute("WsClientPoolClientsInUseMax");
    }

    public Map<WsClientPoolKey, Long> getWsClientPoolExhaustions()
            throws ConnectionErrorException, ComponentMonitoringServiceErrorException {
        return getAttribute("WsClientPoolExhaustions");
    }

    @SuppressWarnings("unchecked")
    private <T> T getAttribute(final String attribute)
            throws ConnectionErrorException, ComponentMonitoringServiceErrorException {
        try {
            return (T) this.connection.getAttribute(this.name, attribute);
        } catch (final IOException e) {
            throw new ConnectionErrorException("The connection to the container is lost.", e);
        } catch (final JMException e) {
            throw new ComponentMonitoringServiceErrorException(
                    String.format("Can't read the monitoring attribute '%s' (%s).", attribute, e.getMessage()), e);
        }
    }
}
