package org.ow2.petals.deployer.model.bus.xml._1;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

import org.jvnet.basicjaxb.lang.JAXBToStringStrategy;
import org.jvnet.basicjaxb.lang.ToString;
import org.jvnet.basicjaxb.lang.ToStringStrategy;

/**
 * <p>Java class for bus complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "bus", propOrder = {
    "containerInstance"
})
public class Bus implements ToString
{

    // Mapped to repeated "container-instance" child elements. The field is null until the getter
    // or unmarshalling creates it, so read it through getContainerInstance() rather than directly.
    @XmlElement(name = "container-instance", required = true)
    protected List<ContainerInstance> containerInstance;
    // Required by the schema, but nothing here checks it, so the value may be null on an object
    // built in code.
    @XmlAttribute(name = "topology-ref", required = true)
    protected String topologyRef;

    /** Gets the value of the containerInstance property. 
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the containerInstance property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getContainerInstance().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link ContainerInstance }
     */
    public List<ContainerInstance> getContainerInstance() {
        // Lazy creation means the getter never returns null and the field stays null until first
        // asked for. The toString code depends on that difference.
        if (containerInstance == null) {
            containerInstance = new ArrayList<ContainerInstance>();
        }
        return this.containerInstance;
    }

    /**
     * Gets the value of the topologyRef property.
     * 
     */
    public String getTopologyRef() {
        return topologyRef;
    }

    /**
     * Sets the value of the topologyRef property.
     */
    public void setTopologyRef(String value) {
        this.topologyRef = value;
    }

    // Output is delegated to the shared JAXB ToString strategy so all model classes print alike.
    @Override
    public String toString() {
        final ToStringStrategy strategy = JAXBToStringStrategy.getInstance();
        org.jvnet.basicjaxb.locator.ObjectLocator locator = null;
        // A locator is only built when the strategy traces, so plain toString calls allocate none
        // and pass null instead.
        if (strategy.isTraceEnabled()) {
            locator = new org.jvnet.basicjaxb.locator.DefaultRootObjectLocator(this);
        }
        final StringBuilder buffer = new StringBuilder();
        append(locator, buffer, strategy);
        return buffer.toString();
    }

    // Start marker, fields, end marker must stay in this order or the printed structure breaks.
    public StringBuilder append(org.jvnet.basicjaxb.locator.ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        strategy.appendStart(locator, this, buffer);
        appendFields(locator, buffer, strategy);
        strategy.appendEnd(locator, this, buffer);
        return buffer;
    }

    public StringBuilder appendFields(org.jvnet.basicjaxb.locator.ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        {
            // The field is read directly and not through the getter, so printing never creates an
            // empty list as a side effect. Null and empty are both reported as unset.
            boolean theFieldIsSet = (this.containerInstance != null)&&(!this.containerInstance.isEmpty());
            List<ContainerInstance> theField = ((this.containerInstance!= null)&&(!this.containerInstance.isEmpty()))?this.getContainerInstance():null;
            strategy.appendField(locator, this, "containerInstance", buffer, theField, theFieldIsSet);
        }
        {
            // Null means unset. An empty string still counts as set.
            boolean theFieldIsSet = (this.topologyRef != null);
            String theField = this.getTopologyRef();
            strategy.appendField(locator, this, "topologyRef", buffer, theField, theFieldIsSet);
        }
        return buffer;
    }

}
