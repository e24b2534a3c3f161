// Stand-in for the portal server's API: makes the properties a portlet registers.
package com.ibm.wps.pb.property;

import org.apache.jetspeed.portlet.PortletSettings;

public class PropertyFactory {
    public static Property createProperty(PortletSettings settings) {
        return new Property();
    }
}
