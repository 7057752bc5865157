package org.ow2.petals.cli.extension.command.monitoring.mo.api.exception;

import org.apache.commons.cli.Option;
import org.ow2.petals.cli.extension.command.monitoring.mo.components.AbstractComponentMonitoringSubFunction;

/**
 * An error of a monitoring sub-function. Its message names the sub-function and tells what is wrong.
 */
public class MonitoringSubFunctionException extends Exception {

    private static final long serialVersionUID = 1L;

    public MonitoringSubFunctionException(final AbstractComponentMonitoringSubFunction subFunction,
            final String message, final Throwable cause) {
        super(String.format("%s: %s", subFunction.getName(), message), cause);
    }

    public MonitoringSubFunctionException(final AbstractComponentMonitoringSubFunction subFunction,
            final Throwable cause) {
        this(subFunction, cause.getMessage(), cause);
    }

    /**
     * The option as a user types it, for example '--query-operations' or '-n'.
     */
    protected static String optionName(final Option option) {
        return option.getLongOpt() != null ? "--" + option.getLongOpt() : "-" + option.getOpt();
    }
}
