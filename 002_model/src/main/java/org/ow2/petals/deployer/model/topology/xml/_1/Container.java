package org.ow2.petals.deployer.model.topology.xml._1;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlType;

import org.jvnet.basicjaxb.lang.JAXBToStringStrategy;
import org.jvnet.basicjaxb.lang.ToString;
import org.jvnet.basicjaxb.lang.ToStringStrategy;
import org.jvnet.basicjaxb.locator.DefaultRootObjectLocator;
import org.jvnet.basicjaxb.locator.ObjectLocator;

/**
 * <p>Java class for container complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="container">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="id" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="default-jmx-port" type="{http://www.w3.org/2001/XMLSchema}int" default="7700" />
 *       &lt;attribute name="default-jmx-user" type="{http://www.w3.org/2001/XMLSchema}string" default="petals" />
 *       &lt;attribute name="default-jmx-password" type="{http://www.w3.org/2001/XMLSchema}string" default="petals" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "container")
public class Container implements ToString {

    /**
     * Required only by the schema: unmarshalling does not reject a missing id, so this field can
     * still be null and getId then returns null.
     */
    @XmlAttribute(name = "id", required = true)
    protected String id;
    /**
     * Kept as a nullable Integer so an absent attribute stays distinguishable from an explicit
     * value; the getter supplies the schema default.
     */
    @XmlAttribute(name = "default-jmx-port")
    protected Integer defaultJmxPort;
    @XmlAttribute(name = "default-jmx-user")
    protected String defaultJmxUser;
    /**
     * The null field means "not given in the XML"; getDefaultJmxPassword then falls back to the
     * schema default.
     */
    @XmlAttribute(name = "default-jmx-password")
    protected String defaultJmxPassword;

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the defaultJmxPort property.
     * 
     */
    public int getDefaultJmxPort() {
        // Null means the attribute was absent, so the schema default 7700 is returned instead of
        // unboxing null, which would throw.
        if (defaultJmxPort == null) {
            return 7700;
        } else {
            return defaultJmxPort;
        }
    }

    /**
     * Sets the value of the defaultJmxPort property.
     * 
     */
    public void setDefaultJmxPort(Integer value) {
        // Passing null restores the default: the getter returns 7700 again and the attribute is
        // left out on marshalling.
        this.defaultJmxPort = value;
    }

    /**
     * Gets the value of the defaultJmxUser property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDefaultJmxUser() {
        // An absent attribute reads as the schema default "petals", so callers never see null
        // here.
        if (defaultJmxUser == null) {
            return "petals";
        } else {
            return defaultJmxUser;
        }
    }

    /**
     * Sets the value of the defaultJmxUser property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDefaultJmxUser(String value) {
        this.defaultJmxUser = value;
    }

    /**
     * Gets the value of the defaultJmxPassword property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDefaultJmxPassword() {
        // As with the user, absence yields the schema default rather than null.
        if (defaultJmxPassword == null) {
            return "petals";
        } else {
            return defaultJmxPassword;
        }
    }

    /**
     * Sets the value of the defaultJmxPassword property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDefaultJmxPassword(String value) {
        this.defaultJmxPassword = value;
    }

    /**
     * Generates a String representation of the contents of this type.
     * 
     */
    @Override
    public String toString() {
        DefaultRootObjectLocator locator = null;
        final ToStringStrategy strategy = JAXBToStringStrategy.getInstance();
        // A locator is built only when tracing is on; otherwise null is passed through, and the
        // strategy must accept a null locator.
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
        	// The "set" flag tracks the raw field, not the getter, so the strategy can tell an
        	// explicit value from a default.
        	boolean theFieldIsSet = (this.id!= null);
            String theField = this.getId();
            strategy.appendField(locator, this, "id", buffer, theField, theFieldIsSet);
        }
        {
        	// The flag is false when the port came from the default, even though 7700 is still
        	// printed.
        	boolean theFieldIsSet = (this.defaultJmxPort != null);
            int theField;
            if (this.defaultJmxPort!= null) {
                theField = this.getDefaultJmxPort();
            } else {
                // Repeats the getter's default so the printed value matches getDefaultJmxPort;
                // both must change together.
                theField = 7700;
            }
            strategy.appendField(locator, this, "defaultJmxPort", buffer, theField, theFieldIsSet);
        }
        {
        	// The field is reported as unset while the getter's default "petals" is still passed
        	// as the value.
        	boolean theFieldIsSet = (this.defaultJmxUser != null);
            String theField = this.getDefaultJmxUser();
            strategy.appendField(locator, this, "defaultJmxUser", buffer, theField, theFieldIsSet);
        }
        {
        	boolean theFieldIsSet = (this.defaultJmxPassword != null);
            String theField = this.getDefaultJmxPassword();
            strategy.appendField(locator, this, "defaultJmxPassword", buffer, theField, theFieldIsSet);
        }
        return buffer;
    }

}
