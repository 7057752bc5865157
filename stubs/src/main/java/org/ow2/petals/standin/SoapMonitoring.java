// The stand-in container (the real container can't be had): it serves, on localhost, a JMX/RMI
// connector with one SOAP monitoring MBean whose values are read from a plain text data file.
// It computes nothing: each line of the file is one key and its values (see soap-monitoring.txt).
package org.ow2.petals.standin;

import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.rmi.registry.LocateRegistry;
import java.rmi.server.RMIServerSocketFactory;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.management.JMException;
import javax.management.MBeanServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;
import javax.management.remote.rmi.RMIConnectorServer;

import org.ow2.petals.jmx.api.api.JMXClient;
import org.ow2.petals.jmx.api.api.monitoring.component.soap.OutgoingWsRequestKey;
import org.ow2.petals.jmx.api.api.monitoring.component.soap.WsClientPoolKey;
import org.ow2.petals.jmx.api.api.monitoring.component.soap.WsRequestExecutionStatus;

public class SoapMonitoring implements SoapMonitoringMBean {

    private final Map<OutgoingWsRequestKey, Long[]> responseTimes = new LinkedHashMap<>();

    private final Map<OutgoingWsRequestKey, Long[]> groupedResponseTimes = new LinkedHashMap<>();

    private final Map<WsClientPoolKey, Long> inUseCurrent = new LinkedHashMap<>();

    private final Map<WsClientPoolKey, Long> inUseMax = new LinkedHashMap<>();

    private final Map<WsClientPoolKey, Long> exhaustions = new LinkedHashMap<>();

    public SoapMonitoring(final Path dataFile) throws IOException {
        for (final String line : Files.readAllLines(dataFile)) {
            final String[] f = line.trim().split("\\s+");
            if (f[0].isEmpty() || f[0].startsWith("#")) {
                continue;
            }
            switch (f[0]) {
                case "response-time":
                    this.responseTimes.put(
                            new OutgoingWsRequestKey(f[1], f[2], f[3], WsRequestExecutionStatus.valueOf(f[4])),
                            responseTimes(f, 5));
                    break;
                case "grouped-response-time":
                    this.groupedResponseTimes.put(
                            new OutgoingWsRequestKey(f[1], f[2], null, WsRequestExecutionStatus.valueOf(f[3])),
                            responseTimes(f, 4));
                    break;
                case "ws-client-pool":
                    final WsClientPoolKey key = new WsClientPoolKey(f[1], f[2], f[3]);
                    this.inUseCurrent.put(key, Long.valueOf(f[4]));
                    this.inUseMax.put(key, Long.valueOf(f[5]));
                    this.exhaustions.put(key, Long.valueOf(f[6]));
                    break;
                default:
                    throw new IOException("Unknown line in " + dataFile + ": " + line);
            }
        }
    }

    /**
     * The six response times from the given field on, in the order of the array: max, avg, min, 10th,
     * 50th and 90th percentile.
     */
    private static Long[] responseTimes(final String[] fields, final int from) {
        return Arrays.stream(fields, from, from + 6).map(Long::valueOf).toArray(Long[]::new);
    }

    /**
     * Serves the monitoring MBean of the component, read from the data file, on localhost at the port.
     */
    public static void start(final int port, final String componentIdentifier, final Path dataFile)
            throws IOException, JMException {
        System.setProperty("java.rmi.server.hostname", "localhost");
        final RMIServerSocketFactory loopback = p -> new ServerSocket(p, 0, InetAddress.getLoopbackAddress());
        LocateRegistry.createRegistry(port, null, loopback);
        final MBeanServer server = ManagementFactory.getPlatformMBeanServer();
        server.registerMBean(new SoapMonitoring(dataFile), JMXClient.monitoringName(componentIdentifier));
        JMXConnectorServerFactory.newJMXConnectorServer(new JMXServiceURL(JMXClient.serviceUrl("localhost", port)),
                Map.of(RMIConnectorServer.RMI_SERVER_SOCKET_FACTORY_ATTRIBUTE, loopback), server).start();
    }

    public static void main(final String[] args) throws Exception {
        if (args.length != 3) {
            System.err.println("Usage: SoapMonitoring <port> <component identifier> <data file>");
            System.exit(2);
        }
        start(Integer.parseInt(args[0]), args[1], Path.of(args[2]));
        System.out.printf("Serving the monitoring values of '%s' from %s on localhost:%s until stopped.%n", args[1],
                args[2], args[0]);
        Thread.currentThread().join();
    }

    @Override
    public Map<OutgoingWsRequestKey, Long[]> getOutgoingWsRequestsResponseTimes() {
        return this.responseTimes;
    }

    @Override
    public Map<OutgoingWsRequestKey, Long[]> getOutgoingWsRequestsResponseTimesGroupedBySvcOpAndExecStatus() {
        return this.groupedResponseTimes;
    }

    @Override
    public Map<WsClientPoolKey, Long> getWsClientPoolClientsInUseCurrent() {
        return this.inUseCurrent;
    }

    @Override
    public Map<WsClientPoolKey, Long> getWsClientPoolClientsInUseMax() {
        return this.inUseMax;
    }

    @Override
    public Map<WsClientPoolKey, Long> getWsClientPoolExhaustions() {
        return this.exhaustions;
    }
}
