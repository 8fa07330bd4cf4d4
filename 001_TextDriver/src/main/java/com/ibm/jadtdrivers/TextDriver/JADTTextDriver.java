/*
 * Hands out language services backed by plain text files: a dictionary, word book, spell checker,
 * word lister and anagrammizer, each built fresh on every call. Those five getters read the
 * "JADTTextDriverDir" property at call time. When it is set they pass it as the directory;
 * otherwise they use the service's directory-less constructor. A JADTException from construction
 * is wrapped in a new one with a service-specific code and chained through setNextException. Any
 * other exception is printed, and only its message survives. Translator and grammar checker
 * requests always throw "ServiceNotImplemented".
 */
package com.ibm.jadtdrivers.TextDriver;

import com.ibm.jadt.Anagrammizer;
import com.ibm.jadt.Dictionary;
import com.ibm.jadt.GrammarChecker;
import com.ibm.jadt.JADTDriver;
import com.ibm.jadt.JADTException;
import com.ibm.jadt.SpellChecker;
import com.ibm.jadt.Translator;
import com.ibm.jadt.WordBook;
import com.ibm.jadt.WordLister;
import com.ibm.jadtdrivers.TextDriver.anagrammizer.TextAnagrammizer;
import com.ibm.jadtdrivers.TextDriver.dictionary.TextDictionary;
import com.ibm.jadtdrivers.TextDriver.spellchecker.TextSpellChecker;
import com.ibm.jadtdrivers.TextDriver.wordbook.TextWordBook;
import com.ibm.jadtdrivers.TextDriver.wordlist.TextWordLister;

import java.util.Properties;

/**
 * JADT Driver to support Text technology.
 * This is not a full fledged driver, it only shows the usage of JADT
 * with plain text resources.
 */

public class JADTTextDriver implements JADTDriver{

    /**
     * Holds this driver's settings; the only key the shown code reads is "JADTTextDriverDir".
     */
    private Properties props = new Properties();
    /**
     * empty driver, no args
     */
    public JADTTextDriver(){
        // Leaves "JADTTextDriverDir" unset, so the getters use the services' directory-less
        // constructors until setProperty supplies a directory.
        System.out.println("This Driver supports dictionary, WordBook, spellchecker, wordlist, Antonymiser and Anagrammizer.\n This is not full features services, and sole purpose of this driver is to show the usage of JADT");
    }
    public JADTTextDriver (String dir){
        // Kept as a property rather than a field, so a later setProperty with the same key
        // redirects every service created afterwards.
        setProperty("JADTTextDriverDir", dir);
        System.out.println("This Driver supports dictionary, WordBook, spellchecker, wordlist, Antonymiser and Anagrammizer.\n This is not full features services, and sole purpose of this driver is to show the usage of JADT");
    }

    public Dictionary getDictionary(String inputLang,String outputLang)throws JADTException{
        try{
            if (getProperty("JADTTextDriverDir") != null){
                // LOADWHOLEONE makes TextDictionary read its whole file at construction. The file
                // name is built from the first two letters of each language, so "english" to
                // "french" reads "jadt_en_fr.txt" in this directory.
                return new TextDictionary(inputLang,outputLang, getProperty("JADTTextDriverDir"), TextDictionary.LOADWHOLEONE);
            }
            else{
                // The directory-less constructor loads from the current directory ".".
                return new TextDictionary(inputLang,outputLang, TextDictionary.LOADWHOLEONE);
            }
        }catch(JADTException e){
            JADTException exception= new JADTException("DictionaryFailure", "Could not create dictionary");
            exception.setNextException(e);
            throw exception;
        }catch(Exception e){
            e.printStackTrace();
            // Reached by failures that are not JADTExceptions, such as runtime exceptions. The
            // stack trace goes to stderr, and only the message text is kept in the new exception,
            // not the exception itself.
            throw new JADTException("DictionaryFailure", "Could not create dictionary because of previous exception :"+e.getMessage());
        }
    }
    /**
     * Same pattern as getDictionary. The directory, when set, is passed first, and WHOLEFILE is
     * the technique handed to TextWordBook.
     */
    public WordBook getWordBook(String lang)throws JADTException{
        try{
            if (getProperty("JADTTextDriverDir") != null){
                return new TextWordBook(getProperty("JADTTextDriverDir"), lang,TextWordBook.WHOLEFILE);
            }
            else{
                return new TextWordBook(lang,TextWordBook.WHOLEFILE);
            }
        }catch (JADTException e){
            JADTException exception= new JADTException("TextWordBookFailure", "Could not create TextWordBook");
            exception.setNextException(e);
            throw exception;
        }catch (Exception e){
            e.printStackTrace();
            throw new JADTException("TextWordBookFailure", "Could not create TextWordBook because of previous exception :"+e.getMessage());
        }
    }
    public SpellChecker getSpellChecker(String lang)throws JADTException{
        try{
            if (getProperty("JADTTextDriverDir") != null){
                return new TextSpellChecker(getProperty("JADTTextDriverDir"),lang,TextSpellChecker.WHOLEFILE);
            }
            else{
                return new TextSpellChecker(lang,TextSpellChecker.WHOLEFILE);
            }
        }catch (JADTException e){
            JADTException exception= new JADTException("TextSpellCheckerFailure", "Could not create TextSpellChecker");
            exception.setNextException(e);
            throw exception;
        }catch (Exception e){
            e.printStackTrace();
            throw new JADTException("TextSpellCheckerFailure", "Could not create TextSpellChecker because of previous exception :"+e.getMessage());
        }
    }
    /**
     * WHOLEFILE is the technique passed to TextWordLister. Failures surface as "WordListerFailure".
     */
    public WordLister getWordlister(String lang)throws JADTException{
        try{
            if (getProperty("JADTTextDriverDir") != null){
                return new TextWordLister(getProperty("JADTTextDriverDir"), lang,TextWordLister.WHOLEFILE);
            }
            else{
                return new TextWordLister(lang,TextWordLister.WHOLEFILE);
            }
        }catch (JADTException e){
            JADTException exception= new JADTException("WordListerFailure", "Could not create word lister");
            exception.setNextException(e);
            throw exception;
        }catch (Exception e){
            e.printStackTrace();
            throw new JADTException("WordListerFailure", "Could not create word lister because of previous exception :"+e.getMessage());
        }
    }
    public Translator getTranslator(String fromlang,String tolang)throws JADTException{
        // Always throws, so callers must handle this code rather than expect a null.
        throw new JADTException("ServiceNotImplemented", "Translator is not implemented for this driver");
    }
    public GrammarChecker getGrammarChecker(String lang)throws JADTException{
        throw new JADTException("ServiceNotImplemented", "GrammarChecker is not implemented for this driver");
    }
    public Anagrammizer getAnagrammizer(String lang)throws JADTException{
        try{
            if (getProperty("JADTTextDriverDir") != null){
                // The anagrammizer builds a TextWordLister over this same directory, so anagrams
                // come from the word list file, not the dictionary.
                return new TextAnagrammizer(getProperty("JADTTextDriverDir"), lang,TextAnagrammizer.WHOLEFILE);
            }
            else{
                // Without a directory, TextAnagrammizer reads the JVM system property
                // "JADTTextDriverDir" and falls back to "."; this driver's own properties are not
                // consulted.
                return new TextAnagrammizer(lang,TextAnagrammizer.WHOLEFILE);
            }
        }catch (JADTException e){
            JADTException exception= new JADTException("TextAnagrammizerFailure", "Could not create TextAnagrammizer");
            exception.setNextException(e);
            throw exception;
        }catch (Exception e){
            e.printStackTrace();
            throw new JADTException("TextAnagrammizerFailure", "Could not create TextAnagrammizer because of previous exception :"+e.getMessage());
        }
    }
    /**
     * Returns the live Properties object, so changes made through it affect every later getter
     * call.
     */
    public Properties getProperties() {return props;};
    public String getProperty(String key) {return props.getProperty(key);};
    public void setProperty(String key, String value){ props.setProperty(key, value);};
}
