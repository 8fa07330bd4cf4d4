/*
 * Holds synonym and antonym lists for a language's words. The constructor keeps its own copy of
 * each listed word and rebuilds that word's SYNONYMS and ANTONYMS chains. getSynonyms and
 * getAntonyms look a word up by its text and return a fresh chain, while isSynonyms and isAntonyms
 * walk the stored chain for an exact name match. The String overloads wrap the text in an XMLWord
 * and delegate.
 */
package com.ibm.jadtdrivers.XMLDriver.wordbook;

import com.ibm.jadt.DictionaryRecord;
import com.ibm.jadt.JADTException;
import com.ibm.jadt.Word;
import com.ibm.jadt.WordBook;
import com.ibm.jadt.WordList;
import com.ibm.jadtdrivers.XMLDriver.XMLWord;

import java.util.Hashtable;

/**
 * Record SYNONYMS of each word holds its synonym chain and ANTONYMS its antonym chain, as the getters
 * below read them. Keys are the exact word text, with no case folding. A later duplicate replaces
 * the earlier entry.
 */
public class XMLWordBook implements WordBook {
  /**
   * Maps word text to the copied Word; only the constructor writes to it.
   */
  private Hashtable words;
  String langauge;

  public XMLWordBook(String langauge, WordList w) throws JADTException {
    this.words = new Hashtable();
    this.langauge = langauge;
    w.Start();
    while (w.hasMoreWords()) {
      Word listed = w.getNext();
      // The copy keeps text, type and source. Its chains are built below from new records, so
      // later edits to the caller's records do not reach the book.
      Word copy = new XMLWord(listed.toString(), listed.getType());
      copy.setSource(listed.getSource());

      DictionaryRecord synonym = listed.getRecord(XMLWord.SYNONYMS);
      DictionaryRecord last = null;
      while (synonym != null) {
        // The first record becomes the head of the chain on the copy, and each later one is linked
        // after the current tail, so the source order is kept.
        if (last == null) {
          last = new DictionaryRecord();
          copy.setRecord(XMLWord.SYNONYMS, last);
        } else {
          last.setNextRecord(new DictionaryRecord());
          last = last.getNextRecord();
        }
        // Only name and type are carried over; any description, usage or pronunciation on the
        // source record is left behind.
        last.setWordName(synonym.getWordName());
        last.setType(synonym.getType());
        synonym = synonym.getNextRecord();
      }

      // Resetting last is required here; otherwise the antonym chain would be appended to the tail
      // of the synonym chain.
      DictionaryRecord antonym = listed.getRecord(XMLWord.ANTONYMS);
      last = null;
      while (antonym != null) {
        if (last == null) {
          last = new DictionaryRecord();
          copy.setRecord(XMLWord.ANTONYMS, last);
        } else {
          last.setNextRecord(new DictionaryRecord());
          last = last.getNextRecord();
        }
        last.setWordName(antonym.getWordName());
        last.setType(antonym.getType());
        antonym = antonym.getNextRecord();
      }
      this.words.put(listed.toString(), copy);
    }

  }

  public DictionaryRecord getSynonyms(String s1) throws JADTException {
    // The wrapper is used only for its text, since the lookup is keyed on toString.
    return getSynonyms(new XMLWord(s1));
  }

  public DictionaryRecord getSynonyms(Word word1) throws JADTException {
    Word w = (Word)this.words.get(word1.toString());
    // An unknown word and an entry with empty text both give null. A known word with no synonyms
    // also gives null, because the chain is never started.
    if (w == null || w.toString().length() == 0)
      return null;

    DictionaryRecord nr = null;
    DictionaryRecord cr = null;
    DictionaryRecord r = w.getRecord(XMLWord.SYNONYMS);
    while (r != null) {
      if (nr == null) {
        nr = new DictionaryRecord();
        cr = nr;
      } else {
        cr.setNextRecord(new DictionaryRecord());
        cr = cr.getNextRecord();
      }
      // The returned chain holds names only, without types, in new records, so callers can change
      // it without touching the stored entry.
      cr.setWordName(r.getWordName());
      r = r.getNextRecord();
    }

    return nr;
  }

  public boolean isSynonyms(Word word1, Word word2) throws JADTException {
    Word w = (Word)this.words.get(word1.toString());
    if (w == null || w.toString().length() == 0)
      return false;

    DictionaryRecord r = w.getRecord(XMLWord.SYNONYMS);
    while (r != null) {
      // The comparison is exact and case-sensitive: with a stored chain of "quick" then "fast",
      // word2 "fast" matches but "Fast" does not. Only word1's entry is searched.
      if (r.getWordName().equals(word2.toString()))
        return true;
      r = r.getNextRecord();
    }

    return false;
  }

  public DictionaryRecord getAntonyms(String s1) throws JADTException {
    return getAntonyms(new XMLWord(s1));
  }

  /**
   * Same copying rules as getSynonyms, applied to the ANTONYMS chain.
   */
  public DictionaryRecord getAntonyms(Word word1) throws JADTException {
    Word w = (Word)this.words.get(word1.toString());
    if (w == null || w.toString().length() == 0)
      return null;

    DictionaryRecord nr = null;
    DictionaryRecord cr = null;
    DictionaryRecord r = w.getRecord(XMLWord.ANTONYMS);
    while (r != null) {
      if (nr == null) {
        nr = new DictionaryRecord();
        cr = nr;
      } else {
        cr.setNextRecord(new DictionaryRecord());
        cr = cr.getNextRecord();
      }
      cr.setWordName(r.getWordName());
      r = r.getNextRecord();
    }

    return nr;
  }

  public boolean isAntonyms(Word word1, Word word2) throws JADTException {
    Word w = (Word)this.words.get(word1.toString());
    if (w == null || w.toString().length() == 0)
      return false;

    DictionaryRecord r = w.getRecord(XMLWord.ANTONYMS);
    while (r != null) {
      // As in isSynonyms, only word1's chain is searched, so a pair stored one way round is not
      // found the other way round.
      if (r.getWordName().equals(word2.toString()))
        return true;
      r = r.getNextRecord();
    }

    return false;
  }

  public DictionaryRecord getHypernyms(String s1) throws JADTException {
    return getHypernyms(new XMLWord(s1));
  }

  public DictionaryRecord getHypernyms(Word word1) throws JADTException {
    return null;
  }

  public boolean isHypernyms(Word word1, Word word2) throws JADTException {
    return false;
  }

  public DictionaryRecord getHyponyms(String s1) throws JADTException {
    return getHyponyms(new XMLWord(s1));
  }

  public DictionaryRecord getHyponyms(Word word1) throws JADTException {
    return null;
  }

  public boolean isHyponyms(Word word1, Word word2) throws JADTException {
    return false;
  }

  public DictionaryRecord getHolonyms(String s1) throws JADTException {
    return getHolonyms(new XMLWord(s1));
  }

  public DictionaryRecord getHolonyms(Word word1) throws JADTException {
    return null;
  }

  public boolean isHolonyms(Word word1, Word word2) throws JADTException {
    return false;
  }

  public DictionaryRecord getMeronyms(String s1) throws JADTException {
    return getMeronyms(new XMLWord(s1));
  }

  public DictionaryRecord getMeronyms(Word word1) throws JADTException {
    return null;
  }

  public boolean isMeronyms(Word word1, Word word2) throws JADTException {
    return false;
  }

}
