/* Stand-in for the driver API (package com.ibm.jadt) that the drivers are written against; written from its callers. */
package com.ibm.jadt;

import java.util.Hashtable;

/**
 * Keeps the driver factories that registered themselves and hands them out by factory name.
 */
public class JADTDriverFactoryManager {
    private static Hashtable factories = new Hashtable();

    public static void registerJADTDriverFactory(JADTDriverFactory factory) throws JADTException {
        factories.put(factory.getFactoryName(), factory);
    }

    public static JADTDriverFactory getJADTDriverFactory(String name) throws JADTException {
        JADTDriverFactory factory = (JADTDriverFactory) factories.get(name);
        if (factory == null)
            throw new JADTException("FactoryNotRegistered", "No driver factory registered under the name " + name);
        return factory;
    }
}
