// Stand-in for the portal server's API: includes views through the servlet container and serves
// the property broker.
package org.apache.jetspeed.portlet;

import com.ibm.wps.pb.service.PropertyBrokerService;

import java.io.IOException;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;

/**
 * Serves only the one property broker given at construction; asking for any class that broker is
 * not an instance of throws.
 */
public class PortletContext {
    private final ServletContext servletContext;
    private final PropertyBrokerService broker;

    public PortletContext(ServletContext servletContext, PropertyBrokerService broker) {
        this.servletContext = servletContext;
        this.broker = broker;
    }

    public void include(String path, PortletRequest request, PortletResponse response)
        throws PortletException, IOException {
        try {
            servletContext.getRequestDispatcher(path).include(request, response);
        } catch (ServletException e) {
            throw new PortletException("Could not include " + path, e);
        }
    }

    public Object getService(Class<?> service) throws PortletException {
        if (!service.isInstance(broker)) {
            throw new PortletException("No service " + service.getName(), null);
        }
        return broker;
    }
}
