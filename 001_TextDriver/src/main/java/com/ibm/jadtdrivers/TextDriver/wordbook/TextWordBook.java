package com.ibm.jadtdrivers.TextDriver.wordbook;

import com.ibm.jadt.DictionaryRecord;
import com.ibm.jadt.JADTException;
import com.ibm.jadt.Word;
import com.ibm.jadt.WordBook;
import com.ibm.jadt.WordList;
import com.ibm.jadtdrivers.TextDriver.TextWord;
import com.ibm.jadtdrivers.TextDriver.wordlist.TextWordList;

import java.io.File;
import java.io.FileReader;
import java.io.LineNumberReader;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

/**
* A WordBook backed by a text file that lists, for each word, its synonyms
* and antonyms.
*/
    
public class  TextWordBook implements WordBook {
	
	 
	private int technique = ALPHAWISE;
	public static final int WHOLEFILE = 0;
	public static final int ALPHAWISE = 1; 
	public static final int USEINDEX  = 2; //Not implemented, falls back to the whole file

	private Hashtable wordsSyn, wordsAnto;

	/**

	*This constructor constructs a WordBook object for a given language,
	*loading its word file from the given directory.
	*
	*<p>
	*<br>
	*<h3> Search Techniques</h3><br>
	*
	*USEINDEX is not implemented; it falls back to loading the whole file.
	*<br>
	*
	*@param dir[in]directory holding the word book file.
	*@param language[in]language of the word book.
	*@param method[in] The search method to be used
	
**/

	
  
	public TextWordBook(String dir, String language, int method) throws JADTException {
		
		this.technique  = method;

		wordsSyn = new Hashtable();
		wordsAnto = new Hashtable();

		switch (this.technique) {
			
			// There is no break, so USEINDEX falls through and loads the file exactly like
			// WHOLEFILE.
			case USEINDEX:
				
				System.out.println("" +
				"Indexing is not implemented in this version of TestWordDriver, using wholefile technique");
				
			case WHOLEFILE:
			case ALPHAWISE:
				 loadWords(dir, language);
				
				// This counts distinct main words, not lines read.
				System.out.println("Loaded " + wordsSyn.size() + " words");

				break;
			// Any other value loads nothing, so every lookup returns null or false.
			default:
				break;
		}
	}
	
       
	

	private void loadWords(String dir, String lang) throws JADTException {
	
	//each line holds a word followed by {synonyms} and {antonyms}, lines starting with '#' are comments, empty lines are skipped

	try {
		
		// The file name uses the first two letters of the lowercased language, joined to dir with
		// the platform's separator, so "english" in "." gives ./jadt_en.wb. A language shorter
		// than two letters makes substring throw, which is reported as a loading exception.
		File f = new File(dir + File.separator + "jadt_" 
		+ lang.toLowerCase().substring(0,2) + ".wb");
		
		if (f.exists())
		{
		
			LineNumberReader lnr = new LineNumberReader( new FileReader(
			f));
			try {
			
			// Each line is expected as: word {syn1,syn2} {ant1,ant2}. The whole line is lowercased
			// first, so keys are lowercase and lookups must pass lowercase words to match.
			String strWord = lnr.readLine();

			String strLocal;
			
			while (strWord != null){	
				//get the synonymns	
				strWord = strWord.toLowerCase();	
				String strSyn = "";
				String strAnt  = "";

				strLocal = strWord;
				
				// Empty lines are skipped like comments.
				if (strWord.length() == 0 || strWord.charAt(0) == '#') //comment
				{
				strWord = lnr.readLine();
				
				continue; //read next line and get the main word
				}
				
				// Every non-comment line needs a '{'. Without one, indexOf gives -1 and substring
				// throws.
				strWord = strWord.substring(0, strWord.indexOf('{')).trim();
				if (strLocal.indexOf('{')!= -1 && strLocal.indexOf('}') != -1)
				strSyn = strLocal.substring(strLocal.indexOf('{') + 1, strLocal.indexOf('}'));
				
				//get synonymns
				StringTokenizer st =new StringTokenizer(strSyn, ",");
				
				WordList wl = new TextWordList(); 
				// Tokens are split on commas only and not trimmed, so "{big, large}" stores "
				// large" with its leading space.
				while (st.hasMoreTokens() == true) {
					String tok = st.nextToken();
					wl.addWord(new TextWord(tok));
					
				}  
				// A repeated main word replaces the lists of the earlier entry.
				wordsSyn.put(strWord,wl);

				//now get antonymns
				strLocal = strLocal.substring(strLocal.indexOf('}') + 1);
				// Antonyms come from the first braces after the first '}'. Without them the word
				// still gets an empty antonym list.
				if (strLocal.indexOf('{')!= -1 && strLocal.indexOf('}') != -1)
					strAnt = strLocal.substring(strLocal.indexOf('{') + 1, strLocal.indexOf('}'));
				
					//get antonymns
					st =new StringTokenizer(strAnt, ",");
				
				 wl = new TextWordList(); 
					while (st.hasMoreTokens() == true) {
						String tok = st.nextToken();
						wl.addWord(new TextWord(tok));
						
					}  
				wordsAnto.put(strWord, wl);
								
								strWord = lnr.readLine(); //get the next word
							} //till the words are there...
							
							} finally {
							lnr.close();				
							}
					} else {
			throw new JADTException(
			"TextDictionaryLangaugeNotSupported",
			"Could not find dictionary file for langauge "
			+ lang
			+ " File missing :"
			+ dir 
			+ File.separator + "jadt_"
			+ lang.toLowerCase().substring(0,2) 
			+ ".wb");
		}

	 } catch (Exception e) {
		 // The stack trace is printed, and the rethrown exception carries only the cause's
		 // message.
		 e.printStackTrace();
		 throw new JADTException(
		 "DictionaryLoadingException",
		 "Could not load wordlister file, because of exception :"
		 + e.getMessage());
	 }

	}


	/**

	*This constructor constructs a WordBook object for a given language,
	*loading its word file from the directory named by the JADTTextDriverDir
	*system property, or from the current directory.
	*
	*@param language[in]language of the word book.
	*@param searchMethod[in]The search method to be used
	
*/

	
  
	public TextWordBook(String language, int searchMethod) throws JADTException {
		// The directory comes from the JADTTextDriverDir property, or the current directory when
		// it is unset.
		this(System.getProperty("JADTTextDriverDir") != null ? System.getProperty("JADTTextDriverDir") : ".",
				language, searchMethod);
	}

	/**
	*This constructor constructs a WordBook object for the English language.
	*
	*@param searchMethod[in]The search method to be used
	
*/

	public TextWordBook(int searchMethod) throws JADTException {
		
		//English is used as the default language

		this("english", searchMethod);
	}


	/**
	 * ALPHAWISE is the default, and here it loads the same as WHOLEFILE.
	 */
	public TextWordBook() throws JADTException {
		this(ALPHAWISE);

	}
	

/**
*Returns the synonyms of the given word. See
*{@link #getSynonyms(Word)}
**/

   public DictionaryRecord getSynonyms(String word)throws JADTException
   {
	   return getSynonyms(new TextWord(word));
   }
   


   

   /**
    * <code>getSynonyms</code> is a method that returns synonyms of a given base word.
    * See also {@link #isSynonyms(Word, Word)}
    * @param word base word
    * @return DictionaryRecord list of synonyms or null if no synonyms found
    */
   public  DictionaryRecord getSynonyms(Word word)throws JADTException
   {
	   //Get the synonymns
	   WordList lst = (WordList) this.wordsSyn.get(word.toString());
	   // An empty list is treated like a missing word and gives null.
	   if (lst == null || lst.size() == 0) return null;
		else {
			
			DictionaryRecord one = null, res = null;
			
			// Records are chained through setNextRecord in list order, and res keeps the head to
			// return.
			Enumeration enu = lst.getAllWords().elements();
			while (enu.hasMoreElements()) {
				if (one == null) {
					one = new DictionaryRecord();
					res = one;
				} else {
					one.setNextRecord(new DictionaryRecord());
					one = one.getNextRecord();
				} 
				one.setWordName(((Word)enu.nextElement()).toString());
				
			}
				
			return res;
		}
		
   }

   /**
    * <code>isSynonyms</code> returns true if the second word passed as argument
    * is listed as a synonym of the first word passed as an argument else it returns false.
    */
   
   public boolean isSynonyms(Word w1, Word w2)throws JADTException
   {
	   WordList wl = (WordList)wordsSyn.get(w1.toString());
	   if (wl == null || wl.size() == 0) return false;
	   else {
			wl.Start();
			while(wl.hasMoreWords()){
				if(wl.getNext().equals(w2)) return true;
			}
			return false;
		}
   }
   

   /**
    *Returns the antonyms of the given word. See
    *{@link #getAntonyms(Word)}
    **/

   public DictionaryRecord getAntonyms(String word)throws JADTException
   {
	   return getAntonyms(new TextWord(word));
   }
   

   /**
    * <code>getAntonyms</code> is a method that returns antonyms of a given base word.
    * See also {@link #isAntonyms(Word, Word)}
    * @param word base word
    * @return DictionaryRecord list of antonyms or null if no antonyms found
    */
   public  DictionaryRecord getAntonyms(Word word)throws JADTException
   {
	   //Get the antonymns
	   WordList lst = (WordList) this.wordsAnto.get(word.toString());
	   if (lst == null || lst.size() == 0) return null;
	   else {
			
			DictionaryRecord one = null, res = null;
			
			// This is built the same way as the synonym chain: records in list order, with the
			// head returned.
			Enumeration enu = lst.getAllWords().elements();
			while (enu.hasMoreElements()) {
				if (one == null) {
					one = new DictionaryRecord();
					res = one;
				} else {
					one.setNextRecord(new DictionaryRecord());
					one = one.getNextRecord();
				} 
				one.setWordName(((Word)enu.nextElement()).toString());
				
			}
				
			return res;
		}
   }

   /**
    * <code>isAntonyms</code> returns true if the second word passed as argument
    * is listed as an antonym of the first word passed as an argument else it returns false.
    */
 
   public boolean isAntonyms(Word w1, Word w2)throws JADTException
   {
	   WordList wl = (WordList)wordsAnto.get(w1.toString());
	   if (wl == null || wl.size() == 0) return false;
	   else {
			wl.Start();
			while(wl.hasMoreWords()){
				if(wl.getNext().equals(w2)) return true;
			}
			return false;
		}
   }

   
    /**
     *Returns the hypernyms of the given word. See
     *{@link #getHypernyms(Word)}
    **/

   public  DictionaryRecord getHypernyms(String word)throws JADTException
   {
return getHypernyms(new TextWord(word));
}
   

/**
 * <code>getHypernyms</code> is not implemented and always returns null.
 * @param word base word
 * @return null
 */
public  DictionaryRecord getHypernyms(Word word)throws JADTException
{
	return null;
}

   

/**
* <code>isHypernyms</code> is not implemented and always returns false.
*/
 
   public boolean isHypernyms(Word w1, Word w2)throws JADTException
   {
	// not implemented
	return false;
}  
   
   /**
    *Returns the hyponyms of the given word. See
    *{@link #getHyponyms(Word)}
**/

   public  DictionaryRecord getHyponyms(String word) throws JADTException
   {
	   return getHyponyms(new TextWord(word));
   }
   

      
/**
* <code>getHyponyms</code> is not implemented and always returns null.
* @param word base word
* @return null
*/
public  DictionaryRecord getHyponyms(Word word)throws JADTException
{
return null;
}

 

/**
* <code>isHyponyms</code> is not implemented and always returns false.
*/

   public boolean isHyponyms(Word w1, Word w2) throws JADTException
   {
   	// not implemented
   	return false;
}

   
   /**
    *Returns the holonyms of the given word. See
    *{@link #getHolonyms(Word)}
**/

   public  DictionaryRecord getHolonyms(String word)throws JADTException
   {
return getHolonyms(new TextWord(word));
}
   

      
/**
* <code>getHolonyms</code> is not implemented and always returns null.
* @param word base word
* @return null
*/
public  DictionaryRecord getHolonyms(Word word)throws JADTException
{
return null;
}


 

/**
* <code>isHolonyms</code> is not implemented and always returns false.
*/
 
 public boolean isHolonyms(Word w1, Word w2)throws JADTException
{
// not implemented
return false;
}

	
	/**
	 *Returns the meronyms of the given word. See
	 *{@link #getMeronyms(Word)}
**/

   public  DictionaryRecord getMeronyms(String word)throws JADTException
   {
	   return getMeronyms(new TextWord(word));
   }
   

      
/**
* <code>getMeronyms</code> is not implemented and always returns null.
* @param word base word
* @return null
*/
public  DictionaryRecord getMeronyms(Word word)throws JADTException
{
	return null;

}
   

/**
* <code>isMeronyms</code> is not implemented and always returns false.
*/
 
   public boolean isMeronyms(Word w1, Word w2)throws JADTException
   {
	// not implemented
	return false;
}
   
   
   
}
