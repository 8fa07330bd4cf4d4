/* Stand-in for the driver API (package com.ibm.jadt) that the drivers are written against; written from its callers. */
package com.ibm.jadt;

public interface SpellChecker {
    boolean check(Word word) throws JADTException;
    WordList suggestSimilar(Word mispelled) throws JADTException;
    Word correct(Word mispelled) throws JADTException;
}
