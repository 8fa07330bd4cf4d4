package com.ibm.jadtdrivers.TextDriver;

import com.ibm.jadt.DictionaryRecord;
import com.ibm.jadt.Word;

/**
 * Text Implementation of a individual word, which will point to
 * seperate records for meaning, synonyms and antonyms
 */

public class TextWord implements Word{
    
    private String word;
    private String type;
    
    private DictionaryRecord meaning;
    private DictionaryRecord synonym;
    private DictionaryRecord antonym;
    private String pronunciation;
    
    public final static int MEANINGS    = 1;
    public final static int SYNONYMS    = 2;
    public final static int ANTONYMS    = 3;
    private String source = "";
    
    public String toString(){
        return word;
    }
    
    /**
     * The word is lowercased so lookups keyed by toString() ignore case. A null word throws
     * NullPointerException here.
     */
    public TextWord(String word, String type){
        this.word = word.toLowerCase();
        this.type = type;
    }
    public TextWord(String word){
        this.word = word.toLowerCase();
        this.type=null;
    }

    public String getWord(){return word;};
    
    public int size(){
        if (word!= null)
            return word.length();
        else
            return 0;
    }
    
    public String getType(){return type;};
    
    
    public void setType(String type){this.type = type;};
    
    /**
     * Returns the source of the word
     * by default this will return empty, 
     * Driver implementer should override this method
     * to give the exact source of the word.
     */
    public String getSource(){return source;};
    /**
     * sets the source of the word
     */
    public void setSource(String source){this.source = source;};
    
    public void setPronunciation(String pronounce){this.pronunciation = pronounce;};
    public String getPronunciation(){return pronunciation;};
    
    /**
     * ord must be MEANINGS, SYNONYMS or ANTONYMS; any other value is ignored without error.
     */
    public void setRecord(int ord, DictionaryRecord record){
        switch (ord){
            case MEANINGS    : meaning = record; break;
            case SYNONYMS    : synonym =record; break;
            case ANTONYMS    : antonym =record;break;
        }
        
    }
    
    /**
     * Returns null for a record never set and for any ord outside 1 to 3.
     */
    public DictionaryRecord getRecord(int ord){
        switch (ord){
            case MEANINGS    : return meaning;
            case SYNONYMS    : return synonym;
            case ANTONYMS    : return antonym;
        }
        return null;
    }
    
  /**
   * Compares text case-sensitively. This side is always lowercase, so a word whose toString() has
   * capitals never matches.
   */
  public boolean equals(Word word){
  	if(this.word.toString().equals(word.toString())){
  		return true;
  	} else {
  		return false;
  	}
  }
    
    /**
     * meant to pronounce this word; sound output is not implemented,
     * so this only prints a notice
     */
    public void play(){
        System.out.println("This method will produce the sound for this word, this is not implemented in the current version");
    }
    
}
