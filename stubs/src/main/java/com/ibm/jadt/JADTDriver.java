/* Stand-in for the driver API (package com.ibm.jadt) that the drivers are written against; written from its callers. */
package com.ibm.jadt;

import java.util.Properties;

public interface JADTDriver {
    Dictionary getDictionary(String inputLang, String outputLang) throws JADTException;
    WordBook getWordBook(String lang) throws JADTException;
    SpellChecker getSpellChecker(String lang) throws JADTException;
    WordLister getWordlister(String lang) throws JADTException;
    Translator getTranslator(String fromlang, String tolang) throws JADTException;
    GrammarChecker getGrammarChecker(String lang) throws JADTException;
    Anagrammizer getAnagrammizer(String lang) throws JADTException;
    Properties getProperties();
    String getProperty(String key);
    void setProperty(String key, String value);
}
