/**
 * Places every element of this package's JAXB types in the topology 1.0 namespace, local elements
 * included.
 */
@XmlSchema(namespace = "http://petals.ow2.org/deployer/model/topology/xml/1.0", elementFormDefault = XmlNsForm.QUALIFIED)
package org.ow2.petals.deployer.model.topology.xml._1;

import jakarta.xml.bind.annotation.XmlNsForm;
import jakarta.xml.bind.annotation.XmlSchema;
