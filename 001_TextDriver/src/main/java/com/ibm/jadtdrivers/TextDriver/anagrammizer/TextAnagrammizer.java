/*
 * Finds anagrams of a word by scanning every entry of a TextWordLister loaded at construction.
 * Each entry is wrapped in a lowercased TextWord and kept when isAnagram accepts it. isAnagram
 * compares lengths, then counts each letter 'a' to 'z' in both words and requires identical
 * counts. All constructors chain to the directory-taking one, which sets the technique and loads
 * the list.
 */
package com.ibm.jadtdrivers.TextDriver.anagrammizer;

import com.ibm.jadt.Anagrammizer;
import com.ibm.jadt.JADTException;
import com.ibm.jadt.Word;
import com.ibm.jadt.WordList;
import com.ibm.jadtdrivers.TextDriver.TextWord;
import com.ibm.jadtdrivers.TextDriver.wordlist.TextWordList;
import com.ibm.jadtdrivers.TextDriver.wordlist.TextWordLister;

import java.util.Enumeration;

public class TextAnagrammizer implements Anagrammizer {
    
    /**
     * Every constructor ends in the one that assigns the argument, so this initial value is always
     * overwritten; the technique is only forwarded to TextWordLister.
     */
    private int technique = TextAnagrammizer.ALPHAWISE;
    public final static int WHOLEFILE    = 0; //default
    public final static int ALPHAWISE     = 1;
    public final static int USEINDEX    = 2;
    private TextWordLister words;
    /**
     * creates the anagrammizer using the word list found in the given directory
     */
    public TextAnagrammizer(String filename,String language,int technique) throws JADTException{
        this.technique = technique;
        words = new TextWordLister(filename,language,technique);
    }
    public TextAnagrammizer(String language,int technique) throws JADTException{
        // The directory comes from the JVM system property "JADTTextDriverDir", or else the
        // current directory.
        this(System.getProperty ("JADTTextDriverDir") != null ? System.getProperty ("JADTTextDriverDir") : ".",language,technique);
    }
    public TextAnagrammizer (int technique) throws JADTException{
        this("english",technique);
    }
    public TextAnagrammizer () throws JADTException{
        this(WHOLEFILE);
    }
    public WordList Anagrammise(Word word) throws JADTException{
        WordList returnlist=new TextWordList();
        TextWord candidate;
        // Elements are cast to String, so the word list must hold Strings.
        Enumeration enume = words.getAllWords().elements();
        while (enume.hasMoreElements()){
            candidate = new TextWord((String)enume.nextElement());
            if (isAnagram(candidate,word)){
                returnlist.addWord(candidate);
            }
        }
        return returnlist;
    }
    /**
     * this method uses the simplest form of checking
     * it simply checks the presence and frequencies of each character in both words
     */
    public boolean isAnagram(Word firstWord,Word secondWord)throws JADTException{
        // Equal lengths also keep charAt(i) on the second word in range inside the loop.
        if (firstWord.toString().length()!=secondWord.toString().length())
            return false;
        int []characterList1 = new int[26];
        int []characterList2  = new int[26];
        
        for (int i=0;i<firstWord.toString().length();i++){
            // Any character outside 'a' to 'z', such as an uppercase letter or a digit, rejects
            // the pair. So "Tea" and "eat" are not anagrams, even though TextWord candidates are
            // lowercased.
            if ((firstWord.toString().charAt(i)<'a') || (firstWord.toString().charAt(i)>'z'))
                return false;
            if ((secondWord.toString().charAt(i)<'a') || (secondWord.toString().charAt(i)>'z'))
                return false;
            characterList1[(firstWord.toString().charAt(i)-'a')]=characterList1[(firstWord.toString().charAt(i)-'a')]+1;
            characterList2[(secondWord.toString().charAt(i)-'a')]=characterList2[(secondWord.toString().charAt(i)-'a')]+1;
        }
        
        // Example: "listen" and "silent" each count e, i, l, n, s and t once, so all 26 slots
        // agree and the result is true.
        for (int i=0;i<26;i++){
            if (characterList1[i]!=characterList2[i]){
                return false;
            }
        }
        return true;
    }

}
