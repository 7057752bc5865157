// Stand-in for the JMX API's exception of the same name (that API can't be had): the container has
// no monitoring service for the component.
package org.ow2.petals.jmx.api.api.monitoring.component.framework.exception;

public class ComponentMonitoringServiceDoesNotExistException extends Exception {

    private static final long serialVersionUID = 1L;

    public ComponentMonitoringServiceDoesNotExistException(final String componentIdentifier) {
        super(String.format("No monitoring service exists for the component '%s'.", componentIdentifier));
    }
}
