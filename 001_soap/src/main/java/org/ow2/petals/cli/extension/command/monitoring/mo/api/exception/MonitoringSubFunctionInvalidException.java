/*
 * Wraps a commons-cli ParseException from a monitoring sub-function. The message reads
 * "<sub-function name>: Invalid arguments: <parse message>" and the parse exception is kept as the
 * cause.
 */
package org.ow2.petals.cli.extension.command.monitoring.mo.api.exception;

import org.apache.commons.cli.ParseException;
import org.ow2.petals.cli.extension.command.monitoring.mo.components.AbstractComponentMonitoringSubFunction;

/**
 * The arguments of a monitoring sub-function can't be parsed.
 */
public class MonitoringSubFunctionInvalidException extends MonitoringSubFunctionException {

    private static final long serialVersionUID = 1L;

    public MonitoringSubFunctionInvalidException(final AbstractComponentMonitoringSubFunction subFunction,
            final ParseException cause) {
        super(subFunction, String.format("Invalid arguments: %s", cause.getMessage()), cause);
    }
}
