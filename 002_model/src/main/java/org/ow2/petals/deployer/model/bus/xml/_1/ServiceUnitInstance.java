/*
 * Binds the serviceUnitInstance XML type, which pairs a required ref attribute with any number of
 * placeholder instances. JAXB reads and writes the fields directly. Callers reach the placeholder
 * list only through its getter, which creates it on the first call and returns the live list.
 * toString hands both members to the basicjaxb strategy through append and appendFields.
 */
package org.ow2.petals.deployer.model.bus.xml._1;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.adapters.CollapsedStringAdapter;
import jakarta.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import org.jvnet.basicjaxb.lang.JAXBToStringStrategy;
import org.jvnet.basicjaxb.lang.ToString;
import org.jvnet.basicjaxb.lang.ToStringStrategy;

/**
 * <p>Java class for serviceUnitInstance complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "serviceUnitInstance", propOrder = {
    "placeholderInstance"
})
public class ServiceUnitInstance implements ToString
{

    // Optional element list: the field is null both when no placeholder-instance element was read
    // and when nothing has called the getter yet.
    @XmlElement(name = "placeholder-instance")
    protected List<PlaceholderInstance> placeholderInstance;
    // The adapter trims and collapses whitespace as JAXB reads the attribute, so " su1 " arrives
    // as "su1".
    @XmlAttribute(name = "ref", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "NCName")
    protected String ref;

    /**
     * Gets the value of the placeholderInstance property (live list).
     * 
     */
    public List<PlaceholderInstance> getPlaceholderInstance() {
        // Without this check, callers adding placeholders would hit a NullPointerException on a
        // fresh instance or on one read without placeholders.
        if (placeholderInstance == null) {
            placeholderInstance = new ArrayList<PlaceholderInstance>();
        }
        return placeholderInstance;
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

    @Override
    public String toString() {
        final ToStringStrategy strategy = JAXBToStringStrategy.getInstance();
        org.jvnet.basicjaxb.locator.ObjectLocator locator = null;
        // Tracing decides whether a root locator is built; with tracing off, each appendField call
        // gets a null locator.
        if (strategy.isTraceEnabled()) {
            locator = new org.jvnet.basicjaxb.locator.DefaultRootObjectLocator(this);
        }
        final StringBuilder buffer = new StringBuilder();
        append(locator, buffer, strategy);
        return buffer.toString();
    }

    public StringBuilder append(org.jvnet.basicjaxb.locator.ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        strategy.appendStart(locator, this, buffer);
        // appendStart and appendEnd wrap the field output, so appendFields has to run between
        // them.
        appendFields(locator, buffer, strategy);
        strategy.appendEnd(locator, this, buffer);
        return buffer;
    }

    public StringBuilder appendFields(org.jvnet.basicjaxb.locator.ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        {
            boolean theFieldIsSet = (this.placeholderInstance != null)&&(!this.placeholderInstance.isEmpty());
            List<PlaceholderInstance> theField = ((this.placeholderInstance!= null)&&(!this.placeholderInstance.isEmpty()))?this.getPlaceholderInstance():null;
            strategy.appendField(locator, this, "placeholderInstance", buffer, theField, theFieldIsSet);
        }
        {
            boolean theFieldIsSet = (this.ref != null);
            String theField = this.getRef();
            strategy.appendField(locator, this, "ref", buffer, theField, theFieldIsSet);
        }
        return buffer;
    }

}
