// Stand-in for the portal server's API: a property that a portlet registers with the broker.
package com.ibm.wps.pb.property;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import org.apache.jetspeed.portlet.PortletContext;

public class Property {
    /** The direction of a property that a portlet produces. */
    public static final int OUT = 2;

    private String name;
    private int direction;
    private String type;
    private String namespace;
    private String titleKey;
    private String descriptionKey;
    private final Map<Locale, String> titles = new LinkedHashMap<Locale, String>();

    public void setName(String name) {
        this.name = name;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    public void setTitleKey(String titleKey) {
        this.titleKey = titleKey;
    }

    public void setDescriptionKey(String descriptionKey) {
        this.descriptionKey = descriptionKey;
    }

    /**
     * Loads the named resource bundle for each locale and looks the title up in it.
     */
    public void setLocalizationInfo(String bundle, PortletContext context, Locale[] locales) {
        for (Locale locale : locales) {
            titles.put(locale, ResourceBundle.getBundle(bundle, locale).getString(titleKey));
        }
    }

    public String toString() {
        return name + " of type " + type + " in " + namespace + ", direction " + direction
            + ", titles " + titles + ", description key " + descriptionKey;
    }
}
