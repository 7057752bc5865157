package org.ow2.petals.deployer.model.xml._1;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import org.jvnet.basicjaxb.lang.JAXBToStringStrategy;
import org.jvnet.basicjaxb.lang.ToString;
import org.jvnet.basicjaxb.lang.ToStringStrategy;
import org.jvnet.basicjaxb.locator.DefaultRootObjectLocator;
import org.jvnet.basicjaxb.locator.ObjectLocator;
import org.ow2.petals.deployer.model.bus.xml._1.BusModel;
import org.ow2.petals.deployer.model.component_repository.xml._1.ComponentRepository;
import org.ow2.petals.deployer.model.service_unit.xml._1.ServiceUnitModel;
import org.ow2.petals.deployer.model.topology.xml._1.TopologyModel;

/**
 * <p>Java class for model complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="model">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="service-unit-model" type="{http://petals.ow2.org/deployer/model/service_unit/xml/1.0}serviceUnitModel"/>
 *         &lt;element name="component-repository" type="{http://petals.ow2.org/deployer/model/component_repository/xml/1.0}componentRepository"/>
 *         &lt;element name="topology-model" type="{http://petals.ow2.org/deployer/model/topology/xml/1.0}topologyModel"/>
 *         &lt;element name="bus-model" type="{http://petals.ow2.org/deployer/model/bus/xml/1.0}busModel"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "model", propOrder = {
    "serviceUnitModel",
    "componentRepository",
    "topologyModel",
    "busModel"
})
public class Model implements ToString {

    // The four children are bound in the propOrder sequence, and each lives in its own schema
    // namespace, given by its type.
    @XmlElement(name = "service-unit-model", required = true)
    protected ServiceUnitModel serviceUnitModel;
    @XmlElement(name = "component-repository", required = true)
    protected ComponentRepository componentRepository;
    @XmlElement(name = "topology-model", required = true)
    protected TopologyModel topologyModel;
    // Like the other children, this is required only by the schema; the field stays null when the
    // element is missing.
    @XmlElement(name = "bus-model", required = true)
    protected BusModel busModel;

    /**
     * Gets the value of the serviceUnitModel property.
     * 
     * @return
     *     possible object is
     *     {@link ServiceUnitModel }
     *     
     */
    public ServiceUnitModel getServiceUnitModel() {
        // May return null if the element was absent or never set; callers must check it.
        return serviceUnitModel;
    }

    /**
     * Sets the value of the serviceUnitModel property.
     * 
     * @param value
     *     allowed object is
     *     {@link ServiceUnitModel }
     *     
     */
    public void setServiceUnitModel(ServiceUnitModel value) {
        this.serviceUnitModel = value;
    }

    /**
     * Gets the value of the componentRepository property.
     * 
     * @return
     *     possible object is
     *     {@link ComponentRepository }
     *     
     */
    public ComponentRepository getComponentRepository() {
        return componentRepository;
    }

    /**
     * Sets the value of the componentRepository property.
     * 
     * @param value
     *     allowed object is
     *     {@link ComponentRepository }
     *     
     */
    public void setComponentRepository(ComponentRepository value) {
        this.componentRepository = value;
    }

    /**
     * Gets the value of the topologyModel property.
     * 
     * @return
     *     possible object is
     *     {@link TopologyModel }
     *     
     */
    public TopologyModel getTopologyModel() {
        // Returns the shared instance, not a copy, so changes through it are visible in this
        // model.
        return topologyModel;
    }

    /**
     * Sets the value of the topologyModel property.
     * 
     * @param value
     *     allowed object is
     *     {@link TopologyModel }
     *     
     */
    public void setTopologyModel(TopologyModel value) {
        this.topologyModel = value;
    }

    /**
     * Gets the value of the busModel property.
     * 
     * @return
     *     possible object is
     *     {@link BusModel }
     *     
     */
    public BusModel getBusModel() {
        return busModel;
    }

    /**
     * Sets the value of the busModel property.
     * 
     * @param value
     *     allowed object is
     *     {@link BusModel }
     *     
     */
    public void setBusModel(BusModel value) {
        this.busModel = value;
    }

    /**
     * Generates a String representation of the contents of this type.
     * 
     */
    @Override
    public String toString() {
        DefaultRootObjectLocator locator = null;
        final ToStringStrategy strategy = JAXBToStringStrategy.getInstance();
        // The locator, which records the object path for tracing, is created only when tracing is
        // enabled.
        if (strategy.isTraceEnabled()) {
            locator = new DefaultRootObjectLocator(this);
        }
        final StringBuilder buffer = new StringBuilder();
        append(locator, buffer, strategy);
        return buffer.toString();
    }

    /**
     * Appends a String representation of the contents of this type to the 'buffer' parameter.
     * 
     */
    public StringBuilder append(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        strategy.appendStart(locator, this, buffer);
        appendFields(locator, buffer, strategy);
        strategy.appendEnd(locator, this, buffer);
        return buffer;
    }

    /**
     * Appends fields of the object to the String representation.
     * 
     */
    public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        {
        	// Children are printed in the propOrder order, and a null child is reported as unset
        	// rather than skipped.
        	boolean theFieldIsSet = (this.serviceUnitModel!= null);
            ServiceUnitModel theField = this.getServiceUnitModel();
            strategy.appendField(locator, this, "serviceUnitModel", buffer, theField, theFieldIsSet);
        }
        {
        	boolean theFieldIsSet = (this.componentRepository!= null);
            ComponentRepository theField = this.getComponentRepository();
            strategy.appendField(locator, this, "componentRepository", buffer, theField, theFieldIsSet);
        }
        {
        	boolean theFieldIsSet = (this.topologyModel!= null);
            TopologyModel theField = this.getTopologyModel();
            strategy.appendField(locator, this, "topologyModel", buffer, theField, theFieldIsSet);
        }
        {
        	boolean theFieldIsSet = (this.busModel!= null);
            BusModel theField = this.getBusModel();
            strategy.appendField(locator, this, "busModel", buffer, theField, theFieldIsSet);
        }
        return buffer;
    }

}
