// Stand-in for the JMX API's type of the same name (that API can't be had).
package org.ow2.petals.jmx.api.api.monitoring.component.soap;

/**
 * How an outgoing web-service request ended.
 */
public enum WsRequestExecutionStatus {
    SUCCEEDED, FAULT, ERROR
}
