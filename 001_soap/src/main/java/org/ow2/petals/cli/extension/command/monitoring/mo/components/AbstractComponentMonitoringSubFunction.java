package org.ow2.petals.cli.extension.command.monitoring.mo.components;

import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;
import org.ow2.petals.cli.extension.command.monitoring.mo.api.exception.MonitoringSubFunctionException;
import org.ow2.petals.cli.shell.Shell;
import org.ow2.petals.jmx.api.api.JMXClient;
import org.ow2.petals.jmx.api.api.exception.ConnectionErrorException;

/**
 * The base of the monitoring sub-functions of a component: the required option '-n' naming the
 * component, the shell where the output goes, and the JMX client of the container that runs the
 * component.
 */
public abstract class AbstractComponentMonitoringSubFunction {

    /**
     * The short option '-n' giving the identifier of the component.
     */
    public static final String COMPONENT_ID_SHORT_OPTION = "n";

    private static final Option COMPONENT_ID_OPTION = Option.builder(COMPONENT_ID_SHORT_OPTION).required()
            .hasArg().argName("component identifier").desc("The identifier of the component").build();

    private final Options options = new Options();

    /**
     * The shell where the sub-function prints.
     */
    protected Shell shell;

    private String host;

    private int port;

    private JMXClient jmxClient;

    protected AbstractComponentMonitoringSubFunction() {
        createOptions();
    }

    /**
     * Hands the sub-function the shell where it prints and the address of the container's JMX connector.
     */
    public void init(final Shell shell, final String host, final int port) {
        this.shell = shell;
        this.host = host;
        this.port = port;
        this.jmxClient = null;
    }

    public abstract String getName();

    public abstract String getDescription();

    public abstract void execute(final String[] args) throws MonitoringSubFunctionException;

    /**
     * Registers the options of the sub-function. A sub-function adds its own after these.
     */
    protected void createOptions() {
        this.options.addOption(COMPONENT_ID_OPTION);
    }

    protected Options getOptions() {
        return this.options;
    }

    /**
     * The JMX client of the container, connected on first use.
     */
    protected JMXClient getJMXClient() throws ConnectionErrorException {
        if (this.jmxClient == null) {
            this.jmxClient = new JMXClient(this.host, this.port);
        }
        return this.jmxClient;
    }
}
