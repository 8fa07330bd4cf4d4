package com.ibm.jadtdrivers.TextDriver.wordlist;

import com.ibm.jadt.JADTException;
import com.ibm.jadt.Word;
import com.ibm.jadt.WordList;

import java.util.Vector;

/**
 * Implementation of the WordList for the text driver.
 * This is an utility class used by the TextWordLister class.
 */
public class TextWordList implements WordList {

    /**
     * Holds Word objects. getNext and the find methods cast every element to Word, so only Word
     * instances should be added.
     */
    private Vector words;

    /**
     * Index of the word getNext returns next; Start sets it back to 0.
     */
    private int currentPos = 0;

    /**
     * Constructor
     * WordList is an empty list
     */
    public TextWordList() {
	this.words = new Vector();
    }

    /**
     * Returns the number of elements in this collection.
     * @return the number of elements in this collection.
     */
    public int size() {
	return words.size();
    }

    public void addWord(Word w) {
	words.addElement(w);
    }

    /**
     * Appends all elements of w in their order. They should be Word objects, because later reads
     * cast them.
     */
    public void addWords(Vector w) {
	words.addAll(w);
    }

    /**
     * Returns all the words in the WordList
     */
    public Vector getAllWords() {
	return words;
    }

    /**
     * Index to the first word in the list
     */
    public void Start() {
	currentPos = 0;
    }

    /**
     * Compares against the current size on every call, so words added during an iteration are
     * still visited.
     */
    public boolean hasMoreWords() {
	if (currentPos == words.size()) {
	    return false;
	}
	else
	    return true;
    }

    /**
     * Returns the next word in the WordList
     * @exception JADTException when no more words left
     */
    public Word getNext() throws JADTException {
	if (currentPos == words.size()) {
	    throw new JADTException("NoMoreElementsInWordList", currentPos+
				     " reached no more elements in wordlist");
	}
	else {
	    // Returns the word at the cursor, then moves the cursor one past it. With 3 words, three
	    // calls return indices 0, 1 and 2, and a fourth throws.
	    return (Word) words.elementAt(currentPos++);
	}
    }

    /**
     * Constructs a <code>WordList</code> containing (in no significant order)
     * all of the words, from the list of words represented
     * by the <code>WordList</code>, that have
     * <code>prefix</code> as a prefix. E.g., if one has
     * a <code>WordList</code> containing
     * "murder," "murdering," "she," "was," and "calling a call" and the
     * <code>prefix</code> is "mu," then the newly constructed
     * <code>WordList</code> should contain "murder," and "murdering"
     * but not "she."
     *
     * @param prefix a <code>String</code> representing a prefix
     * @return a new <code>WordList</code> containing only those words
     * from the list of words represented by the <code>WordList</code>
     * that have <code>prefix</code> as a prefix
     */
    public WordList findWithPrefix(String prefix) {
	Word m;
	// Only the query is lower-cased and m.toString() is compared as is, so a word whose text has
	// capitals never matches. An empty prefix matches every word.
	prefix = prefix.toLowerCase();
	WordList wordlist = new TextWordList();
	for (int i=0; i<words.size(); i++) {
	    m = (Word)words.elementAt(i);
	    if (m.toString().startsWith(prefix)) {
		// The same Word object is added, so both lists hold the same elements.
		wordlist.addWord((Word)words.elementAt(i));
	    }
	}
	return wordlist;
    }


    /**
     * Constructs a new <code>WordList</code> containing (in no significant order)
     * all of the words, from the list of words represented
     * by the <code>WordList</code>, that have
     * <code>suffix</code> as a suffix. E.g., if one has
     * a <code>WordList</code> containing
     * "murder," "murdering," "she," "was," and "listening" and the
     * <code>suffix</code> is "ing," then the newly constructed
     * <code>WordList</code> should contain "murdering," and "listening"
     * but not "murder" or "she."
     *
     * @param suffix a <code>String</code> representing a suffix
     * @return a new <code>WordList</code> containing just those words of
     * from the list of words represented by the <code>WordList</code>
     * that have <code>suffix</code> as a suffix
     */
    public WordList findWithSuffix(String suffix) {
	Word m;
	// As in findWithPrefix, the word text is compared as is. An empty suffix matches every word.
	suffix = suffix.toLowerCase();
	WordList wordlist = new TextWordList();
	for (int i=0; i<words.size(); i++) {
	    m = (Word)words.elementAt(i);
	    if (m.toString().endsWith(suffix)) {
		wordlist.addWord((Word)words.elementAt(i));
	    }
	}
	return wordlist;
    }

    /**
     * Constructs a new <code>WordList</code> containing (in no significant order)
     * all of the words, from the list of words represented
     * by the <code>WordList</code>, that have
     * <code>substring</code> is a substring of. E.g., if one has
     * a <code>WordList</code> containing
     * "murder", "murdering", "she", and "listening" and the
     * <code>substring</code> is "dering," then the newly constructed
     * <code>WordList</code> should contain "murdering," and just that word.
     *
     * @param substring a <code>String</code> representing a substring
     * @return a new <code>WordList</code> containing those words
     * from the list of words represented by the <code>WordList</code>
     * that have <code>substring</code> as a substring
     */
    public WordList findWithSubstring(String substring) {
	Word m;
	substring = substring.toLowerCase();
	WordList wordlist = new TextWordList();
	for (int i=0; i<words.size(); i++) {
	    m = (Word)words.elementAt(i);
	    // lastIndexOf returns -1 only when substring does not occur, so this is a plain
	    // containment test. For example, "dering" is found at index 3 of "murdering".
	    if (m.toString().lastIndexOf(substring) != -1) {
		wordlist.addWord((Word)words.elementAt(i));
	    }
	}
		
	return wordlist;
    }
} // TextWordList
