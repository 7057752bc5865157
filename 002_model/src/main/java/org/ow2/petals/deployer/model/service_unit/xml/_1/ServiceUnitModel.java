package org.ow2.petals.deployer.model.service_unit.xml._1;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for serviceUnitModel complex type, the type of a model's service-unit-model element.
 * Nothing here reads its content, so it holds none.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "serviceUnitModel", namespace = "http://petals.ow2.org/deployer/model/service_unit/xml/1.0")
public class ServiceUnitModel {

}
