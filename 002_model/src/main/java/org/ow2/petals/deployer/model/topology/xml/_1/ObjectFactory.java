package org.ow2.petals.deployer.model.topology.xml._1;

import jakarta.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the org.ow2.petals.deployer.model.topology.xml._1 package. <p>An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups. Factory methods for each of these are provided in this class. 
 * 
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: org.ow2.petals.deployer.model.topology.xml._1
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link TopologyModel }
     * 
     */
    public TopologyModel createTopologyModel() {
        // Each call returns a new, empty model whose topology list is created lazily on first
        // access.
        return new TopologyModel();
    }

    /**
     * Create an instance of {@link Topology }
     * 
     */
    public Topology createTopology() {
        // The new topology has a null id until setId is called, even though the schema marks it
        // required.
        return new Topology();
    }

    /**
     * Create an instance of {@link Container }
     * 
     */
    public Container createContainer() {
        // The new container has no attributes set, so its getters return the schema defaults 7700
        // and "petals".
        return new Container();
    }

}
