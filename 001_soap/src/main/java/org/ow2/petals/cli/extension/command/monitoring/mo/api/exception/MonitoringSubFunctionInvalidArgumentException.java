package org.ow2.petals.cli.extension.command.monitoring.mo.api.exception;

import org.apache.commons.cli.Option;
import org.ow2.petals.cli.extension.command.monitoring.mo.components.AbstractComponentMonitoringSubFunction;

/**
 * An option of a monitoring sub-function was given a value that it doesn't know.
 */
public class MonitoringSubFunctionInvalidArgumentException extends MonitoringSubFunctionException {

    private static final long serialVersionUID = 1L;

    public MonitoringSubFunctionInvalidArgumentException(final AbstractComponentMonitoringSubFunction subFunction,
            final Option option, final String value) {
        super(subFunction, String.format("Invalid value '%s' for the option '%s'.", value, optionName(option)), null);
    }
}
