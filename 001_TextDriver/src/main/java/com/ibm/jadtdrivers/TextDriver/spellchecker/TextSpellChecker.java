package com.ibm.jadtdrivers.TextDriver.spellchecker;

import com.ibm.jadt.JADTException;
import com.ibm.jadt.SpellChecker;
import com.ibm.jadt.Word;
import com.ibm.jadt.WordList;
import com.ibm.jadtdrivers.TextDriver.TextWord;
import com.ibm.jadtdrivers.TextDriver.wordlist.TextWordList;
import com.ibm.jadtdrivers.TextDriver.wordlist.TextWordLister;

import java.util.Enumeration;
import java.util.Hashtable;

public class TextSpellChecker
implements SpellChecker
{

	/**
	*This constructor constructs a spell checker for a given language, backed by
	*a <code>TextWordLister</code> loaded from the given directory, and builds
	*the index used for suggestions and corrections.
	*
	*<p>
	*<br>
	*<h3> Search Techniques</h3><br>
	*
	*The search technique is one of WHOLEFILE, ALPHAWISE or USEINDEX and is
	*passed on to the underlying word lister.
	*<br>
	*
	*@param dir[in]directory holding the word list files.
	*@param language[in]dictionary to be used in reference to spell checking words.
	*@param method[in]sets the search technique to be used.
	*
	*/

	public TextSpellChecker(String dir, String language, int method) throws JADTException {

		// The technique must be set before the lister is created. The index is built last because
		// it reads every loaded word.
		this.technique = method;
		words = new TextWordLister(dir, language, technique);
		buildIndexTree();

	}

	private void buildIndexTree() throws JADTException
	{
		 hIndex = new Hashtable();
		
		Enumeration enu = words.getAllWords().elements();
		while (enu.hasMoreElements()) {
			String word = (String)enu.nextElement();
			String ind = getIndexKey(word);

			// Words sharing a key go into one bucket, in the order the lister returns them.
			if (hIndex.containsKey(ind)) {
				((WordList)hIndex.get(ind)).addWord(new TextWord(word));
			} else  {
				WordList l = new TextWordList();
				l.addWord(new TextWord(word));

				hIndex.put(ind, l);
			}

			
		}
	}
	
	
	public TextSpellChecker(String language, int method) throws JADTException {
		// the directory comes from the JADTTextDriverDir property, or the current directory
		this(System.getProperty("JADTTextDriverDir") != null ? System.getProperty("JADTTextDriverDir") : ".",
				language, method);
	}

	/**
	*This constructor constructs a spell checker for the English dictionary.
	*
	*<p>
	*<br>
	*<h3> Search Techniques</h3><br>
	*
	*The search technique is one of WHOLEFILE, ALPHAWISE or USEINDEX and is
	*passed on to the underlying word lister.
	*<br>
	*
	*@param searchMethod[in]sets the search technique to be used.
	*
	*/

	public TextSpellChecker(int searchMethod) throws JADTException {
		
		//English is used as the default language

		this("english", searchMethod);
	}


	/**
	 * The default here is WHOLEFILE, unlike the field initializer and the word book's default.
	 */
	public TextSpellChecker() throws JADTException {
		this(WHOLEFILE);

	}


	/**
	*Is this word spelled correctly
	*<br><br>
	*Provides spell checking capability to the underlying API. Returns true if 
	*the word is present in the dictionary.
	*
	*<p>
	*@param aWord[in]word to be checked in the dictionary
	*@return true if the word is found in the dictionary, else false
	*@exception JADTException
	*				
	*/

	public boolean check(Word aWord) throws JADTException {
		return words.exist(aWord.toString());
	}

	/**
	 * Distance is the length difference plus, for each character code, the difference in
	 * occurrence counts, so letter order is ignored. "cat" vs "cart" gives 1 + 1 = 2, and an
	 * anagram gives 0. Each character indexes a table with a slot for every char value.
	 */
	private int similarity(Word a, Word b) throws JADTException {
		// calculate the distribution distance
		int[] ch = new int[Character.MAX_VALUE + 1];
		int[] ch2 = new int[Character.MAX_VALUE + 1];

		for (int i = 0; i < a.toString().length(); i++) 
		{
			ch[a.toString().charAt(i)]++;
		}

		for (int i = 0; i < b.toString().length(); i++) 
		{
			ch2[b.toString().charAt(i)]++;
		}

		int dist = Math.abs(b.toString().length() - a.toString().length()); 

		for (int i = 0; i < ch.length; i++) 
		{
			dist += Math.abs(ch2[i] - ch[i]);
		}
		
		return dist;
		
	}

	/**
	*Gets a list of similar words to the one provided. 
	*<br><br>
	*This method takes a word and returns a list of words that share its index key
	*and whose letter distribution distance is at most a quarter of its length.
	*<p>
	*@param mispelled[in]the misspelled word.
	*@return list of suggested words, or null if no word shares the index key.
	*@exception JADTException
	*				
	*/

	public WordList suggestSimilar(Word mispelled) throws JADTException {

		WordList wl = null;
		WordList wl_res= null; 
		
		//get the index using the algorithm key. Build the WordList matching 
		if (hIndex.containsKey(getIndexKey(mispelled.toString()))) {
				wl = (WordList)hIndex.get(getIndexKey(mispelled.toString()));
		} 

		//calculate distances on this word list

		if (wl != null) {
				
			//NB: Current algorithm is not optimized

			wl_res = new TextWordList();

			wl.Start();

			while(wl.hasMoreWords()) {
				Word guess = wl.getNext();

				// The threshold uses integer division. An 8-letter word allows distance 2, and
				// words under 4 letters allow 0, which keeps only same-length anagrams.
				if (similarity(guess, mispelled) <= mispelled.toString().length() / 4) {
					wl_res.addWord(new TextWord(guess.toString()));
				}				
			}

		} 

		return wl_res;
	}

	/**
	*Gets a corrected word. Returns the best match word to be used
	*<br><br>*<br>
	*@param mispelled[in]the misspelled word.
	*@return best guess for replacing the mispelled word, or null if none is found
	*@exception JADTException
	*				
	*/
	public Word correct(Word mispelled) throws JADTException {

		WordList wl = null;

		int bestScore = 1000;
		
		Word bestWord = null;

		if (hIndex.containsKey(getIndexKey(mispelled.toString()))) {
			wl = (WordList)hIndex.get(getIndexKey(mispelled.toString()));
		} 

		if (wl != null) {

			wl.Start();

			while(wl.hasMoreWords()) {
				Word guess = wl.getNext();

				int score = similarity(guess, mispelled);

				// Because the test is <=, ties go to the later word in the bucket. Starting from
				// 1000, the first candidate is taken unless its distance exceeds that.
				if (score <= bestScore ) {
					bestWord = guess;
					bestScore = score; 
				}				
			}

		}

		if (bestWord != null) {
			return new TextWord(bestWord.toString());
		} else {
			return null;
		}

	}

	
	// Builds a Soundex-like key: lowercase letters are mapped to digit classes,
	// class '0' is dropped and repeated classes are collapsed.
	private String getIndexKey(String str) throws JADTException {
		
		char[] enc = {'0', '1', '2', '3', 
		'0', '1', '2', '0',
		'0', '2', '2', '4',
		'5', '5', '0', '1',
		'2', '6', '2', '3',
		'0', '1', '0', '2',
		'0', '2'};

		String res = new String();
		for (int i = 0; i < str.length(); i++) {
			
			char let = str.charAt(i);

			if (let  >= 'a' && let <= 'z') {
				// enc has one entry per letter, indexed from 'a'. Characters outside 'a'..'z',
				// uppercase included, add nothing to the key.
				char digit = enc[let - 'a'];
				
				// A class equal to the last appended one is skipped, so adjacent letters of one
				// class give a single digit. A '0' letter between them is never appended and does
				// not reset this.
				if (digit != '0' && (res.length() == 0 || res.charAt(res.length()-1) != digit)) {
					res = res + digit;   	
				} 
			}
			
			
		 
		}
		
		return res;
	}

	

		
	private int technique = ALPHAWISE;
	public static final int WHOLEFILE = 0;
	public static final int ALPHAWISE = 1;
	public static final int USEINDEX  = 2;


	private TextWordLister words;
	//Maps each index key to the list of words that share it
	private  Hashtable hIndex;

}
