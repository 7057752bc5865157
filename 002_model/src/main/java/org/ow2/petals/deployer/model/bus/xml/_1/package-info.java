/**
 * Places this package's types and their elements in the qualified bus 1.0 namespace.
 */
@XmlSchema(namespace = "http://petals.ow2.org/deployer/model/bus/xml/1.0", elementFormDefault = XmlNsForm.QUALIFIED)
package org.ow2.petals.deployer.model.bus.xml._1;

import jakarta.xml.bind.annotation.XmlNsForm;
import jakarta.xml.bind.annotation.XmlSchema;
