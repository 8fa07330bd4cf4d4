/*
 * Finds anagrams of a word in a language's word list. The constructor wraps the list in an
 * XMLWordLister, and Anagrammise tests each stored word against the query with isAnagram,
 * collecting the matches as new XMLWord objects.
 */
package com.ibm.jadtdrivers.XMLDriver.anagrammizer;

import com.ibm.jadt.Anagrammizer;
import com.ibm.jadt.JADTException;
import com.ibm.jadt.Word;
import com.ibm.jadt.WordList;
import com.ibm.jadtdrivers.XMLDriver.XMLWord;
import com.ibm.jadtdrivers.XMLDriver.wordlist.XMLWordList;
import com.ibm.jadtdrivers.XMLDriver.wordlist.XMLWordLister;

import java.util.Enumeration;

public class XMLAnagrammizer implements Anagrammizer {
  private XMLWordLister words;
  private String langauge;
  public XMLAnagrammizer(String langauge, WordList w) throws JADTException {
    this.langauge = langauge;
    this.words = new XMLWordLister(langauge, w);
  }

  public String getLanguage() {
    return langauge;
  }


  /**
   * A stored query matches itself, so it appears in its own result. No match gives an empty list,
   * not null.
   */
  public WordList Anagrammise(Word word) throws JADTException {
    WordList c = new XMLWordList();
    Enumeration sv = words.getAllWords().elements();
    while (sv.hasMoreElements()) {
      Word nw = new XMLWord((String)sv.nextElement());
      if (isAnagram(nw, word)) {
        c.addWord(nw);
      }
    }
    return c;
  }

  /**
   * Tallies each letter of both words in 26 slots and compares the two tables. Any character
   * outside 'a'..'z', uppercase included, gives false, so "listen" and "silent" match but "Listen"
   * and "silent" do not.
   */
  public boolean isAnagram(Word w1, Word w2) throws JADTException {
    if (w1.toString().length() != w2.toString().length())
      return false;

    int[] r1 = new int[26];
    for (int i = 0; i < 26; i++)
      r1[i] = 0;
    int[] r2 = new int[26];
    for (int i = 0; i < 26; i++)
      r2[i] = 0;

    for (int i = 0; i < w1.toString().length(); i++) {
      if (w1.toString().charAt(i) < 'a' || w1.toString().charAt(i) > 'z')
        return false;
      if (w2.toString().charAt(i) < 'a' || w2.toString().charAt(i) > 'z')
        return false;
      r1[w1.toString().charAt(i) - 'a']++;
      r2[w2.toString().charAt(i) - 'a']++;
    }

    for (int i = 0; i < 26; i++) {
      if (r1[i] != r2[i])
        return false;
    }

    return true;
  }
}
