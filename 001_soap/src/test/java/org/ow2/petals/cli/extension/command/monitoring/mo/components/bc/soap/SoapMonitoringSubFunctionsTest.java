/*
 * Runs the two SOAP monitoring sub-functions end to end against a SoapMonitoring server that is
 * started once, on a free port, with the sample data file. Each run builds a fresh sub-function
 * and gives it a shell that prints into a byte buffer. It then executes the sub-function with the
 * given arguments and returns the printed lines. The tests cover the three modes (listing
 * operations, querying one attribute, printing a table). They also check that each argument error
 * or connection failure surfaces as the matching exception, with a message prefixed by the
 * sub-function's name.
 */
package org.ow2.petals.cli.extension.command.monitoring.mo.components.bc.soap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;
import org.ow2.petals.cli.extension.command.monitoring.mo.api.exception.MonitoringSubFunctionBadArgumentNumberException;
import org.ow2.petals.cli.extension.command.monitoring.mo.api.exception.MonitoringSubFunctionException;
import org.ow2.petals.cli.extension.command.monitoring.mo.api.exception.MonitoringSubFunctionInvalidArgumentException;
import org.ow2.petals.cli.extension.command.monitoring.mo.api.exception.MonitoringSubFunctionMissingArgumentException;
import org.ow2.petals.cli.extension.command.monitoring.mo.api.exception.MonitoringSubFunctionMissingOptionsException;
import org.ow2.petals.cli.extension.command.monitoring.mo.components.AbstractComponentMonitoringSubFunction;
import org.ow2.petals.standin.SoapMonitoring;

/**
 * Runs both sub-functions as the tool does, against the stand-in container serving the sample data
 * file stubs/soap-monitoring.txt.
 */
public class SoapMonitoringSubFunctionsTest {

    /**
     * The component identifier the server answers to. A run with any other '-n' value is expected
     * to fail.
     */
    private static final String COMPONENT = "soap-bc";

    /**
     * Operation identifiers take the form operation@service, the same two parts shown in the
     * table's service and operation columns.
     */
    private static final String CREATE_ORDER = "createOrder@http://erp.example.org/services/Orders";

    private static final String CANCEL_ORDER = "cancelOrder@http://erp.example.org/services/Orders";

    private static final String GET_CUSTOMER = "getCustomer@http://crm.example.org/ws/Customers";

    /**
     * Port of the server started in startContainer, shared by every test through the two-argument
     * run.
     */
    private static int port;

    @BeforeAll
    static void startContainer() throws Exception {
        port = freePort();
        // The data file path is resolved against the working directory, one level above the
        // module.
        SoapMonitoring.start(port, COMPONENT, Path.of("../stubs/soap-monitoring.txt"));
    }

    private static int freePort() throws IOException {
        // Port 0 lets the system pick a free port. The try block closes the socket before the
        // number is returned, so nothing is left listening on it.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    private static List<String> run(final AbstractComponentMonitoringSubFunction subFunction, final int port,
            final String... args) throws MonitoringSubFunctionException {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The stream writes UTF-8 with autoflush, and the buffer is decoded with the same charset
        // below, so the printed text comes back unchanged.
        final PrintStream stream = new PrintStream(out, true, StandardCharsets.UTF_8);
        // The lambda stands in for the Shell, which the language allows only for an interface with
        // a single abstract method; here that method yields the buffer's stream.
        subFunction.init(() -> stream, "localhost", port);
        subFunction.execute(args);
        // lines() splits on any line terminator and drops a final empty line, so a run that prints
        // nothing gives an empty list.
        return out.toString(StandardCharsets.UTF_8).lines().toList();
    }

    /**
     * Aims at the shared server; the three-argument form lets a test aim at a port where nothing
     * listens.
     */
    private static List<String> run(final AbstractComponentMonitoringSubFunction subFunction, final String... args)
            throws MonitoringSubFunctionException {
        return run(subFunction, port, args);
    }

    @Test
    void responseTimesListOperationsOnce() throws Exception {
        assertEquals(List.of(CREATE_ORDER, CANCEL_ORDER, GET_CUSTOMER),
                run(new OutgoingWsRequestsResponseTimes(), "-n", COMPONENT, "--list-operations"));
    }

    @Test
    void responseTimesQueryOperations() throws Exception {
        // NAME echoes the operation identifier on both sides of the '!' separator.
        assertEquals(List.of(CREATE_ORDER + "!" + CREATE_ORDER, CANCEL_ORDER + "!" + CANCEL_ORDER,
                GET_CUSTOMER + "!" + GET_CUSTOMER),
                run(new OutgoingWsRequestsResponseTimes(), "-n", COMPONENT, "--query-operations", "NAME"));
        // Every operation, from the values grouped over the MEPs.
        assertEquals(List.of(CREATE_ORDER + "!265", CANCEL_ORDER + "!60", GET_CUSTOMER + "!95"),
                run(new OutgoingWsRequestsResponseTimes(), "-n", COMPONENT, "--query-operations", "SUCCEEDED_AVG"));
        // Only one line comes back for ERROR_MIN, so operations that have no value for this
        // attribute print nothing.
        assertEquals(List.of(GET_CUSTOMER + "!40"),
                run(new OutgoingWsRequestsResponseTimes(), "-n", COMPONENT, "--query-operations", "ERROR_MIN"));
        // One operation: each attribute reads its own value of the status named.
        final String[][] expected = { { "SUCCEEDED_MIN", "40" }, { "SUCCEEDED_AVG", "265" },
                { "SUCCEEDED_MAX", "1250" }, { "SUCCEEDED_10P", "70" }, { "SUCCEEDED_50P", "230" },
                { "SUCCEEDED_90P", "700" }, { "FAULT_MAX", "640" } };
        // SUCCEEDED_AVG gives 265 here, as in the every-operation query, and not the 210 of
        // createOrder's RobustInOnly row in the table, because the value is taken over all of its
        // MEPs. The attribute name is passed as the assertion message, so a failure names it.
        for (final String[] attribute : expected) {
            assertEquals(List.of(attribute[1]), run(new OutgoingWsRequestsResponseTimes(), "-n", COMPONENT,
                    "--query-operations", attribute[0], CREATE_ORDER), attribute[0]);
        }
    }

    @Test
    void responseTimesTable() throws Exception {
        final List<String> table = run(new OutgoingWsRequestsResponseTimes(), "-n", COMPONENT, "-t");
        // Eight lines: the header, a rule of dashes as wide as the header, then six data rows.
        // Index 4 is the third data row.
        assertEquals(8, table.size());
        assertEquals("| External WS                            | Operation   | MEP          | Execution status "
                + "|| Min | Avg   | Max   | 10P | 50P   | 90P   |", table.get(0));
        assertEquals(table.get(0).length(), table.get(1).length());
        assertTrue(table.get(1).matches("-+"));
        // Numbers are right-aligned in their columns and text is left-aligned; a double bar
        // separates the keys from the figures.
        assertEquals("| http://erp.example.org/services/Orders | createOrder | RobustInOnly | SUCCEEDED        "
                + "||  40 |   210 |   900 |  55 |   180 |   520 |", table.get(4));
    }

    @Test
    void poolsListOperationsOnce() throws Exception {
        // The test fixes no order for the pool lines, so they are sorted before comparing, unlike
        // the response-times listing, which must keep its order.
        assertEquals(List.of(CANCEL_ORDER, CREATE_ORDER, GET_CUSTOMER),
                run(new WsClientPools(), "-n", COMPONENT, "--list-operations").stream().sorted().toList());
    }

    @Test
    void poolsQueryOperations() throws Exception {
        // URL gives each operation's service URL.
        assertEquals(List.of(CANCEL_ORDER + "!http://erp.example.org/services/Orders",
                CREATE_ORDER + "!http://erp.example.org/services/Orders",
                GET_CUSTOMER + "!http://crm.example.org/ws/Customers"),
                run(new WsClientPools(), "-n", COMPONENT, "--query-operations", "URL").stream().sorted().toList());
        // The MEPs of one operation are summed.
        assertEquals(List.of(CANCEL_ORDER + "!0", CREATE_ORDER + "!4", GET_CUSTOMER + "!5"),
                run(new WsClientPools(), "-n", COMPONENT, "--query-operations", "INUSE_CUR").stream().sorted()
                        .toList());
        // For a single operation only the bare value is printed, with no identifier prefix.
        assertEquals(List.of("10"),
                run(new WsClientPools(), "-n", COMPONENT, "--query-operations", "INUSE_MAX", CREATE_ORDER));
        assertEquals(List.of("4"),
                run(new WsClientPools(), "-n", COMPONENT, "--query-operations", "EXHAUSTIONS", GET_CUSTOMER));
        // An operation the server doesn't know gives 0 rather than an error.
        assertEquals(List.of("0"),
                run(new WsClientPools(), "-n", COMPONENT, "--query-operations", "EXHAUSTIONS", "unknown@nowhere"));
    }

    @Test
    void poolsTable() throws Exception {
        final List<String> table = run(new WsClientPools(), "-n", COMPONENT, "-t");
        // Six lines: the header and its rule, then four rows, one per operation and MEP pair.
        assertEquals(6, table.size());
        assertEquals("| Service                                | Operation   | MEP          "
                + "|| In-use current | In-use max     | Exhaustions    |", table.get(0));
        assertTrue(table.contains("| http://crm.example.org/ws/Customers    | getCustomer | InOut        "
                + "||              5 |             10 |              4 |"));
    }

    /**
     * Supplies constructors rather than instances, so each run gets a fresh sub-function with no
     * state left from an earlier run, such as a cached JMX client.
     */
    static Stream<Supplier<AbstractComponentMonitoringSubFunction>> subFunctions() {
        return Stream.of(OutgoingWsRequestsResponseTimes::new, WsClientPools::new);
    }

    @ParameterizedTest
    @MethodSource("subFunctions")
    void errorsEndInTheSubFunctionsOwnMessage(final Supplier<AbstractComponentMonitoringSubFunction> subFunction)
            throws Exception {
        // The name is read from a throwaway instance only to build the expected message prefixes.
        final String name = subFunction.get().getName();
        // '-t' without '-n' fails because the required option is missing, and the missing short
        // name is printed with a dash.
        assertMessage(name + ": Missing required option(s): -n.", assertThrows(
                MonitoringSubFunctionMissingOptionsException.class, () -> run(subFunction.get(), "-t")));
        // '-n' with no mode and, below, two modes at once both count as a bad number of arguments.
        assertThrows(MonitoringSubFunctionBadArgumentNumberException.class,
                () -> run(subFunction.get(), "-n", COMPONENT));
        assertThrows(MonitoringSubFunctionBadArgumentNumberException.class,
                () -> run(subFunction.get(), "-n", COMPONENT, "-t", "--list-operations"));
        assertMessage(name + ": Invalid value 'FOO' for the option '--query-operations'.",
                assertThrows(MonitoringSubFunctionInvalidArgumentException.class,
                        () -> run(subFunction.get(), "-n", COMPONENT, "--query-operations", "FOO")));
        assertMessage(name + ": The option '--query-operations' needs a value.",
                assertThrows(MonitoringSubFunctionMissingArgumentException.class,
                        () -> run(subFunction.get(), "-n", COMPONENT, "--query-operations")));
        // An unknown component identifier is rejected with a message quoting it; only the name
        // prefix and the quoted identifier are checked.
        assertTrue(assertThrows(MonitoringSubFunctionException.class, () -> run(subFunction.get(), "-n", "other", "-t"))
                .getMessage().matches(name + ": .*'other'.*"));
        // A port just released by freePort has nothing listening, so connecting must fail with a
        // message giving the host and port.
        final int stopped = freePort();
        assertMessage(name + ": Can't connect to the container at localhost:" + stopped + ".",
                assertThrows(MonitoringSubFunctionException.class, () -> run(subFunction.get(), stopped, "-n", COMPONENT, "-t")));
    }

    private static void assertMessage(final String expected, final Exception e) {
        assertEquals(expected, e.getMessage());
    }
}
