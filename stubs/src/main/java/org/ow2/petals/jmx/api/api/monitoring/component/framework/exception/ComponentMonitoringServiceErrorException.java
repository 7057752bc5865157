// Stand-in for the JMX API's exception of the same name (that API can't be had): the component's
// monitoring service failed to answer.
package org.ow2.petals.jmx.api.api.monitoring.component.framework.exception;

public class ComponentMonitoringServiceErrorException extends Exception {

    private static final long serialVersionUID = 1L;

    public ComponentMonitoringServiceErrorException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
