// Stand-in for the command-line tool's shell type (the tool can't be had): where a sub-function
// writes what it prints.
package org.ow2.petals.cli.shell;

import java.io.PrintStream;

public interface Shell {

    PrintStream getPrintStream();
}
