package com.ibm.jadtdrivers.XMLDriver;

import com.ibm.jadt.Anagrammizer;
import com.ibm.jadt.Dictionary;
import com.ibm.jadt.GrammarChecker;
import com.ibm.jadt.JADTDriver;
import com.ibm.jadt.JADTException;
import com.ibm.jadt.SpellChecker;
import com.ibm.jadt.Translator;
import com.ibm.jadt.WordBook;
import com.ibm.jadt.WordList;
import com.ibm.jadt.WordLister;
import com.ibm.jadtdrivers.XMLDriver.anagrammizer.XMLAnagrammizer;
import com.ibm.jadtdrivers.XMLDriver.dictionary.XMLDictionary;
import com.ibm.jadtdrivers.XMLDriver.spellchecker.XMLSpellChecker;
import com.ibm.jadtdrivers.XMLDriver.wordbook.XMLWordBook;
import com.ibm.jadtdrivers.XMLDriver.wordlist.XMLWordLister;

import java.io.File;
import java.util.Hashtable;
import java.util.Properties;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

/**
 *Description: This is a JADT driver, it implements all features provided by JADT except Translator and GrammarChecker.
 */

public class JADTXMLDriver implements JADTDriver
{

  /**
   * Driver settings; "JADTXMLDriverDir" names the directory the service getters pass to loadData,
   * and when it is absent the data files are looked up in the working directory.
   */
  private Properties props;

  /* This is the main cache where we have put xml-based data*/
  private Hashtable cache = new Hashtable();

  /* Default Constructor */
  public JADTXMLDriver()
  {
    props = new Properties();
    
    System.out.println("This Driver supports dictionary, WordBook, spellchecker, wordlist, Antonymiser and Anagrammizer.\n This is not full features services, and sole purpose of this driver is to show the usage of JADT");
  }
  
  /*
   * This is the constructor to configure the directory which contains all xml based data files.
   *
   * Description: This is a JADT driver, it implements all features provided by JADT except Translator and GrammarChecker.
   * @param dir a directory where all XML file resides
   */
  public JADTXMLDriver(String dir)
  {
    props = new Properties();
    // A null dir makes Properties.setProperty throw NullPointerException, because Hashtable
    // rejects null values.
    setProperty("JADTXMLDriverDir", dir);
    
    System.out.println("This Driver supports dictionary, WordBook, spellchecker, wordlist, Antonymiser and Anagrammizer.\n This is not full features services, and sole purpose of this driver is to show the usage of JADT");
  }
  
  /**
   * This method parses xml data file and construct a word list for a certain type of services. Theronolgy of file name is jadt_ab_cd.xml.
   * you may replace ab with any language abbreviation (en,fr,ge etc) which you want data for.
   * while cd represents another language data. For example, if you want to get English dictionary, you must have file "jadt_en_en.xml",
   * while if you want to get dictionary for french to english translation you will need file "jadt_fr_en.xml".
   * @param name file name
   * @param dir directory where this file exists
   * @throws JADTException when something goes wrong while parsing xml file.
   */
  private void loadData(String name, String dir) throws JADTException
  {
    try
    {
      /* get Xerces specific objects to parse source file*/
      JADTXMLEventHandler handler = new JADTXMLEventHandler();
      System.setProperty("javax.xml.parsers.SAXParserFactory", "org.apache.xerces.jaxp.SAXParserFactoryImpl");
      SAXParser parser = SAXParserFactory.newInstance().newSAXParser();
      File file;
      // Paths are built with the platform's separator, e.g. name "en_fr" with dir "data" gives
      // "data/jadt_en_fr.xml".
      if(null==dir)
        file=new File("." + File.separator + "jadt_" + name + ".xml");
      else
        file = new File(dir+File.separator+"jadt_" + name + ".xml");
      // The missing-file JADTException is thrown inside the try, so the catch below wraps it again
      // as "SAXParsingException" with this message in its text.
      if(file.exists())
        parser.parse(file, handler);
      else
        throw(new JADTException("XMLFileMissingException", "XML data file missing, expecting file:" + file.getAbsolutePath()));

      // The cache key is the file suffix alone, not the directory, so changing "JADTXMLDriverDir"
      // later does not reload a name that is already cached. A failed load stores nothing, so the
      // next request tries the file again.
      cache.put(name,handler.allwords); // save the produced word list in cache, for future use
      handler = null;
      parser = null;
    }
    catch(Exception e)
    {
      e.printStackTrace();
      // Every failure, including a missing file, reaches callers as one exception type, with the
      // original attached via setException.
      JADTException je = new JADTException("SAXParsingException", "Problem in parsing xml file ,Previous exception :" + e.getMessage());
      je.setException(e);
      throw(je);
    }
  }

  /**
   * Description: Return a dictionary object where two languages are given, therefore it can be a general purpose  dictionary for a single language
   * if both languages are given as single language,. It simply returns an object of class com.ibm.jadtdrivers.XMLDriver.dictionary.XMLDictionary.
   *
   * @param sLang source language
   * @param tLang target language
   * @return Dictionary object if data source for supplied translation exists.
   * @exception JADTException if language code is invalid or sufficient data for this language code is not available
   */

  public Dictionary getDictionary(String sLang, String tLang) throws JADTException
  {
    /* first load if data is not in cache*/
    if(null==cache.get(sLang.toLowerCase().substring(0, 2) + "_" + tLang.toLowerCase().substring(0, 2)))
      loadData(sLang.toLowerCase().substring(0, 2) + "_" + tLang.toLowerCase().substring(0, 2), getProperty("JADTXMLDriverDir"));
    // The key is the first two lowercased characters of each language, e.g. "English" and "French"
    // give "en_fr". It is built outside this try, so a null or one-character code and any loadData
    // failure reach the caller without the "DictionaryFailure" wrapping.
    try
    {
      return new XMLDictionary(sLang, tLang, (WordList) cache.get(sLang.toLowerCase().substring(0, 2) + "_" + tLang.toLowerCase().substring(0, 2)));
    }
    catch(JADTException je)
    {
      // Failures from the XMLDictionary constructor are chained with setNextException rather than
      // flattened into the message.
      JADTException jade = new JADTException("DictionaryFailure", "Could not create dictionary");
      jade.setNextException(je);
      throw(jade);

    }
    catch(Exception e)
    {
      e.printStackTrace();
      throw(new JADTException("DictionaryFailure", "Could not create dictionary because of previous exception :" + e.getMessage()));
    }
  }

  /**
   * Description: Return an instance of com.ibm.jadtdrivers.XMLDriver.wordbook.XMLWordBook class ,therefore it can be a general purpose word book for a single language
   * if it contains all data needed for a WordBook API
   * @param lang Set the language of database, currently it requires two letter code of language such as en
   * @return WordBook object if data source for supplied translation exists.
   * @exception JADTException if language code is invalid or sufficient data for this language code is not available
   */
  public WordBook getWordBook(String lang) throws JADTException
  {
    try
    {
      // Every single-language service reads the "<lang>_en" file, e.g. "fr" loads
      // "jadt_fr_en.xml", so it shares one cached list with the other services. Here a short code
      // or a load failure is caught and wrapped.
      if(null==cache.get(lang.toLowerCase().substring(0, 2) + "_en"))
        loadData(lang.toLowerCase().substring(0, 2) + "_en", getProperty("JADTXMLDriverDir"));
      return new XMLWordBook(lang, (WordList) cache.get(lang.toLowerCase().substring(0, 2) + "_en"));
    }
    catch(JADTException je)
    {
      JADTException jade = new JADTException("XMLWordBookFailure", "Could not create XMLWordBook");
      jade.setNextException(je);
      throw(jade);
    }
    catch(Exception e)
    {
      e.printStackTrace();
      throw(new JADTException("XMLWordBookFailure", "Could not create XMLWordBook because of previous exception :" + e.getMessage()));
    }
  }

  /**
   * Shares the "<lang>_en" cache entry with WordBook, WordLister and Anagrammizer; one load serves
   * them all.
   */
  public SpellChecker getSpellChecker(String lang) throws JADTException
  {
    try
    {
      if(null==cache.get(lang.toLowerCase().substring(0, 2) + "_en"))
        loadData(lang.toLowerCase().substring(0, 2) + "_en", getProperty("JADTXMLDriverDir"));
      return new XMLSpellChecker(lang, (WordList) cache.get(lang.toLowerCase().substring(0, 2) + "_en"));
    }
    catch(JADTException je)
    {
      JADTException jade = new JADTException("XMLSpellCheckerFailure", "Could not create XMLSpellChecker");
      jade.setNextException(je);
      throw(jade);
    }
    catch(Exception e)
    {
      e.printStackTrace();
      throw(new JADTException("XMLSpellCheckerFailure", "Could not create XMLSpellChecker because of previous exception :" + e.getMessage()));
    }
  }

  /**
   * Same "<lang>_en" key and wrapping rules as getWordBook.
   */
  public WordLister getWordlister(String lang) throws JADTException
  {
    try
    {
      if(null==cache.get(lang.toLowerCase().substring(0, 2) + "_en"))
        loadData(lang.toLowerCase().substring(0, 2) + "_en", getProperty("JADTXMLDriverDir"));
      return new XMLWordLister(lang, (WordList) cache.get(lang.toLowerCase().substring(0, 2) + "_en"));
    }
    catch(JADTException je)
    {
      JADTException jade = new JADTException("WordListerFailure", "Could not create word lister");
      jade.setNextException(je);
      throw(jade);
    }
    catch(Exception e)
    {
      e.printStackTrace();
      throw(new JADTException("WordListerFailure", "Could not create word lister because of previous exception :" + e.getMessage()));
    }
  }


  /*
   *  This is not implemented in this version.
   */
  public Translator getTranslator(String sLang, String tLang) throws JADTException
  {
    // Always throws; the driver has no translation data.
    throw(new JADTException("ServiceNotImplemented", "Translator is not implemented for this driver"));

  }

  public GrammarChecker getGrammarChecker(String sLang)throws JADTException
  {
    throw(new JADTException("ServiceNotImplemented", "GrammarChecker is not implemented for this driver"));
  }

  /**
   * Same "<lang>_en" key and wrapping rules as getWordBook.
   */
  public Anagrammizer getAnagrammizer(String lang) throws JADTException
  {
    try
    {
      if(null==cache.get(lang.toLowerCase().substring(0, 2) + "_en"))
        loadData(lang.toLowerCase().substring(0, 2) + "_en", getProperty("JADTXMLDriverDir"));
      return new XMLAnagrammizer(lang, (WordList) cache.get(lang.toLowerCase().substring(0, 2) + "_en"));
    }
    catch(JADTException je)
    {
      JADTException jade = new JADTException("XMLAnagrammizerFailure", "Could not create XMLAnagrammizer");
      jade.setNextException(je);
      throw(jade);
    }
    catch(Exception e)
    {
      e.printStackTrace();
      throw(new JADTException("XMLAnagrammizerFailure", "Could not create XMLAnagrammizer because of previous exception :" + e.getMessage()));
    }
  }

  /**
   * Returns the live Properties object, so changes made through it affect later getProperty calls.
   */
  public java.util.Properties getProperties()
  {
      return(props);
  }

  public java.lang.String getProperty(java.lang.String key)
  {
      return(props.getProperty(key));
  }

  public void setProperty(java.lang.String key, java.lang.String value)
  {
      props.setProperty(key, value);
  }



}
