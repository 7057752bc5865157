/*
 * Reports an option of a monitoring sub-function that came without its value. The message names
 * the option as a user types it: "--x" when it has a long name, otherwise "-x".
 */
package org.ow2.petals.cli.extension.command.monitoring.mo.api.exception;

import org.apache.commons.cli.Option;
import org.ow2.petals.cli.extension.command.monitoring.mo.components.AbstractComponentMonitoringSubFunction;

/**
 * An option of a monitoring sub-function was given without its value.
 */
public class MonitoringSubFunctionMissingArgumentException extends MonitoringSubFunctionException {

    private static final long serialVersionUID = 1L;

    public MonitoringSubFunctionMissingArgumentException(final AbstractComponentMonitoringSubFunction subFunction,
            final Option option) {
        // This form passes a null cause, so it gives the same message as the three-argument form.
        this(subFunction, option, null);
    }

    public MonitoringSubFunctionMissingArgumentException(final AbstractComponentMonitoringSubFunction subFunction,
            final Option option, final Throwable cause) {
        super(subFunction, String.format("The option '%s' needs a value.", optionName(option)), cause);
    }
}
