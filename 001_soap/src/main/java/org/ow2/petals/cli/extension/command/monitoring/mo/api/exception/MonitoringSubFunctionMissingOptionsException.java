/*
 * Reports the required options of a monitoring sub-function that parsing found missing, joined
 * into one message.
 */
package org.ow2.petals.cli.extension.command.monitoring.mo.api.exception;

import java.util.List;
import java.util.stream.Collectors;

import org.ow2.petals.cli.extension.command.monitoring.mo.components.AbstractComponentMonitoringSubFunction;

/**
 * Required options of a monitoring sub-function are missing.
 */
public class MonitoringSubFunctionMissingOptionsException extends MonitoringSubFunctionException {

    private static final long serialVersionUID = 1L;

    public MonitoringSubFunctionMissingOptionsException(final AbstractComponentMonitoringSubFunction subFunction,
            final List<?> missingOptions, final Throwable cause) {
        // Each entry is printed with one dash before its string form and the entries are joined by
        // commas, so a list holding "n" gives "Missing required option(s): -n.".
        super(subFunction, String.format("Missing required option(s): %s.",
                missingOptions.stream().map(option -> "-" + option).collect(Collectors.joining(", "))), cause);
    }
}
