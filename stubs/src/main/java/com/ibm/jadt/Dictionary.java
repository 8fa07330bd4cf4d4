/* Stand-in for the driver API (package com.ibm.jadt) that the drivers are written against; written from its callers. */
package com.ibm.jadt;

import java.util.Vector;

public interface Dictionary {
    WordList getMeanings(WordList list);
    WordList getMeanings(Vector listOfWords);
    DictionaryRecord getMeaning(Word word);
    DictionaryRecord getMeaning(String word);
    String getInputLangauge();
    String getOutputLangauge();
}
