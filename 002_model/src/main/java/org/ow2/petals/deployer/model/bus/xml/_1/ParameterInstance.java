/*
 * JAXB binding of a parameter-instance element, read and written through field access: the
 * element's text maps to value and its required name attribute maps to name. toString takes the
 * basicjaxb JAXBToStringStrategy singleton and passes it, with a locator or null, to append.
 * append wraps the output of appendFields between the strategy's start and end markers.
 * appendFields prints value and then name, and marks each as set only when it is not null.
 */
package org.ow2.petals.deployer.model.bus.xml._1;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.XmlValue;

import org.jvnet.basicjaxb.lang.JAXBToStringStrategy;
import org.jvnet.basicjaxb.lang.ToString;
import org.jvnet.basicjaxb.lang.ToStringStrategy;

/**
 * <p>Java class for parameterInstance complex type: a parameter's value for the component instance, as attribute name and the element's text.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "parameterInstance", propOrder = {
    "value"
})
public class ParameterInstance implements ToString
{

    // With @XmlValue the element's text becomes this field, so for a parameter-instance named
    // httpPort holding 8084, value is "8084".
    @XmlValue
    protected String value;
    @XmlAttribute(name = "name", required = true)
    protected String name;

    /**
     * Gets the value of the value property.
     * 
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Gets the value of the name property.
     * 
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     */
    public void setName(String value) {
        this.name = value;
    }

    @Override
    public String toString() {
        final ToStringStrategy strategy = JAXBToStringStrategy.getInstance();
        org.jvnet.basicjaxb.locator.ObjectLocator locator = null;
        // A locator is built only when the strategy traces; otherwise null goes down through
        // append and appendFields.
        if (strategy.isTraceEnabled()) {
            locator = new org.jvnet.basicjaxb.locator.DefaultRootObjectLocator(this);
        }
        final StringBuilder buffer = new StringBuilder();
        append(locator, buffer, strategy);
        return buffer.toString();
    }

    public StringBuilder append(org.jvnet.basicjaxb.locator.ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        strategy.appendStart(locator, this, buffer);
        appendFields(locator, buffer, strategy);
        strategy.appendEnd(locator, this, buffer);
        return buffer;
    }

    public StringBuilder appendFields(org.jvnet.basicjaxb.locator.ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        {
            // The order of these blocks fixes the printed order, value before name, which gives
            // "ParameterInstance@…[8084, httpPort]" for the sample. theFieldIsSet lets the
            // strategy tell a null field from one that was set.
            boolean theFieldIsSet = (this.value != null);
            String theField = this.getValue();
            strategy.appendField(locator, this, "value", buffer, theField, theFieldIsSet);
        }
        {
            boolean theFieldIsSet = (this.name != null);
            String theField = this.getName();
            strategy.appendField(locator, this, "name", buffer, theField, theFieldIsSet);
        }
        return buffer;
    }

}
