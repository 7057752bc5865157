/*
 * Binds the busModel XML type to two lists, machines then buses, which JAXB reads and writes
 * directly through the fields. Each getter creates its list on first use and returns the live
 * list, so callers fill the model by adding to it. toString walks both lists through the basicjaxb
 * string strategy.
 */
package org.ow2.petals.deployer.model.bus.xml._1;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

import org.jvnet.basicjaxb.lang.JAXBToStringStrategy;
import org.jvnet.basicjaxb.lang.ToString;
import org.jvnet.basicjaxb.lang.ToStringStrategy;

/**
 * <p>Java class for busModel complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "busModel", propOrder = {
    "machine",
    "bus"
})
public class BusModel implements ToString
{

    // Marked required, yet the field stays null until JAXB fills it or getMachine is first called.
    @XmlElement(required = true)
    protected List<Machine> machine;
    @XmlElement(required = true)
    protected List<Bus> bus;

    /**
     * Gets the value of the machine property (live list).
     * 
     */
    public List<Machine> getMachine() {
        // Lazy creation means a model that never had machines reads as an empty list, never null.
        if (machine == null) {
            machine = new ArrayList<Machine>();
        }
        return machine;
    }

    /**
     * Gets the value of the bus property (live list).
     * 
     */
    public List<Bus> getBus() {
        if (bus == null) {
            bus = new ArrayList<Bus>();
        }
        return bus;
    }

    @Override
    public String toString() {
        final ToStringStrategy strategy = JAXBToStringStrategy.getInstance();
        org.jvnet.basicjaxb.locator.ObjectLocator locator = null;
        // The locator, which tracks the path to each printed field, is built only when the
        // strategy traces; otherwise null is passed down.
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
            // Null and empty lists both count as unset, so a model with zero machines prints the
            // same as one never touched. The getter is called only once the list is known to be
            // non-empty, so printing never creates the list.
            boolean theFieldIsSet = (this.machine != null)&&(!this.machine.isEmpty());
            List<Machine> theField = ((this.machine!= null)&&(!this.machine.isEmpty()))?this.getMachine():null;
            strategy.appendField(locator, this, "machine", buffer, theField, theFieldIsSet);
        }
        {
            boolean theFieldIsSet = (this.bus != null)&&(!this.bus.isEmpty());
            List<Bus> theField = ((this.bus!= null)&&(!this.bus.isEmpty()))?this.getBus():null;
            strategy.appendField(locator, this, "bus", buffer, theField, theFieldIsSet);
        }
        return buffer;
    }

}
