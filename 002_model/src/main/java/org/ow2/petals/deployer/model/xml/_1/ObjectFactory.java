package org.ow2.petals.deployer.model.xml._1;

import jakarta.xml.bind.JAXBElement;
import jakarta.xml.bind.annotation.XmlElementDecl;
import jakarta.xml.bind.annotation.XmlRegistry;

import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the org.ow2.petals.deployer.model.xml._1
 * package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * This QName must match the XmlElementDecl below; it names the root element used when wrapping
	 * a Model for marshalling.
	 */
	private final static QName _Model_QNAME = new QName("http://petals.ow2.org/deployer/model/xml/1.0", "model");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package: org.ow2.petals.deployer.model.xml._1
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link Model }
	 * 
	 */
	public Model createModel() {
		return new Model();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Model }{@code >}
	 * {@code }
	 * 
	 */
	@XmlElementDecl(namespace = "http://petals.ow2.org/deployer/model/xml/1.0", name = "model")
	public JAXBElement<Model> createModel(Model value) {
		// The null scope marks the element as global; the wrapper is needed because Model has no
		// XmlRootElement of its own.
		return new JAXBElement<>(_Model_QNAME, Model.class, null, value);
	}

}
