package com.ibm.jadtdrivers.XMLDriver;

import com.ibm.jadt.JADTDriver;
import com.ibm.jadt.JADTDriverFactory;
import com.ibm.jadt.JADTDriverFactoryManager;
import com.ibm.jadt.JADTException;

import java.util.Properties;

/**
 * Description: A default JADTFactory, this factory implements the JADTDriverFactory interface.
 * When the class is loaded, it registers an instance of this interface with the JADTDriverFactoryManager.
 * As it is a driver utility which is used to create JADTDriver object, therefore it is required to register this factory with
 * JADTDriverFactoryManager to enumerate this through JADTDriverFactoryManager.
 */

public class JADTXMLDriverFactory implements JADTDriverFactory
{
    private Properties props;
    private static final String factoryName = "JADTXMLDriverFactory";
    private JADTXMLDriver driver;
    private static JADTXMLDriverFactory factory;
    
    /** Instantiate static initializer  */ 
    
    static
    {
      // Runs once when the class loads and registers the one shared factory instance. A
      // registration failure prints its stack trace, and loading still succeeds.
      try 
      {
        
        if(factory==null)
          factory = new JADTXMLDriverFactory();
        
        JADTDriverFactoryManager.registerJADTDriverFactory(factory);
      }
      catch(JADTException je)
      {je.printStackTrace();}
    
    }
    
    /* Default Constructor */
    private JADTXMLDriverFactory()
    {
      props = new Properties();
    
    }
    
    /* constructor where default path can be given */
    private JADTXMLDriverFactory(String path)
    {
      props = new Properties();
      props.setProperty("defaultPath",path);
    }
    
    /**
     * Return the name of the factory
     * @return The name of this factory
     */

    public String getFactoryName()
    {
      return(factoryName);
    }

    /**
     * Create a Sample Driver
     * @return a new JADTDriver object of driver.
     * @exception JADTException when class missing
     */

    public JADTDriver createJADTDriver() throws JADTException
    {
      try
      { 
        // Fails early if the Xerces SAX factory class cannot be found, before any driver is built.
        Class.forName("org.apache.xerces.jaxp.SAXParserFactoryImpl"); 
      }
      catch (Exception ex)
      {
        JADTException e = new JADTException("SAXParserFactor", "SAXParserFactory is missing on this machine either you have not installed XML4J or you need to set the classpaths ,Previous exception :");
        e.setException(ex);
        throw(e);
      }
        
      /* if by this Factory same driver object need to be shared */
      if(getProperty("single") !=null && getProperty("single").equals("true"))
      {
          // In shared mode the driver is built only once. The directory is read only at that first
          // creation, and later changes to "JADTXMLDriverDir" do not affect the driver already
          // returned.
          if(getProperty("JADTXMLDriverDir")!=null)
          {
              if(driver==null)
                  driver = new JADTXMLDriver(getProperty("JADTXMLDriverDir"));
          }
          else if(driver==null)
              driver = new JADTXMLDriver();
          return(driver);
      }
      else
      { 
          // Otherwise each call builds a fresh driver with its own cache. It also replaces the
          // stored one, so switching to shared mode later returns the last driver made.
          if(getProperty("JADTXMLDriverDir")==null)
              driver = new JADTXMLDriver();
          
          else
              driver = new JADTXMLDriver(getProperty("JADTXMLDriverDir"));
          return(driver);
          
      }
    }


      /**
       *  Returns string version of the JADTDriverFactory object
       */

      public String toString()
      {
          return(getFactoryName());
      }

      /**
       *  String key-value pairs used to control the factory
       */

      public java.util.Properties getProperties()
      {
          // Returns the live Properties; "single" and "JADTXMLDriverDir" set here are read on each
          // createJADTDriver call.
          return(props);
      }

      public java.lang.String getProperty(java.lang.String key)
      {
          return(props.getProperty(key));
      }

    /**
     * Set a String key-value pairs of factory property
     * @param key property name
     * @param value property value
     */
      public void setProperty(java.lang.String key, java.lang.String value)
      {
          props.setProperty(key, value);
      }
}
