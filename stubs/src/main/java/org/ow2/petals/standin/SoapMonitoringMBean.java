// Part of the stand-in container (the real container can't be had): the attributes of the SOAP
// monitoring MBean of one component.
package org.ow2.petals.standin;

import java.util.Map;

import org.ow2.petals.jmx.api.api.monitoring.component.soap.OutgoingWsRequestKey;
import org.ow2.petals.jmx.api.api.monitoring.component.soap.WsClientPoolKey;

public interface SoapMonitoringMBean {

    Map<OutgoingWsRequestKey, Long[]> getOutgoingWsRequestsResponseTimes();

    Map<OutgoingWsRequestKey, Long[]> getOutgoingWsRequestsResponseTimesGroupedBySvcOpAndExecStatus();

    Map<WsClientPoolKey, Long> getWsClientPoolClientsInUseCurrent();

    Map<WsClientPoolKey, Long> getWsClientPoolClientsInUseMax();

    Map<WsClientPoolKey, Long> getWsClientPoolExhaustions();
}
