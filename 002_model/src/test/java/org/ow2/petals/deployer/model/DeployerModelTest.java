/*
 * Checks the JAXB model classes against a sample document. It reads a full model with topology and
 * bus sections, writes models back out, and checks the container defaults and the toString output.
 * One JAXBContext, built from the model and bus ObjectFactory classes, is shared by all tests.
 * read unwraps the JAXBElement that the unmarshaller returns. write marshals the object it is
 * given, which every caller here passes as a root JAXBElement from an ObjectFactory.
 */
package org.ow2.petals.deployer.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.List;

import javax.xml.transform.stream.StreamSource;

import jakarta.xml.bind.JAXBContext;
import jakarta.xml.bind.JAXBElement;
import jakarta.xml.bind.JAXBException;

import org.junit.jupiter.api.Test;
import org.ow2.petals.deployer.model.bus.xml._1.BusModel;
import org.ow2.petals.deployer.model.bus.xml._1.ComponentInstance;
import org.ow2.petals.deployer.model.bus.xml._1.ContainerInstance;
import org.ow2.petals.deployer.model.bus.xml._1.ParameterInstance;
import org.ow2.petals.deployer.model.bus.xml._1.ProvisionedMachine;
import org.ow2.petals.deployer.model.topology.xml._1.Container;
import org.ow2.petals.deployer.model.xml._1.Model;
import org.ow2.petals.deployer.model.xml._1.ObjectFactory;

public class DeployerModelTest {

    /**
     * The sample uses the model namespace as default plus topology, bus and xsi prefixes. The
     * machine element uses xsi:type to select the provisionedMachine subclass, container c2 leaves
     * out every optional attribute, and service-unit-model and component-repository are empty.
     */
    private static final String MODEL = "<model xmlns='http://petals.ow2.org/deployer/model/xml/1.0'"
            + " xmlns:t='http://petals.ow2.org/deployer/model/topology/xml/1.0'"
            + " xmlns:b='http://petals.ow2.org/deployer/model/bus/xml/1.0'"
            + " xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'>"
            + "<service-unit-model/><component-repository/>"
            + "<topology-model><t:topology id='topo'>"
            + "<t:container id='c1' default-jmx-port='7701' default-jmx-user='admin'/><t:container id='c2'/>"
            + "</t:topology></topology-model>"
            + "<bus-model><b:machine xsi:type='b:provisionedMachine' id='m1' hostname='node1'/>"
            + "<b:bus topology-ref='topo'><b:container-instance ref='c1' machine-ref='m1' jmx-port='7800'>"
            + "<b:component-instance ref='bc-soap'><b:parameter-instance name='httpPort'>8084</b:parameter-instance>"
            + "</b:component-instance><b:service-unit-instance ref='su1'>"
            + "<b:placeholder-instance name='url'>http://erp</b:placeholder-instance></b:service-unit-instance>"
            + "</b:container-instance></b:bus></bus-model></model>";

    /**
     * Built once in the static block; a JAXBException there is rethrown as
     * ExceptionInInitializerError, so the class fails to load and no test runs.
     */
    private static final JAXBContext CONTEXT;

    static {
        try {
            // The bus ObjectFactory is listed as well, so the standalone bus-model root it
            // declares can be written and read back.
            CONTEXT = JAXBContext.newInstance(ObjectFactory.class,
                    org.ow2.petals.deployer.model.bus.xml._1.ObjectFactory.class);
        } catch (final JAXBException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private static Object read(final String xml) throws JAXBException {
        // The cast expects the root to come back wrapped in a JAXBElement, and getValue yields the
        // bound object, such as a Model or a BusModel.
        return ((JAXBElement<?>) CONTEXT.createUnmarshaller().unmarshal(new StreamSource(new StringReader(xml))))
                .getValue();
    }

    private static String write(final Object document) throws JAXBException {
        final StringWriter out = new StringWriter();
        // Callers pass the JAXBElement from createModel or createBusModel rather than the bare
        // object, so the marshaller has a root element name to write.
        CONTEXT.createMarshaller().marshal(document, out);
        return out.toString();
    }

    @Test
    void readsAModelDocument() throws Exception {
        final Model model = (Model) read(MODEL);
        assertEquals("c1", model.getTopologyModel().getTopology().get(0).getContainer().get(0).getId());
        final BusModel busModel = model.getBusModel();
        // The xsi:type attribute makes JAXB build the ProvisionedMachine subclass of the abstract
        // Machine, which carries the hostname.
        final ProvisionedMachine machine = assertInstanceOf(ProvisionedMachine.class, busModel.getMachine().get(0));
        assertEquals("m1", machine.getId());
        assertEquals("node1", machine.getHostname());
        final ContainerInstance containerInstance = busModel.getBus().get(0).getContainerInstance().get(0);
        assertEquals("topo", busModel.getBus().get(0).getTopologyRef());
        // The jmx-port text 7800 comes back as a number.
        assertEquals(7800, containerInstance.getJmxPort());
        assertEquals("m1", containerInstance.getMachineRef());
        // The container instance sets no jmx-user attribute and its getter returns null: no
        // default is applied at this level.
        assertNull(containerInstance.getJmxUser());
        final ParameterInstance parameter = containerInstance.getComponentInstance().get(0).getParameterInstance().get(0);
        assertEquals("httpPort", parameter.getName());
        assertEquals("8084", parameter.getValue());
        assertEquals("http://erp",
                containerInstance.getServiceUnitInstance().get(0).getPlaceholderInstance().get(0).getValue());
        // A standalone bus model, whose root the bus ObjectFactory declares.
        final String busModelXml = write(new org.ow2.petals.deployer.model.bus.xml._1.ObjectFactory().createBusModel(busModel));
        // Round trip: the written bus model is read back, and the machine's subclass and hostname
        // survive.
        assertEquals("node1", ((ProvisionedMachine) ((BusModel) read(busModelXml)).getMachine().get(0)).getHostname());
    }

    @Test
    void containerDefaultsWhenAttributesAreAbsent() throws Exception {
        final List<Container> containers = ((Model) read(MODEL)).getTopologyModel().getTopology().get(0).getContainer();
        final Container set = containers.get(0);
        // c1 sets the port and the user, so those read as given, while the password falls back to
        // the getter's default.
        assertEquals(7701, set.getDefaultJmxPort());
        assertEquals("admin", set.getDefaultJmxUser());
        assertEquals("petals", set.getDefaultJmxPassword());
        final Container absent = containers.get(1);
        // c2 sets none of the three, so each getter returns its default: port 7700, with the same
        // user and password defaults as above.
        assertEquals(7700, absent.getDefaultJmxPort());
        assertEquals("petals", absent.getDefaultJmxUser());
        assertEquals("petals", absent.getDefaultJmxPassword());
        // The defaults are not written back as attributes.
        final org.ow2.petals.deployer.model.topology.xml._1.ObjectFactory topology = new org.ow2.petals.deployer.model.topology.xml._1.ObjectFactory();
        final Model model = new ObjectFactory().createModel();
        model.setTopologyModel(topology.createTopologyModel());
        model.getTopologyModel().getTopology().add(topology.createTopology());
        model.getTopologyModel().getTopology().get(0).getContainer().add(absent);
        // The written c2 is an empty element with only its id, so the defaults come from the
        // getters and are not stored in the fields. The marshaller picks its own prefix, hence the
        // ns-and-digit pattern.
        assertTrue(write(new ObjectFactory().createModel(model)).matches(".*<ns\\d:container id=\"c2\"/>.*"));
    }

    @Test
    void writesAModelBuiltWithTheObjectFactories() throws Exception {
        final org.ow2.petals.deployer.model.bus.xml._1.ObjectFactory bus = new org.ow2.petals.deployer.model.bus.xml._1.ObjectFactory();
        final Model model = new ObjectFactory().createModel();
        model.setBusModel(bus.createBusModel());
        final ProvisionedMachine machine = bus.createProvisionedMachine();
        machine.setId("m1");
        machine.setHostname("node1");
        model.getBusModel().getMachine().add(machine);
        model.getBusModel().getBus().add(bus.createBus());
        final ContainerInstance containerInstance = bus.createContainerInstance();
        containerInstance.setMachineRef("m1");
        model.getBusModel().getBus().get(0).getContainerInstance().add(containerInstance);
        final ComponentInstance componentInstance = bus.createComponentInstance();
        componentInstance.setRef("bc-soap");
        containerInstance.getComponentInstance().add(componentInstance);
        final ParameterInstance parameter = bus.createParameterInstance();
        parameter.setName("httpPort");
        parameter.setValue("8084");
        componentInstance.getParameterInstance().add(parameter);

        // The model is wrapped in the JAXBElement from createModel because, as in write, a root
        // element is needed.
        final String xml = write(new ObjectFactory().createModel(model));
        assertTrue(xml.contains("<model xmlns=\"http://petals.ow2.org/deployer/model/xml/1.0\""), xml);
        assertTrue(xml.contains("=\"http://petals.ow2.org/deployer/model/bus/xml/1.0\""), xml);
        // The back-reference \1 requires the xsi:type value to use the same prefix as the machine
        // element. The hostname attribute must come before id, and further attributes may follow
        // before the tag closes.
        assertTrue(xml.matches(".*<bus-model><(ns\\d):machine xsi:type=\"\\1:provisionedMachine\" hostname=\"node1\" id=\"m1\"[^>]*/>.*"), xml);
        // The container instance has only machine-ref set, and its component and parameter
        // children share one bus prefix, with the value written as element text.
        assertTrue(xml.matches(".*<(ns\\d):container-instance machine-ref=\"m1\"><\\1:component-instance ref=\"bc-soap\">"
                + "<\\1:parameter-instance name=\"httpPort\">8084</\\1:parameter-instance>.*"), xml);
    }

    @Test
    void printsTheFieldsSetOrDefaulted() throws Exception {
        final Model model = (Model) read(MODEL);
        // The defaulted values appear in the output although c2's fields are unset, so the
        // printing goes through the getters.
        assertTrue(model.getTopologyModel().getTopology().get(0).getContainer().get(1).toString()
                .matches("Container@\\w+\\[c2, 7700, petals, petals\\]"));
        // The machine's id is printed before its hostname, since ProvisionedMachine prints the
        // Machine fields first.
        assertTrue(model.getBusModel().getMachine().get(0).toString().matches("ProvisionedMachine@\\w+\\[m1, node1\\]"));
        assertTrue(model.getBusModel().getBus().get(0).getContainerInstance().get(0).getComponentInstance().get(0)
                .getParameterInstance().get(0).toString().matches("ParameterInstance@\\w+\\[8084, httpPort\\]"));
    }
}
