/**
 * Places the model element and its four child elements in the model 1.0 namespace.
 */
@XmlSchema(namespace = "http://petals.ow2.org/deployer/model/xml/1.0", elementFormDefault = XmlNsForm.QUALIFIED)
package org.ow2.petals.deployer.model.xml._1;

import jakarta.xml.bind.annotation.XmlNsForm;
import jakarta.xml.bind.annotation.XmlSchema;
