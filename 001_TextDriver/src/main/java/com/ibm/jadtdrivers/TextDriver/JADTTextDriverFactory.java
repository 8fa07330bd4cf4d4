/*
 * Registers one shared factory instance with JADTDriverFactoryManager when the class loads, and
 * creates JADTTextDriver instances on request. The factory's "JADTTextDriverDir" property is
 * handed to each new driver's constructor. Setting "single" to "true" makes createJADTDriver reuse
 * one cached driver instead of building a new one on each call.
 */
package com.ibm.jadtdrivers.TextDriver;

import com.ibm.jadt.JADTDriver;
import com.ibm.jadt.JADTDriverFactory;
import com.ibm.jadt.JADTDriverFactoryManager;
import com.ibm.jadt.JADTException;

import java.util.Properties;

public class JADTTextDriverFactory implements JADTDriverFactory{
	private  static final String factoryName = "JADTTextDriverFactory";
	private  static JADTTextDriverFactory factory = null;
	private Properties props=new Properties();
	private JADTTextDriver driver;
	
	static{
		// Runs when the class loads and registers one shared instance with
		// JADTDriverFactoryManager. A failed registration prints its stack trace, and loading
		// still succeeds.
		try{
			if (factory == null)
				factory = new JADTTextDriverFactory();
			JADTDriverFactoryManager.registerJADTDriverFactory(factory);
		}
		catch (JADTException ex){	
			ex.printStackTrace();
		}
		catch(Exception ex){
			ex.printStackTrace();
		}			
	}

	
	private JADTTextDriverFactory(){

	}
	
	private JADTTextDriverFactory(String defaultPath){		
		props.setProperty("defaultPath", defaultPath);
	}

	public String getFactoryName(){
		return factoryName;
	}	

	public String toString(){
		return getFactoryName();
	}
		
	public JADTDriver createJADTDriver() throws JADTException{
		// In single mode the directory is read only when the cached driver is first built, so
		// later changes to "JADTTextDriverDir" don't reach it.
		if((getProperty("single")!=null) && (getProperty("single").equals("true") )){
			if(driver== null){
				if (getProperty("JADTTextDriverDir") !=null)
					driver = new JADTTextDriver(getProperty("JADTTextDriverDir"));
				else
					driver = new JADTTextDriver();
			}
			return driver;
		}
		else{
			// Each new driver also replaces the cached one, so switching "single" to "true"
			// afterwards returns the most recently created driver.
			if (getProperty("JADTTextDriverDir") ==null)
				return driver= new JADTTextDriver();
			else
				return driver= new JADTTextDriver(getProperty("JADTTextDriverDir"));
		}
	}	


	public Properties getProperties() {return props;};
    public String getProperty(String key) {return props.getProperty(key);};
    public void setProperty(String key, String value){ props.setProperty(key, value);};
	
}
