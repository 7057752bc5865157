// Stand-in for the JMX API's client of a container (that API can't be had): it connects with the
// JDK's JMX over RMI and hands out the SOAP monitoring service client of a component.
package org.ow2.petals.jmx.api.api;

import java.io.IOException;

import javax.management.MBeanServerConnection;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

import org.ow2.petals.jmx.api.api.exception.ConnectionErrorException;
import org.ow2.petals.jmx.api.api.monitoring.component.framework.exception.ComponentMonitoringServiceDoesNotExistException;
import org.ow2.petals.jmx.api.api.monitoring.component.soap.PetalsBcSoapMonitoringServiceClient;

public class JMXClient {

    private final MBeanServerConnection connection;

    /**
     * Connects to the container whose JMX/RMI connector listens on the given host and port.
     */
    public JMXClient(final String host, final int port) throws ConnectionErrorException {
        try {
            this.connection = JMXConnectorFactory
                    .connect(new JMXServiceURL(serviceUrl(host, port)))
                    .getMBeanServerConnection();
        } catch (final IOException e) {
            throw new ConnectionErrorException(
                    String.format("Can't connect to the container at %s:%d.", host, port), e);
        }
    }

    /**
     * The address of the JMX/RMI connector of a container.
     */
    public static String serviceUrl(final String host, final int port) {
        return "service:jmx:rmi:///jndi/rmi://" + host + ":" + port + "/jmxrmi";
    }

    /**
     * The name of the SOAP monitoring MBean of a component.
     */
    public static ObjectName monitoringName(final String componentIdentifier) throws MalformedObjectNameException {
        return new ObjectName("org.ow2.petals.monitoring", "component", ObjectName.quote(componentIdentifier));
    }

    public PetalsBcSoapMonitoringServiceClient getPetalsBcSoapMonitoringServiceClient(final String componentIdentifier)
            throws ConnectionErrorException, ComponentMonitoringServiceDoesNotExistException {
        try {
            final ObjectName name = monitoringName(componentIdentifier);
            if (!this.connection.isRegistered(name)) {
                throw new ComponentMonitoringServiceDoesNotExistException(componentIdentifier);
            }
            return new PetalsBcSoapMonitoringServiceClient(this.connection, name);
        } catch (final MalformedObjectNameException e) {
            throw new ComponentMonitoringServiceDoesNotExistException(componentIdentifier);
        } catch (final IOException e) {
            throw new ConnectionErrorException("The connection to the container is lost.", e);
        }
    }
}
