/* Stand-in for the driver API (package com.ibm.jadt) that the drivers are written against; written from its callers. */
package com.ibm.jadt;

import java.util.Vector;

public interface WordList {
    int size();
    void addWord(Word word);
    void addWords(Vector words);
    Vector getAllWords();
    void Start();
    boolean hasMoreWords();
    Word getNext() throws JADTException;
    WordList findWithPrefix(String prefix);
    WordList findWithSuffix(String suffix);
    WordList findWithSubstring(String substring);
}
