/*
 * Picks one of the two SOAP monitoring sub-functions by the name in the second argument, gives it
 * standard output as its print stream along with the host and port taken from the first argument,
 * then runs it with the remaining arguments. Too few arguments, a first argument not shaped as
 * host:port, or an unknown name prints the usage with each sub-function's name and description.
 * Each of those cases, and a failing sub-function, exits with status 1.
 */
package org.ow2.petals.examples;

import java.util.Arrays;
import java.util.List;

import org.ow2.petals.cli.extension.command.monitoring.mo.api.exception.MonitoringSubFunctionException;
import org.ow2.petals.cli.extension.command.monitoring.mo.components.AbstractComponentMonitoringSubFunction;
import org.ow2.petals.cli.extension.command.monitoring.mo.components.bc.soap.OutgoingWsRequestsResponseTimes;
import org.ow2.petals.cli.extension.command.monitoring.mo.components.bc.soap.WsClientPools;

/**
 * Does the command-line tool's part for the monitoring sub-functions, its plug-ins (the tool itself
 * isn't served): {@code Monitoring <host>:<port> <sub-function name> <its arguments...>}.
 */
public class Monitoring {

    public static void main(final String[] args) {
        final List<AbstractComponentMonitoringSubFunction> subFunctions = List.of(
                new OutgoingWsRequestsResponseTimes(), new WsClientPools());
        // matches needs the whole argument to fit, so "localhost:7700" passes while "localhost" or
        // "host:" is rejected before any name lookup.
        final AbstractComponentMonitoringSubFunction subFunction = args.length < 2 || !args[0].matches(".+:\\d+")
                ? null
                : subFunctions.stream().filter(s -> s.getName().equals(args[1])).findFirst().orElse(null);
        if (subFunction == null) {
            System.err.println("Usage: Monitoring <host>:<port> <sub-function> <its arguments...>, the sub-functions being:");
            subFunctions.forEach(s -> System.err.printf("  %s: %s%n", s.getName(), s.getDescription()));
            System.exit(1);
        }
        // The last colon is taken, so only the digits after it form the port; "localhost:7700"
        // gives the host "localhost" and the port 7700.
        final int colon = args[0].lastIndexOf(':');
        subFunction.init(() -> System.out, args[0].substring(0, colon), Integer.parseInt(args[0].substring(colon + 1)));
        try {
            // With exactly two arguments this range is empty, so the sub-function gets no
            // arguments of its own.
            subFunction.execute(Arrays.copyOfRange(args, 2, args.length));
        } catch (final MonitoringSubFunctionException e) {
            System.err.println(e.getMessage());
            System.exit(1);
        }
    }
}
