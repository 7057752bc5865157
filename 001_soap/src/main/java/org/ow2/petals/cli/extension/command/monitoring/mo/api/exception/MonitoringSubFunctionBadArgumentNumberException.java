/*
 * Builds the error for a component monitoring sub-function that got no mode, more than one mode,
 * or a stray argument. The fixed message names the accepted modes and the '-n' option. The second
 * constructor adds the cause's message after it in parentheses.
 */
package org.ow2.petals.cli.extension.command.monitoring.mo.api.exception;

import org.ow2.petals.cli.extension.command.monitoring.mo.components.AbstractComponentMonitoringSubFunction;

/**
 * No mode, several modes or an unexpected argument were given to a monitoring sub-function.
 */
public class MonitoringSubFunctionBadArgumentNumberException extends MonitoringSubFunctionException {

    private static final long serialVersionUID = 1L;

    private static final String MESSAGE = "Bad number of arguments: exactly one of --list-operations, --query-operations or -t is expected, with -n <component identifier>.";

    public MonitoringSubFunctionBadArgumentNumberException(final AbstractComponentMonitoringSubFunction subFunction) {
        super(subFunction, MESSAGE, null);
    }

    public MonitoringSubFunctionBadArgumentNumberException(final AbstractComponentMonitoringSubFunction subFunction,
            final Throwable cause) {
        // The cause must not be null here, because its message is read before super runs. A cause
        // whose own message is null shows as "(null)".
        super(subFunction, String.format("%s (%s)", MESSAGE, cause.getMessage()), cause);
    }
}
