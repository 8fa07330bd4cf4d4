/*
 * A command-line demo of the drivers. Arguments are a factory name, then key=value properties,
 * then one or more words. It loads both factory classes so they register, fetches the named
 * factory, applies the properties and creates a driver, exiting with status 1 if any of that
 * fails. It then fetches the five English services once; service prints why one is unavailable and
 * gives null. For each word, section runs one service's printout, skips a null service and reports
 * a failure without stopping the other sections or words.
 */
package com.ibm.jadtdrivers.example;

import com.ibm.jadt.Anagrammizer;
import com.ibm.jadt.Dictionary;
import com.ibm.jadt.DictionaryRecord;
import com.ibm.jadt.JADTDriver;
import com.ibm.jadt.JADTDriverFactory;
import com.ibm.jadt.JADTDriverFactoryManager;
import com.ibm.jadt.JADTException;
import com.ibm.jadt.SpellChecker;
import com.ibm.jadt.Word;
import com.ibm.jadt.WordBook;
import com.ibm.jadt.WordList;
import com.ibm.jadt.WordLister;
import com.ibm.jadtdrivers.TextDriver.JADTTextDriver;
import com.ibm.jadtdrivers.TextDriver.TextWord;
import com.ibm.jadtdrivers.XMLDriver.XMLWord;

/**
 * Does a host program's part for the drivers: loads the driver factories, gets one by name, sets
 * its properties, creates a driver and prints what each English service says of the given words.
 * Arguments: a factory name, then key=value factory properties, then one or more words.
 */
public class JADTExample {

    interface Service { Object get() throws JADTException; }

    interface Section { void print() throws JADTException; }

    public static void main(String[] args) throws Exception {
        // At least a factory name and one more argument are needed; otherwise the program exits
        // with status 2.
        if (args.length < 2) {
            System.err.println("usage: JADTExample <factory name> [key=value ...] <word> [word ...]");
            System.exit(2);
        }
        // loading a factory class runs its static block, which registers it with the manager
        Class.forName("com.ibm.jadtdrivers.TextDriver.JADTTextDriverFactory");
        Class.forName("com.ibm.jadtdrivers.XMLDriver.JADTXMLDriverFactory");
        JADTDriver driver;
        // Shared by both loops: the property loop advances it past key=value arguments, and the
        // word loop starts where that loop stopped.
        int i = 1;
        try {
            JADTDriverFactory factory = JADTDriverFactoryManager.getJADTDriverFactory(args[0]);
            // An argument counts as a property only while its '=' is past the first character;
            // "a=b=c" sets key a to "b=c", and "=x" ends the properties and is read as a word.
            for (; i < args.length && args[i].indexOf('=') > 0; i++)
                factory.setProperty(args[i].substring(0, args[i].indexOf('=')), args[i].substring(args[i].indexOf('=') + 1));
            driver = factory.createJADTDriver();
        } catch (JADTException e) {
            System.err.println(describe(e));
            System.exit(1);
            // The compiler cannot tell that System.exit does not return, so this return keeps
            // driver definitely assigned for the lambdas below.
            return;
        }
        // Each service is fetched once for all words, and is null when it could not be obtained.
        Dictionary dictionary = (Dictionary) service("dictionary", () -> driver.getDictionary("english", "english"));
        WordBook book = (WordBook) service("word book", () -> driver.getWordBook("english"));
        SpellChecker checker = (SpellChecker) service("spell checker", () -> driver.getSpellChecker("english"));
        WordLister lister = (WordLister) service("word lister", () -> driver.getWordlister("english"));
        Anagrammizer anagrammizer = (Anagrammizer) service("anagrammizer", () -> driver.getAnagrammizer("english"));

        for (; i < args.length; i++) {
            // The word class follows the driver class: any driver that is not the text driver gets
            // an XMLWord.
            Word word = driver instanceof JADTTextDriver ? new TextWord(args[i]) : new XMLWord(args[i]);
            System.out.println("== " + word);
            section("dictionary", dictionary, () -> {
                DictionaryRecord r = dictionary.getMeaning(word);
                // "(none)" is printed only when there is no record; otherwise each record of the
                // chain prints on its own line, with part adding only the fields that are set.
                if (r == null)
                    System.out.println("meaning: (none)");
                for (; r != null; r = r.getNextRecord())
                    System.out.println("meaning: " + r.getDescription() + part("type", r.getType())
                            + part("pronunciation", r.getPronunciation()) + part("usage", r.getUsage()));
            });
            section("word book", book, () -> {
                System.out.println("synonyms: " + names(book.getSynonyms(word)));
                System.out.println("antonyms: " + names(book.getAntonyms(word)));
            });
            section("spell checker", checker, () -> {
                if (checker.check(word)) {
                    System.out.println("spelled right: yes");
                } else {
                    // A correction is only asked for when the check fails; a null correction
                    // prints "(none)".
                    Word correction = checker.correct(word);
                    System.out.println("spelled right: no | suggestions: " + words(checker.suggestSimilar(word))
                            + " | correction: " + (correction == null ? "(none)" : correction.toString()));
                }
            });
            section("word lister", lister, () -> {
                System.out.println("listed words starting with it: " + words(lister.findWithPrefix(word.toString())));
                System.out.println("listed words ending with it: " + words(lister.findWithSuffix(word.toString())));
                System.out.println("listed words containing it: " + words(lister.findWithSubstring(word.toString())));
            });
            section("anagrammizer", anagrammizer, () -> System.out.println("anagrams: " + words(anagrammizer.Anagrammise(word))));
        }
    }

    /**
     * Catches JADTException, prints it under the service's name and returns null, so one missing
     * service does not stop the program.
     */
    private static Object service(String name, Service service) {
        try {
            return service.get();
        } catch (JADTException e) {
            System.out.println(name + " unavailable: " + describe(e));
            return null;
        }
    }

    /**
     * A null service is skipped silently, since its unavailability was already printed. Only
     * JADTException is caught, so any other exception still ends the program.
     */
    private static void section(String name, Object service, Section section) {
        if (service == null)
            return;
        try {
            section.print();
        } catch (JADTException e) {
            System.out.println(name + " failed: " + describe(e));
        }
    }

    /**
     * Recurses along getNextException, nesting each link in parentheses, for example
     * "DictionaryFailure: m1 (DictionaryLoadingException: m2)"; the cause from getException is not
     * shown.
     */
    private static String describe(JADTException e) {
        String text = e.getCode() + ": " + e.getMessage();
        if (e.getNextException() != null)
            text += " (" + describe(e.getNextException()) + ")";
        return text;
    }

    /**
     * Gives "" for a null value, so fields that are not set leave no label behind.
     */
    private static String part(String name, String value) {
        return value == null ? "" : " | " + name + ": " + value;
    }

    /**
     * Gives "(none)" for a null chain; otherwise the word names joined by ", ".
     */
    private static String names(DictionaryRecord r) {
        if (r == null)
            return "(none)";
        String text = r.getWordName();
        for (r = r.getNextRecord(); r != null; r = r.getNextRecord())
            text += ", " + r.getWordName();
        return text;
    }

    private static String words(WordList list) throws JADTException {
        // A null list, which suggestSimilar can return, and an empty list both print as "(none)".
        if (list == null || list.size() == 0)
            return "(none)";
        String text = "";
        for (list.Start(); list.hasMoreWords(); )
            text += (text.isEmpty() ? "" : ", ") + list.getNext();
        return text;
    }
}
