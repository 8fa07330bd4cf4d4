package com.ibm.jadtdrivers.TextDriver.dictionary;

import com.ibm.jadt.Dictionary;
import com.ibm.jadt.DictionaryRecord;
import com.ibm.jadt.JADTException;
import com.ibm.jadt.Word;
import com.ibm.jadt.WordList;
import com.ibm.jadtdrivers.TextDriver.TextWord;
import com.ibm.jadtdrivers.TextDriver.wordlist.TextWordList;

import java.io.File;
import java.io.FileReader;
import java.io.LineNumberReader;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

public class TextDictionary implements Dictionary {

    private Hashtable words;
    private String langFrom;
    private String langTo;
    
    public final static int LOADWHOLEONE     = 1;
    public final static int LOADWHOLEMULTIPLE= 2;
    public final static int RUNTIME        = 3;
    public final static int INDEXING        = 4;
    private int technique;
    
    
    /**
     * loads the dictionary file from the given directory;
     * every known technique loads the whole file
     */
    public TextDictionary(String langFrom,String langTo,String fileName,int technique)throws JADTException{
        this.technique = technique;
        this.langFrom=langFrom;
        this.langTo =langTo;
        words =new Hashtable();
        
        // INDEXING falls through to the whole-file load. An unknown technique skips loading and
        // leaves the dictionary empty.
        switch (this.technique){
            case INDEXING            : System.out.println("Indexing is not implemented in this version of TextWordDriver, using wholefile technique");
            case LOADWHOLEONE       :
            case LOADWHOLEMULTIPLE  :
            case RUNTIME            : loadWords(fileName);
            System.out.println("loaded "+words.size()+ " words");
            break;
        }
    }
    
    
    /**
     * Actual method which loads the file, it can be customized by the developer according to the need.
     * Each line holds the word, a tab, then an optional {pronunciation}, an optional [type]
     * and the meanings delimitted by ','.
     * Empty lines and lines starting with '#' are skipped.
     */
    private void loadWords(String fileName)throws JADTException{
        try {
            // The file name uses the first two letters of each language, e.g. "english" to
            // "french" in "." gives "./jadt_en_fr.txt". A language shorter than two characters
            // throws here and ends up as DictionaryLoadingException.
            File file  =new File(fileName+File.separator+"jadt_"+langFrom.toLowerCase().substring(0,2)+"_"+langTo.toLowerCase().substring(0,2)+".txt");
            if (file.exists()){
                LineNumberReader in = new LineNumberReader(new FileReader(file));
                try {
                String line= in.readLine();
                
                DictionaryRecord last =null;
                Word word=null;
                String temp;
                while (line != null){
                    // The whole line is lowercased, so type, pronunciation and meanings are stored
                    // in lowercase too.
                    line =line.toLowerCase();
                    word=null;
                    last = null;
                    temp = null;
                    
                    // Empty lines and comments are skipped.
                    if (line.length() == 0 || line.charAt(0) == '#')
                    {line= in.readLine();continue;}
                    
                    // The word is everything before the first tab. A line without a tab throws and
                    // aborts the whole load.
                    temp=line.substring(0,line.indexOf('\t'));
                    // Type is taken between '[' and ']', and pronunciation between '{' and '}'. For
                    // example, "cat\t{kat}small pet,feline[noun]" stores type "noun",
                    // pronunciation "kat" and the meanings "small pet" and "feline".
                    word= new TextWord(temp);
                    
                    //gettype
                    if (line.indexOf('[') != -1)
                        word.setType(line.substring(line.indexOf('[')+1,line.indexOf(']')));
                    //get pronounciation
                    if (line.indexOf('{') != -1)
                        word.setPronunciation(line.substring(line.indexOf('{')+1,line.indexOf('}')));
                    //get Description
                    if (line.indexOf('[') != -1){
                        // Meanings are taken between '}' and '['. With no '}', they run from
                        // after the tab up to '['.
                        if (line.indexOf('}') != -1)
                            temp = line.substring(line.indexOf('}')+1,line.indexOf('['));
                        else
                            temp = line.substring(line.indexOf('\t')+1,line.indexOf('['));
                    }
                    else{
                        // Without '[', meanings run to the end of the line. They start after '}'
                        // or after the tab.
                        if (line.indexOf('}') != -1)
                            temp = line.substring(line.indexOf('}')+1);
                        else
                            temp = line.substring(line.indexOf('\t')+1);
                    }
                    
                    //add all the meanings to this word
                    StringTokenizer tokenizer = new StringTokenizer(temp,",");
                    // Each comma-separated meaning becomes one DictionaryRecord, chained in file
                    // order from the MEANINGS record. StringTokenizer skips empty pieces, and a
                    // line with no meanings leaves MEANINGS null.
                    while(tokenizer.hasMoreTokens()){
                        if (last ==null){
                            last = new DictionaryRecord();
                            word.setRecord(TextWord.MEANINGS,last);
                        }
                        else{
                            last.setNextRecord(new DictionaryRecord());
                            last=last.getNextRecord();
                        }
                        
                        last.setWordName(word.toString());
                        last.setType(word.getType());
                        last.setDescription(tokenizer.nextToken());
                        last.setPronunciation(word.getPronunciation());
                    }
                    
                    // A repeated word replaces the earlier entry.
                    words.put(word.toString(),word);
                    line= in.readLine();
                }
                } finally {
                in.close();
                }
            }
            else{
                throw new JADTException("TextDictionaryLangaugeNotSupported", "Could not find dictionary file for langauge "+langFrom+" to "+langTo+ " File missing :"+fileName+File.separator+"jadt_"+langFrom.toLowerCase().substring(0,2)+"_"+langTo.toLowerCase().substring(0,2)+".txt");
            }
        } catch (Exception e){
            e.printStackTrace();
            throw new JADTException("DictionaryLoadingException", "Could not load wordlister file, because of exception :"+e.getMessage());
        }
    }
    
    
    /**
     * dictionary from the current directory
     * uses whole file technique
     */
    public TextDictionary(String langFrom,String langTo)throws JADTException{
        System.out.println("inside 1");
        // Loads through a second instance and shares its table rather than reading the file again.
        TextDictionary loaded = new TextDictionary(langFrom,langTo,LOADWHOLEONE);
        this.words = loaded.words;
        this.langFrom = loaded.langFrom;
        this.langTo = loaded.langTo;
        this.technique = loaded.technique;
    }
    public TextDictionary(String langFrom,String langTo,int technique)throws JADTException{
        System.out.println("inside 2"+langFrom+"..."+langTo);
        // Always reads from the current directory ".".
        TextDictionary loaded = new TextDictionary(langFrom,langTo,".",technique);
        this.words = loaded.words;
        this.langFrom = loaded.langFrom;
        this.langTo = loaded.langTo;
        this.technique = loaded.technique;
    }
    
    
    public WordList getMeanings(WordList WordList){
        return getMeanings(WordList.getAllWords());
    }
    /**
     * Elements are read through toString(), so Strings and Words both serve. Lookups are
     * lowercased and unknown words are skipped, so the result may be shorter than the input.
     */
    public WordList getMeanings(Vector listOfWords){
        WordList lister = new TextWordList();
        for (int i =0;i<listOfWords.size();i++){
            if (words.containsKey(listOfWords.elementAt(i).toString().toLowerCase()))
                lister.addWord((Word)words.get(listOfWords.elementAt(i).toString().toLowerCase()));
        }
        return lister;
    }
    /**
     * Returns null for an unknown word and also for a known word without meanings.
     */
    public DictionaryRecord getMeaning(Word word){
        if (words.containsKey(word.toString().toLowerCase()))
            return ((Word)words.get(word.toString().toLowerCase())).getRecord(TextWord.MEANINGS);
        else
            return null;
    }
	public DictionaryRecord getMeaning(String word){
		if (words.containsKey(word.toLowerCase()))
			return ((Word)words.get(word.toLowerCase())).getRecord(TextWord.MEANINGS);
		else
			return null;
	}
    public String getInputLangauge(){
        return langFrom;
    }
    
    public String getOutputLangauge(){
        return langTo;
    }
}
