package com.ibm.jadtdrivers.XMLDriver.wordlist;

import com.ibm.jadt.JADTException;
import com.ibm.jadt.Word;
import com.ibm.jadt.WordList;

import java.util.Vector;

/**
 * XMLWordList holds a list of words and implements the JADT WordList interface.
 */
public class XMLWordList implements WordList {

    /**
     * Holds all the words
     */
    private Vector words;

    /**
     * Used to keep track of position within words vector
     */
    private int currentPos = 0;

    public XMLWordList() {
        words = new Vector();
    }

    public int size() {
        return words.size();
    }

    /**
     * Adds a word to the wordlist
     *
     * @param word The word you wish to add to the wordlist
     */
    public void addWord(Word word) {
        words.addElement(word);
    }

    /**
     * Appends the given vector's elements in their order; adding to or removing from that vector
     * afterwards does not change this list.
     */
    public void addWords(Vector words) {
        this.words.addAll(words);
    }

    /**
     * Returns a Vector of all the words
     *
     * @return java.util.Vector Vector holding all the words
     */
    public Vector getAllWords() {
        // This is the live backing vector, not a copy, so anything added through it changes size()
        // and what getNext() returns.
        return words;
    }

    /**
     * Set current pointer to the top.
     * @see com.ibm.jadt.WordList
     */
    public void Start() {
        // Only this moves the cursor back; getNext() only ever moves it forward.
        currentPos = 0;
    }

    /**
     * Is there any more words for this list?
     * @return true if there is more Words;  false otherwise.
     */
    public boolean hasMoreWords() {
        // getNext() never advances past size(), so equality alone marks the end.
        if (currentPos == words.size()) {
            return false;
        }
        return true;
    }

    /**
     * Get the next word from the list.
     * @return The next word in this list.
     * @throws JADTException if there are no more words in the list
     */
    public Word getNext() throws JADTException {

        if (currentPos == words.size()) {
            throw new JADTException("NoMoreElementsInWordList", currentPos + " reached no more elements in wordlist");
        }

        // Post-increment returns the word at the cursor and then advances; at 0 it returns the
        // first word and leaves the cursor at 1.
        return (Word) words.elementAt(currentPos++);
    }

    /**
     * Find any Words in this list that have the specified prefix.
     * @param prefix The string to find.
     * @return A WordList object containing any words matching the specified prefix.
     *         WordList may be empty if no words are found.
     */
    public WordList findWithPrefix(String prefix) {

        // Only the search text is lower-cased, and word text is compared as toString() gives it,
        // so "Ab" matches "abc" but not "Abc". An empty prefix matches every word.
        String prefixToLookFor = prefix.toLowerCase();

        WordList words_with_prefix = new XMLWordList();

        for (int i = 0; i < words.size(); i++) {
            if (((Word) words.elementAt(i)).toString().startsWith(prefixToLookFor)) {
                words_with_prefix.addWord((Word) words.elementAt(i));
            }
        }

        return words_with_prefix;
    }

    /**
     * Find any Words in this list that have the specified suffix.
     * @param suffix The string to find.
     * @return A WordList containing any words matching the specified suffix.
     *         WordList may be empty if no words are found.
     */
    public WordList findWithSuffix(String suffix) {

        String suffixToLookFor = suffix.toLowerCase();

        WordList words_with_suffix = new XMLWordList();

        for (int i = 0; i < words.size(); i++) {
            if (((Word) words.elementAt(i)).toString().endsWith(suffixToLookFor)) {
                words_with_suffix.addWord((Word) words.elementAt(i));
            }
        }

        return words_with_suffix;
    }

    /**
     * Find any Words in this list that have the specified substring.
     * @param substring The string to find.
     * @return A WordList object containing any words matching the specified substring.
     *         WordList may be empty if no words are found.
     */
    public WordList findWithSubstring(String substring) {

        String substringToLookFor = substring.toLowerCase();

        WordList words_with_substring = new XMLWordList();

        for (int i = 0; i < words.size(); i++) {
            // Any index other than -1 means the text occurs somewhere in the word.
            if (((Word) words.elementAt(i)).toString().lastIndexOf(substringToLookFor) != -1) {
                words_with_substring.addWord((Word) words.elementAt(i));
            }
        }

        return words_with_substring;
    }

}
