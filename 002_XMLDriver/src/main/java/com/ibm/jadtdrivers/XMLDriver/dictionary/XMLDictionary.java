package com.ibm.jadtdrivers.XMLDriver.dictionary;

import com.ibm.jadt.Dictionary;
import com.ibm.jadt.DictionaryRecord;
import com.ibm.jadt.JADTException;
import com.ibm.jadt.Word;
import com.ibm.jadt.WordList;
import com.ibm.jadtdrivers.XMLDriver.XMLWord;
import com.ibm.jadtdrivers.XMLDriver.wordlist.XMLWordList;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Entries are keyed by the word text exactly as stored, and each maps to a copy of that word
 * carrying its record 1 chain. A later duplicate replaces the earlier one.
 */
public class XMLDictionary implements Dictionary {
  private Hashtable words;
  private String langFrom;
  private String langTo;

  public XMLDictionary(String langFrom, String langTo, WordList w) throws JADTException {
    this.langFrom = langFrom;
    this.langTo = langTo;
    this.words = new Hashtable();
    w.Start();
    while (w.hasMoreWords()) {
      Word nw1 = w.getNext();
      Word nw = (Word)new XMLWord(nw1.toString(), nw1.getType());
      nw.setSource(nw1.getSource());
      DictionaryRecord dr1 = nw1.getRecord(1);
      DictionaryRecord prev = null;
      // Each record in the chain is rebuilt as a new node, field by field, so the stored word
      // shares no record nodes with the input list.
      while (dr1 != null) {
        if (prev == null) {
          prev = new DictionaryRecord();
          nw.setRecord(1, prev);
        } else {
          prev.setNextRecord(new DictionaryRecord());
          prev = prev.getNextRecord();
        }
        prev.setWordName(dr1.getWordName());
        prev.setDescription(dr1.getDescription());
        prev.setType(dr1.getType());
        prev.setUsage(dr1.getUsage());
        prev.setPronunciation(dr1.getPronunciation());
        dr1 = dr1.getNextRecord();
      }
      this.words.put(nw1.toString(), nw);
    }
  }

  public WordList getMeanings(WordList v) {
    return getMeanings(v.getAllWords());
  }

  /**
   * Elements are read through toString(), so Strings and Words both serve. Words with no entry
   * are skipped, so the result may be shorter than the input or empty.
   */
  public WordList getMeanings(Vector v) {
    WordList c = new XMLWordList();
    for (int i = 0; i < v.size(); i++) {
      if (words.containsKey(v.elementAt(i).toString().toLowerCase()))
        c.addWord( (Word) words.get(v.elementAt(i).toString().toLowerCase()));
    }
    return c;
  }

  /**
   * Only the query is lowercased; stored keys are compared as they were added. Returns null when
   * there is no entry.
   */
  public DictionaryRecord getMeaning(Word w) {
    if (words.containsKey((w.toString()).toLowerCase()))
      return ((Word) words.get(w.toString().toLowerCase())).getRecord(1);
    else
      return null;
  }

  public DictionaryRecord getMeaning(String w) {
    if (words.containsKey(w.toLowerCase()))
      return ((Word) words.get(w.toLowerCase())).getRecord(1);
    else
      return null;
  }

  public String getInputLangauge() {
    return langFrom;
  }

  public String getOutputLangauge() {
    return langTo;
  }

}
