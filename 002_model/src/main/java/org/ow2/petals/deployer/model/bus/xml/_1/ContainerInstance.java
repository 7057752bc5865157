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
 * <p>Java class for containerInstance complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "containerInstance", propOrder = {
    "componentInstance",
    "serviceUnitInstance"
})
public class ContainerInstance implements ToString
{

    // Required in the schema, but a list that is null or empty is not rejected here. Element order
    // follows propOrder, components before service units.
    @XmlElement(name = "component-instance", required = true)
    protected List<ComponentInstance> componentInstance;
    @XmlElement(name = "service-unit-instance", required = true)
    protected List<ServiceUnitInstance> serviceUnitInstance;
    // Optional, unlike machine-ref, which the schema requires.
    @XmlAttribute(name = "ref")
    protected String ref;
    // Boxed so an absent attribute stays null and is not read as 0. No range check is applied to
    // the port number.
    @XmlAttribute(name = "jmx-port")
    protected Integer jmxPort;
    @XmlAttribute(name = "jmx-user")
    protected String jmxUser;
    // Kept as plain text. appendFields passes it to the ToString strategy, so it can appear in
    // toString output.
    @XmlAttribute(name = "jmx-password")
    protected String jmxPassword;
    @XmlAttribute(name = "machine-ref", required = true)
    protected String machineRef;

    /** Gets the value of the componentInstance property. 
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the componentInstance property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getComponentInstance().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link ComponentInstance }
     */
    public List<ComponentInstance> getComponentInstance() {
        // Lazily created live list. Changes to the returned list show up in this object and in
        // marshalled output.
        if (componentInstance == null) {
            componentInstance = new ArrayList<ComponentInstance>();
        }
        return this.componentInstance;
    }

    /** Gets the value of the serviceUnitInstance property. 
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the serviceUnitInstance property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getServiceUnitInstance().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link ServiceUnitInstance }
     */
    public List<ServiceUnitInstance> getServiceUnitInstance() {
        // Same rule as the component list: never returns null, and returns the stored list.
        if (serviceUnitInstance == null) {
            serviceUnitInstance = new ArrayList<ServiceUnitInstance>();
        }
        return this.serviceUnitInstance;
    }

    /**
     * Gets the value of the ref property.
     * 
     */
    public String getRef() {
        return ref;
    }

    /**
     * Sets the value of the ref property.
     */
    public void setRef(String value) {
        this.ref = value;
    }

    /**
     * Gets the value of the jmxPort property.
     * 
     */
    public Integer getJmxPort() {
        return jmxPort;
    }

    /**
     * Sets the value of the jmxPort property.
     */
    public void setJmxPort(Integer value) {
        this.jmxPort = value;
    }

    /**
     * Gets the value of the jmxUser property.
     * 
     */
    public String getJmxUser() {
        return jmxUser;
    }

    /**
     * Sets the value of the jmxUser property.
     */
    public void setJmxUser(String value) {
        this.jmxUser = value;
    }

    /**
     * Gets the value of the jmxPassword property.
     * 
     */
    public String getJmxPassword() {
        return jmxPassword;
    }

    /**
     * Sets the value of the jmxPassword property.
     */
    public void setJmxPassword(String value) {
        this.jmxPassword = value;
    }

    /**
     * Gets the value of the machineRef property.
     * 
     */
    public String getMachineRef() {
        return machineRef;
    }

    /**
     * Sets the value of the machineRef property.
     */
    public void setMachineRef(String value) {
        this.machineRef = value;
    }

    // Formatting is left to the shared strategy. A locator is built only when tracing is on, so
    // the call stays cheap otherwise.
    @Override
    public String toString() {
        final ToStringStrategy strategy = JAXBToStringStrategy.getInstance();
        org.jvnet.basicjaxb.locator.ObjectLocator locator = null;
        if (strategy.isTraceEnabled()) {
            locator = new org.jvnet.basicjaxb.locator.DefaultRootObjectLocator(this);
        }
        final StringBuilder buffer = new StringBuilder();
        append(locator, buffer, strategy);
        return buffer.toString();
    }

    // Start, then fields, then end. Changing the order changes the printed layout.
    public StringBuilder append(org.jvnet.basicjaxb.locator.ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        strategy.appendStart(locator, this, buffer);
        appendFields(locator, buffer, strategy);
        strategy.appendEnd(locator, this, buffer);
        return buffer;
    }

    // Fields print in declaration order. Lists are read directly so printing does not create them,
    // and empty lists count as unset.
    public StringBuilder appendFields(org.jvnet.basicjaxb.locator.ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        {
            boolean theFieldIsSet = (this.componentInstance != null)&&(!this.componentInstance.isEmpty());
            List<ComponentInstance> theField = ((this.componentInstance!= null)&&(!this.componentInstance.isEmpty()))?this.getComponentInstance():null;
            strategy.appendField(locator, this, "componentInstance", buffer, theField, theFieldIsSet);
        }
        {
            boolean theFieldIsSet = (this.serviceUnitInstance != null)&&(!this.serviceUnitInstance.isEmpty());
            List<ServiceUnitInstance> theField = ((this.serviceUnitInstance!= null)&&(!this.serviceUnitInstance.isEmpty()))?this.getServiceUnitInstance():null;
            strategy.appendField(locator, this, "serviceUnitInstance", buffer, theField, theFieldIsSet);
        }
        {
            boolean theFieldIsSet = (this.ref != null);
            String theField = this.getRef();
            strategy.appendField(locator, this, "ref", buffer, theField, theFieldIsSet);
        }
        {
            // Null means the attribute was absent. Zero counts as set.
            boolean theFieldIsSet = (this.jmxPort != null);
            Integer theField = this.getJmxPort();
            strategy.appendField(locator, this, "jmxPort", buffer, theField, theFieldIsSet);
        }
        {
            boolean theFieldIsSet = (this.jmxUser != null);
            String theField = this.getJmxUser();
            strategy.appendField(locator, this, "jmxUser", buffer, theField, theFieldIsSet);
        }
        {
            // The password is appended like any other field whenever it is non-null.
            boolean theFieldIsSet = (this.jmxPassword != null);
            String theField = this.getJmxPassword();
            strategy.appendField(locator, this, "jmxPassword", buffer, theField, theFieldIsSet);
        }
        {
            boolean theFieldIsSet = (this.machineRef != null);
            String theField = this.getMachineRef();
            strategy.appendField(locator, this, "machineRef", buffer, theField, theFieldIsSet);
        }
        return buffer;
    }

}
