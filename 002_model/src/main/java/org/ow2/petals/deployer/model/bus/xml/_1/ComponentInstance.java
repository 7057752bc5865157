/*
 * Binds the componentInstance XML type: an optional list of parameter instances plus a required
 * ref attribute. JAXB fills the fields directly. The list getter creates the list lazily and
 * returns it live for callers to add to. toString renders both members through the basicjaxb
 * strategy.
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
 * <p>Java class for componentInstance complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "componentInstance", propOrder = {
    "parameterInstance"
})
public class ComponentInstance implements ToString
{

    // Not marked required, so a component instance may carry no parameter-instance elements; the
    // field then stays null until its getter runs.
    @XmlElement(name = "parameter-instance")
    protected List<ParameterInstance> parameterInstance;
    // CollapsedStringAdapter trims the value and collapses inner whitespace runs to a single space
    // as JAXB reads the attribute, so a ref written as " comp1 " reaches this field as "comp1".
    @XmlAttribute(name = "ref", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "NCName")
    protected String ref;

    /**
     * Gets the value of the parameterInstance property (live list).
     * 
     */
    public List<ParameterInstance> getParameterInstance() {
        if (parameterInstance == null) {
            parameterInstance = new ArrayList<ParameterInstance>();
        }
        return parameterInstance;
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
        // Stored as given: neither the NCName rule nor whitespace collapsing is applied on this
        // path.
        this.ref = value;
    }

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

    public StringBuilder append(org.jvnet.basicjaxb.locator.ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        strategy.appendStart(locator, this, buffer);
        appendFields(locator, buffer, strategy);
        strategy.appendEnd(locator, this, buffer);
        return buffer;
    }

    public StringBuilder appendFields(org.jvnet.basicjaxb.locator.ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        {
            // An empty parameter list is reported as unset, the same as null, and the getter is
            // not reached in that case, so printing does not allocate a list.
            boolean theFieldIsSet = (this.parameterInstance != null)&&(!this.parameterInstance.isEmpty());
            List<ParameterInstance> theField = ((this.parameterInstance!= null)&&(!this.parameterInstance.isEmpty()))?this.getParameterInstance():null;
            strategy.appendField(locator, this, "parameterInstance", buffer, theField, theFieldIsSet);
        }
        {
            boolean theFieldIsSet = (this.ref != null);
            // ref is passed even when null; the flag alone tells the strategy whether it was set.
            String theField = this.getRef();
            strategy.appendField(locator, this, "ref", buffer, theField, theFieldIsSet);
        }
        return buffer;
    }

}
