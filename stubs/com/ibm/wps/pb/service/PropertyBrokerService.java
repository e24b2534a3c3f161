// Stand-in for the portal server's property broker: it only keeps, in memory, the properties
// registered for each portlet's settings; it carries no values from one portlet to another.
package com.ibm.wps.pb.service;

import com.ibm.wps.pb.property.Property;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletSettings;

public class PropertyBrokerService {
    private static final Logger log = Logger.getLogger(PropertyBrokerService.class.getName());
    private final Map<PortletSettings, Property[]> registered =
        new ConcurrentHashMap<PortletSettings, Property[]>();

    public Property[] getAllProperties(PortletRequest request, PortletSettings settings)
        throws PropertyBrokerServiceException {
        return registered.get(settings);
    }

    public void registerProperties(PortletRequest request, PortletSettings settings,
        Property[] properties) throws PropertyBrokerServiceException {
        registered.put(settings, properties);
        for (Property property : properties) {
            log.info("Registered property " + property);
        }
    }
}
