// Stand-in for the portal server: it lays the portlets named in web.xml out on one page, hands
// each its own request, response, session and settings, sends it its actions and renders its view.
package portal;

import com.ibm.wps.pb.service.PropertyBrokerService;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;

import org.apache.jetspeed.portlet.PortletAdapter;
import org.apache.jetspeed.portlet.PortletConfig;
import org.apache.jetspeed.portlet.PortletContext;
import org.apache.jetspeed.portlet.PortletException;
import org.apache.jetspeed.portlet.PortletPageListener;
import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletResponse;
import org.apache.jetspeed.portlet.PortletSession;
import org.apache.jetspeed.portlet.PortletSettings;
import org.apache.jetspeed.portlet.PortletURI;
import org.apache.jetspeed.portlet.event.ActionEvent;
import org.apache.jetspeed.portlet.event.ActionListener;

/**
 * Each request renders every portlet in the order the portlets init parameter names them. All
 * portlets share one config and one broker, and each keeps one PortletSettings for the servlet's
 * life, so broker registrations last across requests.
 */
public class PortalServlet extends HttpServlet {
    private final List<PortletAdapter> portlets = new ArrayList<PortletAdapter>();
    private final List<PortletSettings> settings = new ArrayList<PortletSettings>();

    @Override
    public void init() throws ServletException {
        PortletConfig config = new PortletConfig(
            new PortletContext(getServletContext(), new PropertyBrokerService()));
        try {
            for (String name : getInitParameter("portlets").trim().split("\\s+")) {
                PortletAdapter portlet = (PortletAdapter) Class.forName(name).newInstance();
                portlet.init(config);
                portlets.add(portlet);
                settings.add(new PortletSettings());
            }
        } catch (Exception e) {
            throw new ServletException(e);
        }
    }

    @Override
    protected void service(HttpServletRequest request, HttpServletResponse response)
        throws ServletException, IOException {
        int count = portlets.size();
        Request[] requests = new Request[count];
        Response[] responses = new Response[count];
        String target = request.getParameter("portlet");
        String action = request.getParameter("action");
        long lastModified = -1;
        for (int i = 0; i < count; i++) {
            PortletAdapter portlet = portlets.get(i);
            String name = portlet.getClass().getSimpleName();
            requests[i] = new Request(request,
                new PortletSession(request.getSession(), name + "."), settings.get(i));
            responses[i] = new Response(response, request.getContextPath() + "/?portlet=" + name);
            // Only the portlet whose simple class name equals the portlet parameter takes the
            // action, and only if it is an ActionListener.
            if (name.equals(target) && action != null
                && portlet instanceof ActionListener) {
                ((ActionListener) portlet).actionPerformed(new ActionEvent(action, requests[i]));
            }
            // Starts at -1, so the header is set only when some portlet reports a time; the latest
            // time wins.
            lastModified = Math.max(lastModified, portlet.getLastModified(requests[i]));
        }
        if (lastModified != -1) {
            response.setDateHeader("Last-Modified", lastModified);
        }
        response.setContentType("text/html;charset=UTF-8");
        PrintWriter out = response.getWriter();
        for (int i = 0; i < count; i++) {
            if (portlets.get(i) instanceof PortletPageListener) {
                ((PortletPageListener) portlets.get(i)).beginPage(requests[i], responses[i]);
            }
        }
        out.println("<html><head><title>Shipping</title></head><body>");
        try {
            for (int i = 0; i < count; i++) {
                out.println("<h2>" + portlets.get(i).getClass().getSimpleName() + "</h2>");
                portlets.get(i).doView(requests[i], responses[i]);
            }
        } catch (PortletException e) {
            throw new ServletException(e);
        }
        out.println("</body></html>");
        for (int i = 0; i < count; i++) {
            if (portlets.get(i) instanceof PortletPageListener) {
                ((PortletPageListener) portlets.get(i)).endPage(requests[i], responses[i]);
            }
        }
    }

    private static class Request extends HttpServletRequestWrapper implements PortletRequest {
        private final PortletSession session;
        private final PortletSettings settings;

        Request(HttpServletRequest request, PortletSession session, PortletSettings settings) {
            super(request);
            this.session = session;
            this.settings = settings;
        }

        public PortletSession getPortletSession() {
            return session;
        }

        public PortletSettings getPortletSettings() {
            return settings;
        }
    }

    private static class Response extends HttpServletResponseWrapper implements PortletResponse {
        private final String uri;

        Response(HttpServletResponse response, String uri) {
            super(response);
            this.uri = uri;
        }

        public PortletURI createReturnURI() {
            return new PortletURI(uri);
        }
    }
}
