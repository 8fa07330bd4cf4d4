package com.ibm.jadtdrivers.XMLDriver;

import com.ibm.jadt.DictionaryRecord;
import com.ibm.jadt.Word;
import com.ibm.jadt.WordList;
import com.ibm.jadtdrivers.XMLDriver.wordlist.XMLWordList;

import java.util.StringTokenizer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Description: This class is responsible to parse xml based datafile and build word list.
 */

/* This only handles our file, no checks are involve */
public class JADTXMLEventHandler extends DefaultHandler
{
    
  /**
   * -1 means no tracked element is open, and characters() ignores the text.
   */
  int status = -1;

/* HW                       HeadWord
 * POS			pos Part Of Speach
 * DEF			def Defination
 * PROn			pron Pronunciation
 * SOU			source Source
 * SYN			syn Synonym
 * USE			q Usage
 */

  int HW=0,DEF=1,POS=2,USE=3,SOU=4,SYN=5,PRO=6;

  /* special obeject developed for the reason*/
  private Word currentWord;

  /* special obeject developed for the reason*/
  private DictionaryRecord currentDR;

  /* special Collection object developed for the reason*/
  protected WordList allwords = new XMLWordList();  


 /**
  * A word is added to allwords when the next hw element starts, or when the document ends; on the
  * first hw nothing is pending.
  */
 boolean first = true;

  public void endDocument() throws SAXException
  {
    if(!first)
      allwords.addWord(currentWord);
  }

  public void startElement(String namespaceURI, String localName, String qName, Attributes attrs) throws SAXException
  {
    // Clearing currentDR makes the next def start a new meaning chain for the new word.
    if (qName.equals("hw")){
	if(!first) 
	{
	allwords.addWord(currentWord);
	currentWord=null;
	currentDR = null;
	}
	else
	first =false;
      status=HW;}

    if (qName.equals("pos"))
      status=POS;

    if (qName.equals("def"))
      status = DEF;

    if (qName.equals("q"))
      status = USE;

    if (qName.equals("syn"))
      status = SYN;


    if (qName.equals("source"))
      status = SOU;

    if(qName.equals("pron"))
	status = PRO;
    
  }


  /**
   * Status resets only when the closing tag matches the open tracked element, so closing an
   * untracked nested tag leaves the current field active.
   */
  public void endElement(String namespaceURI, String localName, String qName) throws SAXException
  {

    /* Word */
    if(status==HW)
    {
      if (qName.equals("hw"))
        {status=-1;
      }}

    /* Type */
    if(status==POS)
    {
      if (qName.equals("pos"))
        {status=-1;
      }}


    /* Definiion */
    if(status==DEF)
    {
      if (qName.equals("def"))
        {status=-1;
      }
    }

    /* Source */
    if(status==SOU)
    {
      if (qName.equals("source"))
        status=-1;
    }

    /* Usage */
    if(status==USE)
    {
      if (qName.equals("q"))
        status=-1;
    }

    /* Synonym */
    if(status==SYN)
    {
      if (qName.equals("syn"))
        status=-1;
    }

    /* Pronauncer */
    if(status==PRO)
    {
      if (qName.equals("pron"))
        status=-1;
    }
	
  }
  /**
   * SAX may deliver one text node in several calls. Each call here builds a new word or a new
   * definition record, so split text becomes separate pieces.
   */
  public void characters(char[] ch, int start, int length)
  {



    /* Get Word */
   if(status==HW){
     currentWord=new XMLWord(new String(ch,start,length));
    }

    /* Get Type */
   if(status==POS)
   {
     // Requires an earlier hw; pos, pron, source, def and syn before any hw would dereference a
     // null currentWord.
     currentWord.setType(new String(ch,start,length));
   }

    /* Get Pronunciation */
   if(status==PRO)
     currentWord.setPronunciation(new String(ch,start,length));


    /* Get Definition */
   if(status==DEF)
   {
     // The first def of a word becomes its MEANINGS record, and each later def is appended
     // to that chain.
     if(currentDR==null)
       {

         /* create new DR*/
         currentDR = new DictionaryRecord();

         /* Assign first DR to current word */
         currentWord.setRecord(XMLWord.MEANINGS,currentDR);
       }
     else
     {
       /* create new DR*/
       currentDR.setNextRecord(new DictionaryRecord());

       /* points to new record*/
         currentDR = currentDR.getNextRecord();
     }

     /* copy current word in this record */
     currentDR.setWordName(currentWord.toString());

     /* copy current info to latest record */
     currentDR.setDescription(new String(ch,start,length));
     // Type and pronunciation are copied when the def is read, so pos and pron must come before
     // def in the file to appear in the record.
     currentDR.setType(currentWord.getType());
     currentDR.setPronunciation(currentWord.getPronunciation());
   }

    /* Get Source */
   if(status==SOU)
   {
     currentWord.setSource(new String(ch,start,length));
    }

    /* Get Synonym */
   if(status==SYN)
   {

     // Known bold prefixes are stripped before splitting.
     String temp = new String (ch,start,length);
     /* remove unwanted junk*/
     if(temp.startsWith("<b>Syn. --</b>"))
       temp = temp.substring(      "<b>Syn. --</b>".length());
     if(temp.startsWith("<b>Syn.</b> --"))
       temp = temp.substring(      "<b>Syn.</b> --".length());

     /* break strings*/
     DictionaryRecord syndr = null;
     // Splits on commas only and keeps spaces, e.g. "big, large" gives "big" and " large".
     StringTokenizer st = new StringTokenizer(temp,",");
     while(st.hasMoreTokens())
     {
        if(syndr==null)
       {

         /* create new DR*/
         syndr = new DictionaryRecord();

         /* Assign first DR to current word */
         currentWord.setRecord(XMLWord.SYNONYMS,syndr);

       }
       else{

       /* create new DR*/
       syndr.setNextRecord(new DictionaryRecord());
       /* points to new record*/
       syndr = syndr.getNextRecord();
       }

       /* copy this token in name field of DR*/
       syndr.setWordName(st.nextToken());
       syndr.setType(currentWord.getType());
     }
   }

    /* Get Usage */
   if(status==USE)
   {
     /* add usage detail in current DR*/
     currentDR.setUsage(new String(ch,start,length));

    }
  }
}
