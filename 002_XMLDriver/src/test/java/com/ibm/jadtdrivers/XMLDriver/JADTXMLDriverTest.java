/*
 * Tests the XML driver end to end, in the same way as the text driver test: a static factory is
 * registered by loading its class, pointed at the data folder, and asked for a fresh driver per
 * test. It adds checks specific to XML loading. Records carry a usage field, lists keep file order
 * with silent last, the final entry of a file must be loaded, and loading must leave the JDK's
 * DocumentBuilderFactory able to build a parser. Missing files surface as a SAXParsingException
 * that wraps an XMLFileMissingException through getException, not through the next-exception
 * chain.
 */
package com.ibm.jadtdrivers.XMLDriver;

import static org.junit.Assert.*;

import com.ibm.jadt.*;
import com.ibm.jadtdrivers.XMLDriver.wordlist.XMLWordList;

import java.io.File;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.BeforeClass;
import org.junit.Test;

/** Reaches the XML driver the way a caller does: through the factory registered on class load. */
public class JADTXMLDriverTest {
    /**
     * The path is absolute so that it can be matched inside the file paths in error messages.
     */
    private static final String DATA = new File("data").getAbsolutePath();
    private static JADTDriverFactory factory;

    @BeforeClass
    public static void loadFactory() throws Exception {
        // Loading the class runs its registration; without it the lookup below has no factory
        // under this name.
        Class.forName("com.ibm.jadtdrivers.XMLDriver.JADTXMLDriverFactory");
        factory = JADTDriverFactoryManager.getJADTDriverFactory("JADTXMLDriverFactory");
        factory.setProperty("JADTXMLDriverDir", DATA);
    }

    private static JADTDriver driver() throws JADTException {
        return factory.createJADTDriver();
    }

    private static String names(DictionaryRecord r) {
        String s = "";
        for (; r != null; r = r.getNextRecord())
            s += (s.isEmpty() ? "" : ",") + r.getWordName();
        return s;
    }

    private static String words(WordList list) throws JADTException {
        String s = "";
        for (list.Start(); list.hasMoreWords(); )
            s += (s.isEmpty() ? "" : ",") + list.getNext();
        return s;
    }

    interface Call { Object run() throws JADTException; }

    /**
     * Returns the caught exception for further checks; fail throws when the call succeeds, so the
     * null return is never reached.
     */
    private static JADTException failure(String code, Call call) {
        try {
            call.run();
        } catch (JADTException e) {
            assertEquals(code, e.getCode());
            return e;
        }
        fail("expected " + code);
        return null;
    }

    @Test
    public void driverIsSharedOnlyWhenSingle() throws Exception {
        assertNotSame(driver(), driver());
        factory.setProperty("single", "true");
        try {
            JADTDriver first = driver();
            assertSame(first, driver());
            assertEquals(DATA, first.getProperty("JADTXMLDriverDir"));
        } finally {
            // Removed in finally so later tests get fresh drivers whatever the result above.
            factory.getProperties().remove("single");
        }
    }

    @Test
    public void dictionaryGivesTheChainOfMeaningsWithUsage() throws Exception {
        Dictionary dictionary = driver().getDictionary("english", "english");
        DictionaryRecord cat = dictionary.getMeaning("Cat");
        assertEquals("cat", cat.getWordName());
        assertEquals("a small domesticated feline", cat.getDescription());
        assertEquals("noun", cat.getType());
        assertEquals("kat", cat.getPronunciation());
        // A usage element fills getUsage; the second meaning has none and gives null.
        assertEquals("the cat sat on the mat", cat.getUsage());
        assertEquals("a lion or tiger", cat.getNextRecord().getDescription());
        assertNull(cat.getNextRecord().getUsage());
        assertNull(cat.getNextRecord().getNextRecord());
        // An unknown word gives null.
        assertNull(dictionary.getMeaning(new XMLWord("dog")));
        assertEquals("english", dictionary.getInputLangauge());
        assertEquals("english", dictionary.getOutputLangauge());
    }

    @Test
    public void lastEntryOfTheFileIsLoaded() throws Exception {
        JADTDriver driver = driver();
        assertEquals("making no sound", driver.getDictionary("english", "english").getMeaning(new XMLWord("silent")).getDescription());
        assertTrue(driver.getWordlister("english").exist("silent"));
        assertEquals(15, driver.getWordlister("english").size());
    }

    @Test
    public void getMeaningsKeepsTheKnownWordsOfAWordListOrVector() throws Exception {
        Dictionary dictionary = driver().getDictionary("english", "english");
        WordList list = new XMLWordList();
        list.addWord(new XMLWord("cat"));
        list.addWord(new XMLWord("dog"));
        list.addWord(new XMLWord("act"));
        assertEquals("cat,act", words(dictionary.getMeanings(list)));
        Vector<String> vector = new Vector<>();
        vector.add("Happy");
        vector.add("dog");
        assertEquals("happy", words(dictionary.getMeanings(vector)));
    }

    @Test
    public void wordBookGivesSynonymsFromTheFirstToken() throws Exception {
        WordBook book = driver().getWordBook("english");
        // The chain order is puss then feline.
        assertEquals("puss,feline", names(book.getSynonyms("cat")));
        assertEquals("glad,cheerful", names(book.getSynonyms(new XMLWord("happy"))));
        assertTrue(book.isSynonyms(new XMLWord("cat"), new XMLWord("puss")));
        assertFalse(book.isSynonyms(new XMLWord("cat"), new XMLWord("dog")));
        assertNull(book.getSynonyms("act"));
        assertNull(book.getSynonyms("dog"));
        // Unlike the text driver, this word book has no antonyms for happy, so isAntonyms of happy
        // and sad is false.
        assertNull(book.getAntonyms("happy"));
        assertFalse(book.isAntonyms(new XMLWord("happy"), new XMLWord("sad")));
        // A relation the data never fills gives null.
        assertNull(book.getHyponyms("cat"));
    }

    @Test
    public void spellCheckerChecksSuggestsAndCorrects() throws Exception {
        SpellChecker checker = driver().getSpellChecker("english");
        assertTrue(checker.check(new XMLWord("receive")));
        assertFalse(checker.check(new XMLWord("recieve")));
        assertEquals("receive", words(checker.suggestSimilar(new XMLWord("recieve"))));
        assertEquals("receive", checker.correct(new XMLWord("recieve")).toString());
        // a letter beyond the first 256 char values still counts in the distance
        assertEquals("silent", checker.correct(new XMLWord("s\u012Blent")).toString());
        // no listed word shares the empty index key of a word with no coded letter
        assertNull(checker.suggestSimilar(new XMLWord("oh")));
        // When nothing is suggested, correct also gives null.
        assertNull(checker.correct(new XMLWord("oh")));
    }

    @Test
    public void wordListerFindsWordsAndItsListsIterate() throws Exception {
        WordLister lister = driver().getWordlister("english");
        assertEquals(15, lister.getAllWords().size());
        assertTrue(lister.exist("cat"));
        assertFalse(lister.exist("dog"));
        // The prefix match ignores case, and enlist is excluded because "li" is not at its start.
        assertEquals("listen", words(lister.findWithPrefix("LI")));
        assertEquals("silent", words(lister.findWithSuffix("ent")));
        WordList withL = lister.findWithSubstring("l");
        // The order follows the data file rather than the alphabet, so silent comes last.
        assertEquals("enlist,glad,large,listen,slow,small,silent", words(withL));
        // After words has read the list to its end, getNext throws rather than returning null.
        failure("NoMoreElementsInWordList", withL::getNext);
        // The filters search the whole list even after it has been read to its end, and they keep
        // its order.
        assertEquals("slow,small,silent", words(withL.findWithPrefix("s")));
        assertEquals("enlist,listen", words(withL.findWithSubstring("is")));
        assertEquals("slow", words(withL.findWithSuffix("w")));
    }

    @Test
    public void anagrammizerFindsAnagramsInTheList() throws Exception {
        Anagrammizer anagrammizer = driver().getAnagrammizer("english");
        // The result includes the given word and follows list order.
        assertEquals("enlist,listen,silent", words(anagrammizer.Anagrammise(new XMLWord("listen"))));
        assertTrue(anagrammizer.isAnagram(new XMLWord("cat"), new XMLWord("act")));
        assertFalse(anagrammizer.isAnagram(new XMLWord("cat"), new XMLWord("cut")));
        assertFalse(anagrammizer.isAnagram(new XMLWord("cat"), new XMLWord("cats")));
    }

    @Test
    public void loadingLeavesDocumentBuilderFactoryUsable() throws Exception {
        // Loading the word list parses XML; the next line checks that a new DocumentBuilderFactory
        // can still build a parser afterwards.
        driver().getWordlister("english");
        assertNotNull(DocumentBuilderFactory.newInstance().newDocumentBuilder());
    }

    @Test
    public void missingDataOrShortLanguageGivesTheServiceFailure() throws Exception {
        JADTDriver driver = driver();
        // Three levels: the service failure chains a SAXParsingException, whose getException holds
        // the missing-file error.
        JADTException e = failure("XMLWordBookFailure", () -> driver.getWordBook("french"));
        assertEquals("SAXParsingException", e.getNextException().getCode());
        JADTException missing = (JADTException) e.getNextException().getException();
        assertEquals("XMLFileMissingException", missing.getCode());
        // The expected path shows the French word book reading jadt_fr_en.xml, the same name
        // pattern as a French-to-English dictionary.
        assertTrue(missing.getMessage().contains(DATA + File.separator + "jadt_fr_en.xml"));
        // For the dictionary, the SAXParsingException itself reaches the caller, with no
        // service-level code around it.
        failure("SAXParsingException", () -> driver.getDictionary("french", "english"));
        // A one-letter language name fails.
        failure("XMLSpellCheckerFailure", () -> driver.getSpellChecker("e"));
        failure("WordListerFailure", () -> driver.getWordlister("french"));
        failure("XMLAnagrammizerFailure", () -> driver.getAnagrammizer("french"));
        failure("ServiceNotImplemented", () -> driver.getTranslator("english", "french"));
        failure("ServiceNotImplemented", () -> driver.getGrammarChecker("english"));
    }
}
