/*
 * Checks spelling against a language's word list and proposes corrections. At construction the
 * stored words are grouped in hIndex by a phonetic key from getIndexKey. check asks the lister
 * directly, while suggestSimilar and correct look only in the group that shares the query's key
 * and rank those words by similarity. If no group has the query's key, both return null.
 */
package com.ibm.jadtdrivers.XMLDriver.spellchecker;

import com.ibm.jadt.JADTException;
import com.ibm.jadt.SpellChecker;
import com.ibm.jadt.Word;
import com.ibm.jadt.WordList;
import com.ibm.jadtdrivers.XMLDriver.XMLWord;
import com.ibm.jadtdrivers.XMLDriver.wordlist.XMLWordList;
import com.ibm.jadtdrivers.XMLDriver.wordlist.XMLWordLister;

import java.util.Enumeration;
import java.util.Hashtable;

public class XMLSpellChecker implements SpellChecker {
  XMLWordLister words;
  /**
   * Maps each phonetic key to an XMLWordList of the stored words that have that key; it is filled
   * once, by buildIndexTree.
   */
  Hashtable hIndex;
  String langauge;

  public XMLSpellChecker(String langauge, WordList w) throws JADTException {
    words = new XMLWordLister(langauge, w);
    this.langauge = langauge;

    buildIndexTree();
  }

  public String getLangauge() {
    return langauge;
  }

  /**
   * Called from the constructor, so hIndex is ready before suggestSimilar or correct reads it. The
   * first word seen for a key creates that key's group.
   */
  private void buildIndexTree() throws JADTException {
    hIndex = new Hashtable();
    Enumeration e = words.getAllWords().elements();
    while (e.hasMoreElements()) {
      String word = (String) e.nextElement();
      String key = getIndexKey(word);
      if (hIndex.containsKey(key)) {
        ( (WordList) hIndex.get(key)).addWord(new XMLWord(word));
      }
      else {
        WordList nl = new XMLWordList();
        nl.addWord(new XMLWord(word));
        hIndex.put(key, nl);
      }
    }
  }


  public boolean check(Word w) throws JADTException {
    return words.exist(w.toString());
  }

  /**
   * Distance is the length difference plus the summed per-character count differences. Example:
   * "cat" vs "cart" is 1 + 1 = 2. The tables have a slot for every char value.
   */
  private int similarity(Word w1, Word w2) throws JADTException {
    int[] r1 = new int[Character.MAX_VALUE + 1];
    int[] r2 = new int[Character.MAX_VALUE + 1];

    for (int i = 0; i < w1.toString().length(); i++)
      r1[w1.toString().charAt(i)]++;
    for (int i = 0; i < w2.toString().length(); i++)
      r2[w2.toString().charAt(i)]++;

    int d = Math.abs(w2.toString().length() - w1.toString().length());

    for (int i = 0; i < r1.length; i++)
      d += Math.abs(r2[i] - r1[i]);

    return d;
  }

  public WordList suggestSimilar(Word w) throws JADTException {
    WordList m = null;
    if (hIndex.containsKey(getIndexKey(w.toString())))
      m = (WordList) hIndex.get(getIndexKey(w.toString()));

    if (m != null) {
      WordList c = new XMLWordList();
      m.Start();
      while (m.hasMoreWords()) {
        Word n = m.getNext();
        // The threshold is a quarter of the query length, rounded down. For a 3-letter query it is
        // 0, so only words with exactly the same letter counts pass; an 8-letter query allows a
        // distance of 2.
        if (similarity(n, w) <= (w.toString().length() / 4))
          c.addWord(new XMLWord(n.toString()));
      }
      return c;
    }
    else
      return null;
  }

  public Word correct(Word w) throws JADTException {
    WordList m = null;
    Word answer = null;
    int bestScore = 1000;
    if (hIndex.containsKey(getIndexKey(w.toString())))
      m = (WordList) hIndex.get(getIndexKey(w.toString()));

    if (m != null) {
      m.Start();
      while (m.hasMoreWords()) {
        Word n = m.getNext();
        int sim = similarity(n, w);
        // Using <= lets a later candidate with an equal score replace an earlier one, so ties go
        // to the last word in the group; 1000 only seeds the search.
        if (sim <= bestScore) {
          bestScore = sim;
          answer = n;
        }
      }
    }

    if (answer != null)
      return new XMLWord(answer.toString());
    else
      return null;
  }

  private String getIndexKey(String w) throws JADTException {
    // phonetic digit for each letter; '0' letters are skipped
    char[] map = {'0', //a
        '1', //b
        '2', //c
        '3', //d
        '0', //e
        '1', //f
        '2', //g
        '0', //h
        '0', //i
        '2', //j
        '2', //k
        '4', //l
        '5', //m
        '5', //n
        '0', //o
        '1', //p
        '2', //q
        '6', //r
        '2', //s
        '3', //t
        '0', //u
        '1', //v
        '0', //w
        '2', //x
        '0', //y
        '2'}; //z

    // Example: "cat" gives '2' for c, skips a, and adds '3' for t, making "23". A digit equal to
    // the last one appended is dropped even across skipped letters, so "sas" gives "2". Characters
    // outside 'a'..'z' are ignored.
    String r = new String();
    for (int i = 0; i < w.length(); i++) {
      char c = w.charAt(i);
      if (c >= 'a' && c <= 'z') {
        char nc = map[c - 'a'];
        if (nc != '0' && (r.length() == 0 || r.charAt(r.length() - 1) != nc))
          r += nc;
      }
    }

    return r;
  }
}
