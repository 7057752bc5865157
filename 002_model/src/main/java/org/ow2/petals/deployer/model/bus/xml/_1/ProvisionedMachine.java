package org.ow2.petals.deployer.model.bus.xml._1;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlType;

import org.jvnet.basicjaxb.lang.ToStringStrategy;

/**
 * <p>Java class for provisionedMachine complex type: a machine already provisioned, reached at its
 * host name, where the container instances on it are reached.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "provisionedMachine")
public class ProvisionedMachine extends Machine
{

    @XmlAttribute(name = "hostname", required = true)
    protected String hostname;

    /**
     * Gets the value of the hostname property.
     * 
     */
    public String getHostname() {
        return hostname;
    }

    /**
     * Sets the value of the hostname property.
     */
    public void setHostname(String value) {
        this.hostname = value;
    }

    // The machine's own fields are printed first, then this one.
    @Override
    public StringBuilder appendFields(org.jvnet.basicjaxb.locator.ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        super.appendFields(locator, buffer, strategy);
        {
            boolean theFieldIsSet = (this.hostname != null);
            String theField = this.getHostname();
            strategy.appendField(locator, this, "hostname", buffer, theField, theFieldIsSet);
        }
        return buffer;
    }

}
