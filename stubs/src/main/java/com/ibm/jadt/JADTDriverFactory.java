/* Stand-in for the driver API (package com.ibm.jadt) that the drivers are written against; written from its callers. */
package com.ibm.jadt;

import java.util.Properties;

public interface JADTDriverFactory {
    String getFactoryName();
    JADTDriver createJADTDriver() throws JADTException;
    Properties getProperties();
    String getProperty(String key);
    void setProperty(String key, String value);
}
