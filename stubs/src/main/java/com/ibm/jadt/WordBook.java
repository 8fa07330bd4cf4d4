/* Stand-in for the driver API (package com.ibm.jadt) that the drivers are written against; written from its callers. */
package com.ibm.jadt;

public interface WordBook {
    DictionaryRecord getSynonyms(String word) throws JADTException;
    DictionaryRecord getSynonyms(Word word) throws JADTException;
    boolean isSynonyms(Word w1, Word w2) throws JADTException;
    DictionaryRecord getAntonyms(String word) throws JADTException;
    DictionaryRecord getAntonyms(Word word) throws JADTException;
    boolean isAntonyms(Word w1, Word w2) throws JADTException;
    DictionaryRecord getHypernyms(String word) throws JADTException;
    DictionaryRecord getHypernyms(Word word) throws JADTException;
    boolean isHypernyms(Word w1, Word w2) throws JADTException;
    DictionaryRecord getHyponyms(String word) throws JADTException;
    DictionaryRecord getHyponyms(Word word) throws JADTException;
    boolean isHyponyms(Word w1, Word w2) throws JADTException;
    DictionaryRecord getHolonyms(String word) throws JADTException;
    DictionaryRecord getHolonyms(Word word) throws JADTException;
    boolean isHolonyms(Word w1, Word w2) throws JADTException;
    DictionaryRecord getMeronyms(String word) throws JADTException;
    DictionaryRecord getMeronyms(Word word) throws JADTException;
    boolean isMeronyms(Word w1, Word w2) throws JADTException;
}
