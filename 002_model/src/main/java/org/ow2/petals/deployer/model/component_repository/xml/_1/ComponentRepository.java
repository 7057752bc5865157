package org.ow2.petals.deployer.model.component_repository.xml._1;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for componentRepository complex type, the type of a model's component-repository
 * element. Nothing here reads its content, so it holds none.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "componentRepository", namespace = "http://petals.ow2.org/deployer/model/component_repository/xml/1.0")
public class ComponentRepository {

}
