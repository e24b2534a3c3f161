// Stand-in for the portal server's API: the portal keeps one per portlet on the page, and the
// property broker keeps each portlet's properties under it.
package org.apache.jetspeed.portlet;

public class PortletSettings {
}
