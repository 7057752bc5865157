/*
 * Command-line sub-function that reads WS-client pool statistics of a SOAP binding component over
 * JMX and prints them in one of three modes. execute parses the arguments, requires exactly one of
 * the list, query and table options, and dispatches to listOperations (which also serves queries
 * through query) or to fullTable. Each mode fetches three maps keyed by WsClientPoolKey (clients
 * in use now, peak clients in use, pool exhaustions) and walks the union of their keys built by
 * mergeKeys. Listing and query output group keys by the 'operation@service' label from
 * getOperationName, while the table prints one row per key including its MEP. All output goes to
 * the shell's print stream, and JMX failures are rethrown as MonitoringSubFunctionException.
 */
package org.ow2.petals.cli.extension.command.monitoring.mo.components.bc.soap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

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
import org.ow2.petals.jmx.api.api.monitoring.component.soap.WsClientPoolKey;

public class WsClientPools extends AbstractComponentMonitoringSubFunction {

	private static final String SUBFCT_NAME = "ws-clients-pools";

	private static final String SUBFCT_DESCRIPTION = "WS-clients pools statistics";

	public static final String LIST_OPERATIONS_LONG_OPTION = "list-operations";

	/**
	 * Takes no value and selects the plain listing mode in execute.
	 */
	private static final Option LIST_OPERATIONS_OPTION = Option.builder().required(false).numberOfArgs(0)
			.desc(
					"List the external web-service operations (expressed as 'operation'@'services' for which at least one request was sent.")
			.longOpt(LIST_OPERATIONS_LONG_OPTION).build();

	public static final String QUERY_OPERATIONS_LONG_OPTION = "query-operations";

	/**
	 * optionalArg together with two args lets the option carry zero, one or two values: the first
	 * names the attribute (one of the QUERY_ATTR_* constants) and the optional second an
	 * 'operation@service' label that narrows the result; query rejects a missing first value.
	 */
	private static final Option QUERY_OPERATIONS_OPTION = Option.builder().required(false).optionalArg(true).numberOfArgs(2)
			.desc("Query about external web-service operations").longOpt(QUERY_OPERATIONS_LONG_OPTION)
			.build();

	public static final String TABLE_SHORT_OPTION = "t";

	/**
	 * Switches execute to the per-key table printed by fullTable.
	 */
	private static final Option TABLE_OPTION = Option.builder(TABLE_SHORT_OPTION).required(false)
			.desc("Get the complete table of values").build();

	/**
	 * Query attribute names are compared exactly, case included, against the first value of the
	 * query option.
	 */
	public static final String QUERY_ATTR_URL = "URL";

	public static final String QUERY_ATTR_INUSE_CUR = "INUSE_CUR";

	public static final String QUERY_ATTR_INUSE_MAX = "INUSE_MAX";

	public static final String QUERY_ATTR_EXHAUSTIONS = "EXHAUSTIONS";

	/**
	 * Column headers for fullTable; their lengths also set the minimum column widths.
	 */
	private static final String HEADER_SVC = "Service";

	private static final String HEADER_OPERATION = "Operation";

	private static final String HEADER_MEP = "MEP";

	private static final String HEADER_VALUE_IN_USE_CURRENT = "In-use current";

	private static final String HEADER_VALUE_IN_USE_MAX = "In-use max";

	private static final String HEADER_VALUE_EXHAUSTIONS = "Exhaustions";

	@Override
	protected void createOptions() {
		// Calling the superclass first keeps the options it registers; the three options of this
		// sub-function are added on top of them.
		super.createOptions();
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
		// The catch order matters: UnrecognizedOptionException and the two Missing* exceptions
		// extend ParseException, so they must be caught before it, and the last catch maps any
		// other parse failure to the invalid error.
		try {
			final CommandLine cli = parser.parse(getOptions(), args);
			final String componentIdentifier = cli.getOptionValue(COMPONENT_ID_SHORT_OPTION);

			// Exactly one mode option must be present; any other combination, including none or
			// two of them, ends in the bad-argument-number error below.
			if (cli.hasOption(LIST_OPERATIONS_LONG_OPTION) && !cli.hasOption(QUERY_OPERATIONS_LONG_OPTION)
					&& !cli.hasOption(TABLE_SHORT_OPTION)) {
				listOperations(componentIdentifier, false, null);
			} else if (!cli.hasOption(LIST_OPERATIONS_LONG_OPTION) && cli.hasOption(QUERY_OPERATIONS_LONG_OPTION)
					&& !cli.hasOption(TABLE_SHORT_OPTION)) {
				// The values may be null or hold fewer than two entries, since the query option's
				// arguments are optional; query checks this.
				listOperations(componentIdentifier, true, cli.getOptionValues(QUERY_OPERATIONS_LONG_OPTION));
			} else if (!cli.hasOption(LIST_OPERATIONS_LONG_OPTION) && !cli.hasOption(QUERY_OPERATIONS_LONG_OPTION)
					&& cli.hasOption(TABLE_SHORT_OPTION)) {
				fullTable(componentIdentifier);
			} else {
				throw new MonitoringSubFunctionBadArgumentNumberException(this);
			}
		} catch (final UnrecognizedOptionException e) {
			throw new MonitoringSubFunctionBadArgumentNumberException(this, e);
		} catch (final MissingArgumentException e) {
			throw new MonitoringSubFunctionMissingArgumentException(this, e.getOption(), e);
		} catch (final MissingOptionException e) {
			throw new MonitoringSubFunctionMissingOptionsException(this, e.getMissingOptions(), e);
		} catch (final ParseException e) {
			throw new MonitoringSubFunctionInvalidException(this, e);
		}
	}

	private void listOperations(final String componentIdentifier, final boolean hasQuery, final String[] queryArgs)
			throws MonitoringSubFunctionException {
		try {

			final JMXClient client = getJMXClient();
			// The three maps come from separate calls and a key may appear in only some of them,
			// which is why the callers merge key sets and treat absent values as 0.
			final Map<WsClientPoolKey, Long> wsClientPoolClientsInUseCurrent = client
					.getPetalsBcSoapMonitoringServiceClient(componentIdentifier)
					.getWsClientPoolClientsInUseCurrent();
			final Map<WsClientPoolKey, Long> wsClientPoolClientsInUseMax = client
					.getPetalsBcSoapMonitoringServiceClient(componentIdentifier)
					.getWsClientPoolClientsInUseMax();
			final Map<WsClientPoolKey, Long> wsClientPoolExhaustions = client
					.getPetalsBcSoapMonitoringServiceClient(componentIdentifier)
					.getWsClientPoolExhaustions();

			if (hasQuery) {
				query(wsClientPoolClientsInUseCurrent, wsClientPoolClientsInUseMax, wsClientPoolExhaustions, queryArgs,
						QUERY_OPERATIONS_OPTION);
			} else {
				final Set<WsClientPoolKey> entries = mergeKeys(wsClientPoolClientsInUseCurrent, wsClientPoolClientsInUseMax,
						wsClientPoolExhaustions);

				final List<String> printedOperation = new ArrayList<String>();

				for (final WsClientPoolKey entry : entries) {
					final String operation = getOperationName(entry);
					// Keys that differ only in MEP share the same label, so the list keeps each
					// label printed once; the order follows HashSet iteration and is not sorted.
					if (!printedOperation.contains(operation)) {
						shell.getPrintStream().println(operation);
						printedOperation.add(operation);
					}
				}
			}
		} catch (final ConnectionErrorException e) {
			throw new MonitoringSubFunctionException(this, e);
		} catch (final ComponentMonitoringServiceErrorException e) {
			throw new MonitoringSubFunctionException(this, e);
		} catch (final ComponentMonitoringServiceDoesNotExistException e) {
			throw new MonitoringSubFunctionException(this, e);
		}
	}

	/**
	 * Builds the 'operation@service' label used to group and match keys; for example operation
	 * 'echo' on service 'Svc' gives 'echo@Svc', and a null part shows as 'null' through string
	 * concatenation.
	 */
	private static String getOperationName(final WsClientPoolKey entry) {
		return entry.getOperation() + "@" + entry.getService();
	}

	private void query(final Map<WsClientPoolKey, Long> wsClientPoolClientsInUseCurrent,
			final Map<WsClientPoolKey, Long> wsClientPoolClientsInUseMax,
			final Map<WsClientPoolKey, Long> wsClientPoolExhaustions, final String[] queryArgs,
			final Option queryOption) throws MonitoringSubFunctionException {
		// The null and empty checks cover the option given with no value at all.
		if (queryArgs == null || queryArgs.length == 0 || queryArgs[0] == null || queryArgs[0].isEmpty()) {
			throw new MonitoringSubFunctionMissingArgumentException(this, queryOption);
		} else {

			// The second value is taken as the operation filter only when exactly two values are
			// present; a single value leaves the filter null.
			final String queriedOperation = queryArgs.length == 2 ? queryArgs[1] : null;
			final Set<WsClientPoolKey> entries = mergeKeys(wsClientPoolClientsInUseCurrent, wsClientPoolClientsInUseMax,
					wsClientPoolExhaustions);

			// The URL attribute prints, once per distinct label, the label, '!' and the key's
			// service, for example 'echo@Svc!Svc'; any second query value is ignored in this
			// branch.
			if (WsClientPools.QUERY_ATTR_URL.equals(queryArgs[0])) {

				final List<String> printedService = new ArrayList<String>();

				for (final WsClientPoolKey entry : entries) {
					final String operation = getOperationName(entry);

					if (!printedService.contains(operation)) {
						shell.getPrintStream().println(String.format("%s!%s", operation, entry.getService()));
						printedService.add(operation);
					}
				}
			} else {
				Map<String, Long> valuesByOperation;
				if (WsClientPools.QUERY_ATTR_INUSE_CUR.equals(queryArgs[0])) {
					valuesByOperation = agregate(wsClientPoolClientsInUseCurrent);
				} else if (WsClientPools.QUERY_ATTR_INUSE_MAX.equals(queryArgs[0])) {
					valuesByOperation = agregate(wsClientPoolClientsInUseMax);
				} else if (WsClientPools.QUERY_ATTR_EXHAUSTIONS.equals(queryArgs[0])) {
					valuesByOperation = agregate(wsClientPoolExhaustions);
				} else {
					// An unknown attribute is reported, with the offending value, only after the
					// keys are merged and the URL case is ruled out.
					throw new MonitoringSubFunctionInvalidArgumentException(this, queryOption, queryArgs[0]);
				}

				// With a filter, the summed value for that exact label is printed alone, or 0 when
				// no key matches it.
				if (queriedOperation != null) {
					final Long value = valuesByOperation.get(queriedOperation);
					if (value == null) {
						shell.getPrintStream().println(String.format("%d", 0));
					} else {
						shell.getPrintStream().println(String.format("%d", value));
					}
				} else {
					// Without a filter, each distinct label prints as 'label!value', with 0 for
					// labels that occur only in the other maps.
					final List<String> printedOperations = new ArrayList<String>();

					for (final WsClientPoolKey entry : entries) {
						final String operationName = getOperationName(entry);
						if (!printedOperations.contains(operationName)) {
							final Long value = valuesByOperation.get(operationName);
							shell.getPrintStream().println(String.format("%s!%d", operationName, value == null ? 0 : value));
							printedOperations.add(operationName);
						}
					}
				}
			}
		}
	}

	/**
	 * Sums the values of keys that share an operation label; for example echo@Svc with MEP InOut
	 * at 3 and InOnly at 2 gives echo@Svc mapped to 5, while a label seen once keeps its value
	 * unchanged.
	 */
	private Map<String, Long> agregate(final Map<WsClientPoolKey, Long> values) {
		final Map<String, Long> results = new HashMap<String, Long>();

		for (final Map.Entry<WsClientPoolKey, Long> entry : values.entrySet()) {
			final WsClientPoolKey key = entry.getKey();
			final String operation = getOperationName(key);
			if (results.containsKey(operation)) {
				results.put(operation, results.get(operation) + entry.getValue());
			} else {
				results.put(operation, entry.getValue());
			}
		}

		return results;
	}

	private void fullTable(final String componentIdentifier) throws MonitoringSubFunctionException {
		try {
			final JMXClient client = getJMXClient();
			final Map<WsClientPoolKey, Long> wsClientPoolClientsInUseCurrent = client
					.getPetalsBcSoapMonitoringServiceClient(componentIdentifier)
					.getWsClientPoolClientsInUseCurrent();
			final Map<WsClientPoolKey, Long> wsClientPoolClientsInUseMax = client
					.getPetalsBcSoapMonitoringServiceClient(componentIdentifier)
					.getWsClientPoolClientsInUseMax();
			final Map<WsClientPoolKey, Long> wsClientPoolExhaustions = client
					.getPetalsBcSoapMonitoringServiceClient(componentIdentifier)
					.getWsClientPoolExhaustions();
			final Set<WsClientPoolKey> entries = mergeKeys(wsClientPoolClientsInUseCurrent, wsClientPoolClientsInUseMax,
					wsClientPoolExhaustions);

			// Widths start from the longest non-null service, operation and MEP across all keys,
			// with a null counting as length 0.
			int maxSizeSvc = 0;
			int maxSizeOperation = 0;
			int maxSizeMep = 0;

			for (final WsClientPoolKey entry : entries) {

				final String service = entry.getService();
				maxSizeSvc = Math.max(maxSizeSvc, service == null ? 0 : service.length());

				final String operation = entry.getOperation();
				maxSizeOperation = Math.max(maxSizeOperation, operation == null ? 0 : operation.length());

				final String mep = entry.getMep();
				maxSizeMep = Math.max(maxSizeMep, mep == null ? 0 : mep.length());

			}

			// Raising each width to at least its header's length keeps the header readable and
			// keeps every width above zero, as the '-' flag needs one; for example services of 3
			// characters still give a width of 7.
			maxSizeSvc = Math.max(maxSizeSvc, HEADER_SVC.length());
			maxSizeOperation = Math.max(maxSizeOperation, HEADER_OPERATION.length());
			maxSizeMep = Math.max(maxSizeMep, HEADER_MEP.length());

			// All three value columns share one width, the longest value header, which is 'In-use
			// current' at 14 characters.
			final int maxSizeValue = Math.max(
					Math.max(HEADER_VALUE_IN_USE_MAX.length(), HEADER_VALUE_IN_USE_CURRENT.length()),
					HEADER_VALUE_EXHAUSTIONS.length());

			// Header cells are all left-aligned strings, and '||' separates the key columns from
			// the value columns.
			final String rowHeaderFormat = "| %-" + maxSizeSvc + "s | %-" + maxSizeOperation + "s | %-" + maxSizeMep + "s || %-"
					+ maxSizeValue + "s | %-" + maxSizeValue + "s | %-" + maxSizeValue + "s |";

			final String header = String.format(rowHeaderFormat, HEADER_SVC, HEADER_OPERATION, HEADER_MEP,
					HEADER_VALUE_IN_USE_CURRENT, HEADER_VALUE_IN_USE_MAX, HEADER_VALUE_EXHAUSTIONS);
			shell.getPrintStream().println(header);

			// The dash rule is as long as the formatted header, so it matches the rows as long as
			// no value overflows its column.
			for (int i = 0; i < header.length(); i++) {
				shell.getPrintStream().append('-');
			}
			shell.getPrintStream().append('\n');

			// Same widths as the header, but the values are right-aligned decimals; a number
			// longer than its width widens that cell instead of being cut.
			final String rowFormat = "| %-" + maxSizeSvc + "s | %-" + maxSizeOperation + "s | %-" + maxSizeMep + "s || %"
					+ maxSizeValue + "d | %" + maxSizeValue + "d | %" + maxSizeValue + "d |";

			for (final WsClientPoolKey entry : entries) {
				final String service = entry.getService();
				final String operation = entry.getOperation();
				final String mep = entry.getMep();
				final Long valueInUseCurrent = wsClientPoolClientsInUseCurrent.get(entry);
				final Long valueInUseMax = wsClientPoolClientsInUseMax.get(entry);
				final Long valueExhaustions = wsClientPoolExhaustions.get(entry);

				// Null key parts print as empty cells and values missing from a map print as 0, so
				// keys present in only some maps still get a full row.
				shell.getPrintStream()
				.println(String.format(rowFormat, service == null ? "" : service, operation == null ? "" : operation,
						mep == null ? "" : mep, valueInUseCurrent == null ? 0 : valueInUseCurrent,
						valueInUseMax == null ? 0 : valueInUseMax, valueExhaustions == null ? 0 : valueExhaustions));
			}

		} catch (final ConnectionErrorException e) {
			throw new MonitoringSubFunctionException(this, e);
		} catch (final ComponentMonitoringServiceErrorException e) {
			throw new MonitoringSubFunctionException(this, e);
		} catch (final ComponentMonitoringServiceDoesNotExistException e) {
			throw new MonitoringSubFunctionException(this, e);
		}
	}

	/**
	 * Union of the three key sets; equal keys, as judged by WsClientPoolKey's equals and hashCode,
	 * appear once. The result is a new HashSet, so its iteration order, which drives every printed
	 * listing, is unspecified.
	 */
	private static Set<WsClientPoolKey> mergeKeys(
			final Map<WsClientPoolKey, Long> wsClientPoolClientsInUseCurrent,
			final Map<WsClientPoolKey, Long> wsClientPoolClientsInUseMax,
			final Map<WsClientPoolKey, Long> wsClientPoolExhaustions) {
		final Set<WsClientPoolKey> mergedKeys = new HashSet<WsClientPoolKey>();
		mergedKeys.addAll(wsClientPoolClientsInUseCurrent.keySet());
		mergedKeys.addAll(wsClientPoolClientsInUseMax.keySet());
		mergedKeys.addAll(wsClientPoolExhaustions.keySet());
		return mergedKeys;
	}

}
