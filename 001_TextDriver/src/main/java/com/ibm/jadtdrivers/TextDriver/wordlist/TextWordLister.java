package com.ibm.jadtdrivers.TextDriver.wordlist;

import com.ibm.jadt.JADTException;
import com.ibm.jadt.WordList;
import com.ibm.jadt.WordLister;
import com.ibm.jadtdrivers.TextDriver.TextWord;

import java.io.File;
import java.io.FileReader;
import java.io.LineNumberReader;
import java.util.Vector;

/**
 * Central class for the implementation of the Wordlister
 * interface for the text driver
 */
public class TextWordLister implements WordLister {
    
    /**
     * No method here reads this after construction. WHOLEFILE, ALPHAWISE and USEINDEX all load the
     * same whole list.
     */
    int technique = ALPHAWISE;

    public static final int WHOLEFILE = 0;
    public static final int ALPHAWISE = 1;
    public static final int USEINDEX = 2;
    
    /**
     * Lower-cased String entries from the list file. The find methods wrap each match in a new
     * TextWord.
     */
    private Vector words;

    public TextWordLister(String dir, String language, int technique)
	throws JADTException {
	this.technique = technique;
	switch (technique) {
	    // implementation of indexing is not available, falls through to loading the whole file
	case USEINDEX: 	System.out.println("Indexing is not implemented in this version of TestWordDriver, using wholefile technique");
	case WHOLEFILE:
	case ALPHAWISE: words = new Vector();
	    loadWords(dir,language);
	    System.out.println("Loaded "+words.size()+" words");
	    break;
	default: break;
	}
    }

    private void loadWords(String dir, String language)
	throws JADTException {
	try {
	    // The path uses the platform's separator: dir "." and language "English" give ./jadt_en.list.
	    // A language shorter than two characters makes substring throw, and the catch below
	    // reports that as WordListerLoadingException.
	    File f = new File(dir + File.separator + "jadt_" + language.toLowerCase().substring(0,2) + ".list");
	    if (f.exists()) {
		LineNumberReader in = new LineNumberReader(new FileReader(f));
		try {
		String line = in.readLine();
	    	while (line!=null) {
		           // Entries are lower-cased here and every query is lower-cased too, which makes
		           // the find methods case-insensitive.
		           line = line.toLowerCase();
		           // empty lines and lines starting with '#' are skipped
		           if(line.length()==0 || line.charAt(0)=='#') {
		           	    // The next line must be read before continue, or the loop would test the
		           	    // same comment line again and again.
		           	    line = in.readLine();
		           	    continue;
		           	    }
		           // only the first space-separated token of a line is the word
		           if (line.indexOf(' ')!=-1)
				words.addElement(line.substring(0,line.indexOf(' ')));
			   else   			    
				words.addElement(line);
			    line = in.readLine();
		}
		} finally {
		in.close();
		}
	    } else {
		throw new JADTException("WordListerLoadingException", "Could not load wordlister file, File missing :"+dir+File.separator+"jadt_"+language.toLowerCase().substring(0,2) +".list");
	    }
	} catch (Exception e) {
	    // Every exception raised inside the try, including the one thrown for a missing file,
	    // leaves as a WordListerLoadingException with this message.
	    throw new JADTException("WordListerLoadingException", "Could not load wordlister file, because of exception :"+e.getMessage());
	}
    }

    public TextWordLister(String language, int technique)
	throws JADTException {
	// The list directory comes from the JADTTextDriverDir system property, or the working
	// directory when that property is unset.
	this(System.getProperty("JADTTextDriverDir") != null
	     ? System.getProperty("JADTTextDriverDir") : ".", language, technique);
    }

    public TextWordLister(int technique) throws JADTException {
	this("english", technique);
    }

    /**
     * Defaults to English and ALPHAWISE, which reads jadt_en.list.
     */
    public TextWordLister() throws JADTException {
	this(TextWordLister.ALPHAWISE);
    }
    
    public boolean exist(String word) {
	// The entries are lower-cased, so the argument is too.
	if (words.contains(word.toLowerCase())) {
	    return true;
	} else {
	    return false;
	}
    }

    public Vector getAllWords() {
	return words;
    }

    /**
     * Constructs a <code>WordList</code> containing (in no significant order)
     * all of the words, from the list of words represented
     * by the <code>WordLister</code>, that have
     * <code>prefix</code> as a prefix. E.g., if the vector containing
     * "murder," "murdering," "she," "was," and "listening" and the
     * <code>prefix</code> is "mu," then the newly constructed
     * <code>WordList</code> should contain "murder," and "murdering"
     * but not "she."
     *
     * @param prefix a <code>String</code> representing a prefix
     * @return a new <code>WordList</code> containing only those words
     * from the list of words represented by the <code>WordLister</code>
     * that have <code>prefix</code> as a prefix
     */
    public WordList findWithPrefix(String prefix) {
	String m;
	prefix = prefix.toLowerCase();
	WordList wordlist = new TextWordList();
	for (int i=0; i<words.size(); i++) {
	    m = (String)words.elementAt(i);
	    if (m.startsWith(prefix)) {
		// Each match becomes a new TextWord, so the returned list shares no objects with this
		// lister.
		wordlist.addWord(new TextWord(m));
	    }
	}
	
	return wordlist;
    }

    /**
     * Constructs a <code>WordList</code> containing (in no significant order)
     * all of the words, from the list of words represented
     * by the <code>WordLister</code>, that have
     * <code>suffix</code> as a suffix. E.g., if the vector contains
     * "murder," "murdering," "she," "was," and "listening" and the
     * <code>suffix</code> is "ing," then the newly constructed
     * <code>WordList</code> should contain "murdering," and "listening"
     * but not "murder" or "she."
     *
     * @param suffix a <code>String</code> representing a suffix
     * @return a new <code>WordList</code> containing just those words of
     * from the list of words represented by the <code>WordLister</code>
     * that have <code>suffix</code> as a suffix
     */
    public WordList findWithSuffix(String suffix) {
	String m;
	suffix = suffix.toLowerCase();
	WordList wordlist = new TextWordList();
	for (int i=0; i<words.size(); i++) {
	    m = (String)words.elementAt(i);
	    if (m.endsWith(suffix)) {
		wordlist.addWord(new TextWord(m));
	    }
	}
	return wordlist;
    }

    /**
     * Constructs a <code>WordList</code> containing (in no significant order)
     * all of the words, from the list of words represented
     * by the <code>WordLister</code>, that have
     * <code>substring</code> is a substring of. E.g., if the vector contains
     * "murder", "murdering", "she", and "listening" and the
     * <code>substring</code> is "dering," then the newly constructed
     * <code>WordList</code> should contain "murdering," and just that word.
     *
     * @param substring a <code>String</code> representing a substring
     * @return a new <code>WordList</code> containing those words
     * from the list of words represented by the <code>WordLister</code>
     * that have <code>substring</code> as a substring
     */
    public WordList findWithSubstring(String substring) {
	String m;
	substring = substring.toLowerCase();
	WordList wordlist = new TextWordList();
	for (int i=0; i<words.size(); i++) {
	    m = (String)words.elementAt(i);

	    // lastIndexOf is -1 only when substring is absent, so this is a containment test.
	    if (m.lastIndexOf(substring) != -1) {
		wordlist.addWord(new TextWord(m));
	    }
	}
	return wordlist;
    }

    public int size() {
	return words.size();
    }

} // TextWordLister
