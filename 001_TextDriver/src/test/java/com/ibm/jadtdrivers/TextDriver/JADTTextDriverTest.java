/*
 * Tests the text driver end to end. A @BeforeClass step loads the factory class, fetches the
 * factory from the manager by name and points its JADTTextDriverDir property at the data folder.
 * Each test then creates a driver and queries one service. The names and words helpers flatten a
 * record chain or word list into one comma-joined string for comparison, and failure asserts the
 * code of the JADTException a call throws. The factory is static state shared by every test, so
 * any property a test adds must be removed before the test ends.
 */
package com.ibm.jadtdrivers.TextDriver;

import static org.junit.Assert.*;

import com.ibm.jadt.*;
import com.ibm.jadtdrivers.TextDriver.wordlist.TextWordList;

import java.io.File;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

/** Reaches the text driver the way a caller does: through the factory registered on class load. */
public class JADTTextDriverTest {
    // each shipped data file holds an empty line, which every loader must skip
    private static final String DATA = new File("data").getAbsolutePath();
    /**
     * Shared by all tests, so a property set on it stays visible to later tests unless removed.
     */
    private static JADTDriverFactory factory;

    @BeforeClass
    public static void loadFactory() throws Exception {
        // Loading the class runs its registration; without this the manager lookup on the next
        // line has no factory under that name.
        Class.forName("com.ibm.jadtdrivers.TextDriver.JADTTextDriverFactory");
        factory = JADTDriverFactoryManager.getJADTDriverFactory("JADTTextDriverFactory");
        // The failure test expects missing-file messages to name paths under this directory.
        factory.setProperty("JADTTextDriverDir", DATA);
    }

    /**
     * Gives a new driver on each call unless the factory's single property is set.
     */
    private static JADTDriver driver() throws JADTException {
        return factory.createJADTDriver();
    }

    /**
     * Walks the nextRecord chain, joining word names with commas; a null chain gives "", and glad
     * followed by cheerful gives "glad,cheerful".
     */
    private static String names(DictionaryRecord r) {
        String s = "";
        for (; r != null; r = r.getNextRecord())
            s += (s.isEmpty() ? "" : ",") + r.getWordName();
        return s;
    }

    /**
     * Start comes first so the walk begins at the first word even if the list was read before.
     */
    private static String words(WordList list) throws JADTException {
        String s = "";
        for (list.Start(); list.hasMoreWords(); )
            s += (s.isEmpty() ? "" : ",") + list.getNext();
        return s;
    }

    /**
     * Lets a lambda or method reference that throws the checked JADTException be passed to
     * failure.
     */
    interface Call { Object run() throws JADTException; }

    /**
     * Returns the caught exception so callers can inspect its chained exceptions; if the call
     * returns normally, fail throws, so the null return is never reached.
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
            assertEquals(DATA, first.getProperty("JADTTextDriverDir"));
        } finally {
            // Removing the property in finally keeps later tests getting fresh drivers even if an
            // assertion above fails.
            factory.getProperties().remove("single");
        }
    }

    @Test
    public void dictionaryGivesTheChainOfMeanings() throws Exception {
        Dictionary dictionary = driver().getDictionary("english", "english");
        // "Cat" finds the record named "cat", so lookup ignores case and the stored name is lower
        // case.
        DictionaryRecord cat = dictionary.getMeaning("Cat");
        assertEquals("cat", cat.getWordName());
        assertEquals("a small domesticated feline", cat.getDescription());
        assertEquals("noun", cat.getType());
        assertEquals("kat", cat.getPronunciation());
        assertEquals("a lion or tiger", cat.getNextRecord().getDescription());
        assertNull(cat.getNextRecord().getNextRecord());
        assertEquals("to pay attention to sound", dictionary.getMeaning(new TextWord("listen")).getDescription());
        // An unknown word gives null rather than an exception.
        assertNull(dictionary.getMeaning("dog"));
        assertEquals("english", dictionary.getInputLangauge());
        assertEquals("english", dictionary.getOutputLangauge());
    }

    @Test
    public void dictionaryLineWithoutPronunciationOrTypeKeepsNoDelimiter() throws Exception {
        Dictionary dictionary = driver().getDictionary("english", "english");
        DictionaryRecord silent = dictionary.getMeaning("silent");
        assertEquals("quiet", silent.getDescription());
        assertEquals("adjective", silent.getType());
        // A line with no pronunciation gives null, not an empty string.
        assertNull(silent.getPronunciation());
        DictionaryRecord fast = dictionary.getMeaning("fast");
        assertEquals("moving quickly", fast.getDescription());
        assertEquals("firmly fixed", fast.getNextRecord().getDescription());
        // The type of the first meaning of fast is expected to be absent.
        assertNull(fast.getType());
        assertEquals("not quick", dictionary.getMeaning("slow").getDescription());
    }

    @Test
    public void getMeaningsKeepsTheKnownWordsOfAWordListOrVector() throws Exception {
        Dictionary dictionary = driver().getDictionary("english", "english");
        WordList list = new TextWordList();
        list.addWord(new TextWord("cat"));
        list.addWord(new TextWord("dog"));
        list.addWord(new TextWord("act"));
        // Unknown words are dropped, and the known ones keep their input order.
        assertEquals("cat,act", words(dictionary.getMeanings(list)));
        Vector<String> vector = new Vector<>();
        vector.add("Happy");
        vector.add("dog");
        // A Vector of plain strings is accepted too, and the returned word is in lower case.
        assertEquals("happy", words(dictionary.getMeanings(vector)));
    }

    @Test
    public void wordBookGivesSynonymsAndAntonyms() throws Exception {
        WordBook book = driver().getWordBook("english");
        assertEquals("glad,cheerful", names(book.getSynonyms("happy")));
        assertEquals("small,little", names(book.getAntonyms(new TextWord("big"))));
        assertTrue(book.isSynonyms(new TextWord("happy"), new TextWord("glad")));
        assertFalse(book.isSynonyms(new TextWord("happy"), new TextWord("sad")));
        assertTrue(book.isAntonyms(new TextWord("happy"), new TextWord("sad")));
        // A word with no entry gives null, and so does a relation the data file never fills, such
        // as hypernyms.
        assertNull(book.getAntonyms("cat"));
        assertNull(book.getSynonyms("dog"));
        assertNull(book.getHypernyms("cat"));
        assertFalse(book.isMeronyms(new TextWord("cat"), new TextWord("puss")));
    }

    @Test
    public void spellCheckerChecksSuggestsAndCorrects() throws Exception {
        SpellChecker checker = driver().getSpellChecker("english");
        assertTrue(checker.check(new TextWord("receive")));
        assertFalse(checker.check(new TextWord("recieve")));
        assertEquals("receive", words(checker.suggestSimilar(new TextWord("recieve"))));
        assertEquals("receive", checker.correct(new TextWord("recieve")).toString());
        // a letter beyond the first 256 char values still counts in the distance
        assertEquals("silent", checker.correct(new TextWord("s\u012Blent")).toString());
        // no listed word shares the empty index key of a word with no coded letter
        assertNull(checker.suggestSimilar(new TextWord("oh")));
        // When there is no suggestion, correct also gives null rather than throwing.
        assertNull(checker.correct(new TextWord("oh")));
    }

    @Test
    public void wordListerFindsWordsAndItsListsIterate() throws Exception {
        WordLister lister = driver().getWordlister("english");
        // The size and getAllWords agree on the 15 words of the English list.
        assertEquals(15, lister.size());
        assertEquals(15, lister.getAllWords().size());
        assertTrue(lister.exist("cat"));
        assertFalse(lister.exist("dog"));
        // The prefix match ignores case; enlist holds "li" but not at its start, so it is left
        // out.
        assertEquals("listen", words(lister.findWithPrefix("LI")));
        assertEquals("silent", words(lister.findWithSuffix("ent")));
        WordList withL = lister.findWithSubstring("l");
        // The expected order here is alphabetical.
        assertEquals("enlist,glad,large,listen,silent,slow,small", words(withL));
        // Once words has read the list to its end, getNext throws instead of returning null.
        failure("NoMoreElementsInWordList", withL::getNext);
        // Filtering after the list is read to its end still searches every word, so the filters do
        // not depend on the read position.
        assertEquals("silent,slow,small", words(withL.findWithPrefix("s")));
        assertEquals("enlist,listen", words(withL.findWithSubstring("is")));
        assertEquals("slow", words(withL.findWithSuffix("w")));
    }

    @Test
    public void anagrammizerFindsAnagramsInTheList() throws Exception {
        Anagrammizer anagrammizer = driver().getAnagrammizer("english");
        // The anagram list includes the given word itself.
        assertEquals("enlist,listen,silent", words(anagrammizer.Anagrammise(new TextWord("silent"))));
        assertTrue(anagrammizer.isAnagram(new TextWord("cat"), new TextWord("act")));
        assertFalse(anagrammizer.isAnagram(new TextWord("cat"), new TextWord("cut")));
        // Words of different lengths are never anagrams here.
        assertFalse(anagrammizer.isAnagram(new TextWord("cat"), new TextWord("cats")));
    }

    @Test
    public void missingDataOrShortLanguageGivesTheServiceFailure() throws Exception {
        JADTDriver driver = driver();
        // The outer code names the service, and the chained exception names the load step; the
        // file name jadt_fr_en.txt shows each language name cut to its first two letters.
        JADTException e = failure("DictionaryFailure", () -> driver.getDictionary("french", "english"));
        assertEquals("DictionaryLoadingException", e.getNextException().getCode());
        assertTrue(e.getNextException().getMessage().contains(DATA + File.separator + "jadt_fr_en.txt"));
        e = failure("TextWordBookFailure", () -> driver.getWordBook("french"));
        assertTrue(e.getNextException().getMessage().contains(DATA + File.separator + "jadt_fr.wb"));
        e = failure("TextSpellCheckerFailure", () -> driver.getSpellChecker("french"));
        // Spell checking fails through loading the word list, so its chained code is the word
        // lister's.
        assertEquals("WordListerLoadingException", e.getNextException().getCode());
        // A one-letter language name fails.
        failure("WordListerFailure", () -> driver.getWordlister("e"));
        failure("TextAnagrammizerFailure", () -> driver.getAnagrammizer("french"));
        // These two services are expected to be unavailable in this driver.
        failure("ServiceNotImplemented", () -> driver.getTranslator("english", "french"));
        failure("ServiceNotImplemented", () -> driver.getGrammarChecker("english"));
    }
}
