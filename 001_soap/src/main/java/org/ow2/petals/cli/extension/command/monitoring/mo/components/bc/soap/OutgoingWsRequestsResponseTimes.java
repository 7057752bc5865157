package org.ow2.petals.cli.extension.command.monitoring.mo.components.bc.soap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.DefaultParser;
import org.apache.commons.cli.MissingArgumentException;
import org.apache.commons.cli.MissingOptionException;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.ParseException;
import org.apache.commons.cli.UnrecognizedOptionException;
import org.ow2.petals.cli.extension.command.monitoring.mo.api.exception.MonitoringSubFunctionBadArgumentNumberException;
import org.ow2.petals.cli.extension.command.monitoring.mo.api.exception.MonitoringSubFunctionException;
import org.ow2.petals.cli.extension.command.monitoring.mo.api.exception.MonitoringSubFunctionInvalidArgumentException;
import org.ow2.petals.cli.extension.command.monitoring.mo.api.exception.MonitoringSubFunctionInvalidException;
import org.ow2.petals.cli.extension.command.monitoring.mo.api.exception.MonitoringSubFunctionMissingArgumentException;
import org.ow2.petals.cli.extension.command.monitoring.mo.api.exception.MonitoringSubFunctionMissingOptionsException;
import org.ow2.petals.cli.extension.command.monitoring.mo.components.AbstractComponentMonitoringSubFunction;
import org.ow2.petals.jmx.api.api.JMXClient;
import org.ow2.petals.jmx.api.api.exception.ConnectionErrorException;
import org.ow2.petals.jmx.api.api.monitoring.component.framework.exception.ComponentMonitoringServiceDoesNotExistException;
import org.ow2.petals.jmx.api.api.monitoring.component.framework.exception.ComponentMonitoringServiceErrorException;
import org.ow2.petals.jmx.api.api.monitoring.component.soap.OutgoingWsRequestKey;
import org.ow2.petals.jmx.api.api.monitoring.component.soap.WsRequestExecutionStatus;

/**
 * The monitoring sub-function for component to get internal response times of the outgoing Web-service requests.
 * 
 */
public class OutgoingWsRequestsResponseTimes extends AbstractComponentMonitoringSubFunction {

    /**
     * The name of the sub-function.
     */
    private static final String SUBFCT_NAME = "outgoing-ws-requests-response-times";

    /**
     * The description of the sub-function.
     */
    private static final String SUBFCT_DESCRIPTION = "Response times of outgoing web-service requests";

    /**
     * The long option '--list-operations' of the command to list the operations of the external web-services for which
     * the component sent a request.
     */
    public static final String LIST_OPERATIONS_LONG_OPTION = "list-operations";

    /**
     * The option '--list-operations' of the command to list the operations of the external web-services for which the
     * component sent a request.
     */
    private static final Option LIST_OPERATIONS_OPTION = Option.builder().required(false).hasArg(false).desc("List the operations for which at least one request was sent.")
            .longOpt(LIST_OPERATIONS_LONG_OPTION).build();

    /**
     * The long option '--query-operations' of the command to query on the operations of the external web-services for
     * which the component sent a request.
     */
    public static final String QUERY_OPERATIONS_LONG_OPTION = "query-operations";

    /**
     * The option '--query-operations' of the command to query on the operations of the external web-services for which
     * the component sent a request.
     */
    private static final Option QUERY_OPERATIONS_OPTION = Option.builder().required(false).optionalArg(true)
            .numberOfArgs(2).desc("Query about operations").longOpt(QUERY_OPERATIONS_LONG_OPTION).build();

    /**
     * The short option '-t' of the command to get the complete table of internal response times of the outgoing
     * Web-service requests of the component.
     */
    public static final String TABLE_SHORT_OPTION = "t";

    /**
     * The option '-t' of the command to get the complete table of internal response times of the outgoing Web-service
     * requests of the component.
     */
    private static final Option TABLE_OPTION = Option.builder(TABLE_SHORT_OPTION).required(false)
            .desc("Get the complete table of values").build();

    /**
     * The name of the attribute of the Petals operation for the option '--query-operations' which returns the name of
     * the Petals operation.
     */
    public static final String QUERY_ATTR_NAME = "NAME";

    /**
     * The name of the attribute of the response times for the option '--query-operations' which queries the minimum of
     * the internal response times associated with a Petals operation and which finished with the status
     * {@link WsRequestExecutionStatus#SUCCEEDED}.
     */
    public static final String QUERY_ATTR_SUCCEEDED_MIN = "SUCCEEDED_MIN";

    /**
     * The name of the attribute of the response times for the option '--query-operations' which queries the average of
     * the internal response times associated with a Petals operation and which finished with the status
     * {@link WsRequestExecutionStatus#SUCCEEDED}.
     */
    public static final String QUERY_ATTR_SUCCEEDED_AVG = "SUCCEEDED_AVG";

    /**
     * The name of the attribute of the response times for the option '--query-operations' which queries the maximum of
     * the internal response times associated with a Petals operation and which finished with the status
     * {@link WsRequestExecutionStatus#SUCCEEDED}
     */
    public static final String QUERY_ATTR_SUCCEEDED_MAX = "SUCCEEDED_MAX";

    /**
     * The name of the attribute of the response times for the option '--query-operations' which queries the 10
     * percentile of the internal response times associated with a Petals operation and which finished with the
     * status {@link WsRequestExecutionStatus#SUCCEEDED}.
     */
    public static final String QUERY_ATTR_SUCCEEDED_10P = "SUCCEEDED_10P";

    /**
     * The name of the attribute of the response times for the option '--query-operations' which queries the 50
     * percentile of the internal response times associated with a Petals operation and which finished with the
     * status {@link WsRequestExecutionStatus#SUCCEEDED}.
     */
    public static final String QUERY_ATTR_SUCCEEDED_50P = "SUCCEEDED_50P";

    /**
     * The name of the attribute of the response times for the option '--query-operations' which queries the 90
     * percentile of the internal response times associated with a Petals operation and which finished with the
     * status {@link WsRequestExecutionStatus#SUCCEEDED}.
     */
    public static final String QUERY_ATTR_SUCCEEDED_90P = "SUCCEEDED_90P";

    /**
     * The name of the attribute of the response times for the option '--query-operations' which queries the minimum of
     * the internal response times associated with a Petals operation and which finished with the status
     * {@link WsRequestExecutionStatus#FAULT}.
     */
    public static final String QUERY_ATTR_FAULT_MIN = "FAULT_MIN";

    /**
     * The name of the attribute of the response times for the option '--query-operations' which queries the average of
     * the internal response times associated with a Petals operation and which finished with the status
     * {@link WsRequestExecutionStatus#FAULT}.
     */
    public static final String QUERY_ATTR_FAULT_AVG = "FAULT_AVG";

    /**
     * The name of the attribute of the response times for the option '--query-operations' which queries the maximum of
     * the internal response times associated with a Petals operation and which finished with the status
     * {@link WsRequestExecutionStatus#FAULT}
     */
    public static final String QUERY_ATTR_FAULT_MAX = "FAULT_MAX";

    /**
     * The name of the attribute of the response times for the option '--query-operations' which queries the 10
     * percentile of the internal response times associated with a Petals operation and which finished with 
     * the status {@link WsRequestExecutionStatus#FAULT}.
     */
    public static final String QUERY_ATTR_FAULT_10P = "FAULT_10P";

    /**
     * The name of the attribute of the response times for the option '--query-operations' which queries the 50
     * percentile of the internal response times associated with a Petals operation and which finished with 
     * the status {@link WsRequestExecutionStatus#FAULT}.
     */
    public static final String QUERY_ATTR_FAULT_50P = "FAULT_50P";

    /**
     * The name of the attribute of the response times for the option '--query-operations' which queries the 90
     * percentile of the internal response times associated with a Petals operation and which finished with 
     * the status {@link WsRequestExecutionStatus#FAULT}.
     */
    public static final String QUERY_ATTR_FAULT_90P = "FAULT_90P";

    /**
     * The name of the attribute of the response times for the option '--query-operations' which queries the minimum of
     * the internal response times associated with a Petals operation and which finished with the status
     * {@link WsRequestExecutionStatus#ERROR}.
     */
    public static final String QUERY_ATTR_ERROR_MIN = "ERROR_MIN";

    /**
     * The name of the attribute of the response times for the option '--query-operations' which queries the average of
     * the internal response times associated with a Petals operation and which finished with the status
     * {@link WsRequestExecutionStatus#ERROR}.
     */
    public static final String QUERY_ATTR_ERROR_AVG = "ERROR_AVG";

    /**
     * The name of the attribute of the response times for the option '--query-operations' which queries the maximum of
     * the internal response times associated with a Petals operation and which finished with the status
     * {@link WsRequestExecutionStatus#ERROR}
     */
    public static final String QUERY_ATTR_ERROR_MAX = "ERROR_MAX";

    /**
     * The name of the attribute of the response times for the option '--query-operations' which queries the 10
     * percentile of the internal response times associated with a Petals operation and which finished with
     * the status {@link WsRequestExecutionStatus#ERROR}.
     */
    public static final String QUERY_ATTR_ERROR_10P = "ERROR_10P";

    /**
     * The name of the attribute of the response times for the option '--query-operations' which queries the 50
     * percentile of the internal response times associated with a Petals operation and which finished with 
     * the status {@link WsRequestExecutionStatus#ERROR}.
     */
    public static final String QUERY_ATTR_ERROR_50P = "ERROR_50P";

    /**
     * The name of the attribute of the response times for the option '--query-operations' which queries the 90
     * percentile of the internal response times associated with a Petals operation and which finished with 
     * the status {@link WsRequestExecutionStatus#ERROR}.
     */
    public static final String QUERY_ATTR_ERROR_90P = "ERROR_90P";

    /**
     * The header for external Web-Service URL of the Outgoing Web-Service Requests response times.
     */
    private static final String HEADER_EXTERNAL_WS = "External WS";

    /**
     * The header for the Operation of the Outgoing Web-Service Requests response times.
     */
    private static final String HEADER_OP = "Operation";

    /**
     * The header for the Message Exchange Pattern of the Outgoing Web-Service Requests response times.
     */
    private static final String HEADER_MEP = "MEP";

    /**
     * The header for the Execution Status of the Outgoing Web-Service Requests response times.
     */
    private static final String HEADER_EXEC_STATUS = "Execution status";

    /**
     * The header for minimum response time of the Outgoing Web-Service Requests response times.
     */
    private static final String HEADER_VALUE_MIN = "Min";

    /**
     * The header for average response time of the Outgoing Web-Service Requests response times.
     */
    private static final String HEADER_VALUE_AVG = "Avg";

    /**
     * The header for maximum response time of the Outgoing Web-Service Requests response times.
     */
    private static final String HEADER_VALUE_MAX = "Max";

    /**
     * The header for 10 percentile response time of the Outgoing Web-Service Requests response times.
     */
    private static final String HEADER_VALUE_10P = "10P";

    /**
     * The header for 50 percentile response time of the Outgoing Web-Service Requests response times.
     */
    private static final String HEADER_VALUE_50P = "50P";

    /**
     * The header for 90 percentile response time of the Outgoing Web-Service Requests response times.
     */
    private static final String HEADER_VALUE_90P = "90P";

    @Override
    protected void createOptions() {
        // The parent's options are registered first. This sub-function then adds its three
        // mutually exclusive options.
        super.createOptions();
        // Add the specific option of this sub-function
        getOptions().addOption(LIST_OPERATIONS_OPTION);
        getOptions().addOption(QUERY_OPERATIONS_OPTION);
        getOptions().addOption(TABLE_OPTION);
    }

    @Override
    public String getName() {
        return SUBFCT_NAME;
    }

    @Override
    public String getDescription() {
        return SUBFCT_DESCRIPTION;
    }

    @Override
    public void execute(final String[] args) throws MonitoringSubFunctionBadArgumentNumberException,
            MonitoringSubFunctionInvalidArgumentException, MonitoringSubFunctionMissingArgumentException,
            MonitoringSubFunctionMissingOptionsException, MonitoringSubFunctionInvalidException,
            MonitoringSubFunctionException {
        final CommandLineParser parser = new DefaultParser();
        try {
            final CommandLine cli = parser.parse(getOptions(), args);
            // Positional arguments are not accepted; any leftover argument after option parsing is
            // reported as a wrong argument count.
            if (cli.getArgs().length > 0) {
                throw new MonitoringSubFunctionBadArgumentNumberException(this);
            }

            // Get the component identifier
            final String componentIdentifier = cli.getOptionValue(COMPONENT_ID_SHORT_OPTION);
            // The three options are mutually exclusive: exactly one of --list-operations,
            // --query-operations or -t must be present. No option, or any combination of them,
            // falls through to the bad-argument-number error.
            if (cli.hasOption(LIST_OPERATIONS_LONG_OPTION) && !cli.hasOption(QUERY_OPERATIONS_LONG_OPTION)
                    && !cli.hasOption(TABLE_SHORT_OPTION)) {
                // --list-operations
                listOperations(componentIdentifier, false, null);
            } else if (!cli.hasOption(LIST_OPERATIONS_LONG_OPTION) && cli.hasOption(QUERY_OPERATIONS_LONG_OPTION)
                    && !cli.hasOption(TABLE_SHORT_OPTION)) {
                // --query-operations
                final String[] queryArgs = cli.getOptionValues(QUERY_OPERATIONS_LONG_OPTION);
                // --query-operations takes an optional argument. Given without a value,
                // getOptionValues returns null, so null and empty are both reported as a missing
                // argument.
                if (queryArgs == null || queryArgs.length == 0 || queryArgs[0] == null || queryArgs[0].isEmpty()) {
                    throw new MonitoringSubFunctionMissingArgumentException(this, QUERY_OPERATIONS_OPTION);
                }
                // The attribute is validated here so that an unknown name is reported before any
                // monitoring service is contacted.
                if (!QUERY_ATTR_NAME.equals(queryArgs[0])
                        && !QUERY_ATTR_SUCCEEDED_MIN.equals(queryArgs[0])
                        && !QUERY_ATTR_SUCCEEDED_AVG.equals(queryArgs[0])
                        && !QUERY_ATTR_SUCCEEDED_MAX.equals(queryArgs[0])
                        && !QUERY_ATTR_SUCCEEDED_10P.equals(queryArgs[0])
                        && !QUERY_ATTR_SUCCEEDED_50P.equals(queryArgs[0])
                        && !QUERY_ATTR_SUCCEEDED_90P.equals(queryArgs[0])
                        && !QUERY_ATTR_FAULT_MIN.equals(queryArgs[0])
                        && !QUERY_ATTR_FAULT_AVG.equals(queryArgs[0])
                        && !QUERY_ATTR_FAULT_MAX.equals(queryArgs[0])
                        && !QUERY_ATTR_FAULT_10P.equals(queryArgs[0])
                        && !QUERY_ATTR_FAULT_50P.equals(queryArgs[0])
                        && !QUERY_ATTR_FAULT_90P.equals(queryArgs[0])
                        && !QUERY_ATTR_ERROR_MIN.equals(queryArgs[0])
                        && !QUERY_ATTR_ERROR_AVG.equals(queryArgs[0])
                        && !QUERY_ATTR_ERROR_MAX.equals(queryArgs[0])
                        && !QUERY_ATTR_ERROR_10P.equals(queryArgs[0])
                        && !QUERY_ATTR_ERROR_50P.equals(queryArgs[0])
                        && !QUERY_ATTR_ERROR_90P.equals(queryArgs[0])) {
                    throw new MonitoringSubFunctionInvalidArgumentException(this, QUERY_OPERATIONS_OPTION,
                            queryArgs[0]);
                }
                // Passing true makes listOperations delegate to query with the same option values.
                listOperations(componentIdentifier, true, queryArgs);
            } else if (!cli.hasOption(LIST_OPERATIONS_LONG_OPTION) && !cli.hasOption(QUERY_OPERATIONS_LONG_OPTION)
                    && cli.hasOption(TABLE_SHORT_OPTION)) {
                // -t
                fullTable(componentIdentifier);
            } else {
                throw new MonitoringSubFunctionBadArgumentNumberException(this);
            }
        } catch (final UnrecognizedOptionException e) {
            // Unknown options are reported as a wrong argument count rather than as a generic
            // parse error.
            throw new MonitoringSubFunctionBadArgumentNumberException(this, e);
        } catch (final MissingArgumentException e) {
            throw new MonitoringSubFunctionMissingArgumentException(this, e.getOption(), e);
        } catch (final MissingOptionException e) {
            throw new MonitoringSubFunctionMissingOptionsException(this, e.getMissingOptions(), e);
        } catch (final ParseException e) {
            throw new MonitoringSubFunctionInvalidException(this, e);
        }
    }

    /**
     * Display the list of operation for which the Petals component has sent at least one external Web-Service request.
     * 
     * @param componentIdentifier
     *            The identifier of the component
     */
    private void listOperations(final String componentIdentifier, final boolean hasQuery,
            final String[] queryArgs) throws MonitoringSubFunctionException {
        // With a query, this method delegates to query and never lists the plain operation names.
        if (hasQuery) {
            query(componentIdentifier, queryArgs, QUERY_OPERATIONS_OPTION);
        } else {
            try {
                final JMXClient client = this.getJMXClient();
                final Map<OutgoingWsRequestKey, Long[]> values = client
                        .getPetalsBcSoapMonitoringServiceClient(componentIdentifier).getOutgoingWsRequestsResponseTimes();
                // A null result from the monitoring service prints nothing and is not treated as
                // an error.
                if (values != null) {
                    final List<String> operations = new ArrayList<>();
                    // Several keys can share the same operation and URL, for example with
                    // different MEPs or execution statuses. The list keeps only the first
                    // occurrence of each name, in map iteration order.
                    for (final OutgoingWsRequestKey key : values.keySet()) {
                        final String operation = getOperationName(key);
                        if (!operations.contains(operation)) {
                            operations.add(operation);
                        }
                    }
                    for (final String operation : operations) {
                        shell.getPrintStream().println(operation);
                    }
                }

            } catch (final ConnectionErrorException e) {
                throw new MonitoringSubFunctionException(this, e);
            } catch (final ComponentMonitoringServiceErrorException e) {
                throw new MonitoringSubFunctionException(this, e);
            } catch (final ComponentMonitoringServiceDoesNotExistException e) {
                // A missing monitoring service for the component is reported as a missing
                // component, and its identifier is included in the message.
                throw new MonitoringSubFunctionException(this,
                        String.format("The component '%s' does not exist.",
                                componentIdentifier),
                        e);
            }
        }
    }

    /**
     * Get the operation name from the {@link OutgoingWsRequestKey} for the Outgoing Web-Service Requests response times.
     * 
     * @param key
     *            The {@link OutgoingWsRequestKey} object for Outgoing Web-Service Requests response times
     * @return The operation name
     */
    private static String getOperationName(final OutgoingWsRequestKey key) {
        // The display name of an operation is "operation@externalUrl". This string is printed by
        // --list-operations and by the NAME query, and a second --query-operations argument must
        // match it exactly. A null part is concatenated as the text "null".
        return key.getWsOperation() + "@" + key.getExternalWsUrl();
    }

    /**
     * Query the value of the Petals component operations and their associated internal response times.
     * 
     * @param componentIdentifier
     *            The identifier of the component
     * @param queryArgs
     *            The arguments of the query
     * @param queryOption
     *            The query option
     */
    private void query(final String componentIdentifier, final String[] queryArgs, final Option queryOption)
            throws MonitoringSubFunctionException {
        // This repeats the check made in execute, so the method also rejects a missing attribute
        // when reached from any other caller.
        if (queryArgs == null || queryArgs.length == 0 || queryArgs[0] == null || queryArgs[0].isEmpty()) {
            throw new MonitoringSubFunctionMissingArgumentException(this, queryOption);
        }

        try {
            final JMXClient client = this.getJMXClient();
            // NAME lists the operation names and is the only attribute that does not read a
            // response time.
            if (QUERY_ATTR_NAME.equals(queryArgs[0])) {
                final Map<OutgoingWsRequestKey, Long[]> values = client
                        .getPetalsBcSoapMonitoringServiceClient(componentIdentifier).getOutgoingWsRequestsResponseTimes();
                if (values != null) {
                    final List<String> operations = new ArrayList<>();
                    for (final OutgoingWsRequestKey key : values.keySet()) {
                        final String operation = getOperationName(key);
                        if (!operations.contains(operation)) {
                            operations.add(operation);
                        }
                    }
                    for (final String operation : operations) {
                        // Each line has the form "name!name", so the operation name serves both as
                        // key and as value in this output format.
                        shell.getPrintStream().println(String.format("%s!%s", operation, operation));
                    }
                }
            } else {
                // NAME is handled above, so only the eighteen timing attributes are accepted here.
                // Any other value is rejected before the monitoring service is queried.
                if (!QUERY_ATTR_SUCCEEDED_MIN.equals(queryArgs[0])
                        && !QUERY_ATTR_SUCCEEDED_AVG.equals(queryArgs[0])
                        && !QUERY_ATTR_SUCCEEDED_MAX.equals(queryArgs[0])
                        && !QUERY_ATTR_SUCCEEDED_10P.equals(queryArgs[0])
                        && !QUERY_ATTR_SUCCEEDED_50P.equals(queryArgs[0])
                        && !QUERY_ATTR_SUCCEEDED_90P.equals(queryArgs[0])
                        && !QUERY_ATTR_FAULT_MIN.equals(queryArgs[0])
                        && !QUERY_ATTR_FAULT_AVG.equals(queryArgs[0])
                        && !QUERY_ATTR_FAULT_MAX.equals(queryArgs[0])
                        && !QUERY_ATTR_FAULT_10P.equals(queryArgs[0])
                        && !QUERY_ATTR_FAULT_50P.equals(queryArgs[0])
                        && !QUERY_ATTR_FAULT_90P.equals(queryArgs[0])
                        && !QUERY_ATTR_ERROR_MIN.equals(queryArgs[0])
                        && !QUERY_ATTR_ERROR_AVG.equals(queryArgs[0])
                        && !QUERY_ATTR_ERROR_MAX.equals(queryArgs[0])
                        && !QUERY_ATTR_ERROR_10P.equals(queryArgs[0])
                        && !QUERY_ATTR_ERROR_50P.equals(queryArgs[0])
                        && !QUERY_ATTR_ERROR_90P.equals(queryArgs[0])) {
                    throw new MonitoringSubFunctionInvalidArgumentException(this, queryOption, queryArgs[0]);
                }
                // The second value of --query-operations is used only when exactly two values were
                // given. With a single value, queriedOperation stays null and one line is printed for every
                // matching entry instead of a single value.
                final String queriedOperation = queryArgs.length == 2 ? queryArgs[1] : null;
                final Map<OutgoingWsRequestKey, Long[]> values = client.getPetalsBcSoapMonitoringServiceClient(componentIdentifier)
                        .getOutgoingWsRequestsResponseTimesGroupedBySvcOpAndExecStatus();
                if (values != null) {
                    if (queriedOperation != null) {
                        Long value = null;
                        for (final Entry<OutgoingWsRequestKey, Long[]> entry : values.entrySet()) {
                            final OutgoingWsRequestKey key = entry.getKey();
                            final String operationName = getOperationName(key);
                            final WsRequestExecutionStatus execStatus = key.getExecStatus();
                            // An entry matches when its name equals the queried operation and its execution
                            // status is the one named by the attribute's prefix. For example,
                            // FAULT_AVG only considers FAULT entries.
                            if (queriedOperation.equals(operationName)
                                    && ((WsRequestExecutionStatus.SUCCEEDED == execStatus
                                            && (QUERY_ATTR_SUCCEEDED_MIN.equals(queryArgs[0])
                                                    || QUERY_ATTR_SUCCEEDED_AVG.equals(queryArgs[0])
                                                    || QUERY_ATTR_SUCCEEDED_MAX.equals(queryArgs[0])
                                                    || QUERY_ATTR_SUCCEEDED_10P.equals(queryArgs[0])
                                                    || QUERY_ATTR_SUCCEEDED_50P.equals(queryArgs[0])
                                                    || QUERY_ATTR_SUCCEEDED_90P.equals(queryArgs[0])))
                                            || (WsRequestExecutionStatus.FAULT == execStatus
                                            && (QUERY_ATTR_FAULT_MIN.equals(queryArgs[0]) || QUERY_ATTR_FAULT_AVG.equals(queryArgs[0])
                                                    || QUERY_ATTR_FAULT_MAX.equals(queryArgs[0])
                                                    || QUERY_ATTR_FAULT_10P.equals(queryArgs[0])
                                                    || QUERY_ATTR_FAULT_50P.equals(queryArgs[0])
                                                    || QUERY_ATTR_FAULT_90P.equals(queryArgs[0])))
                                            || (WsRequestExecutionStatus.ERROR == execStatus
                                            && (QUERY_ATTR_ERROR_MIN.equals(queryArgs[0]) || QUERY_ATTR_ERROR_AVG.equals(queryArgs[0])
                                                    || QUERY_ATTR_ERROR_MAX.equals(queryArgs[0])
                                                    || QUERY_ATTR_ERROR_10P.equals(queryArgs[0])
                                                    || QUERY_ATTR_ERROR_50P.equals(queryArgs[0])
                                                    || QUERY_ATTR_ERROR_90P.equals(queryArgs[0]))))) {
                                final Long[] responseTimes = entry.getValue();
                                value = getResponseTimeValueAccordingToQueryArgs(responseTimes, queryArgs, queryOption);
                                // Only the first matching entry in map iteration order is used.
                                break;
                            }
                        }
                        // When no entry matches, a blank output is printed rather than an error.
                        // println of "%n" emits two line separators.
                        if (value == null) {
                            shell.getPrintStream().println(String.format("%n"));
                            return;
                        }
                        shell.getPrintStream().println(String.format("%s", value));
                        return;
                    }
                    for (final Entry<OutgoingWsRequestKey, Long[]> entry : values.entrySet()) {
                        final OutgoingWsRequestKey key = entry.getKey();
                        final WsRequestExecutionStatus execStatus = key.getExecStatus();
                        final Long[] responseTimes = entry.getValue();
                        // Without a queried operation, every entry whose status matches the attribute's
                        // prefix produces one line of the form "name!value". The same name can
                        // appear on several lines if several keys map to it.
                        if ((WsRequestExecutionStatus.SUCCEEDED == execStatus
                                && (QUERY_ATTR_SUCCEEDED_MIN.equals(queryArgs[0])
                                        || QUERY_ATTR_SUCCEEDED_AVG.equals(queryArgs[0])
                                        || QUERY_ATTR_SUCCEEDED_MAX.equals(queryArgs[0])
                                        || QUERY_ATTR_SUCCEEDED_10P.equals(queryArgs[0])
                                        || QUERY_ATTR_SUCCEEDED_50P.equals(queryArgs[0])
                                        || QUERY_ATTR_SUCCEEDED_90P.equals(queryArgs[0])))
                                || (WsRequestExecutionStatus.FAULT == execStatus
                                && (QUERY_ATTR_FAULT_MIN.equals(queryArgs[0]) || QUERY_ATTR_FAULT_AVG.equals(queryArgs[0])
                                        || QUERY_ATTR_FAULT_MAX.equals(queryArgs[0])
                                        || QUERY_ATTR_FAULT_10P.equals(queryArgs[0])
                                        || QUERY_ATTR_FAULT_50P.equals(queryArgs[0])
                                        || QUERY_ATTR_FAULT_90P.equals(queryArgs[0])))
                                || (WsRequestExecutionStatus.ERROR == execStatus
                                && (QUERY_ATTR_ERROR_MIN.equals(queryArgs[0]) || QUERY_ATTR_ERROR_AVG.equals(queryArgs[0])
                                        || QUERY_ATTR_ERROR_MAX.equals(queryArgs[0])
                                        || QUERY_ATTR_ERROR_10P.equals(queryArgs[0])
                                        || QUERY_ATTR_ERROR_50P.equals(queryArgs[0])
                                        || QUERY_ATTR_ERROR_90P.equals(queryArgs[0])))) {
                            final Long value = getResponseTimeValueAccordingToQueryArgs(responseTimes, queryArgs, queryOption);
                            // If the selected array element is null, %d formats it as the text
                            // "null".
                            shell.getPrintStream().println(String.format("%s!%d", getOperationName(key), value));
                        }
                    }
                }
            }

        } catch (final ConnectionErrorException e) {
            throw new MonitoringSubFunctionException(this, e);
        } catch (final ComponentMonitoringServiceErrorException e) {
            throw new MonitoringSubFunctionException(this, e);
        } catch (final ComponentMonitoringServiceDoesNotExistException e) {
            throw new MonitoringSubFunctionException(this,
                    String.format("The component '%s' does not exist.", componentIdentifier),
                    e);
        }

    }

    /**
     * Get the Outgoing Web-Service Request response time value from an array of Long, according to the query arguments.
     * 
     * @param responseTimes
     *            The response times values array
     * @param queryArgs
     *            The query arguments
     * @param queryOption
     *            The query option
     * @return The expected response time value
     * @throws MonitoringSubFunctionInvalidArgumentException
     *            Invalid argument for {@code --query-operations}
     */
    private Long getResponseTimeValueAccordingToQueryArgs(final Long[] responseTimes, final String[] queryArgs, final Option queryOption) throws MonitoringSubFunctionInvalidArgumentException {
        Long value;
        if (QUERY_ATTR_SUCCEEDED_MIN.equals(queryArgs[0]) || QUERY_ATTR_FAULT_MIN.equals(queryArgs[0])
                || QUERY_ATTR_ERROR_MIN.equals(queryArgs[0])) {
            // The response-time array is not stored in column order: index 0 is the maximum, 1 the
            // average, 2 the minimum, then 3, 4 and 5 hold the 10, 50 and 90 percentiles. MIN
            // therefore reads index 2 and MAX reads index 0; the table in fullTable uses the same
            // mapping.
            value = responseTimes[2];
        } else if (QUERY_ATTR_SUCCEEDED_AVG.equals(queryArgs[0])
                || QUERY_ATTR_FAULT_AVG.equals(queryArgs[0])
                || QUERY_ATTR_ERROR_AVG.equals(queryArgs[0])) {
            value = responseTimes[1];
        } else if (QUERY_ATTR_SUCCEEDED_MAX.equals(queryArgs[0])
                || QUERY_ATTR_FAULT_MAX.equals(queryArgs[0])
                || QUERY_ATTR_ERROR_MAX.equals(queryArgs[0])) {
            value = responseTimes[0];
        } else if (QUERY_ATTR_SUCCEEDED_10P.equals(queryArgs[0])
                || QUERY_ATTR_FAULT_10P.equals(queryArgs[0])
                || QUERY_ATTR_ERROR_10P.equals(queryArgs[0])) {
            value = responseTimes[3];
        } else if (QUERY_ATTR_SUCCEEDED_50P.equals(queryArgs[0])
                || QUERY_ATTR_FAULT_50P.equals(queryArgs[0])
                || QUERY_ATTR_ERROR_50P.equals(queryArgs[0])) {
            value = responseTimes[4];
        } else if (QUERY_ATTR_SUCCEEDED_90P.equals(queryArgs[0])
                || QUERY_ATTR_FAULT_90P.equals(queryArgs[0])
                || QUERY_ATTR_ERROR_90P.equals(queryArgs[0])) {
            value = responseTimes[5];
        } else {
            // Any attribute outside the eighteen timing names, including NAME, is rejected here.
            throw new MonitoringSubFunctionInvalidArgumentException(this, queryOption, queryArgs[0]);
        }
        return value;
    }

    /**
     * Display a table with the list of internal response times for Petals component operations.
     * <p>
     * The columns are:
     * <ol>
     * <li>External Web-Service URL</li>
     * <li>Petals operation</li>
     * <li>Message Exchange Pattern</li>
     * <li>Execution status</li>
     * <li>Minimum value</li>
     * <li>Average value</li>
     * <li>Maximum value</li>
     * <li>10 percentile value</li>
     * <li>50 percentile value</li>
     * <li>90 percentile value</li>
     * </ol>
     * 
     * @param componentIdentifier
     *            The identifier of the component
     */
    private void fullTable(final String componentIdentifier) throws MonitoringSubFunctionException {
        try {
            final JMXClient client = this.getJMXClient();
            final Map<OutgoingWsRequestKey, Long[]> values = client.getPetalsBcSoapMonitoringServiceClient(componentIdentifier)
                    .getOutgoingWsRequestsResponseTimes();
            int maxSizeSvc = 0;
            int maxSizeOp = 0;
            int maxSizeMep = 0;
            int maxSizeExecStatus = 0;
            int maxSizeValueMin = 0;
            int maxSizeValueAvg = 0;
            int maxSizeValueMax = 0;
            int maxSizeValue10P = 0;
            int maxSizeValue50P = 0;
            int maxSizeValue90P = 0;
            // With no values, only the header and the dashed rule are printed.
            if (values != null) {
                for (final Entry<OutgoingWsRequestKey, Long[]> entry : values.entrySet()) {
                    final OutgoingWsRequestKey key = entry.getKey();
                    final String externalWs = key.getExternalWsUrl();
                    final String wsOperation = key.getWsOperation();
                    final String mep = key.getMep();
                    final String execStatus = key.getExecStatus().toString();
                    maxSizeSvc = Math.max(maxSizeSvc, externalWs == null ? 0 : externalWs.length());
                    maxSizeOp = Math.max(maxSizeOp, wsOperation == null ? 0 : wsOperation.length());
                    maxSizeMep = Math.max(maxSizeMep, mep == null ? 0 : mep.length());
                    maxSizeExecStatus = Math.max(maxSizeExecStatus, execStatus == null ? 0 : execStatus.length());
                    // Widths are taken from the string form of each value in the order the table
                    // prints them (min, avg, max, 10P, 50P, 90P), so array index 2 feeds the first
                    // value column. For example, a minimum of 1234 gives a width of 4 for the Min
                    // column.
                    maxSizeValueMin = Math.max(maxSizeValueMin, entry.getValue()[2].toString().length());
                    maxSizeValueAvg = Math.max(maxSizeValueAvg, entry.getValue()[1].toString().length());
                    maxSizeValueMax = Math.max(maxSizeValueMax, entry.getValue()[0].toString().length());
                    maxSizeValue10P = Math.max(maxSizeValue10P, entry.getValue()[3].toString().length());
                    maxSizeValue50P = Math.max(maxSizeValue50P, entry.getValue()[4].toString().length());
                    maxSizeValue90P = Math.max(maxSizeValue90P, entry.getValue()[5].toString().length());
                }
            }
            // Each column is at least as wide as its header, so short values still line up under
            // the header text. For example, a longest minimum of 12 has length 2, and "Min" widens
            // that column to 3. When values is null, every column takes its header width.
            maxSizeSvc = Math.max(maxSizeSvc, HEADER_EXTERNAL_WS.length());
            maxSizeOp = Math.max(maxSizeOp, HEADER_OP.length());
            maxSizeMep = Math.max(maxSizeMep, HEADER_MEP.length());
            maxSizeExecStatus = Math.max(maxSizeExecStatus, HEADER_EXEC_STATUS.length());
            maxSizeValueMin = Math.max(maxSizeValueMin, HEADER_VALUE_MIN.length());
            maxSizeValueAvg = Math.max(maxSizeValueAvg, HEADER_VALUE_AVG.length());
            maxSizeValueMax = Math.max(maxSizeValueMax, HEADER_VALUE_MAX.length());
            maxSizeValue10P = Math.max(maxSizeValue10P, HEADER_VALUE_10P.length());
            maxSizeValue50P = Math.max(maxSizeValue50P, HEADER_VALUE_50P.length());
            maxSizeValue90P = Math.max(maxSizeValue90P, HEADER_VALUE_90P.length());
            // Text columns are left-aligned with %-Ns. The double bar separates the key columns
            // (URL, operation, MEP, status) from the six timing columns.
            final String rowHeaderFormat = "| %-" + maxSizeSvc + "s | %-" + maxSizeOp + "s | %-" + maxSizeMep + "s | %-"
                    + maxSizeExecStatus + "s || %-" + maxSizeValueMin + "s | %-" + maxSizeValueAvg + "s | %-"
                    + maxSizeValueMax + "s | %-" + maxSizeValue10P + "s | %-" + maxSizeValue50P + "s | %-" + maxSizeValue90P
                    + "s |";
            final String header = String.format(rowHeaderFormat, HEADER_EXTERNAL_WS, HEADER_OP, HEADER_MEP, HEADER_EXEC_STATUS, HEADER_VALUE_MIN,
                    HEADER_VALUE_AVG, HEADER_VALUE_MAX, HEADER_VALUE_10P, HEADER_VALUE_50P, HEADER_VALUE_90P);
            shell.getPrintStream().println(header);
            // The dashed rule is exactly as long as the formatted header line, so it spans every
            // column including the bars.
            for (int i = 0; i < header.length(); i++) {
                shell.getPrintStream().append('-');
            }
            shell.getPrintStream().append('\n');
            if (values != null) {
                // The value columns use right-aligned %Nd instead of the header's %-Ns. The
                // numbers line up on their last digit while the column width still matches the
                // header line.
                final String rowFormat = "| %-" + maxSizeSvc + "s | %-" + maxSizeOp + "s | %-" + maxSizeMep + "s | %-"
                        + maxSizeExecStatus + "s || %" + maxSizeValueMin + "d | %" + maxSizeValueAvg + "d | %"
                        + maxSizeValueMax + "d | %" + maxSizeValue10P + "d | %" + maxSizeValue50P + "d | %" + maxSizeValue90P
                        + "d |";
                for (final Entry<OutgoingWsRequestKey, Long[]> entry : values.entrySet()) {
                    final OutgoingWsRequestKey key = entry.getKey();
                    final String externalWs = key.getExternalWsUrl();
                    final String wsOperation = key.getWsOperation();
                    final String mep = key.getMep();
                    final String execStatus = key.getExecStatus().toString();
                    shell.getPrintStream().println(
                                                   String.format(rowFormat, externalWs == null ? "" : externalWs,
                                                           wsOperation == null ? "" : wsOperation, mep == null ? "" : mep,
                                                           execStatus == null ? "" : execStatus, entry.getValue()[2],
                                                           entry.getValue()[1], entry.getValue()[0], entry.getValue()[3],
                                                           entry.getValue()[4], entry.getValue()[5]));
                }
            }

        } catch (final ConnectionErrorException e) {
            throw new MonitoringSubFunctionException(this, e);
        } catch (final ComponentMonitoringServiceErrorException e) {
            throw new MonitoringSubFunctionException(this, e);
        } catch (final ComponentMonitoringServiceDoesNotExistException e) {
            throw new MonitoringSubFunctionException(this,
                    String.format("The component '%s' does not exist.", componentIdentifier),
                    e);

        }
    }
}
