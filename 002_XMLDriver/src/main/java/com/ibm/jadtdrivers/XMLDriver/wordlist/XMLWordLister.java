/*
 * Copies a WordList into plain strings once, at construction, so later changes to that list are
 * not seen. Each find method scans those strings in order and wraps each match in a new XMLWord
 * inside a fresh XMLWordList, so results are not the original Word instances.
 */
package com.ibm.jadtdrivers.XMLDriver.wordlist;

import com.ibm.jadt.JADTException;
import com.ibm.jadt.WordList;
import com.ibm.jadt.WordLister;
import com.ibm.jadtdrivers.XMLDriver.XMLWord;

import java.util.Vector;

/**
 * XMLWordLister holds the words of a WordList as strings and implements the
 * JADT WordLister interface.
 */
public class XMLWordLister implements WordLister {

    /**
     * Holds all the words
     */
    private Vector words = new Vector();
    /**
     * The language of the list of words
     */
    private String langauge;

    public XMLWordLister(String language, WordList list) throws JADTException {
        // Rewinds the list first so every word is copied even if it was partly read; the list's
        // cursor is left at its end afterwards.
        list.Start();
        this.langauge = language;
        while (list.hasMoreWords()) {
            words.addElement(list.getNext().toString());
        }
    }

    public String getLangauge() {
        return langauge;
    }

    public boolean exist(String w) {
        // Exact, case-sensitive match through String.equals; unlike the find methods, the query is
        // not lowercased.
        if (words.contains(w)) {
            return true;
        }
        return false;
    }

    public Vector getAllWords() {
        // Returns the live vector, so a caller's changes alter later lookups.
        return words;
    }

    public WordList findWithPrefix(String prefix) {
        // Only the query is lowercased; stored strings keep their case, so "Apple" is not found
        // with prefix "ap".
        String prefixToLookFor = prefix.toLowerCase();

        WordList words_with_prefix = new XMLWordList();

        for (int i = 0; i < words.size(); i++) {
            String word = (String) words.elementAt(i);
            if (word.startsWith(prefixToLookFor)) {
                words_with_prefix.addWord(new XMLWord(word));
            }
        }

        return words_with_prefix;
    }

    public WordList findWithSuffix(String suffix) {
        String suffixToLookFor = suffix.toLowerCase();

        WordList words_with_suffix = new XMLWordList();

        for (int i = 0; i < words.size(); i++) {
            String word = (String) words.elementAt(i);
            if (word.endsWith(suffixToLookFor)) {
                words_with_suffix.addWord(new XMLWord(word));
            }
        }

        return words_with_suffix;
    }

    public WordList findWithSubstring(String substring) {
        String substringToLookFor = substring.toLowerCase();

        WordList words_with_substring = new XMLWordList();

        for (int i = 0; i < words.size(); i++) {
            String word = (String) words.elementAt(i);
            // Any index other than -1 means present; an empty substring matches every word.
            if (word.lastIndexOf(substringToLookFor) != -1) {
                words_with_substring.addWord(new XMLWord(word));
            }
        }

        return words_with_substring;
    }

    public int size() {
        return words.size();
    }

}
