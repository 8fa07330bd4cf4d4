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
 * carrying its MEANINGS chain. A later duplicate replaces the earlier one.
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
      Word listed = w.getNext();
      Word copy = new XMLWord(listed.toString(), listed.getType());
      copy.setSource(listed.getSource());
      DictionaryRecord record = listed.getRecord(XMLWord.MEANINGS);
      DictionaryRecord last = null;
      // Each record in the chain is rebuilt as a new node, field by field, so the stored word
      // shares no record nodes with the input list.
      while (record != null) {
        if (last == null) {
          last = new DictionaryRecord();
          copy.setRecord(XMLWord.MEANINGS, last);
        } else {
          last.setNextRecord(new DictionaryRecord());
          last = last.getNextRecord();
        }
        last.setWordName(record.getWordName());
        last.setDescription(record.getDescription());
        last.setType(record.getType());
        last.setUsage(record.getUsage());
        last.setPronunciation(record.getPronunciation());
        record = record.getNextRecord();
      }
      this.words.put(listed.toString(), copy);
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
      return ((Word) words.get(w.toString().toLowerCase())).getRecord(XMLWord.MEANINGS);
    else
      return null;
  }

  public DictionaryRecord getMeaning(String w) {
    if (words.containsKey(w.toLowerCase()))
      return ((Word) words.get(w.toLowerCase())).getRecord(XMLWord.MEANINGS);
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
