// Stand-in for the JMX API's exception of the same name (that API can't be had): the container
// can't be reached, or the connection to it was lost.
package org.ow2.petals.jmx.api.api.exception;

public class ConnectionErrorException extends Exception {

    private static final long serialVersionUID = 1L;

    public ConnectionErrorException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
