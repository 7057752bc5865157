/*
 * Reads one XML document with a JAXB context built from both generated object factories, prints
 * the object read, and writes the same object back to standard output as indented XML. A wrong
 * argument count or an unreadable document prints a message and exits with status 1.
 */
package org.ow2.petals.examples;

import java.io.File;

import jakarta.xml.bind.JAXBContext;
import jakarta.xml.bind.JAXBException;
import jakarta.xml.bind.JAXBIntrospector;
import jakarta.xml.bind.Marshaller;

/**
 * Reads a deployer model document (root 'model', or a standalone 'bus-model'), prints the objects
 * read, and writes them back as XML: {@code ModelExample <model document>}.
 */
public class ModelExample {

    public static void main(final String[] args) throws JAXBException {
        if (args.length != 1) {
            System.err.println("Usage: ModelExample <model document>");
            System.exit(1);
        }
        final JAXBContext context = JAXBContext.newInstance(org.ow2.petals.deployer.model.xml._1.ObjectFactory.class,
                org.ow2.petals.deployer.model.bus.xml._1.ObjectFactory.class);
        final Object document;
        try {
            document = context.createUnmarshaller().unmarshal(new File(args[0]));
        } catch (final JAXBException | IllegalArgumentException e) {
            // The cause's message is reported when there is one, and the exception's own message
            // otherwise.
            final Throwable cause = e.getCause() != null ? e.getCause() : e;
            System.err.printf("Can't read the model document '%s': %s%n", args[0], cause.getMessage());
            System.exit(1);
            // System.exit never returns, but the compiler can't tell, so this return is what lets
            // it see the document as assigned below.
            return;
        }
        // getValue unwraps a JAXBElement root to the object it holds and gives any other root
        // object as it is.
        System.out.println(JAXBIntrospector.getValue(document));
        final Marshaller marshaller = context.createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
        // The unwrapped value is only printed; the document as read is marshalled, so the root
        // element name is kept.
        marshaller.marshal(document, System.out);
    }
}
