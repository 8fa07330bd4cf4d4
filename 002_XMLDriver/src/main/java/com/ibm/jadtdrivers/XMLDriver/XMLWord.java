package com.ibm.jadtdrivers.XMLDriver;

import com.ibm.jadt.DictionaryRecord;
import com.ibm.jadt.Word;

/**
 * Description: This is a wordbook based word type mainly for processing wordbook services.
 */

public class XMLWord implements Word
{
  private String word,type;


  private DictionaryRecord meaning,synonym,antonym;
  private String pronunciation;

  public static final int MEANINGS=1,SYNONYMS=2,ANTONYMS=3;
  /**
   * source defaults to "", while type and pronunciation default to null.
   */
  private String source="";

  public String toString()
  {
    return(word);
  }

  /**
   * Constructor
   * @param name word name
   * @param typ word type
   */
  public XMLWord(String name, String typ)
  {
    // Names are stored lowercased, e.g. "Cat" becomes "cat"; a null name throws
    // NullPointerException.
    word= name.toLowerCase();
    type=typ;
  }
  
  /**
   * Constructor
   * @param name word name
   */
  
  public XMLWord(String name)
  {
    word= name.toLowerCase();
    type=null;
  }

  /**
   * Return a word
   * @return The spelling of this word
   */
  public String getWord()
  {
    return word;
  }

  /**
   * Return a number of character in a word
   * @return The length of word word
   */
  public int size()
  {
    if(word==null)return(0);
    return(word.length());
  }

  /**
   * Return word form
   * @return String, The type of this word
   */
  public String getType()
  {
    return(type);
  }

  /**
   * Set word form of this word object
   * @param form Key to access the language translation specific types
   */
  public void setType(String form)
  {
    type= form;
  }
  
  /**
   * Set source of this word object
   * @param form source from where it belongs
   */
  public void setSource(String form)
  {
    source= form;
  }
  
  /**
   * Get source of this word object
   * @return source from where it belongs
   */
  public String getSource()
  {
    return(source);
  }

  /**
   * Set word pronunciation.
   * @param pron pronunciation for the word
  */
  public void setPronunciation(String pron)
  {
      pronunciation = pron;
  }
  
  /**
   * Get word pronunciation.
   * @return pronunciation for the word
   */ 
  public String getPronunciation()
  {
      return(pronunciation);
  }

  /**
   * Set the Record
   * @param type meaning or synonym or antonym
   * @param recordSet the record to store
   */
  public void setRecord(int type, DictionaryRecord recordSet)
  {
    // An unknown type is ignored and no record changes.
    switch(type)
    {
    case MEANINGS:
      meaning=recordSet;
    break;
    case SYNONYMS:
      synonym=recordSet;
    break;

    case ANTONYMS:
      antonym=recordSet;
    }
  }

  /**
   * Get the Record
   * @param type meaning or synonym or antonym
   * @return Meaning, Synonym, or Antonym DictionaryRecord, or null for an unknown type
   */
  public DictionaryRecord getRecord(int type)
  {
    switch(type)
    {
    case MEANINGS:
      return meaning;
    case SYNONYMS:
      return synonym;
    case ANTONYMS:
      return antonym;
    default:
      return null;
    }
  }

  /**
   * Compare the 2 words
   * @return true if both words are equal else false
   */
  public boolean equals(Word wrd)
  {
    // This overloads equals rather than overriding equals(Object), so hash-based collections and
    // contains() do not use it. The comparison is case-sensitive against the other word's
    // toString().
    if(word.toString().equals(wrd.toString()))
        return(true);
    else
        return(false );

  }
  /**
   * Prints a notice that sound playback is not implemented, reserved for future use
   *
   */
  public void play()
  {
      // Only prints a notice; no sound is produced.
      System.out.println("This method will produce the sound for this word, this is not implemented in the current version");
  }



}
