/* Stand-in for the driver API (package com.ibm.jadt) that the drivers are written against; written from its callers. */
package com.ibm.jadt;

import java.util.Vector;

public interface WordLister {
    boolean exist(String word);
    Vector getAllWords();
    WordList findWithPrefix(String prefix);
    WordList findWithSuffix(String suffix);
    WordList findWithSubstring(String substring);
    int size();
}
